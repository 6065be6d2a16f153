package com.valrorio.game.firing.particle;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.figure.ParticleActor;
import com.valrorio.game.firing.util.FiringContent;

import java.util.Timer;
import java.util.TimerTask;

/** 大炮发射 */
final class ShellImpactTask extends TimerTask
{
	final Particles particles;
	private final Timer timer;
	private final float shellY;
	private final float shellX;

	/**
	 * Note the argument order: y comes before x. The timer is the one that runs this task once.
	 */
	ShellImpactTask(Particles particles, Timer timer, float shellY, float shellX)
	{
		super();
		this.particles = particles;
		this.timer = timer;
		this.shellY = shellY;
		this.shellX = shellX;
	}

	@Override
	public final void run()
	{
		TextureRegion[][] regions;
		// The same height bands as the shot effects select sets 6, 7 and 8. A NaN y falls back to
		// 6.
		if(shellY < FiringContent.BEACH_LINE)
			regions = Data.LoadParticleRegions("", 6);
		else if(shellY < FiringContent.HORIZON_LINE){
			regions = Data.LoadParticleRegions("", 7);
		}
		else if(shellY >= FiringContent.HORIZON_LINE){
			regions = Data.LoadParticleRegions("", 8);
		}
		else
			regions = Data.LoadParticleRegions("", 6);// 大炮爆破动画 索引6
		
		if (regions != null && regions.length > 0)
		{
			ParticleActor actor = new ParticleActor(regions[0], null, 0.15f, 1);
			// Centred on the shot point, shifted 5 to the right.
			actor.x = shellX - actor.getRegion().getRegionWidth()/2 + 5;
			actor.y = shellY - actor.getRegion().getRegionHeight()/2;
			particles.group.addActor(actor);
		}
		// Runs even when no impact animation loaded.
		particles.control.fireShells(shellX, shellY);
		// The timer's one task has run; cancelling ends its thread.
		timer.cancel();
	}
}
