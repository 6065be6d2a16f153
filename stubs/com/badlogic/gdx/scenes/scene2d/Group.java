// Stand-in for libGDX's scenes.scene2d.Group (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** An actor holding children: drawn in list order, so the last one is on top and hit first. */
public class Group extends Actor {
	private final List<Actor> children = new ArrayList<Actor>();

	public Group() {
	}

	public Group(String name) {
		super(name);
	}

	/** Appends the actor (taking it from its old parent); an actor already here stays where it is. */
	public void addActor(Actor actor) {
		if (actor.parent == this)
			return;
		if (actor.parent != null)
			actor.parent.removeActor(actor);
		children.add(actor);
		actor.parent = this;
		setStage(actor, stage);
	}

	public void removeActor(Actor actor) {
		if (actor != null && children.remove(actor)) {
			actor.parent = null;
			setStage(actor, null);
		}
	}

	/** The live child list. */
	public List<Actor> getActors() {
		return children;
	}

	/** The first actor with this name, searching the children's subtrees too. */
	public Actor findActor(String name) {
		for (Actor child : children)
			if (name.equals(child.name))
				return child;
		for (Actor child : children)
			if (child instanceof Group) {
				Actor found = ((Group) child).findActor(name);
				if (found != null)
					return found;
			}
		return null;
	}

	public void clear() {
		for (Actor child : children) {
			child.parent = null;
			setStage(child, null);
		}
		children.clear();
	}

	public void sortChildren(Comparator<Actor> comparator) {
		Collections.sort(children, comparator);
	}

	/** Removes the children marked to remove, then lets the others act. */
	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<Actor>(children)) {
			if (child.parent != this)
				continue;
			if (child.toRemove) {
				child.toRemove = false;
				removeActor(child);
			} else {
				child.act(delta);
			}
		}
	}

	public void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : new ArrayList<Actor>(children))
			if (child.visible)
				child.draw(batch, parentAlpha * color.a);
	}

	/** The topmost visible, touchable actor under the point (local coordinates), or null. */
	public Actor hit(float x, float y) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (child.visible && child.touchable) {
				// Only the child's offset is taken off. Its scale is ignored, whereas libGDX also
				// undoes scale and rotation.
				Actor hit = child.hit(x - child.x, y - child.y);
				if (hit != null)
					return hit;
			}
		}
		return null;
	}

	/**
	 * Offers the touch to the actors under the point, topmost first, until one's touchDown returns
	 * true; that actor is returned.
	 */
	Actor touchDownChild(float x, float y, int pointer) {
		for (int i = children.size() - 1; i >= 0; i--) {
			Actor child = children.get(i);
			if (!child.visible || !child.touchable)
				continue;
			// As in hit, only the offset is taken off and the child's scale is ignored.
			float lx = x - child.x, ly = y - child.y;
			if (child instanceof Group) {
				Actor taker = ((Group) child).touchDownChild(lx, ly, pointer);
				if (taker != null)
					return taker;
			} else if (child.hit(lx, ly) != null && child.touchDown(lx, ly, pointer)) {
				return child;
			}
		}
		return null;
	}

	private static void setStage(Actor actor, Stage stage) {
		actor.stage = stage;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).children)
				setStage(child, stage);
	}
}
