/*
 * Builds scene2d dialog overlays on one Stage: difficulty choice, settings, level statistics, a
 * back-to-menu or exit confirmation, game over and game won. Each builder makes a named Group,
 * mostly starts it with a full-screen mask from addMaskBg, and scales textures through
 * ScreenUtil.getLocation. It positions the actors around the camera centre and adds the group to
 * the stage. Listener classes in this package keep this object and reach into its package-private
 * fields to remove groups by name or change screens. Only the confirmation dialog goes inside the
 * long-lived "dialog_group" made by the constructor, which clear() empties and drops.
 */
package com.valrorio.game.firing.screen.dialog;

import android.app.Activity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.R;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.CreateActor;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.ScreenUtil;

public class DialogUtil {
	/**
	 * Listeners such as ContinueGameListener and WeaponScreenListener use this stage to find and
	 * remove dialog groups by name.
	 */
	Stage stage = null;
	/**
	 * Holds only the back-or-exit dialog, and removeBackMenuOrExit searches here rather than on
	 * the stage. clear() sets it to null, so backMenuOrExit and removeBackMenuOrExit must run
	 * before clear().
	 */
	private Group group = null;
	/**
	 * Set by addDifficulty; EasyLevelListener and NormalLevelListener write the chosen difficulty
	 * into it before passing it to LoadScreen.
	 */
	GameNote gameNote;
	/**
	 * Reloaded from stored settings each time addSettingDialog runs; each flag picks whether its
	 * option button starts with the pressed or the bordered texture.
	 */
	boolean musicOn = true;
	boolean horRollbackOn = false;
	boolean verRollbackOn = false;
	Image musicButton = null;
	Image horRollbackButton = null;
	Image verRollbackButton = null;
	/**
	 * The difficulty buttons read these fields in touchDown and touchUp to swap their own
	 * textures, so they must be assigned before those buttons get touches.
	 */
	Image easyButton = null;
	Image normalButton = null;
	Image hardButton = null;
	
	/**
	 * The persistent group is added to the stage once here. Later dialogs are separate groups
	 * added beside it, except the back-or-exit dialog, which goes inside it.
	 */
	public DialogUtil(Stage stage){
		this.stage = stage;
		group = new Group("dialog_group");
		stage.addActor(group);
	}

	/**
	 * Stores gameNote before building the buttons so the level listeners can reach it. The hard
	 * button gets LoadScreenListener rather than a level listener.
	 */
	public  void  addDifficulty(final GameNote gameNote){
		Group group = new  Group("nandu");
		this.gameNote = gameNote;
		addMaskBg(group,stage);
		easyButton = new EasyDifficultyButton(this,
				 Data.LoadTextureRegion("data/screen/menu", "easy"));
		easyButton.setClickListener(  new EasyLevelListener(this));
		normalButton = new NormalDifficultyButton(this,Data.LoadTextureRegion("data/screen/menu", "putong"));
		normalButton.setClickListener(new NormalLevelListener(this));
		hardButton = new DifficultImage(this,Data.LoadTextureRegion("data/screen/menu", "difficult"));
		hardButton.setClickListener(new LoadScreenListener(this));
		float width = stage.getCamera().viewportWidth;
		float height = stage.getCamera().viewportHeight;
		float x = stage.getCamera().position.x;
		float y = stage.getCamera().position.y;
		// ScreenUtil.getLocation rewrites the vector in place, and the result becomes the scaled
		// size; the button's left edge then sits half its width left of the camera centre.
		Vector2 vector2 = new Vector2(easyButton.width, easyButton.height);
		ScreenUtil.getLocation(vector2);
		easyButton.width = vector2.x;
		easyButton.height = vector2.y;
		easyButton.x = x - easyButton.width/2;
		// Vertical layout in multiples of each button's height. With all three 60 high, easy spans
		// centre+80 to +140, normal -30 to +30 and hard -140 to -80, leaving a 50 gap between
		// buttons.
		easyButton.y =  y+easyButton.height* 4/3;
		
		vector2 = new Vector2(normalButton.width, normalButton.height);
		ScreenUtil.getLocation(vector2);
		normalButton.width = vector2.x;
		normalButton.height = vector2.y;
		// All three buttons take x from easyButton's width, so their left edges line up even when
		// the scaled widths differ.
		normalButton.x = x - easyButton.width/2;
		normalButton.y =  y - normalButton.height / 2;
		
		vector2 = new Vector2(hardButton.width, hardButton.height);
		ScreenUtil.getLocation(vector2);
		hardButton.width = vector2.x;
		hardButton.height = vector2.y;
		hardButton.x = x - easyButton.width/2;
		hardButton.y =  y - hardButton.height*7/3;
		
		group.addActor(easyButton);
		group.addActor(normalButton);
		group.addActor(hardButton);
		stage.addActor(group);
	}

	
	/**
	 * Puts the mask at the bottom-left corner of the camera view and sizes it to the whole stage.
	 * Callers add it first, so the group's later children draw above it.
	 */
	public  static  void addMaskBg(Group group ,Stage stage){
		Image  maskImage  = new  Image ( Data.LoadTextureRegion("data/screen/menu", "mengcen"));
		// The int cast applies before the division, so fractions are dropped. For example, camera
		// x 400 with viewport width 801 gives 400 - 400 = 0.
		int x = (int)stage.getCamera().position.x-(int)stage.getCamera().viewportWidth/2;
		int y = (int)stage.getCamera().position.y-(int)stage.getCamera().viewportHeight/2;
		maskImage.x  = x+0;
		maskImage.y =  y+0;
		maskImage.setClickListener(new  BlankClickListener());
		LogUtil.i(maskImage.x+"y="+maskImage.y+"  viewportWi="+stage.getCamera().viewportWidth+"  viewportHeigth="+stage.getCamera().viewportHeight);
		maskImage.width = stage.width();
		maskImage.height = stage.height();
		group.addActor(maskImage);
	}


