// Part of the libGDX Android backend stand-in (old API), written from this project's callers.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.util.HashSet;
import java.util.Set;

/** Key state from key events, tilt from the accelerometer, touches handed to the processor. */
class AndroidInput implements Input, SensorEventListener {
	private final Set<Integer> keysDown = new HashSet<Integer>();
	private final SensorManager sensors;
	private final float[] accelerometer = new float[3];
	private InputProcessor processor;
	boolean catchBack;

	AndroidInput(Context context) {
		sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		if (sensors != null)
			sensors.registerListener(this, sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_GAME);
	}

	void stopSensor() {
		if (sensors != null)
			sensors.unregisterListener(this);
	}

	void onKey(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN)
			keysDown.add(event.getKeyCode());
		else if (event.getAction() == KeyEvent.ACTION_UP)
			keysDown.remove(event.getKeyCode());
	}

	/** Screen pixels, y down, pointer 0, button 0. */
	boolean onTouch(MotionEvent event) {
		if (processor == null)
			return true;
		int x = (int) event.getX(), y = (int) event.getY();
		// Only the first pointer is reported: ACTION_POINTER_DOWN and ACTION_POINTER_UP fall
		// through the switch, and moves use the first finger's position, where libGDX reports each
		// finger with its own pointer index.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			processor.touchDown(x, y, 0, 0);
			break;
		case MotionEvent.ACTION_MOVE:
			processor.touchDragged(x, y, 0);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			processor.touchUp(x, y, 0, 0);
			break;
		}
		return true;
	}

	public void onSensorChanged(SensorEvent event) {
		if ((event.sensor == null || event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) && event.values.length >= 3)
			System.arraycopy(event.values, 0, accelerometer, 0, 3);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public boolean isKeyPressed(int keycode) {
		return keysDown.contains(keycode);
	}

	public float getAccelerometerX() {
		return accelerometer[0];
	}

	public float getAccelerometerY() {
		return accelerometer[1];
	}

	public float getAccelerometerZ() {
		return accelerometer[2];
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public InputProcessor getInputProcessor() {
		return processor;
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}
}
