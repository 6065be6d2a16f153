// Stand-in for libGDX's scenes.scene2d.Action (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d;

/** Something an actor does over time. */
public abstract class Action {
	protected Actor target;

	public void setTarget(Actor actor) {
		target = actor;
	}

	/** Advances by delta seconds; true once done. */
	public abstract boolean act(float delta);

	/** A fresh, unstarted copy. */
	public abstract Action copy();
}
