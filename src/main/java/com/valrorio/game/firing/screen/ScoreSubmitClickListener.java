/*
 * Click handler that plays the click sound, posts a score message to the Android handler, clears
 * the saved data status, and switches to a new role screen.
 */
package com.valrorio.game.firing.screen;

import android.os.Bundle;
import android.os.Message;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.util.DataUtil;

final class ScoreSubmitClickListener implements ClickListener {

	final MenuScreen	screen;

	ScoreSubmitClickListener(MenuScreen screen) {
		this.screen = screen;
	}

	@Override
	public final void click(final Actor actor, final float x, final float y) {
		if (Firing.music != null) {

			Firing.music.clickButton();
		}
		try {
			final Message msg = new Message();
			final Bundle bundle = new Bundle();
			// Score is HURDLE times NANDU times 1000 plus GOLD, so 3, 2 and 450 give 6450.
			final int score = DataUtil.readGameNoteValue("HURDLE") * DataUtil.readGameNoteValue("NANDU") * 1000 + DataUtil.readGameNoteValue("GOLD");
			bundle.putInt("weiyunscorekey", score);
			msg.setData(bundle);
			msg.what = 200;
			Firing.handler.sendMessage(msg);
		} catch (final Exception e) {
			LogUtil.i("sureButtonClick msg不能在桌面运行");
		}
		DataUtil.saveDataStatus(false);
		Firing.game.setScreen(new RoleScreen());
	}
}
