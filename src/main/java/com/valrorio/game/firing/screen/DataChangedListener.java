/*
 * Callbacks through which game-state changes reach an implementer: defender hits, the end or
 * change of a hurdle, money, upgrades, bullets, lives, attacks and props.
 */
package com.valrorio.game.firing.screen;

import java.util.Set;

public interface DataChangedListener
{
	void defenderHited(int injury, boolean isGameOver);

	void hurdleOver(int hurdle, int hurdles, Set<String> figureCounts);

	void hurdleChanged(int newHurdle);

	void moneyChanged(int value);

	void upgrade(int level);

	void fillBullet(int count);

	void livesChanged(int nowLives, int maxLives);

	void onceAttack(float x, float y, boolean hit, String typeName);

	void bulletNumChange(int number, int maxNum);

	void propsNumChange(int propsType, int count);
}
