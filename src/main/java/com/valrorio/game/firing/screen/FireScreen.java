/*
 * Runs the shooting level's screen. The constructor copies the game note into HUD values, sets up
 * a stage whose camera starts at (400, 160), and works out pixel positions for the HUD text. Setup
 * needs three calls in order: the constructor, then loadFireBg (which creates the Control and
 * Particles), then loadUi (which builds the buttons and starts the Control); update relies on all
 * three. Each frame, update turns the pause flags into a zero or real game time for the Control,
 * animates the gun and crosshair after a shot, pins every UI image to the camera's lower-left
 * corner, and then draws the stage with the HUD text on top. The public static isRun and
 * isHurdleRun flags can be changed from outside, and update reads them every frame.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.AdUtil;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firemain.R;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.control.Control;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.figure.ParticleActor;
import com.valrorio.game.firing.particle.Particles;
import com.valrorio.game.firing.screen.dialog.DialogUtil;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.CreateActor;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.FiringContent;

/**
 * 炮弹屏幕
 *
 */
public class FireScreen extends HtcScreen
{
	public static int screenIndex = 0;
	/**
	 * False while the settings dialog is open: update then freezes game time and pauses the
	 * Control, and the back key closes the "setting" dialog and sets this back to true.
	 */
	public static boolean isRun = true;
	/**
	 * False pauses the Control and freezes game time apart from isRun; show sets it back to true.
	 */
	public static boolean isHurdleRun = true;
	/**
	 * Ratio of real screen pixels to the 480 x 320 design, used to place the HUD text.
	 */
	private float scaleX;
	private float scaleY;

	private Image weaponButton;
	private Image yaoxiangButton;
	/** 暂停按钮 */
	Image settingButton;
	/** 炮台 */
	Image cannonButton;
	/** 枪 */
	Image gunImage;
	/** 枪口火光装饰 */
	private Image decorImage;
	/** 开枪按钮 */
	Image shotButton;
	/** 备用按钮 */
	private Image backupButton;
	/** 准心 */
	private Image crossImage;
	/** 等级 血条 边框 */
	Image rankImage, bloodGreen;

	private Image bloodBorder;
	
	/** 血条宽 */
	int bloodWidth;

	private ParticleActor particleActor;

	private Vector2 promptPosition = null;
	/**
	 * Counter kept under "prompt_num" in the "game_note" preferences; the gold prompt is added to
	 * the stage only while it is below 3.
	 */
	int promptNum = 0;
	/**
	 * When true, update marks the prompt actor for removal on every frame instead of adding it.
	 */
	boolean promptHidden = false;

	/**
	 * HUD text positions in screen pixels, set once in the constructor.
	 */
	Vector2 goldPos, hurdlePos, danJiaPos, cannonPos, medicinePos, callPos,
			livesPos, extraPos;

	BitmapFont font;
	private SpriteBatch batch;
	Control control;
	Particles particles;
	DialogUtil dialogUtil;
	private GameNote gameNote;
	private Preferences preferences = null;
	/**
	 * Index 0 holds the "gunbig" region and index 1 the "gunsmall" one; update switches the gun
	 * image between them.
	 */
	private TextureRegion[] gunRegions = new TextureRegion[2];
	/**
	 * stepTime divides the time since the last shot into animation steps, and lastStep remembers
	 * the step already applied, so the gun region changes only when the step changes.
	 */
	float stepTime = 0;
	private int lastStep = 0;
	private String screenDir = "data/screen/";
	private FileHandle screenDirFile = Gdx.files.internal(screenDir);
	private String hurdleText = "";

	// 屏幕属性
	public static float DeltaTime = 0;
	private DataChangedListener dataChangedListener;
	/**
	 * Layout size in stage units (480 x 320) that renderLoaction places the UI within; the
	 * constructor sets both.
	 */
	int designWidth, designHeight;
	Camera camera;

