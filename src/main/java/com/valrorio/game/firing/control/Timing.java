/*
 * Tells callers when more than a set interval of ControlData.DurationTime has passed since the
 * last reset, or when a single early pass has been granted.
 */
package com.valrorio.game.firing.control;

/**
 * 
 * 计时间隔器
 *
 */
public class Timing{
	private float lastTime = 0f;

	private float interval = 0;

	private boolean allowNext = false;

	/**
	 * 
	 * @param interval 间隔
	 */
	public Timing(float interval) {
		this.interval = interval;
		reTiming();
	}
	
	public float getInterval() {
		return interval;
	}
	
	public void reTiming() {
		lastTime = ControlData.DurationTime;
	}

	public boolean record() {
		boolean passed = false;

		// If the shared clock has moved backwards, the timer restarts from the new value.
		if (ControlData.DurationTime < lastTime) reTiming();
		
		// The test is strict: with interval 2 and lastTime 5, it passes only once DurationTime
		// exceeds 7.
		if (ControlData.DurationTime - lastTime > interval || allowNext) {
			allowNext = false;
			reTiming();
			passed = true;
		}
		return passed;
	}
	
	public void setAllowNext() {
		allowNext = true;
	}
	
	public void setInterval(float interval) {
		this.interval = interval;
		reTiming();
	}
}
