/*
 * Turns the attack and kill callbacks into particle effects on the Particles it wraps. A kill
 * plays an equip effect at the enemy's position. A missed shot plays a splash whose style depends
 * on how high y lies on screen. Defender hits produce nothing.
 */
package com.valrorio.game.firing.particle;

import com.valrorio.game.firing.util.FiringContent;

final class ParticleEventForwarder implements ParticleListener
{
	final Particles particles;

	ParticleEventForwarder(Particles particles)
	{
		this.particles = particles;
	}

	@Override
	public final void defenderHited(int injury, boolean gameOver)
	{
	}

	@Override
	public final void enemyKilled(String ename, float x, float y)
	{
		// Status 2 makes addEquipParticles give the actor to Control instead of adding it to the
		// particle group.
		particles.addEquipParticles(x, y, 2, ename);
	}

	@Override
	public final void onceAttack(float x, float y, boolean hit, String ename)
	{
		// A hit plays at the camera centre, not at x, y.
		if (hit)
			particles.addEquipParticles(particles.stage.getCamera().position.x,
					particles.stage.getCamera().position.y, 1, ename);
		else {
			// Misses are split into three height bands: below BEACH_LINE uses style 1, from
			// BEACH_LINE up to HORIZON_LINE uses style 2, and HORIZON_LINE or above uses style 3.
			if(y < FiringContent.BEACH_LINE)
				particles.addShotParticles(x, y, 1);
			else if(y < FiringContent.HORIZON_LINE){
				particles.addShotParticles(x, y, 2);
			}
			else if(y >= FiringContent.HORIZON_LINE){
				particles.addShotParticles(x, y, 3);
			}
			else
				particles.addShotParticles(x, y, 1);
				
		}
			
	}
}
