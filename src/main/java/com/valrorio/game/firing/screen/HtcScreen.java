/*
 * Base class for the game's screens: render calls the subclass's update, then renders each dialog
 * in the dialogs list in order, so dialogs draw over the screen.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.valrorio.game.firing.screen.dialog.Dialog;

import java.util.ArrayList;

public abstract class HtcScreen implements Screen
{
	public Stage stage;
	public boolean isGoing = true;
	protected ArrayList dialogs = new ArrayList();

	protected abstract void update(float delta);

	@Override
	public void render(float delta)
	{
		renderSelf(delta);
	}

	public void renderSelf(float delta)
	{
		update(delta);
		for (Dialog dialog : (ArrayList<Dialog>) dialogs)
		{
			dialog.render(delta);
		}
	}

}
