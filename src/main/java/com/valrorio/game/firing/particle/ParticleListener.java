/*
 * Callbacks that Control receives through setParticleListener to report attacks, kills and
 * defender hits.
 */
package com.valrorio.game.firing.particle;

public interface ParticleListener
{
	void onceAttack(float x, float y, boolean hit, String ename);

	void enemyKilled(String ename, float x, float y);

	void defenderHited(int injury, boolean gameOver);
}
