package com.valrorio.game.firing.control;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Comparator;

/**
 * 
 * 排序器,用于对actor进行排序
 */
final class ActorYComparator implements Comparator<Actor>{
	
	final Control control;
	
	ActorYComparator(Control control) {
		this.control = control;
	}
	
	@Override
	public final int compare(Actor o1, Actor o2) {
		// Sorts by descending y, so actors with a larger y come earlier; equal y compares equal.
		return Float.compare(o2.y, o1.y);
	}
}
