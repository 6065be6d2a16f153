/*
 * Shows the About screen. A fixed background sits under a wrapped, centred label with the app
 * name, version and about text, which scrolls upward from below the stage and starts over once it
 * has left the top. The constructor records the previous screen, makes itself Firing.htcScreen and
 * builds a 480 by 320 stage. Each update call moves the scroll, clears the screen, then acts and
 * draws the stage.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.R;
import com.valrorio.app.base.utils.SystemComm;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;

public class AboutScreen extends HtcScreen
{
	private Group rootGroup = null;
	private Group overlayGroup = null;
	private BitmapFont font = Data.LoadBitmapFont("data/screen/about.fnt");
	/**
	 * Distance the label has risen. Its y is -height + scrollY, so at 0 the label's top edge sits
	 * on the bottom of the stage.
	 */
	private float scrollY = 0;
	private Label aboutLabel = null;
	private LabelStyle labelStyle;
	
	public AboutScreen()
	{
		Firing.screenIndex = 2;//关于界面
		// Must come before htcScreen is replaced, or the previous screen would be lost.
		Firing.oldScreen = Firing.htcScreen;
		Firing.htcScreen = this;
		
		stage = new Stage(480, 320, true); 
		//加载关于界面的背景
		{	
			Image image_bg = new Image(Data.LoadTextureRegion("data/screen/menu", "rolebg"));
			image_bg.x = 0;
			image_bg.y = 0;
			image_bg.width = 480;
			image_bg.height = 320;			
			stage.addActor(image_bg);
		}
		
		{	
			labelStyle = new LabelStyle(font, Color.WHITE);
			String appName =  Firing.mActivity.getResources().getString(R.string.app_name);
			String about2 = Firing.mActivity.getResources().getString(R.string.about2);
			String message = appName + SystemComm.getVersionName(Firing.mActivity) + "\n"
				    + about2;
			font.setScale(0.5f);								
			aboutLabel = new Label(message, labelStyle);	
			aboutLabel.setAlignment(1);// 居中
			aboutLabel.width = 240;		
			// Width 240 at x 220 places the text between x 220 and 460 of the 480-wide stage.
			aboutLabel.x = 220;
			aboutLabel.y = -aboutLabel.height + scrollY;
			aboutLabel.setWrap(true);					
			stage.addActor(aboutLabel);
		}
		
		Gdx.input.setInputProcessor(stage);
	}
	
	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(stage);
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
	public void resume()
	{
	
	}

	@Override
	public void resize(int width, int height)
	{
		
	}
	//关于界面
	@Override
	protected final void update(float deltaTime)
	{	
		// Rises 40 units per second. A label 200 high goes from y -200 to 320 in 520 units, which
		// takes 13 seconds.
		scrollY += deltaTime * 40f;
		
		aboutLabel.y = -aboutLabel.height + scrollY;
		
		LogUtil.e("bale y="+aboutLabel.y);
		
		// Restarts once the label's bottom has risen past the top of the 320-unit stage.
		if(aboutLabel.y >= 320){	
			// Setting scrollY back to 0 drops the label below the stage again, so the text
			// repeats.
			scrollY = 0;
		}
				
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);//清屏
		
		//绘制关于界面
        stage.act(deltaTime);
        stage.draw();

	}

	@Override
	public void dispose()
	{
		// Only the stage is released here.
		stage.dispose();
	}
}