	/**
	 * Unlike the other builders, it draws its own full-viewport background with a
	 * NoopClickListener instead of calling addMaskBg. It then adds three option toggles, their
	 * labels and a close button.
	 */
	public void  addSettingDialog(){
		LogUtil.i("add exit dialogfffffffffffffffffffffffffffffff");
		Group group = new Group("setting");
		musicOn = DataUtil.readSettingValue("MUSIC_SWITCH");
		horRollbackOn = DataUtil.readSettingValue("HOR_ROLLBACK");
		verRollbackOn = DataUtil.readSettingValue("VER_ROLLBACK");
		Image settingDg = new Image(Data.LoadTextureRegion("data/screen/menu", "rolebg"));
		Image settingDgImg = new Image(Data.LoadTextureRegion("data/screen/menu", "mengcen"));
		// settingDg covers the whole viewport; settingDgImg is a 3/4 panel centred on the camera. For an
		// 800x480 viewport the panel is 600x360, at centre minus 300 and 180.
		settingDg.x = stage.getCamera().position.x - stage.getCamera().viewportWidth /2 ;
		settingDg.y = stage.getCamera().position.y - stage.getCamera().viewportHeight /2;
		settingDgImg.width = stage.getCamera().viewportWidth * 3/4;
		settingDgImg.height = stage.getCamera().viewportHeight * 3/4;
		settingDgImg.x = stage.getCamera().position.x - settingDgImg.width / 2;
		settingDgImg.y = stage.getCamera().position.y - settingDgImg.height / 2;
		settingDg.width = stage.getCamera().viewportWidth;
		settingDg.height = stage.getCamera().viewportHeight;
		settingDg.setClickListener(new NoopClickListener(
				this));
		
		group.addActor(settingDg);
		group.addActor(settingDgImg);
		
		// Each option shows "optionpressed" when its flag is true and "optionborder" when false.
		// Each toggle listener gets this object so it can reach the flag and button fields.
		if (musicOn) {
			musicButton = new Image(Data.LoadTextureRegion("data/screen/load", "optionpressed"));
		} else {
			musicButton = new Image(Data.LoadTextureRegion("data/screen/load", "optionborder"));
		}
		musicButton.setClickListener(new  MusicToggleListener(this));
		if (horRollbackOn) {
			horRollbackButton = new Image(Data.LoadTextureRegion("data/screen/load", "optionpressed"));
		} else {
			horRollbackButton = new Image(Data.LoadTextureRegion("data/screen/load", "optionborder"));
		}
		horRollbackButton.setClickListener(new  HorRollbackToggleListener(this));
		if (verRollbackOn) {
			verRollbackButton = new Image(Data.LoadTextureRegion("data/screen/load", "optionpressed"));
		} else {
			verRollbackButton = new Image(Data.LoadTextureRegion("data/screen/load", "optionborder"));
		}
		verRollbackButton.setClickListener(new  VerRollbackToggleListener(this));

		
		Image closeBtn = new CreateActor().createImage("data/screen/menu", "backpressed", "back");
		closeBtn.setClickListener(new CloseSettingListener(this));
		
		float x = stage.getCamera().position.x;
		float y = stage.getCamera().position.y;
		BitmapFont font = Data.LoadBitmapFont("data/screen/data.fnt", "data/screen/data.png");
		LabelStyle lableStyle = new LabelStyle(font,null);
		
		String musicTxt = "";
		String horRollbackTxt = "";
		String verRollbackTxt = "";
		// When Firing.window is true, no Android resources are read and all three labels get empty
		// text.
		if (!Firing.window) {
			musicTxt = Firing.mActivity.getResources().getString(R.string.musicopen);
			horRollbackTxt = Firing.mActivity.getResources().getString(R.string.hor);
			verRollbackTxt = Firing.mActivity.getResources().getString(R.string.ver);
		}
		Label musicLabel = new Label(musicTxt,lableStyle);
		Label  horRollbackLabel = new Label(horRollbackTxt,lableStyle);
		Label  verRollbackLabel = new Label(verRollbackTxt,lableStyle);
		// Buttons stack at x+24, all shifted 8 down: music's bottom is one button-height above
		// y-8, horizontal's at y-8, and vertical's one own-height below. Each label sits at x-90,
		// raised half its height above its button's bottom.
		musicButton.x = x + 24;
		musicButton.y = musicButton.height + y - 8;
		horRollbackButton.x = x + 24;
		horRollbackButton.y = y - 8;
		verRollbackButton.x = x + 24;
		verRollbackButton.y = y - verRollbackButton.height - 8;
		
		musicLabel.x = x - 90;
		musicLabel.y = musicButton.y + musicLabel.height/2;
		horRollbackLabel.x = x - 90;
		horRollbackLabel.y = horRollbackButton.y + horRollbackLabel.height/2;
		verRollbackLabel.x = x - 90;
		verRollbackLabel.y = verRollbackButton.y + verRollbackLabel.height/2;
		
		
		// Only the close button is rescaled through ScreenUtil; the three option buttons keep
		// their texture size.
		Vector2 vector2 = new Vector2(closeBtn.width, closeBtn.height);
		ScreenUtil.getLocation(vector2);
		closeBtn.width = vector2.x;
		closeBtn.height = vector2.y;
		
		// The close button's left edge is two thirds of its width right of centre and its bottom
		// three heights below centre; a 60x45 button lands at x+40, y-135.
		closeBtn.x = x + closeBtn.width * 2 / 3 ;
		closeBtn.y = y - closeBtn.height * 3;
		// Added after the two backgrounds so the controls draw on top of them.
		group.addActor(musicButton);
		group.addActor(horRollbackButton);
		group.addActor(verRollbackButton);
		group.addActor(closeBtn);
		group.addActor(musicLabel);
		group.addActor(horRollbackLabel);
		group.addActor(verRollbackLabel);
		stage.addActor(group);
	}
	
