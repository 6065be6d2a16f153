/*
 * Loads two looping music tracks and five effect sounds from data/music when it is built. It keeps
 * one track as current and plays every effect at a shared volume. play is the single path for
 * switching tracks, and it records the track as current even while the switch is off, so turning
 * music on later resumes the right one. The volume field feeds every effect call and is pushed to
 * both tracks only when setValume runs.
 */
package com.valrorio.game.firing.music;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.valrorio.game.firing.util.DataUtil;

/**
 * The game's sound through the engine's audio: the menu and battle music, one of them looping at a
 * time while the play status (the music switch, saved under MUSIC_SWITCH) is on, and the short
 * effects, which play either way (the settings dialog clicks only when it turns music on).
 */
public class Music {
	private final com.badlogic.gdx.audio.Music menuMusic = music("menu");
	private final com.badlogic.gdx.audio.Music runMusic = music("run");
	/**
	 * The track last asked for. It is null only until the constructor's playMenu, so setPlayStatus
	 * can call methods on it from then on.
	 */
	private com.badlogic.gdx.audio.Music current;
	private final Sound click = sound("click");
	private final Sound reload = sound("reload");
	private final Sound cannon = sound("explosion");
	private final Sound summon = sound("call");
	private final Sound gun = sound("shot");
	/**
	 * Read once, at construction; setPlayStatus changes only this in-memory copy.
	 */
	private boolean playStatus = DataUtil.readSettingValue(DataUtil.SettingKey.musicSwitch);
	/**
	 * Passed to every effect's play call; the tracks receive it only through setValume.
	 */
	private float volume = 1;

	/** Created on the start screen, so the menu music starts at once when the switch is on. */
	public Music() {
		playMenu();
	}

	private static com.badlogic.gdx.audio.Music music(String name) {
		com.badlogic.gdx.audio.Music music = Gdx.audio.newMusic(Gdx.files.internal("data/music/" + name + ".wav"));
		// Looping is set here, so a track plays until it is stopped, paused or replaced.
		music.setLooping(true);
		return music;
	}

	private static Sound sound(String name) {
		return Gdx.audio.newSound(Gdx.files.internal("data/music/" + name + ".wav"));
	}

	/** Stops the other track and plays this one if the status is on. */
	private void play(com.badlogic.gdx.audio.Music track) {
		// stop rather than pause, so switching back to the other track later starts it from the
		// beginning.
		if (current != null && current != track) {
			current.stop();
		}
		current = track;
		// The isPlaying check leaves an already playing track running when the same track is
		// requested again.
		if (playStatus && !track.isPlaying()) {
			track.play();
		}
	}

	public void playMenu() {
		play(menuMusic);
	}

	public void playRun() {
		play(runMusic);
	}

	public boolean getPlayStatus() {
		return playStatus;
	}

	/** Turns the music on (resuming the current track) or off (pausing it). */
	public void setPlayStatus(boolean on) {
		playStatus = on;
		if (on) {
			play(current);
		} else {
			// Pausing keeps the track's position, so play(current) on the next switch-on resumes
			// from there.
			current.pause();
		}
	}

	/** Volume of the music and the effects, kept within 0..1. */
	public void setValume(float value) {
		// Clamped before use: 1.5 becomes 1 and -0.2 becomes 0.
		volume = Math.max(0, Math.min(1, value));
		menuMusic.setVolume(volume);
		runMusic.setVolume(volume);
	}

	public void clickButton() {
		click.play(volume);
	}

	/** Reloading the clip. */
	public void changDanjia() {
		reload.play(volume);
	}

	/** The cannon firing. */
	public void explosion() {
		cannon.play(volume);
	}

	/** A summon. */
	public void call() {
		summon.play(volume);
	}

	/** A gunshot. */
	public void shot() {
		gun.play(volume);
	}
}
