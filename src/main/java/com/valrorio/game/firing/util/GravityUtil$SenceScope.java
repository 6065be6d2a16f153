package com.valrorio.game.firing.util;

/**
 * Scene bounds and screen size. The densities are derived and need updateDensity after any bound
 * changes.
 */
public class GravityUtil$SenceScope {
	public float screenHeigth;
	public float screenWidth;
	public float minX = 0.0F;
	public float maxX = 0.0F;
	public float minY = 0.0F;
	public float maxY = 0.0F;
	public float yDensity = 0.0F;
	public float xDensity = 0.0F;
}
