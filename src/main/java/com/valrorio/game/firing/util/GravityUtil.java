/*
 * Turns accelerometer readings into the position of a screen-sized view rectangle inside a larger
 * scene. The constructor or setSenceScope fixes the scene bounds and derives how far the view
 * moves per unit of tilt. mathView, called per frame, maps the sensor's y reading to the
 * horizontal position and its x reading to the vertical one, applies the flip settings, and eases
 * toward that target from the last position at a speed scaled by FireScreen.DeltaTime. The
 * rectangle and last position persist between calls, and while FireScreen reports play as stopped
 * the view stays where it was.
 */
package com.valrorio.game.firing.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.valrorio.game.firing.screen.FireScreen;

public class GravityUtil {
	/**
	 * One frame's accelerometer readings; mathView cuts x and y to two decimals.
	 */
	public static class Gravity {
		public float x, y, z;
		final GravityUtil util;

		public Gravity(GravityUtil util) {
			this.util = util;

			x = 0.0f;
			y = 0.0f;
			z = 0.0f;
		}
	}

	/**
	 * Scene bounds, screen size and the world units moved per unit of tilt on each axis,
	 * recomputed whenever the bounds change.
	 */
	public static class SenceScope {
		public float screenHeigth;
		public float screenWidth;
		public float minX = 0.0F;
		public float maxX = 0.0F;
		public float minY = 0.0F;
		public float maxY = 0.0F;
		public float yDensity = 0.0F;
		public float xDensity = 0.0F;
	}

	/** 场景尺寸 **/
	private SenceScope scope;

	/** 最大的倾斜角 **/
	private float maxTiltY;

	/** 最大的倾斜角 **/
	private float maxTiltX;

	/** 最小平衡线(角度) **/
	private float minTiltX;

	/** 屏幕在画布矩阵中的位置 **/
	private Rectangle viewRect;

	/** 上一次的屏幕位置 **/
	private Vector2 lastPosition;

	/** 水平是否翻转 **/
	private boolean horRollBack;

	/** 垂直是否翻转 **/
	private boolean verRollBack;

	/** 更新密度 **/
	private void updateDensity() {
		// 横向密度
		scope.xDensity = ((scope.maxX - scope.minX) - scope.screenWidth)
				/ ((float) 2.0) / maxTiltY;

		// 纵向密度
		scope.yDensity = ((scope.maxY - scope.minY) - scope.screenHeigth)
				/ (maxTiltX - minTiltX);
	}

	private void setHorPosition(float x, boolean leftOrRight) {
		if (horRollBack) {
			// Horizontal flip only swaps which side a tilt counts for.
			leftOrRight = !leftOrRight;
		}

		if (leftOrRight) {
			// xDensity is ((maxX - minX) - screenWidth) / 2 / maxTiltY, so tilt spans the spare
			// width: for a 0..800 scene and a 480 screen it is 53.33, giving 240 at tilt 3 on this
			// side, 400 with no tilt and 560 at tilt 3 on the other.
			viewRect.x = (scope.screenWidth / 2.0f) + (maxTiltY - x)
					* scope.xDensity;
		} else {
			viewRect.x = (scope.screenWidth / 2.0f) + (maxTiltY + x)
					* scope.xDensity;
		}
	}

	private void setVerPosition(float y, boolean upOrDown) {
		// Only the up side moves with tilt, at yDensity = spare height / (maxTiltX - minTiltX) per
		// unit; the other side pins the view to its low edge, or with flip on to the matching edge
		// measured down from maxY.
		if (upOrDown) {
			if (verRollBack) {
				viewRect.y = (scope.maxY)
						- (scope.screenHeigth / 2.0f)
						- scope.yDensity * y;
			} else {
				viewRect.y = (scope.screenHeigth / 2.0f) + scope.yDensity * y;
			}
		} else {
			if (verRollBack) {
				viewRect.y = scope.maxY - (scope.screenHeigth / 2.0f);
			} else {
				viewRect.y = scope.screenHeigth / 2.0f;
			}
		}
	}

	/**
	 * 构造函数
	 * 
	 * @param maxX 最大横坐标
	 * @param minX 最小横坐标
	 * @param minY 最小纵坐标
	 * @param maxY 最大纵坐标
	 * @param screenWidth 屏幕宽度
	 * @param screenHeigth 屏幕高度
	 * 
	 */
	public GravityUtil(float minX, float minY, float maxX, float maxY,
			float screenWidth, float screenHeigth) {
		// 最大倾斜度
		maxTiltY = 3.0f;
		maxTiltX = 8.0f;
		minTiltX = 2.0f;
		viewRect = null;
		lastPosition = new Vector2();
		horRollBack = false;
		verRollBack = false;

		scope = new SenceScope();
		scope.minX = minX;
		scope.minY = minY;
		scope.maxX = maxX;
		scope.maxY = maxY;
		scope.screenHeigth = screenHeigth;
		scope.screenWidth = screenWidth;

		// Density reads the scope filled in just above, so it must follow those assignments.
		updateDensity();

		/* 设置翻转 */
		setHorRollBack(DataUtil
				.readSettingValue(DataUtil.SettingKey.horRollback));
		// Flip flags are read from settings only here; later changes reach this object only
		// through the setters.
		setVerRollBack(DataUtil
				.readSettingValue(DataUtil.SettingKey.verRollback));
	}

	public boolean getHorRollBackStatus() {
		return horRollBack;
	}

	public boolean getVerRollBackStatus() {
		return verRollBack;
	}