	/**
	 * 构造函数
	 * 
	 * @param gameNote
	 *            游戏记录
	 */
	public FireScreen(GameNote gameNote)
	{
		LogUtil.i("new FireScreen() ");
		// The Control receives this listener in loadFireBg, so changes to its data reach this
		// screen.
		dataChangedListener = new FireScreenDataListener(this);
		Firing.screenIndex = 0;
		if (Firing.haveCore && AdUtil.isOfferOn(Firing.mActivity))
		{
			AdUtil.getPoints(Firing.mActivity);
		}
		// Registers this screen as the current one and keeps the screen it replaces.
		Firing.oldScreen = Firing.htcScreen;
		Firing.htcScreen = this;
		this.batch = new SpriteBatch();
		// HUD values are copied once from the note; gold is kept as text and parsed in update to
		// decide on the prompt.
		goldText = "" + gameNote.getGold();
		hurdleNum = gameNote.getHurdle();
		danJiaValue = gameNote.getDanJiaValue();
		cannonText = "" + gameNote.getCannon();
		medicineText = "" + gameNote.getMedicine();
		callText = "" + gameNote.getCall();

		// 设置舞台的长和宽，自动调整缩放
		stage = new Stage(FiringContent.STAGE_WIDTH, FiringContent.STAGE_HEIGHT, true);

		// 使用stage的camera
		camera = stage.getCamera();
		
		// The camera views CAMERA_WIDTH x CAMERA_HEIGHT of the stage and starts at (400, 160);
		// renderLoaction reads this position every frame.
		camera.viewportWidth = FiringContent.CAMERA_WIDTH;
		camera.viewportHeight = FiringContent.CAMERA_HEIGHT;
		camera.position.x = 400;
		camera.position.y = 160;

		designWidth = 480;
		designHeight = 320;

		Gdx.input.setInputProcessor(stage);

		if (!Firing.window)
		{
			// Label drawn before the level number; when Firing.window is true it stays empty, so
			// only the number is drawn.
			hurdleText = Firing.mActivity.getResources().getString(
					R.string.guanka);
		}
		this.gameNote = gameNote;
		// 加载枪相关
		TextureRegion gunSmallRegion = Data.LoadTextureRegion("data/screen/load",
				"gunsmall");
		gunRegions[0] = Data.LoadTextureRegion("data/screen/load",
				"gunbig");
		gunRegions[1] = gunSmallRegion;

		// 提示信息
		TextureRegion[][] regions = Data.LoadTextureRegions("data/screen/load",
				"prompt", 40, 32);
		// Built from the first row of 40 x 32 cells cut from the "prompt" region.
		particleActor = new ParticleActor(regions[0], "", 0.3f, 0);
		promptPosition = new Vector2(381, 160);

		preferences = Gdx.app.getPreferences("game_note");

		promptNum = preferences.getInteger("prompt_num");

		// These locals shadow the int fields and hold the same values, so the divisions below are
		// done in float.
		float designWidth = 480.0f;
		float designHeight = 320.0f;
		// The batch draws in screen pixels, so each HUD position is given on the 480 x 320 design
		// and then scaled; on a 960 x 640 display both scales are 2, and goldPos becomes (556,
		// 616).
		this.scaleX = (float) ((Gdx.graphics.getWidth() * 1.0) / designWidth);
		this.scaleY = (float) ((Gdx.graphics.getHeight() * 1.0) / designHeight);
		goldPos = new Vector2();
		goldPos.x = 278 * scaleX;
		goldPos.y = (designHeight - 12) * scaleY;

		hurdlePos = new Vector2();
		hurdlePos.x = 358 * scaleX;
		hurdlePos.y = (designHeight - 12) * scaleY;

		danJiaPos = new Vector2();
		danJiaPos.x = 234 * scaleX;
		danJiaPos.y = 18 * scaleY;

		cannonPos = new Vector2();
		cannonPos.x = 28 * scaleX;
		cannonPos.y = 23 * scaleY;

		medicinePos = new Vector2();
		medicinePos.x = 122 * scaleX;
		medicinePos.y = 22 * scaleY;

		callPos = new Vector2();
		callPos.x = 18 * scaleX;
		callPos.y = 88 * scaleY;

		livesPos = new Vector2();
		livesPos.x = 188 * scaleX;
		livesPos.y = (designHeight - 12) * scaleY;

		extraPos = new Vector2();
	}

	/**
	 * Centre of the muzzle decoration in design units; update moves it with the shot step and
	 * danJiaValue, and renderLoaction adds the camera offset.
	 */
	float decorX = 298;
	float decorY = 33;

	/** dangjia 数字 */
	int danJiaValue;

	/**
	 * Seconds since the last shot; restartShotAnimation sets it to 0. The high start value makes
	 * the crosshair show "cross" until the first shot, unless the attack interval is about 9.92 s
	 * or longer.
	 */
	float attackTimer = 10.02f;

	/** 是否处于持续射击状态 */
	boolean isAttacking = false;

