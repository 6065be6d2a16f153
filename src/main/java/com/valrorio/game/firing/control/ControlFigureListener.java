/*
 * Turns figure events into changes to the shared ControlData totals and forwards them to the
 * control's optional data and particle listeners. A kill adds the reward to money and increments
 * both the figure's type count and the "money" count by the reward. A hit on the defender first
 * subtracts the defense value, then lowers or zeroes the lives. Spawned figures go back to the
 * control through addFigure.
 */
package com.valrorio.game.firing.control;

import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.figure.Figure;
import com.valrorio.game.firing.figure.FigureListener;

final class ControlFigureListener implements FigureListener {
	
	final Control control;
	
	ControlFigureListener(Control control) {
		this.control = control;
	}

	@Override
	public final void attacked(Figure figure, int damage, float x, float y, boolean dead,
			int reward) {
		if (dead) {
			ControlData.money += reward;
			ControlData.figureCounts.increase(figure.getTypeName());
			ControlData.figureCounts.increase("money", reward);
			
			if (control.dataChangedListener != null)
				control.dataChangedListener.moneyChanged(ControlData.money);
			
			if (control.particleListener != null)
				control.particleListener.enemyKilled(figure.getTypeName(), x, y);
		}
	}

	@Override
	public final void change(Figure figure) {
		control.addFigure(figure);
		
	}

	@Override
	public final void disposeSelf(Figure figure) {
		
	}

	@Override
	public final void defenerAttacked(int damage) {
		// Defense absorbs damage, and the injury is never negative: damage 30 with defense 10
		// gives 20, and damage 5 gives 0.
		int injury = damage > ControlData.defense ? damage - ControlData.defense : 0;
		
		// Lives must stay strictly above the injury to survive. With 50 lives and 20 injury, 30
		// are left; with exactly 20 lives, the else branch sets 0 and reports defeat.
		if (ControlData.nowlives > injury) {
			ControlData.nowlives -= injury;

			if (control.dataChangedListener != null) {
				control.dataChangedListener.livesChanged(ControlData.nowlives, ControlData.maxlives);
				control.dataChangedListener.defenderHited(injury, false);
			}
			
			if (control.particleListener != null) {
				control.particleListener.defenderHited(injury, false);
			}
			
			LogUtil.i("defenerAttacked() 被击中，抵消" + ControlData.defense + "点后，伤害 " + injury + "点，还有 " + ControlData.nowlives);
		} else {
			ControlData.nowlives = 0;
			
			if (control.dataChangedListener != null) {
				control.dataChangedListener.livesChanged(ControlData.nowlives, ControlData.maxlives);
				control.dataChangedListener.defenderHited(injury, true);
			}
			
			if (control.particleListener != null) {
				control.particleListener.defenderHited(injury, true);
			}
			
			LogUtil.i("你被敌人消灭了");
		}
	}
}
