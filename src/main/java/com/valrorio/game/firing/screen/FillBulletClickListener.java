/*
 * Click handler that logs the click position and refills bullets through the screen's control only
 * for clicks inside a fixed box.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;

final class FillBulletClickListener implements ClickListener {

	final FireScreen	screen;

	FillBulletClickListener(FireScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {

		LogUtil.i(" x=" + x + "  y=" + y);

		// All four bounds are exclusive, so x=200, y=30 refills, while x=180 or y=60 does nothing.
		if (x > 180 && x < 220 && y > 10 && y < 60) {
			// 只有点击该区域才补充子弹
			this.screen.control.fillBullet();
		}
	}
}