	@Override
	protected final void update(float delta)
	{
		// Game time for this frame stays equal to delta only while isGoing and both run flags are
		// true; otherwise it is 0.
		DeltaTime = delta;
		// 游戏暂停时时间不前进
		if (!isGoing)
		{
			DeltaTime = 0;
		}
		// 设置屏幕
		if (!isRun)
		{
			DeltaTime = 0;
			// The Control is paused on every frame while the settings are open, and the back key
			// is caught so that it closes the dialog instead of going to the system.
			control.pause();
			Gdx.input.setCatchBackKey(true);
			if (Gdx.input.isKeyPressed(Keys.BACK))
			{
				if (Firing.music != null)
				{
					Firing.music.clickButton();
				}
				// Closing the dialog and setting isRun here lets the next frame resume the
				// Control.
				dialogUtil.removeDialog("setting");
				isRun = true;
				Gdx.input.setCatchBackKey(false);
			}
		} else
		{
			control.resume();
		}
		// Checked after isRun, so a level pause overrides the resume above; the Control resumes
		// only when neither flag holds it.
		if (!isHurdleRun)
		{
			DeltaTime = 0;
			control.pause();
		} else if (isRun)
		{
			control.resume();
		}

		// 更新相关数据值
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// The Control advances by the game time, which may be zero, but the shot animation and
		// stage.act below use the raw delta, so they keep running while paused.
		control.update(DeltaTime);
		// 一直处于按下状态，就射击
		if (isAttacking)
		{
			// Held fire: an attack is requested on every frame at the camera's centre.
			control.attack(camera.position.x, camera.position.y);
		}

		// 开枪装饰
		attackTimer += delta;
		// Only steps 0 to 2 act, and only when the step has changed; step 1 shows the small gun
		// and every other step shows the big one.
		int step = (int) (attackTimer / stepTime);
		if (step < 3 && step != lastStep)
		{
			lastStep = step;
			switch (step)
			{
			case 1:
				gunImage.setRegion(gunRegions[1]);
				// The 1.0 factor makes the division floating-point, so the ratio stays fractional:
				// with danJiaValue 5 and danJiaMax 10 this gives decorX 305 and decorY 59, and the
				// big-gun branch gives 307.5 and 60.
				decorX = (float) (294 + 1.0 * danJiaValue / danJiaMax * 22);
				decorY = (float) (78 - 1.0 * danJiaValue / danJiaMax * 38);
				break;
			default:
				gunImage.setRegion(gunRegions[0]);
				decorX = (float) (296 + 1.0 * danJiaValue / danJiaMax * 23);
				decorY = (float) (80 - 1.0 * danJiaValue / danJiaMax * 40);
				break;
			}
		}

		// 准心变换
		if (attackTimer > ControlData.attackTiming.getInterval() + 0.1)
		{
			// For up to 0.1 s past the attack interval after a shot, the crosshair shows
			// "crossfire"; after that it shows "cross".
			crossImage.setRegion(Data.LoadTextureRegion("data/screen/load",
					"cross"));
		} else
		{
			crossImage.setRegion(Data.LoadTextureRegion("data/screen/load",
					"crossfire"));
		}

		// UI positions are set before drawing, so they follow the camera's current position.
		renderLoaction();

		// The prompt appears while gold is above 3000, promptNum is below 3 and the prompt is not
		// hidden; goldText must hold a plain integer, or parseInt throws.
		if (Integer.parseInt(goldText.trim()) > 3000 && promptNum < 3
				&& particleActor != null && !promptHidden)
		{
			stage.addActor(particleActor);
		} else if (promptHidden)
		{
			particleActor.markToRemove(true);
		}
		// 绘制
		stage.draw();
		// Actions run after drawing, so any changes they make show on the next frame.
		stage.act(delta);
		// 绘制文字信息
		if (isRun && isHurdleRun)
		{
			// HUD text is drawn in its own batch after the stage, so it lies on top, and only
			// while neither flag pauses the game.
			batch.begin();
			final BitmapFont font = this.font;
			font.draw(batch, "$" + goldText, goldPos.x, goldPos.y);
			font.draw(batch, hurdleText + hurdleNum, hurdlePos.x, hurdlePos.y);
			font.draw(batch, "" + danJiaValue, danJiaPos.x, danJiaPos.y);
			font.draw(batch, "" + cannonText, cannonPos.x, cannonPos.y);
			font.draw(batch, "x" + medicineText, medicinePos.x, medicinePos.y);
			font.draw(batch, "x" + callText, callPos.x, callPos.y);
			font.draw(batch, "" + nowLives + "/" + maxLives, livesPos.x,
					livesPos.y);
			batch.end();
		}
	}

	int extraValue;
	int newHurdle;
	int hurdleCount;
	int nowLives;
	int maxLives;


