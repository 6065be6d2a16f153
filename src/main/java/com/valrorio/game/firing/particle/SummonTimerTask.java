/*
 * Draws the summon in rows taken from the first line of Particles.regions. The first tick only
 * advances summonWave; each later tick adds nine actors, one row higher each time. After the row
 * for wave 6 it calls control.summon and stops its timer.
 */
package com.valrorio.game.firing.particle;

import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firing.figure.ParticleActor;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs every 100 ms, timed by its Timer on the render thread, and cancels that timer after the
 * last wave.
 */
final class SummonTimerTask extends TimerTask
{
	final Particles particles;
	private final Timer timer;

	SummonTimerTask(Particles particles, Timer timer)
	{
		super();
		this.particles = particles;
		this.timer = timer;
	}

	@Override
	public final void run()
	{
		LogUtil.i("加载召唤的信息run");
		// With summonWave starting at 0, rows are drawn for waves 1 to 6, so six rows in all.
		if (particles.summonWave > 0)
		{
			if (particles.regions != null && particles.regions.length > 0)
			{
				LogUtil.i("加载召唤的信息");
				for (int i = 9; i > 0; i--)
				{
					ParticleActor actor = new ParticleActor(particles.regions[0], null, 0.1f,
							1);
					 // i runs from 9 down to 1, which spreads the nine actors from x 110 to 590,
					 // each with up to 30 units of random jitter.
					 actor.x = 50+i * 60 + (float) Math.random() * 30;
					// Each wave is 60 units above the last: wave 1 sits at 180 to 210 and wave 6
					// at 480 to 510.
					actor.y = 150 + (float) Math.random() * 30 + particles.summonWave * 60;
					actor.width = 80;
					actor.height = 89;
					particles.group.addActor(actor);
				}
			}
			LogUtil.i("加载召唤的信息+1");
			if (particles.summonWave > 5)
			{
				particles.control.summon();
				// Cancelling inside run lets this run finish, so summonWave still goes up to 7,
				// but the task never runs again and summon is called only once.
				timer.cancel();
			}
			particles.summonWave++;
		}
		else
			particles.summonWave++;
	}
}
