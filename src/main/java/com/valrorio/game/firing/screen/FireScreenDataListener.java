package com.valrorio.game.firing.screen;

import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.screen.dialog.DialogUtil;
import com.valrorio.game.firing.util.DataUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Copies model changes into FireScreen fields that the screen draws. Counters are kept as text, so
 * num + "" turns 120 into "120".
 */
final class FireScreenDataListener implements DataChangedListener {

	final FireScreen		screen;

	FireScreenDataListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void moneyChanged(final int num) {
		this.screen.goldText = num + "";
	}

	@Override
	public final void propsNumChange(final int propsType, final int count) {
		// Type 1 goes to the call label, 2 to the cannon label and 3 to the medicine label. Any
		// other type is ignored.
		if (propsType == ControlData.SHELLES) {
			this.screen.cannonText = count + "";
		} else if (propsType == ControlData.SUMMON) {
			this.screen.callText = count + "";
		} else if (propsType == ControlData.DRUG) {
			this.screen.medicineText = count + "";
		}
	}

	@Override
	public final void fillBullet(int num) {

	}

	@Override
	public final void upgrade(final int curLevel) {

		LogUtil.i("现在军衔升级到第" + curLevel + "级");
		// The rank region is named by the bare level number, so level 3 loads region "3".
		this.screen.rankImage.setRegion(Data.LoadTextureRegion("data/screen/load", curLevel + ""));
	}

	@Override
	public final void defenderHited(final int injury, final boolean isGameOver) {
		LogUtil.i("defenderHited");
		// Nothing happens on a hit unless it ends the game.
		if (isGameOver) {

			// isHurdleRun is cleared before the game-over dialog opens.
			FireScreen.isHurdleRun = false;

			new DialogUtil(this.screen.stage).gameOver();
		}
	}

	@Override
	public final void livesChanged(final int nowLives, final int maxLives) {

		this.screen.nowLives = nowLives;
		this.screen.maxLives = maxLives;

		// A ratio of 0.5 or more draws the bar green, and below that red. Both branches scale the
		// same width. For example, 3 of 4 lives with bloodWidth 200 gives width 150 and green. If
		// maxLives is 0 the ratio is infinite or NaN, and the int cast gives Integer.MAX_VALUE or
		// 0.
		if (1.0 * nowLives / maxLives >= 0.5) {

			final int width = (int) (1.0 * nowLives / maxLives * this.screen.bloodWidth);
			this.screen.bloodGreen.width = width;
			this.screen.bloodGreen.setRegion(Data.LoadTextureRegion("data/screen/load", "bloodgreen"));
			this.screen.bloodGreen.invalidate();

		} else {

			final int width = (int) (1.0 * nowLives / maxLives * this.screen.bloodWidth);
			this.screen.bloodGreen.width = width;
			this.screen.bloodGreen.setRegion(Data.LoadTextureRegion("data/screen/load", "bloodred"));
			this.screen.bloodGreen.invalidate();
		}
	}

	@Override
	public final void bulletNumChange(final int number, final int maxNum) {
		this.screen.danJiaValue = number;
		this.screen.danJiaMax = maxNum;
		// The decoration slides with the fill ratio from (294, 79) when empty to (317, 39) when
		// full. For example, 5 of 10 gives (305.5, 59).
		this.screen.decorX = (float) (294 + (number * 1.0) / maxNum * 23);
		this.screen.decorY = (float) (79 - (number * 1.0) / maxNum * 40);
	}

	@Override
	public final void hurdleChanged(final int curHurdle) {

		// Both newHurdle and hurdleNum receive the stage number.
		this.screen.newHurdle = curHurdle;
		this.screen.hurdleNum = curHurdle;
	}

	@Override
	public final void hurdleOver(final int hurdle, final int hurdles, final Set figureCounts) {

		// Play stops before either result dialog is built.
		FireScreen.isHurdleRun = false;

		this.screen.hurdleNum = hurdle;
		this.screen.hurdleCount = hurdles;

		this.screen.dialogUtil = new DialogUtil(this.screen.stage);

		// Unequal values show the statistics dialog. Equal values save the pass and show the win
		// dialog.
		if (this.screen.hurdleNum != this.screen.hurdleCount) {

			// Entries must be Map.Entry with String keys and Integer values, or the casts throw
			// ClassCastException. "money" replaces rewardMoney. Every other key adds to
			// killCount, which is not reset here, so it keeps totals from earlier calls.
			for (final Iterator it = figureCounts.iterator(); it.hasNext();) {
				final Map.Entry entry = (Map.Entry) it.next();
				final String key = (String) entry.getKey();
				final Integer value = (Integer) entry.getValue();
				LogUtil.i(value + "");
				LogUtil.i(value + "");
				if (key.equals("money")) {

					this.screen.rewardMoney = value;
				} else {

					this.screen.killCount = this.screen.killCount + value;
				}
			}

			this.screen.dialogUtil.addStatistic(this.screen.killCount, this.screen.rewardMoney);

		} else {

			DataUtil.savePassBurdle();
			this.screen.dialogUtil.wingame();
		}

		LogUtil.i("guan " + this.screen.hurdleNum);
	}

	@Override
	public final void onceAttack(final float x, final float y, final boolean hit, final String typeName) {

		Firing.music.shot();
		this.screen.gunImage.setRegion(Data.LoadAtlasRegion("data/screen/load", "gunsmall"));
		// The gun stays in the shot pose for half the attack interval. For example, an interval of
		// 0.4 gives 0.2.
		this.screen.stepTime = ControlData.attackTiming.getInterval() / 2.0F;
		this.screen.restartShotAnimation();
	}
}
