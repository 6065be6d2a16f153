// Stand-in for libGDX's scenes.scene2d.actions.Sequence (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its actions one after another; an action finishing in a frame passes that frame's time on. */
public class Sequence extends Action {
	private final Action[] actions;
	private int current;

	private Sequence(Action... actions) {
		this.actions = actions;
	}

	public static Sequence $(Action... actions) {
		return new Sequence(actions);
	}

	public void setTarget(Actor actor) {
		super.setTarget(actor);
		for (Action action : actions)
			action.setTarget(actor);
	}

	public boolean act(float delta) {
		while (current < actions.length) {
			if (!actions[current].act(delta))
				return false;
			current++;
		}
		return true;
	}

	public Sequence copy() {
		Action[] copies = new Action[actions.length];
		for (int i = 0; i < actions.length; i++)
			copies[i] = actions[i].copy();
		return new Sequence(copies);
	}
}