	@Override
	public void dispose()
	{
		LogUtil.i("FireScreen dispose");
		// Clears the stage's actors before disposing it, then releases the HUD batch.
		stage.clear();
		stage.dispose();
		batch.dispose();
		LogUtil.i("FireScreen dispose");
	}

	@Override
	public void hide()
	{
		// Menu music plays when this screen is left, unless Firing.screenIndex is 2 at that
		// moment.
		if (Firing.music != null)
		{
			if (Firing.screenIndex != 2)
			{
				Firing.music.playMenu();
			}
		}

	}

	/**
	 * Denominator of the danJiaValue ratio that positions the muzzle decoration in update.
	 */
	int danJiaMax;

	/**
	 * 加载fire屏幕的游戏背景
	 */
	public void loadFireBg(String fileName)
	{
		// Added first, so the background sits under every actor added later, including the UI from
		// loadUi.
		Image fireBgImage = new Image(Data.LoadAtlasRegion("data/screen/load",
				fileName));
		fireBgImage.x = 0;
		fireBgImage.y = 0;
		fireBgImage.width = FiringContent.STAGE_WIDTH;
		fireBgImage.height = FiringContent.STAGE_HEIGHT;
		// 添加到舞台上,background 最底层
		stage.addActor(fireBgImage);

		// The Control and Particles are created here, so this must run before loadUi, which starts
		// the Control, and before the first update.
		control = new Control(stage, gameNote);
		control.setDataChangedListener(dataChangedListener);
		particles = new Particles(stage, control);

	}

	int killCount;
	int rewardMoney;

	/**
	 * 生成场景中的屏幕UI
	 */
	public void loadUi(int rank)
	{
		// 设置按钮
		settingButton = new SettingButtonImage(this, Data.LoadAtlasRegion(
				"data/screen/load", "setting"));
		settingButton.setClickListener(new SettingDialogClickListener(this));

		cannonButton = new PaoButtonImage(this, Data.LoadAtlasRegion(
				"data/screen/load", "pao"));
		cannonButton.setClickListener(new PaoParticleClickListener(this));

		// 枪
		gunImage = new Image(Data.LoadAtlasRegion(
				"data/screen/load", "gunbig"));

		gunImage.setClickListener(new FillBulletClickListener(this));

		// shot按钮
		shotButton = new ShotButtonImage(this,
				Data.LoadAtlasRegion("data/screen/load", "shot"));
		shotButton.setClickListener(new GunBigClickListener(this));
		// 准心
		crossImage = new Image(Data.LoadAtlasRegion(
				"data/screen/load", "cross"));
		// 军衔
		rankImage = new Image(Data.LoadAtlasRegion(
				"data/screen/load", "" + rank));
		// 血条
		bloodBorder = new Image(Data.LoadAtlasRegion(
				"data/screen/load", "bloodborder"));
		bloodGreen = new Image(Data.LoadAtlasRegion(
				"data/screen/load", "bloodgreen"));
		// Both bars are narrowed to four fifths of the green texture's width (100 becomes 80), and
		// bloodWidth keeps that width in whole pixels.
		bloodGreen.width = bloodBorder.width = 4 * bloodGreen.width / 5.0f;
		bloodWidth = (int) bloodGreen.width;

		yaoxiangButton = new CreateActor().createImage("data/screen/load", "yaoxiangpressed",
				"yaoxiang");
		yaoxiangButton.setClickListener(new DrugClickListener(this));

		// 备用按钮
		backupButton = new CreateActor().createImage( "data/screen/load",
				"backuppressed",
				"backup");
		backupButton.setClickListener(new CallParticleClickListener(this));
		// 装饰图
		decorImage = new Image(Data.LoadAtlasRegion("data/screen/load",
				"huatang"));
		decorImage.width = 14;
		decorImage.height = 14;

		// 武器系统
		weaponButton = new CreateActor().createImage( "data/screen/load", "wuqipressed",
				"wuqi");
		weaponButton.setClickListener(new EquipmentClickListener(this));

		// 加载字用来显示文本
		font = Data.LoadBitmapFont("data/screen/data.fnt",screenDir+"data.png");
		float design = 960.0f;
		// Font scale follows the screen width against a 960-pixel design: a screen 480 pixels wide
		// gives 0.5.
		float scale = Gdx.graphics.getWidth() / design;
		font.setScale(scale);

		// 将按钮加入到Stage中
		stage.addActor(settingButton);
		stage.addActor(cannonButton);
		stage.addActor(gunImage);
		stage.addActor(shotButton);
		stage.addActor(crossImage);
		stage.addActor(rankImage);
		// The stage draws actors in the order they were added, so bloodBorder, added after
		// bloodGreen, draws over it.
		stage.addActor(bloodGreen);
		stage.addActor(bloodBorder);
		stage.addActor(backupButton);
		stage.addActor(decorImage);
		stage.addActor(yaoxiangButton);
		stage.addActor(weaponButton);

		// 开始
		control.start();
	}

