// Stand-in for libGDX's scenes.scene2d.Actor (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

/** A node of the stage: position and size in its parent's coordinates, actions, touch handlers. */
public class Actor {
	public float x, y, width, height;
	public float scaleX = 1, scaleY = 1;
	public boolean touchable = true, visible = true;
	public final Color color = new Color(1, 1, 1, 1);
	public Group parent;
	public Stage stage;
	public String name;

	private final List<Action> actions = new ArrayList<Action>();
	boolean toRemove;

	public Actor() {
	}

	public Actor(String name) {
		this.name = name;
	}

	public void action(Action action) {
		action.setTarget(this);
		actions.add(action);
	}

	/** Advances the actions; finished ones are dropped. */
	public void act(float delta) {
		for (Action action : new ArrayList<Action>(actions))
			if (action.act(delta))
				actions.remove(action);
	}

	/** The parent removes a marked actor at its next act. */
	public void markToRemove(boolean remove) {
		toRemove = remove;
	}

	public void remove() {
		if (parent != null)
			parent.removeActor(this);
	}

	/** Called every frame while visible on a stage; renders nothing. */
	public void draw(SpriteBatch batch, float parentAlpha) {
	}

	/** This actor when the local point lies in [0,width) x [0,height), else null. */
	public Actor hit(float x, float y) {
		return x >= 0 && x < width && y >= 0 && y < height ? this : null;
	}

	/** Returning true keeps the touch, so touchDragged and touchUp follow. */
	public boolean touchDown(float x, float y, int pointer) {
		return false;
	}

	public void touchUp(float x, float y, int pointer) {
	}

	public void touchDragged(float x, float y, int pointer) {
	}

	public String toString() {
		return name != null ? name : getClass().getSimpleName();
	}
}