	/**
	 * ContinueGameListener and WeaponScreenListener look up the name "statistic" to close this
	 * dialog.
	 */
	public void  addStatistic(int score ,  int  gold){
		Group group = new Group("statistic");
		addMaskBg(group,stage);
		Image statisticDgImg = new Image(Data.LoadTextureRegion("data/screen/menu", "mengcen"));
		float x = stage.getCamera().position.x;
		float y = stage.getCamera().position.y;
		LogUtil.i("想 zhi ="+x);
		LogUtil.i("想 zhi ="+y);
		LogUtil.i("想 zhi ="+stage.getCamera().viewportHeight);
		// The panel is a fixed 280x220, not scaled, centred on the camera, so its left edge is
		// centre-140 and its bottom is centre-110.
		float dialogW = 140 * 2;
		float dialogH = 110 * 2;
		statisticDgImg.width = 280;
		statisticDgImg.height = 220;
		Vector2 vector2 = new Vector2(x - dialogW / 2, y - dialogH / 2);
		statisticDgImg.x = vector2.x;
		statisticDgImg.y = vector2.y;
		BitmapFont font = Data.LoadBitmapFont("data/screen/data.fnt", "data/screen/data.png");
		// Font scale follows the real screen width: 1200 px gives 1.0 and 800 px about 0.67.
		font.setScale(Gdx.graphics.getWidth()/1200.f);
		LabelStyle lableStyle = new LabelStyle(font,null);
		
		String sc = "";
		String nowsc = "";
		if (!Firing.window) {
			sc = Firing.mActivity.getResources().getString(R.string.kill_man);
			nowsc = Firing.mActivity.getResources().getString(R.string.win_gold);
		}
		Label scorelab = new Label(sc,lableStyle);
		Label nowscorelab = new Label(nowsc,lableStyle);
		Label scorenum = new Label(score+"",lableStyle);
		Label nowscorenum = new Label(gold+"",lableStyle);
		// Text labels start 50 right of the panel's left edge and numbers at centre+30; the first
		// row is at centre+40, the second at centre.
		Vector2 sclabel = new Vector2(x - dialogW / 2 + 50, y + 40);
		Vector2 nowsclabel = new Vector2(x - dialogW / 2 + 50, y );
		Vector2 scnum = new Vector2(x+ 30, y + 40);
		Vector2 nowscnum = new Vector2(x + 30, y);
		scorelab.x = sclabel.x;
		scorelab.y = sclabel.y;
		nowscorelab.x = nowsclabel.x;
		nowscorelab.y = nowsclabel.y;
		scorenum.x = scnum.x;
		scorenum.y = scnum.y;
		nowscorenum.x = nowscnum.x;
		nowscorenum.y = nowscnum.y;
		
		Image continueButton = new CreateActor().createImage("data/screen/menu", "continuepressed", "continuegame");
		continueButton.setClickListener(new  ContinueGameListener(this));
		Image equipmentButton = new CreateActor().createImage("data/screen/load", "weaponpressed", "weapon");
		equipmentButton.setClickListener(new  WeaponScreenListener(this));
		vector2 = new Vector2(continueButton.width, continueButton.height);
		ScreenUtil.getLocation(vector2);
		continueButton.width = vector2.x;
		continueButton.height = vector2.y;
		// Continue is centred in the panel's left half: a 100-wide button gets x = centre-140+20 =
		// centre-120. Its bottom is 40 above the panel's bottom, at centre-70.
		vector2 = new Vector2(x - dialogW / 2 + (dialogW/2 - continueButton.width)/2, y - dialogH / 2 + 40);
		continueButton.x = vector2.x;
		continueButton.y = vector2.y;
		
		vector2 = new Vector2(equipmentButton.width, equipmentButton.height);
		ScreenUtil.getLocation(vector2);
		equipmentButton.width = vector2.x;
		equipmentButton.height = vector2.y;
		// Equipment is centred in the right half: the same 100 width gives x = centre+20.
		vector2 = new Vector2(x +(dialogW/2 - equipmentButton.width)/2, y - dialogH / 2 + 40);
		equipmentButton.x = vector2.x;
		equipmentButton.y = vector2.y;
		group.addActor(statisticDgImg);
		group.addActor(scorelab);
		group.addActor(nowscorelab);
		group.addActor(scorenum);
		group.addActor(nowscorenum);
		group.addActor(continueButton);
		group.addActor(equipmentButton);

		stage.addActor(group);
	}