	/**
	 * 计算数据
	 * 
	 * @return 屏幕在画布中的位置
	 */
	public Rectangle mathView() {
		// Created on the first call at 0,0 with the screen size; the private position setters
		// write into it, so they rely on this step.
		if (viewRect == null)
			viewRect = new Rectangle(0f, 0f, scope.screenWidth,
					scope.screenHeigth);

		if (FireScreen.DeltaTime > 0 && FireScreen.isRun && FireScreen.isHurdleRun) {
			Gravity gravity = new Gravity(this);

			gravity.x = Gdx.input.getAccelerometerX();
			gravity.y = Gdx.input.getAccelerometerY();
			gravity.z = Gdx.input.getAccelerometerZ();

			// 保留两位小数
			gravity.x = (float) (((int) (gravity.x * 100)) / 100.0);
			gravity.y = (float) (((int) (gravity.y * 100)) / 100.0);

			// The sign of y picks the side and its size, capped at maxTiltY 3, gives the amount.
			if (gravity.y > 0) {
				float tilt = gravity.y;
				if (gravity.y > maxTiltY) {
					tilt = maxTiltY;
				}

				setHorPosition(tilt, true);
			} else {
				float tilt = Math.abs(gravity.y);
				if (tilt > maxTiltY) {
					tilt = maxTiltY;
				}

				setHorPosition(tilt, false);
			}

			// Positive x is clamped to 2..8 and shifted to 0..6, e.g. 5 gives 3, placing the view
			// 3 × yDensity past its low edge; a reading under 2 counts as none.
			if (gravity.x > 0) {
				if (gravity.x > maxTiltX) {
					gravity.x = maxTiltX;
				}

				if (gravity.x < minTiltX) {
					gravity.x = minTiltX;
				}

				gravity.x -= minTiltX;
				setVerPosition(gravity.x, true);
			} else {
				if (gravity.x < -maxTiltX) {
					gravity.x = -maxTiltX;
				}

				if (gravity.x > -minTiltX) {
					gravity.x = 0;
				}

				gravity.x += minTiltX;
				setVerPosition(Math.abs(gravity.x), false);
			}

			// 处理自动平滑的问题
			float differenceX = viewRect.x - lastPosition.x;
			float differenceY = viewRect.y - lastPosition.y;

			float fabsDifferenceX = Math.abs(differenceX);
			float fabsDifferenceY = Math.abs(differenceY);
			float maxDifferenceSpeed = Math.max(fabsDifferenceX, fabsDifferenceY);

			// 求最大差值的速度
			float maxDifference, minDifference;

			// The axis with the larger gap moves at 1 + 5 × gap units per second and the other at
			// a speed in proportion to its own gap, so both arrive together: gaps 10 and 4 give 51
			// and 20.4. In both branches maxDifference is the x speed and minDifference the y
			// speed.
			if (fabsDifferenceX > fabsDifferenceY) {
				maxDifference = 1 + maxDifferenceSpeed * 5.0f;
				minDifference = fabsDifferenceY
						/ (maxDifferenceSpeed / maxDifference);
			} else {
				minDifference = 1 + maxDifferenceSpeed * 5.0f;
				maxDifference = fabsDifferenceX
						/ (maxDifferenceSpeed / minDifference);
			}

			// With both gaps zero the x speed is 0/0, a NaN, so the comparison below is false and
			// x keeps its target.
			float deltaMax = maxDifference * FireScreen.DeltaTime;
			float deltaMin = minDifference * FireScreen.DeltaTime;

			// Each axis beyond its step moves by the step; an axis within it takes the target
			// directly.
			if (fabsDifferenceX > deltaMax) {
				if (differenceX > 0) {
					viewRect.x = lastPosition.x + deltaMax;
				} else {
					viewRect.x = lastPosition.x - deltaMax;
				}
			}

			if (fabsDifferenceY > deltaMin) {
				if (differenceY > 0) {
					viewRect.y = lastPosition.y + deltaMin;
				} else {
					viewRect.y = lastPosition.y - deltaMin;
				}
			}

			// The stored position is where the next frame's easing starts; it begins at 0,0, so
			// the first frames glide in from the origin.
			lastPosition.x = viewRect.x;
			lastPosition.y = viewRect.y;
		} else {
			viewRect.x = lastPosition.x;
			viewRect.y = lastPosition.y;
		}

		return viewRect;
	}

	public void setHorRollBack(boolean rollBack) {
		horRollBack = rollBack;
	}

	/**
	 * 重新设置场景的大小,相关的倾斜密度也会随之修改
	 * 
	 * @param maxX 最大横坐标
	 * @param minX 最小横坐标
	 * @param minY 最小纵坐标
	 * @param maxY 最大纵坐标
	 * @param screenWidth 屏幕宽度
	 * @param screenHeigth 屏幕高度
	 */
	public void setSenceScope(float minX, float minY, float maxX, float maxY,
			float screenWidth, float screenHeigth) {
		// Bounds are replaced in place and density recomputed, while lastPosition is kept, so the
		// view eases to its new place.
		if (scope == null)
			scope = new SenceScope();

		scope.minX = minX;
		scope.minY = minY;
		scope.maxX = maxX;
		scope.maxY = maxY;
		scope.screenHeigth = screenHeigth;
		scope.screenWidth = screenWidth;

		updateDensity();
	}

	public void setVerRollBack(boolean rollBack) {
		verRollBack = rollBack;
	}
}
