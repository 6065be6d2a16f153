/*
 * Shows a loading image while it builds a FireScreen over several frames, then switches to it.
 * Each update does at most one step, chosen by a frame counter: create the FireScreen, load its
 * background, build its UI, preload a region, and make it the current screen. The two constructors
 * differ in where the game note comes from: one reads the saved note, the other takes a note and
 * saves it.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.FiringContent;

/**
 * 游戏开局的加载页面 过度界面，引出FireScreen
 *
 */
public class LoadScreen extends HtcScreen
{
	/** 相关目录定义 */
	private String screenDir = "data/screen/";
	/** LoadScreen索引 */
	public static int screenIndex = 0;

	/** 要进去的FireScreen对象 */
	FireScreen fireScreen;

	/** 当前军衔等级 */
	private int militaryRank = 1;

	/**
	 * Frame counter that picks the loading step; update raises it after every frame.
	 */
	private int stepIndex = 0;
	private Camera camera;

	/**
	 * 游戏开局的加载页面，从存档读取游戏记录
	 */
	public LoadScreen()
	{

		Firing.screenIndex = 0;

		// 首先新建Stage
		stage = new Stage(480, 320, true);

		// 使用stage的camera
		camera = stage.getCamera();
		camera.viewportWidth = FiringContent.CAMERA_WIDTH;
		camera.viewportHeight = FiringContent.CAMERA_HEIGHT;

		Image loadImage = new Image(Data.LoadAtlasRegion("data/screen/menu",
				"gameload"));
		loadImage.x = 0;
		loadImage.y = 0;
		loadImage.width = 480;
		loadImage.height = 320;
		// 加到舞台
		stage.addActor(loadImage);

		// Game note read from storage; its military rank picks the rank image in loadUi.
		this.gameNote = DataUtil.readGameNoteData();
		// 当前军衔等级
		militaryRank = gameNote.getMilitaryRank();
	}

	/**
	 * 游戏开局的加载页面，使用传入的游戏记录并保存
	 */
	public LoadScreen(GameNote gameNote)
	{
		// Saves the given note; the UI shows its rank.
		Firing.oldScreen = Firing.htcScreen;
		Firing.htcScreen = this;
		Firing.screenIndex = 0;
		// 设置舞台的长和宽，自动调整缩放
		stage = new Stage(480, 320, true);
		// 使用stage的camera
		camera = stage.getCamera();
		camera.viewportWidth = FiringContent.CAMERA_WIDTH;
		camera.viewportHeight = FiringContent.CAMERA_HEIGHT;

		// 加载背景
		Image loadImage = new Image(Data.LoadAtlasRegion("data/screen/menu",
				"gameload"));
		loadImage.width = 480;
		loadImage.height = 320;
		// 加到舞台
		stage.addActor(loadImage);

		this.gameNote = gameNote;
		// 当前军衔等级
		militaryRank = gameNote.getMilitaryRank();
		
		DataUtil.writeGameNoteData(gameNote);
	}

	private GameNote gameNote;

	@Override
	protected final void update(float delta)
	{
		// 分帧加载FireScreen的资源
		if (stepIndex == 1)
		{
			// Steps run only on odd frames, with a plain drawn frame between each. Frame 0 only
			// draws the load image, so it shows before the heavy work starts. The order matters,
			// because loadFireBg creates the Control that loadUi starts.
			fireScreen = new FireScreen(gameNote);
		}
		if (stepIndex == 3)
		{
			// 加载FireScreen的游戏的背景
			if (gameNote.getScenceName().equals("scene1"))
			{
				// Any scene name other than "scene1" loads "scene2".
				fireScreen.loadFireBg("scene1");
			} else
			{
				fireScreen.loadFireBg("scene2");
			}
		}
		if (stepIndex == 5)
		{
			fireScreen.loadUi(militaryRank); // 加载UI
		}
		if (stepIndex == 7)
		{
			Data.LoadAtlasRegion("data/screen/equippack", "gunup");
		}
		if (stepIndex == 9)
		{
			// setScreen hides this screen and shows the FireScreen; the counter keeps rising if
			// update runs again, but no later value matches a step.
			Firing.game.setScreen(fireScreen);
			LogUtil.i("wwwww");
		}

		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.draw();
		stepIndex++;
	}

	@Override
	public void dispose()
	{
		stage.clear();
		stage.dispose();
	}

	@Override
	public void hide()
	{
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void show()
	{
	}

}