	/**
	 * menu_exit == 1 selects the "backmenu" title texture and any other value "exitgame"; both
	 * menu_exit and activity go on to ConfirmExitListener. With a null stage it only logs.
	 */
	public void  backMenuOrExit(int menu_exit,Activity activity){

		if (stage != null) {
			Group group = new Group("backorexit");
			addMaskBg(group, stage);
			Image backOrExitDg = new Image(Data.LoadTextureRegion("data/screen/menu", "dialog-bg"));
			Image sureButton = new CreateActor().createImage("data/screen/menu", "surepressed", "sure");
			Image cancelButton = new CreateActor().createImage("data/screen/menu", "cancelpressed", "cancel");
			cancelButton.setClickListener(new CancelExitListener(this));
			sureButton.setClickListener(new ConfirmExitListener(this,
					menu_exit, activity));
			// Both buttons take the scaled size of the sure texture, so cancel is drawn at sure's
			// size whatever its own texture measures.
			Vector2 vector2 = new Vector2(sureButton.width, sureButton.height);
			ScreenUtil.getLocation(vector2);
			cancelButton.width = vector2.x;
			cancelButton.height = vector2.y;
			sureButton.width = vector2.x;
			sureButton.height = vector2.y;
			LogUtil.i("cancel width=" + cancelButton.width);
			LogUtil.i("ok  width=" + sureButton.width);
			vector2 = new Vector2(backOrExitDg.width, backOrExitDg.height);
			ScreenUtil.getLocation(vector2);
			backOrExitDg.width = vector2.x;
			backOrExitDg.height = vector2.y;
			LogUtil.i("dialogBg.width" + backOrExitDg.width
					+ "dialogBg.height" + backOrExitDg.height);
			LogUtil.i("dialogBg.width" + vector2.x + "dialogBg.height"
					+ vector2.y);
			// The background is centred on the camera after scaling. Both buttons sit 10*scaleY
			// above its bottom, sure 15*scaleX in from the left and cancel 15*scaleX in from the
			// right.
			float x = stage.getCamera().position.x - backOrExitDg.width / 2;
			float y = stage.getCamera().position.y - backOrExitDg.height / 2;
			backOrExitDg.x = x;
			backOrExitDg.y = y;
			cancelButton.x = backOrExitDg.x + backOrExitDg.width
					- cancelButton.width - 15 * ScreenUtil.scaleX;
			cancelButton.y = backOrExitDg.y + 10 * ScreenUtil.scaleY;
			sureButton.x = backOrExitDg.x + 15 * ScreenUtil.scaleX;
			sureButton.y = backOrExitDg.y + 10 * ScreenUtil.scaleY;
			Image titleImage = null;
			if (menu_exit == 1) {
				titleImage = new Image(Data.LoadTextureRegion(
						"data/screen/menu", "backmenu"));

			} else {
				titleImage = new Image(Data.LoadTextureRegion(
						"data/screen/menu", "exitgame"));
			}
			titleImage.x = backOrExitDg.x + 21 * ScreenUtil.scaleX;
			titleImage.y = backOrExitDg.y + 109 * ScreenUtil.scaleY;
			// The English back-to-menu title is drawn lower, 82 instead of 109 scaled units above
			// the background's bottom.
			if (Firing.language.equals("en") && menu_exit == 1) {
				titleImage.y = backOrExitDg.y + 82 * ScreenUtil.scaleY;
			}
			// The title is scaled by ScreenUtil's factors directly rather than through
			// getLocation.
			titleImage.width *= ScreenUtil.scaleX;
			titleImage.height *= ScreenUtil.scaleY;
			group.addActor(backOrExitDg);
			group.addActor(titleImage);
			group.addActor(sureButton);
			group.addActor(cancelButton);
			// Added to the persistent group, not the stage, which is where removeBackMenuOrExit
			// looks for it.
			this.group.addActor(group);

		} else {
			LogUtil.i(" 对话框   stage  对象为空");
		}
	}
	
