// Stand-in for libGDX's scenes.scene2d.Stage (old API), written from this project's callers.
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A virtual area of width x height seen through a camera whose viewport fills the screen. Touches
 * arrive in screen pixels and go to the actor hit, in its local coordinates; an actor whose
 * touchDown returns true gets that pointer's drags and release.
 */
public class Stage implements InputProcessor {
	private final float width, height;
	private final Camera camera = new Camera();
	private final Group root = new Group();
	private final SpriteBatch batch = new SpriteBatch();
	private final Map<Integer, Actor> touchFocus = new HashMap<Integer, Actor>();

	public Stage(float width, float height, boolean stretch) {
		this.width = width;
		this.height = height;
		// stretch is ignored, so the viewport is always width x height. With stretch false, libGDX
		// widens one side to keep the screen's aspect ratio.
		camera.viewportWidth = width;
		camera.viewportHeight = height;
		camera.position.set(width / 2, height / 2, 0);
		root.stage = this;
	}

	public float width() {
		return width;
	}

	public float height() {
		return height;
	}

	public Camera getCamera() {
		return camera;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void removeActor(Actor actor) {
		root.removeActor(actor);
	}

	public Actor findActor(String name) {
		return root.findActor(name);
	}

	public List<Actor> getActors() {
		return root.getActors();
	}

	public void act(float delta) {
		root.act(delta);
	}

	/** Calls draw on every visible actor; nothing is rendered. */
	public void draw() {
		// Nothing is set up around the draw. libGDX's Stage updates the camera and calls begin and
		// end on its batch, which this one never does.
		if (root.visible)
			root.draw(batch, 1);
	}

	public void clear() {
		root.clear();
		touchFocus.clear();
	}

	public void dispose() {
		// The batch is not disposed here, unlike in libGDX.
		touchFocus.clear();
	}

	/** The topmost visible, touchable actor at a stage point, or null. */
	public Actor hit(float stageX, float stageY) {
		return root.hit(stageX, stageY);
	}

	/** Screen pixels (y down) to stage coordinates through the camera as it is now. */
	public Vector2 toStageCoordinates(int screenX, int screenY) {
		float sw = Gdx.graphics.getWidth(), sh = Gdx.graphics.getHeight();
		return new Vector2(camera.position.x - camera.viewportWidth / 2 + screenX * camera.viewportWidth / sw,
				camera.position.y - camera.viewportHeight / 2 + (sh - screenY) * camera.viewportHeight / sh);
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector2 p = toStageCoordinates(screenX, screenY);
		Actor taker = root.touchDownChild(p.x, p.y, pointer);
		if (taker == null)
			return false;
		touchFocus.put(pointer, taker);
		return true;
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		Actor actor = touchFocus.get(pointer);
		if (actor == null)
			return false;
		Vector2 p = toLocal(actor, toStageCoordinates(screenX, screenY));
		actor.touchDragged(p.x, p.y, pointer);
		return true;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Actor actor = touchFocus.remove(pointer);
		if (actor == null)
			return false;
		Vector2 p = toLocal(actor, toStageCoordinates(screenX, screenY));
		actor.touchUp(p.x, p.y, pointer);
		return true;
	}

	private static Vector2 toLocal(Actor actor, Vector2 p) {
		for (Actor a = actor; a != null; a = a.parent) {
			p.x -= a.x;
			p.y -= a.y;
		}
		return p;
	}
}
