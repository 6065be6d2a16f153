/*
 * Callbacks a figure uses to report spawned children, self-removal, damage taken, and defender
 * hits.
 */
package com.valrorio.game.firing.figure;

public interface FigureListener {
	/**
	 * 人物各种动作回调监听
	 */
	public void change(Figure figure);

	public void disposeSelf(Figure figure);

	public void attacked(Figure figure, int value, float x, float y, boolean dead, int reward);
	
	public void defenerAttacked(int value);
}
