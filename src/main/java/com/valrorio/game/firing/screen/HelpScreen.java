/*
 * Shows a two-page help screen on a 480 x 320 stage, made of a background, a mask, the current
 * page image, two arrows and a back button. Buttons that should not be usable are parked far off
 * the stage rather than hidden. When the anonymous ClickListener gets an arrow click, it swaps the
 * page image and re-adds the arrows after it, because the stage draws actors in the order they
 * were added. On the last page it brings in the back button, which opens the menu screen.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.util.CreateActor;
import com.valrorio.game.firing.util.ScreenUtil;

public class HelpScreen extends HtcScreen
{
	private Image backgroundImage = null;
	Image helpLeftButton = null;
	Image helpRightButton = null;
	Image helpBackButton = null;
	/**
	 * Zero-based index of the page shown, from 0 to pageCount - 1; the page image is named "help"
	 * + (pageIndex + 1) + "-show", so page 0 uses "help1-show".
	 */
	int pageIndex = 0;
	private final int pageCount = 2;
	Image helpPage = null;
	private Image maskImage = null;

	public HelpScreen()
	{
		// Registers this screen as the current one and keeps the screen it replaces; the screen
		// index for help is 4.
		Firing.oldScreen = Firing.htcScreen;
		Firing.htcScreen = this;
		Firing.screenIndex = 4;
		stage = new Stage(480, 320, true);
		// 加载背景
		backgroundImage = new Image(Data.LoadTextureRegion("data/screen/help", "help"));

		backgroundImage.width = 480;
		backgroundImage.height = 320;

		// 设置按钮
		helpLeftButton = new CreateActor().createImage("data/screen/help", "helpleftdown", "helpleft");
		helpLeftButton.width = 28;
		helpLeftButton.height = 51;
		helpRightButton = new CreateActor().createImage("data/screen/help", "helprightdown", "helpright");
		helpRightButton.width = 28;
		helpRightButton.height = 51;
		helpBackButton = new CreateActor().createImage("data/screen/help", "helpbackdown",
				"helpback");
		helpBackButton.width = 100;
		helpBackButton.height = 40;

		// 位置
		backgroundImage.x = 0;
		backgroundImage.y = 0;
		// Only the mask is scaled by the ScreenUtil factors; the other actors use fixed 480 x 320
		// stage units.
		maskImage = new Image(Data.LoadTextureRegion("data/screen/help", "bai-mengceng"));
		// offx=34,offy=66
		maskImage.x = 34;
		maskImage.y = 66;
		maskImage.x *= ScreenUtil.scaleX;
		maskImage.y *= ScreenUtil.scaleY;
		maskImage.width = 736 * ScreenUtil.scaleX;// 736
		maskImage.height = 348 * ScreenUtil.scaleY;// 348

		helpPage = new Image(Data.LoadTextureRegion("data/screen/help", "help" + (pageIndex + 1)
				+ "-show"));

		helpPage.width = 480;
		helpPage.height = 320;
		helpPage.x = 0;
		helpPage.y = 0;

		// On the first page the left arrow and back button start at (1000, 1000), off the 480 x
		// 320 stage, so only the right arrow can be used.
		helpLeftButton.x = 1000f;
		helpLeftButton.y = 1000f;

		// Right arrow centred vertically: x is 480 - 28 - 11 = 441 and y is 160 - 25.5 = 134.5.
		helpRightButton.x = 480 - helpRightButton.width - 11f;
		helpRightButton.y = 160f - helpLeftButton.height / 2;

		helpBackButton.x = 1000;
		helpBackButton.y = 1000;

		helpClickListener = new HelpPageClickListener(this);
		helpLeftButton.setClickListener(helpClickListener);
		helpRightButton.setClickListener(helpClickListener);
		helpBackButton.setClickListener(helpClickListener);

		// Add order is draw order: background, mask, page, then the buttons on top.
		stage.addActor(backgroundImage);
		stage.addActor(maskImage);
		stage.addActor(helpPage);
		stage.addActor(helpRightButton);
		stage.addActor(helpLeftButton);
		stage.addActor(helpBackButton);
		Gdx.input.setInputProcessor(stage);
	}
	
	@Override
	protected final void update(float delta)
	{
		 Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		 stage.act(delta);
		 stage.draw();
	}
	@Override
	public void dispose()
	{
		// Setting the stage to null makes a second dispose do nothing.
		if (stage != null)
		{
			stage.dispose();
			stage = null;
		}
	}

	@Override
	public void hide()
	{
	}

	@Override
	public void pause()
	{
		// Releases the help texture pack when the app pauses.
		Data.removePack( "data/screen/help");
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
	private ClickListener helpClickListener=new ClickListener()
	{
		public void click(Actor actor, float x, float y)
		{
			if (actor == helpLeftButton)
			{
				if (Firing.music != null)
				{
					Firing.music.clickButton();
				}
				// On the first page, a left click only plays the click sound.
				if (pageIndex == 0)
				{
				} else
				{
					pageIndex--;
					// The new page is added last, so the left arrow is rebuilt and the right arrow
					// re-added after it to stay visible.
					helpPage.remove();
					helpPage = new Image(Data.LoadTextureRegion("data/screen/help",
							"help" + (pageIndex + 1) + "-show"));
					helpPage.width = 480;
					helpPage.height = 320;
					helpPage.x = 0;
					helpPage.y = 0;
					stage.addActor(helpPage);

					helpLeftButton.remove();
					helpLeftButton = new CreateActor().createImage("data/screen/help", "helpleft",
							"helpleftdown");

					helpLeftButton.width = 28;
					helpLeftButton.height = 51;
					helpLeftButton.x = 10;
					helpLeftButton.y = 160f - helpLeftButton.height / 2;
					helpLeftButton.setClickListener(helpClickListener);
					stage.addActor(helpLeftButton);

					// The right arrow, removed on the last page, comes back above the page.
					helpRightButton.x = 480 - helpRightButton.width - 10f;
					helpRightButton.y = 160f - helpRightButton.height / 2;
					helpRightButton.remove();
					stage.addActor(helpRightButton);
				}
			} else if (actor == helpRightButton)
			{
				if (Firing.music != null)
				{
					Firing.music.clickButton();
				}
				// On the last page, a right click only plays the click sound.
				if (pageIndex == pageCount - 1)
				{
				} else
				{
					pageIndex++;
					helpPage.remove();
					helpPage = new Image(Data.LoadTextureRegion("data/screen/help",
							"help" + (pageIndex + 1) + "-show"));

					helpPage.width = 480;
					helpPage.height = 320;
					helpPage.x = 0;
					helpPage.y = 0;
					stage.addActor(helpPage);

					helpRightButton.remove();
					helpRightButton = new CreateActor().createImage("data/screen/help", "helpright",
							"helprightdown");
					helpRightButton.width = 28;
					helpRightButton.height = 51;
					helpRightButton.x = 480 - helpRightButton.width - 10f;
					helpRightButton.y = 160f - helpRightButton.height / 2;
					helpRightButton.setClickListener(helpClickListener);
					stage.addActor(helpRightButton);

					// The left arrow, parked off-stage on the first page, comes back above the page.
					helpLeftButton.x = 10;
					helpLeftButton.y = 160f - helpLeftButton.height / 2;
					helpLeftButton.remove();
					stage.addActor(helpLeftButton);
					// Reaching the last page moves the right arrow off the stage and removes it,
					// and adds a new back button at (345, 26).
					if (pageIndex == (pageCount - 1))
					{
						helpRightButton.x = 2222f;
						helpRightButton.y = 2222f;

						helpBackButton.remove();
						helpBackButton = new CreateActor().createImage("data/screen/help",
								"helpbackdown", "helpback");
						helpBackButton.width = 100;
						helpBackButton.height = 40;

						helpBackButton.x = 480 - helpBackButton.width - 35;
						helpBackButton.y = 26;
						helpBackButton.setClickListener(helpClickListener);
						stage.addActor(helpBackButton);
						helpRightButton.remove();
					}

				}
			} else if (actor == helpBackButton)
			{
				if (Firing.music != null)
				{
					Firing.music.clickButton();
				}
				// The back button switches the game to a new MenuScreen.
				Firing.game.setScreen(new MenuScreen());
			}
		}
	};
}
