/*
 * Reads and sets the media stream volume through Android's AudioManager, logging each value; the
 * context only serves to look up the audio service.
 */
package com.valrorio.game.firing.util;

import android.content.Context;
import android.media.AudioManager;

import com.valrorio.api.base.LogUtil;

public class InputEquipmentUtil {
	
	/** 获取手机音乐最大值 **/
	public static int getMusicMaxValue(Context activity) {
		AudioManager audioMgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		int result = audioMgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		LogUtil.i("max " + result);
		
		return result;
	}

	/** 获取手机音乐的当前值 **/
	public static int getMusicNowValue(Context activity) {
		AudioManager audioMgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		int result = audioMgr.getStreamVolume(AudioManager.STREAM_MUSIC);
		LogUtil.i("now " + result);
		
		return result;
	}

	/** 设置手机音乐音量 **/
	public static void setMusicNowValue(Context activity, int value) {
		AudioManager audioMgr = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		
		// FLAG_PLAY_SOUND plays a feedback tone at the new level; value is passed as is and
		// belongs between 0 and getMusicMaxValue.
		audioMgr.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_PLAY_SOUND);
		LogUtil.i("set " + value);
	}
}