	public void  addMessage(String message){
		
		
		
	}

	/**
	 * Looks the actor up by name on the stage; GameOverMenuListener passes "gameover".
	 */
	public void  removeDialog(String name){
		Actor dialog = stage.findActor(name);
		stage.removeActor(dialog);
	}

	public void  gameOver(){
		Group group = new Group("gameover");
		addMaskBg(group,stage);
		Image gameOverDg = new Image(Data.LoadTextureRegion("data/screen/menu", "mengcen"));
		Image restartButton = new CreateActor().createImage("data/screen/load", "replaypressed", "replay");
		Image menuButton = new CreateActor().createImage("data/screen/load", "menupressed", "menu");
		restartButton.setClickListener(new  GameOverRestartListener(this));
		menuButton.setClickListener(new  GameOverMenuListener(this));
		
		
		BitmapFont titFont = Data.LoadBitmapFont("data/screen/data.fnt", "data/screen/data.png");
		titFont.setScale(0.8f);
		LabelStyle lableStyle = new LabelStyle(titFont,null);
		Label gameOverLab = new Label("Game Over",lableStyle);
		// The int casts drop any fraction of the camera centre before positioning.
		int centerX =(int) stage.getCamera().position.x;
		int centerY = (int)stage.getCamera().position.y;
		// Fixed 280x180 panel, centred. The label is centred horizontally, with its bottom one
		// label-height above centre.
		gameOverDg.width = 280;
		gameOverDg.height = 180;
		gameOverDg.x = centerX - gameOverDg.width / 2;
		gameOverDg.y = centerY - gameOverDg.height / 2;
		
		gameOverLab.x = centerX -gameOverLab.width/2;
		gameOverLab.y = centerY + gameOverLab.height;
		
		Vector2 vector2 = new Vector2(restartButton.width, restartButton.height);
		ScreenUtil.getLocation(vector2);
		restartButton.width = vector2.x;
		restartButton.height = vector2.y;
		
		vector2 = new Vector2(menuButton.width, menuButton.height);
		ScreenUtil.getLocation(vector2);
		menuButton.width = vector2.x;
		menuButton.height = vector2.y;
		
		// Restart's right edge is 20 left of centre and menu's left edge 30 right of it, both
		// bottoms 50 below centre; a 100-wide restart sits at centre-120.
		restartButton.x = centerX - restartButton.width - 20;
		restartButton.y = centerY - 50;
		menuButton.x = centerX + 30;
		menuButton.y = centerY - 50;
		group.addActor(gameOverDg);
		group.addActor(gameOverLab);
		group.addActor(restartButton);
		group.addActor(menuButton);
		stage.addActor(group);
	}

