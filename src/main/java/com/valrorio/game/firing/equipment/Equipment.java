/*
 * Holds the combat stats of one equipment piece and runs its timed, range-limited and
 * accuracy-rolled attack on the defender. attack calls allowAttack, which also advances the
 * internal millisecond timer. A hit is reported through the figure listener as defenerAttacked
 * with attackValues, and the timer is reset after every allowed attack, hit or miss.
 */
package com.valrorio.game.firing.equipment;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.valrorio.game.firing.figure.FigureListener;
import com.valrorio.game.firing.screen.FireScreen;

public class Equipment {
	/**
	 * 武器名称
	 */
	public String typeName;

	/**
	 * 武器图片
	 */
	public TextureRegion textureRegion = null;
	
	/**
	 * 命值
	 */
	public int lives;

	/**
	 * 移动速度
	 */
	public float moveSpeed;

	/**
	 * 防御值，防止多少点伤害
	 */
	public int defense;

	/**
	 * 攻击值
	 */
	public int attackValues;

	/**
	 * 攻击准度,10000为1
	 */
	public int accuracy;

	/**
	 * 攻击范围
	 */
	public int range;

	/**
	 * 攻击间隔
	 */
	public int attackInterval = 1000;
	
	/**
	 * 金钱
	 */
	public int money;
	
	/**
	 * 攻击计时器
	 */
	private int attackTimer = 0;

	private FigureListener listener;

	public Equipment(String typeName, int lives, float moveSpeed, int attackValues, int accuracy, int range, int attackInterval) {
		this.typeName = typeName;
		this.lives = lives;
		this.moveSpeed = moveSpeed;
		this.attackValues = attackValues;
		this.accuracy = accuracy;
		this.range = range;
		this.attackInterval = attackInterval;
	}

	/**
	 * 是否允许进攻
	 * @param attackerPos 攻击者
	 * @param targetPos 目标点
	 * @return
	 */
	public boolean allowAttack(Vector2 attackerPos, Vector2 targetPos) {
		// The timer advances only when this method is called, and it keeps growing while the
		// target is out of range. The compound int assignment drops the fraction of each frame's
		// milliseconds.
		attackTimer += FireScreen.DeltaTime * 1000;

		// Only the y distance is checked. With range 300, an attacker at y 350 against target y 0
		// cannot attack.
		if (attackerPos.y - targetPos.y > range) return false;

		if (attackTimer > attackInterval) {
			return true;
		}

		return false;
	}

	/**
	 * 攻击
	 * @param attackerPos
	 * @param targetPos
	 */
	public void attack(Vector2 attackerPos, Vector2 targetPos) {

		if (allowAttack(attackerPos, targetPos)) {
			// MathUtils.random(int, int) includes both ends. Accuracy 7500 hits when the roll is
			// below 7500, which is about three times in four.
			if (MathUtils.random(0, 10000) < accuracy) {
				if (listener != null)
					listener.defenerAttacked(attackValues);
			}

			attackTimer = 0;
		}
	}
	
	public void setFigureListener(FigureListener listener) {
		this.listener = listener;
	}
}