	String goldText;

	@Override
	public void pause()
	{
		// Saves the prompt counter whenever the app pauses, so the limit of 3 prompts survives
		// restarts.
		if (preferences != null)
		{
			preferences.putInteger("prompt_num", promptNum);
			preferences.flush();
		}
		LogUtil.i("FireScreen pause");
	}

	@Override
	public void resize(int width, int height)
	{
	}

	@Override
	public void resume()
	{
	}

	/**
	 * 只要使用camera，就必须时刻更新相机位置
	 */
	public void renderLoaction()
	{
		// 当前左下角位置
		float x = camera.position.x - camera.viewportWidth / 2;
		// x and y are the lower-left corner of the camera view; each element is placed from that
		// corner in design units, so the UI stays fixed on screen while the camera moves.
		float y = camera.position.y - camera.viewportHeight / 2;
		// 暂停按钮
		settingButton.x = x + 4;
		// Top-left corner, 2 units below the top edge of the 480 x 320 layout.
		settingButton.y = designHeight - settingButton.getImageHeight() + y - 2;
		cannonButton.x = x + 4;
		cannonButton.y = y + 2;
		// 枪
		gunImage.x = 114 + x;
		gunImage.y = 0 + y;
		// 炮弹装饰
		decorImage.x = decorX + x - decorImage.width / 2;
		decorImage.y = decorY + y - decorImage.height / 2;
		// 射击按钮 ui
		shotButton.x = designWidth + x - shotButton.getImageWidth() - 22;
		shotButton.y = y + 2;
		// 准心
		crossImage.x = designWidth / 2 + x - crossImage.getImageWidth() / 2;
		crossImage.y = designHeight / 2 + y - crossImage.getImageHeight() / 2;
		crossImage.x = designWidth / 2 + x - crossImage.getImageWidth() / 2;
		crossImage.y = designHeight / 2 + y - crossImage.getImageHeight() / 2;
		// Blood bars start at four thirds of the setting button's width from the left edge, 26
		// units below the top.
		bloodBorder.x = settingButton.getImageWidth() * 4 / 3 + x;
		bloodBorder.y = designHeight + y - 26;
		bloodGreen.x = settingButton.getImageWidth() * 4 / 3 + x;
		bloodGreen.y = designHeight + y - 26;
		rankImage.x = designWidth + x - rankImage.getImageWidth() * 3 / 2;
		rankImage.y = designHeight + y - rankImage.getImageHeight() - 2;

		backupButton.x = 12 + x;
		backupButton.y = backupButton.height + y;
		yaoxiangButton.x = 68 + x;
		yaoxiangButton.y = y + 4;

		// Right-aligned, sitting below the rank image's height plus 50 units, measured from the
		// top.
		weaponButton.x = designWidth + x - weaponButton.width;
		weaponButton.y = designHeight + y - rankImage.height
				- weaponButton.height - 50;

		// 提示
		if (particleActor != null)
		{
			// Keeps the prompt at a fixed offset of (386, 180) from the view's corner.
			particleActor.x = x + 386;
			particleActor.y = y + 180;
		}
	}

	/**
	 * Restarts the shot animation of update() for a new shot: the gun steps through its frames
	 * again, moving the muzzle decoration (decorX, decorY), and the crosshair shows "crossfire".
	 */
	void restartShotAnimation()
	{
		attackTimer = 0;
		lastStep = 0;
	}

	/**
	 * Keeps the music switch under MUSIC_SWITCH before another screen replaces this one.
	 */
	void saveMusicenable()
	{
		if (Firing.music != null)
		{
			DataUtil.writeSettingValue("MUSIC_SWITCH", Firing.music.getPlayStatus());
		}
	}

	int hurdleNum;
	String cannonText;
	String medicineText;
	String callText;

	@Override
	public void show()
	{
		// Takes input back and registers as the current screen again on every show, then clears
		// the isHurdleRun pause.
		Gdx.input.setInputProcessor(stage);
		Firing.screenIndex = 0;
		// On the first show the constructor has already registered this screen and kept the one
		// before it.
		if (Firing.htcScreen != this)
		{
			Firing.oldScreen = Firing.htcScreen;
		}
		Firing.htcScreen = this;
		if (Firing.music != null)
		{
			Firing.music.playRun();
		}
		isHurdleRun = true;

	}
}
