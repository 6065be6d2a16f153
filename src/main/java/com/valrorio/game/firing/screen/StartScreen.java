/*
 * Loading screen. It queues the menu atlas in its own AssetManager, animates a progress bar while
 * that loads, then hands the manager to Data and switches to MenuScreen. The constructor registers
 * resolution-aware texture and atlas loaders, lays out the bar images and makes itself
 * Firing.htcScreen. Each frame, update advances loading, sets the bar width from elapsed time or
 * completion, counts down remainingMillis and draws the stage.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureAtlasLoader;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.util.ScreenUtil;

public class StartScreen extends HtcScreen {
	
	// 资源管理
	private AssetManager assetManager = null;
	// 进度条
	private Image progressBar;
	private Vector2 barSize = null;
	private float elapsedTime = 0;
	/**
	 * 当前界面显示的时间
	 * */
	private long remainingMillis = 50 * 1000;
	
	/**
	 * In pixels per second. It is recomputed in the constructor as barSize.x / duration and again
	 * when loading completes.
	 */
	private float speed = 221;
	/**
	 * Seconds the pre-load bar would need to reach full width, though update caps it at 90%.
	 */
	private float duration = 7;

	public StartScreen() {
		// The previous screen is kept in Firing.oldScreen, which the equipment back button returns
		// to.
		Firing.oldScreen = Firing.htcScreen;
		Firing.htcScreen = this;
		Firing.screenIndex = 3;
		assetManager = new AssetManager();
		// The resolver picks file variants by these suffixes according to the screen resolution.
		Resolution[] resolutions = {
				new Resolution(320, 480, ".320480"),
				new Resolution(480, 800, ".480800"),
				new Resolution(480, 856, ".480854") };
		ResolutionFileResolver resolver = new ResolutionFileResolver(new InternalFileHandleResolver(), resolutions);
		TextureLoader tloader = new TextureLoader(resolver);
		tloader.isEncry = true;
		assetManager.setLoader(Texture.class, tloader);
		TextureAtlasLoader taloader = new TextureAtlasLoader(resolver);
		taloader.isEncry = true;
		assetManager.setLoader(TextureAtlas.class, taloader);
		// 加载多尺寸图集
		assetManager.load("data/screen/menu", TextureAtlas.class);
		
		// All placement below uses this 480 by 320 stage, for example the grb corner offsets.
		this.stage = new Stage(480, 320, true);
		
		Image barBg = new Image(Data.LoadTextureRegion("data/screen/start", "startbg"));
		Image wordImage = new Image(Data.LoadTextureRegion("data/screen/start", "startword"));
		progressBar = new Image(Data.LoadTextureRegion("data/screen/start", "startmengcen"));
		
		Vector2 barLocation = new Vector2(85, 178);
		// getLocation works in place: x and y are read back from the same vector after the call.
		ScreenUtil.getLocation(barLocation);
		barBg.x = barLocation.x;
		barBg.y = barLocation.y;
		
		wordImage.x = barLocation.x;
		wordImage.y = barLocation.y;
		
		progressBar.x = barLocation.x;
		progressBar.y = barLocation.y;
		
		barSize = new Vector2(664, 104);
		ScreenUtil.getLocation(barSize);
		barBg.width = barSize.x;
		barBg.height = barSize.y;
		
		wordImage.width = barSize.x;
		wordImage.height = barSize.y;
		
		// The bar starts at zero width and only update widens it.
		progressBar.width = 0;
		progressBar.height = barSize.y;
		// For example, if barSize.x came out as 332, speed is 332 / 7, about 47.4 px/s.
		speed = barSize.x / duration;
		LogUtil.i("speed=" + speed);
		
		
		// Add order sets draw order, so the word image is drawn over the bar and the bar over its
		// background.
		stage.addActor(barBg);
		stage.addActor(progressBar);
		stage.addActor(wordImage);
		
		// The grb image is shown only when Firing.noGRB is false, and is anchored to the stage's
		// top right corner.
		if (!Firing.noGRB) {
			Image grb = new Image(Data.LoadTextureRegion("data/screen/start", "grb"));
			Vector2 vector2 = new Vector2(104, 120);
			ScreenUtil.getLocation(vector2);
			grb.width = vector2.x;
			grb.height = vector2.y;
			grb.x = 480 - vector2.x;
			grb.y = 320 - vector2.y;
			stage.addActor(grb);
		}
		
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		
	}

	@Override
	public void hide() {
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void dispose() {
		// The asset manager is left alone here because update passes it to Data before leaving
		// this screen.
		if (stage != null) {
			stage.dispose();
		}
	}

	@Override
	protected final void update(float delta) {
		float cha = 0;
		// 更新
		elapsedTime += delta;
		// Loads a step of the queued atlas on each frame.
		assetManager.update();

		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		if(assetManager.getProgress() == 1){
			// Runs once, on the first frame after loading completes. It clamps the countdown and
			// sets speed to cover the remaining width in 0.5 s. For example, 32 px left gives 64
			// px/s.
			if (remainingMillis > 500) {
				remainingMillis = 500;
				cha = barSize.x - progressBar.width;
				LogUtil.i("cha =" + cha);
				speed = Math.abs(cha) / 0.5f;
			}
			// cha now means milliseconds spent since the clamp. On the clamp frame it is 0, so the
			// else branch sets full width at once. On later frames the increment is capped at
			// barSize.x.
			cha = 500 - remainingMillis;
			float barWidth = 0;
			if (cha > 0f) {
				barWidth = progressBar.width + speed * ((cha) / 1000);
				if (barWidth > barSize.x) {
					barWidth = barSize.x;
				}
			}else {
				barWidth = barSize.x;
			}
			progressBar.width = barWidth;
		}else {
			// Example: at 3.5 s of 7 the bar is half wide, and from 6.3 s on it stays at 90% until
			// loading ends.
			float progress = elapsedTime / duration;
				if (progress > 0.9) {
					progress = 0.9f;
				}
			progressBar.width = progress * barSize.x;
		}
		LogUtil.i("width=" + progressBar.width + "  x= " + progressBar.x + " speed=" + speed + " time= " + elapsedTime);
		progressBar.invalidate();
		// The int cast truncates, so a delta of 0.0166 s subtracts 16 ms.
		remainingMillis -= (int) (delta * 1000);
		if (remainingMillis <= 0) {
			// Data receives the loaded manager before MenuScreen is built. The stage.draw below
			// still runs in this same frame.
			Data.setAssetManager(assetManager);
			Firing.game.setScreen(new MenuScreen());
		}
		//绘制
		stage.draw();
	}
}