	/**
	 * Fixed 220x140 panel named "gamewin"; the label text comes from Android resources only when
	 * Firing.window is false.
	 */
	public void  wingame(){
		Group group = new Group("gamewin");
		addMaskBg(group,stage);
		
		Image gameWinDg = new Image(Data.LoadTextureRegion("data/screen/menu", "mengcen"));
		Image  menuButton = new CreateActor().createImage("data/screen/menu", "surepressed", "sure");
		menuButton.setClickListener(new  GameWinMenuListener(this));
		
		BitmapFont titFont = Data.LoadBitmapFont("data/screen/data.fnt", "data/screen/data.png");
		titFont.setScale(0.8f);
		LabelStyle lableStyle = new LabelStyle(titFont,null);
		String winTip = "";
		if (!Firing.window) {
			winTip = Firing.mActivity.getResources().getString(R.string.win_game);
		}
		Label gameWinLab = new Label(winTip,lableStyle);
		int centerX =(int) stage.getCamera().position.x;
		int centerY = (int)stage.getCamera().position.y;
		gameWinDg.width = 220;
		gameWinDg.height = 140;
		gameWinDg.x = centerX - gameWinDg.width / 2;
		gameWinDg.y = centerY - gameWinDg.height / 2;
		
		gameWinLab.x = centerX -gameWinLab.width/2;
		// Label bottom is one third of its height above centre. The sure button is centred with
		// its bottom 1.5 heights below, so 40 high gives centre-60.
		gameWinLab.y = centerY + gameWinLab.height/3;
		Vector2 vector2 = new Vector2(menuButton.width, menuButton.height);
		ScreenUtil.getLocation(vector2);
		menuButton.width = vector2.x;
		menuButton.height = vector2.y;
		menuButton.x = centerX - menuButton.width / 2;
		menuButton.y = centerY - menuButton.height * 3/2;

		group.addActor(gameWinDg);
		group.addActor(gameWinLab);
		group.addActor(menuButton);
		stage.addActor(group);
	}


	/**
	 * Searches the persistent group, not the stage. A missing dialog is ignored, so a second
	 * cancel click does nothing.
	 */
	public  void  removeBackMenuOrExit(){
		Actor dialog = group.findActor("backorexit");
		if(dialog!=null){
			group.removeActor(dialog);
		}
	}

	/**
	 * Removes every child of the persistent group and nulls it; the null check makes repeat calls
	 * no-ops. Groups added straight to the stage are not touched.
	 */
	public void clear(){
		if (group != null) {
			group.clear();
			group = null;
		}
	}
	
}
