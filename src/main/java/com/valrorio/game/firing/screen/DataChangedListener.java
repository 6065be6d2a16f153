package com.valrorio.game.firing.screen;

import java.util.Set;

/**
 * Events from game state to the screen: hits, level end, money, ammo, lives and props.
 */
public interface DataChangedListener
{
	void defenderHited(int index, boolean alive);

	void hurdleOver(int status, int hurtDefenders, Set<String> unlocks);

	void hurdleChanged(int newHurdle);

	void moneyChanged(int value);

	void upgrade(int level);

	void fillBullet(int count);

	void livesChanged(int count, int chgValue);

	void onceAttack(float x, float y, boolean buffAttack, String ename);

	void bulletNumChange(int skill, int count);

	void propsNumChange(int skill, int count);
}
