/*
 * Builds the main menu on a scene2d Stage: a layered background, a title placed by language, four
 * stacked menu buttons, an about image, a music toggle added only when a music object exists, and
 * a confirm dialog kept off screen. The constructor lays everything out once, either by passing
 * design coordinates through ScreenUtil.getLocation or by multiplying them by ScreenUtil.scaleX
 * and scaleY. Both the constructor and show() record this screen in Firing's static current and
 * previous screen fields and send input to the stage. show() also enables or greys the continue
 * button from DataUtil.getDataStatus(). The dialog group joins the stage only when dialog() is
 * called, and update() clears, acts and draws each frame.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.api.base.LogUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.util.CreateActor;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.FiringContent;
import com.valrorio.game.firing.util.ScreenUtil;

/**
 * 菜单页面
 *
 */
public class MenuScreen extends HtcScreen {
    /**
     * Stays null when Firing.music is null at construction; in that case no music button gets a
     * listener or is added to the stage.
     */
    Image musicButton = null;

    private Group contentGroup = null;
    private Group overlayGroup = null;
    /**
     * 加载关于页面的字体
     */
    private BitmapFont loadedAboutFont = Data.LoadBitmapFont("data/screen/about.fnt");
    private BitmapFont aboutFont = new BitmapFont(Gdx.files.internal("data/screen/about.fnt"), false);

    /**
     * 音乐按钮点击事件
     */
    ClickListener musicClickListener = new MusicToggleClickListener(this);

    /**
     * 开始游戏按钮点击时间
     */
    private ClickListener startGameListener = new StartGameClickListener(this);
    /**
     * 弹出的确认对话框
     */
    Group dialogGroup = new Group();
    /**
     * The dialog parts are built during field initialisation, which runs before the constructor
     * body, so the constructor only sizes, positions and groups them.
     */
    private Image maskImage = new Image(Data.LoadTextureRegion("data/screen/menu", "mengcen"));
    private Image shadeImage = new Image(Data.LoadTextureRegion("data/screen/menu", "shandang"));
    private NinePatch sureNinePatch = new NinePatch(Data.LoadTextureRegion("data/screen/menu", "sure"));
    private NinePatch surePressedNinePatch = new NinePatch(Data.LoadTextureRegion("data/screen/menu", "surepressed"));
    /**
     * The button takes the normal and pressed nine-patches; its starting width and height are
     * later read to size both dialog buttons.
     */
    private Button sureButton = new Button(sureNinePatch, surePressedNinePatch);
    private NinePatch cancelNinePatch = new NinePatch(Data.LoadTextureRegion("data/screen/menu", "cancel"));
    private NinePatch cancelPressedNinePatch = new NinePatch(Data.LoadTextureRegion("data/screen/menu", "cancelpressed"));
    private Button cancelButton = new Button(cancelNinePatch, cancelPressedNinePatch);
    /**
     * 继续游戏按钮点击事件
     */
    private ClickListener continueListener = new ContinueGameClickListener(this);
    /**
     *游戏帮助按钮点击事件
     */
    private ClickListener gameHelpListener = new HelpClickListener(this);
    /**
     * 游戏排行按钮点击事件
     */
    private ClickListener gameRankListener = new RankClickListener(this);
    /**
     * The stage's own camera; its viewport is overwritten with the FiringContent size, and that
     * viewport is what the dialog is centred in.
     */
    private Camera camera;
    /**
     * Pressed image for the start game button, given exactly the same position and size as that
     * button.
     */
    Image startGamePressedImage;

    /**
     * 创建一个启动前的菜单界面,以便其他功能击转
     */
    public MenuScreen() {
        LogUtil.i("new MenuScreen() ");
        // Marks the menu with screenIndex 1 and makes this screen current, keeping the previous
        // current screen as oldScreen.
        Firing.screenIndex = 1;
        Firing.oldScreen = Firing.htcScreen;
        Firing.htcScreen = this;
        // The stage is created at 480 by 320, and its camera viewport is then replaced with the
        // FiringContent camera size.
        stage = new Stage(480, 320, true);
        camera = stage.getCamera();
        camera.viewportWidth = FiringContent.CAMERA_WIDTH;
        camera.viewportHeight = FiringContent.CAMERA_HEIGHT;
        // Input goes to the stage as soon as it is built; show() sets it again each time the
        // screen is shown.
        Gdx.input.setInputProcessor(stage);
        //创建动画背景
        Image bgAni = new Image(Data.LoadAtlasRegion("data/screen/menu", "rolebg"));
        bgAni.x = 0;
        bgAni.y = 0;
        // Both background layers are set to a fixed 480x320 instead of being scaled like the other
        // actors.
        bgAni.width = 480;
        bgAni.height = 320;

        //创建背景
        Image menubg = new Image(Data.LoadTextureRegion("data/screen/menu", "menu-xueji"));
        menubg.x = 0;
        menubg.y = 0;
        menubg.width = 480;
        menubg.height = 320;
        //创建标题
        Image menuTitle = new Image(Data.LoadTextureRegion("data/screen/menu", "menu-title"));
        // Firing.language must be non-null here: "zh" puts the title at design (37, 130), and any
        // other value puts it at (28, 159), each multiplied by the scale factors.
        if (Firing.language.equals("zh")) {
            menuTitle.x = 37 * ScreenUtil.scaleX;
            menuTitle.y = 130 * ScreenUtil.scaleY;
        } else {
            menuTitle.x = 28 * ScreenUtil.scaleX;
            menuTitle.y = 159 * ScreenUtil.scaleY;
        }
        // Each axis of the region's own size is scaled separately, matching the scaled position.
        menuTitle.width = menuTitle.width * ScreenUtil.scaleX;
        menuTitle.height = menuTitle.height * ScreenUtil.scaleY;

        //创建边框
        Image menubk = new Image(Data.LoadTextureRegion("data/screen/menu", "menu-biankuang"));
        // The frame sits at design x 362 on the bottom edge.
        menubk.x = 362 * ScreenUtil.scaleX;
        menubk.y = 0;
        menubk.width = menubk.width * ScreenUtil.scaleX;
        menubk.height = menubk.height * ScreenUtil.scaleY;
        //将背景添加进页面
        stage.addActor(bgAni);
        // Actors are added back to front: the animated background first, then the still
        // background, the title and the frame drawn over it.
        stage.addActor(menubg);
        stage.addActor(menuTitle);
        stage.addActor(menubk);


        //创建开始游戏按钮图片
        //开始游戏是一个MenuPressImage
        startGamePressedImage = new Image(Data.LoadAtlasRegion("data/screen/menu", "startgamepressed"));
        MenuPressImage startGameImage = new MenuPressImage(this, Data.LoadAtlasRegion("data/screen/menu", "startgame"));
        //创建继续游戏按钮图片
        //继续游戏是一个MenuTouchImage
        continuePressedImage = new Image(Data.LoadAtlasRegion("data/screen/menu", "continuepressed"));
        continueImage = new MenuTouchImage(this, Data.LoadAtlasRegion("data/screen/menu", "continuegame"));
        //创建游戏帮助按钮图片
        //游戏帮助是一个MenuHoldImage
        gameHelpPressedImage = new Image(Data.LoadAtlasRegion("data/screen/menu", "gamehelppressed"));
        MenuHoldImage gameHelp =new MenuHoldImage(this,Data.LoadAtlasRegion("data/screen/menu", "gamehelp"));
        //创建游戏排行
        gameRankPressedImage = new Image(Data.LoadAtlasRegion("data/screen/menu", "gamerankpressed"));
        RankTouchImage gameRank=new RankTouchImage(this,Data.LoadAtlasRegion("data/screen/menu", "gamerank"));

        // The top of the button column uses the start game image's unscaled height, read before
        // the sizes below are overwritten; design x 500 and this y pass through getLocation, which
        // rewrites the vector in place.
        final float btnY = 299 - startGameImage.height;
        Vector2 startGameLoaction = new Vector2(500, btnY);
        //换算成当前屏幕坐标
        ScreenUtil.getLocation(startGameLoaction);
        float btnLeftX = startGameLoaction.x;
        float btnLeftY = startGameLoaction.y;
        // The row step goes through the same conversion, so the spacing follows the screen, and
        // each later row adds one more step.
        Vector2 rowStep=new Vector2(0,-72);
        ScreenUtil.getLocation(rowStep);
        float rowStepY=rowStep.y;
        //将四个按钮的图片左上角的x位置全设为btnLeftX
        startGameImage.x = btnLeftX;
        continueImage.x = btnLeftX;
        gameHelp.x = btnLeftX;
        gameRank.x=btnLeftX;
        startGamePressedImage.x = btnLeftX;
        continuePressedImage.x = btnLeftX;
        gameHelpPressedImage.x = btnLeftX;
        gameRankPressedImage.x=btnLeftX;
        //开始游戏按钮的y设为btnLeftY，继续游戏、游戏帮助、游戏排行依次偏移1、2、3个rowStepY
        startGamePressedImage.y = startGameImage.y = btnLeftY;
        continueImage.y = continuePressedImage.y = btnLeftY + rowStepY;
        gameHelp.y = gameHelpPressedImage.y = btnLeftY + rowStepY*2;
        gameRank.y=gameRankPressedImage.y=btnLeftY+rowStepY*3;
        // Every button and pressed image takes the start game image's size, captured here while it
        // is still the unscaled region size, so the other regions are assumed to be the same size.
        Vector2 otherSize = new Vector2(startGameImage.width, startGameImage.height);
        ScreenUtil.getLocation(otherSize);
        //将按钮大小适配成当前屏幕
        startGamePressedImage.width = startGameImage.width = otherSize.x;
        startGamePressedImage.height = startGameImage.height = otherSize.y;
        continueImage.width = continuePressedImage.width = otherSize.x;
        continueImage.height = continuePressedImage.height = otherSize.y;
        gameHelp.width = gameHelpPressedImage.width = otherSize.x;
        gameHelp.height = gameHelpPressedImage.height = otherSize.y;
        gameRank.width=gameRankPressedImage.width=otherSize.x;
        gameRank.height=gameRankPressedImage.height=otherSize.y;
        //给按钮添加点击监听事件
        startGameImage.setClickListener(startGameListener);
        // Each button gets its own listener field, and each of those was built with this screen.
        continueImage.setClickListener(continueListener);
        gameHelp.setClickListener(gameHelpListener);
        gameRank.setClickListener(gameRankListener);
        //将按钮添加进页面
        stage.addActor(startGameImage);
        stage.addActor(continueImage);
        stage.addActor(gameHelp);
        //非海外版才添加游戏排行按钮
        if (Firing.noHaiwai) {
            // The rank button is laid out and given its listener in every case, but it goes on the
            // stage only when Firing.noHaiwai is true.
            stage.addActor(gameRank);
        }
        //关于图片
        Image about = new CreateActor().createImage("data/screen/menu","aboutclick","about");
        //音乐图片
        final CreateActor createActor = new CreateActor();
        //系统是否播放了声音
        if (Firing.music!=null){
            //播放了
            if (Firing.music.getPlayStatus()) {
                // Firing.music.getPlayStatus() at construction time decides between the open and
                // the closed music image.
                musicButton = createActor.createImage("data/screen/menu","musicopenclick","musicopen");
            }else {
                //没有播放
                musicButton = createActor.createImage("data/screen/menu","musiccloseclick","musicclose");
            }
        }
        //给音乐图片添加监听事件
        if (musicButton != null) {
            // musicClickListener was built with this screen during field initialisation.
            musicButton.setClickListener(musicClickListener);
        }
        //给关于图片添加监听事件
        about.setClickListener(new AboutClickListener(this));
        // The about image is sized and placed through getLocation like the buttons; design (733,
        // 121) puts it in the same column as the music button at (733, 61), 60 design units apart.
        Vector2 aboutSize = new Vector2(about.width, about.height);
        ScreenUtil.getLocation(aboutSize);
        about.width = aboutSize.x;
        about.height = aboutSize.y;
        Vector2 aboutLocation=new Vector2(733,121);
        ScreenUtil.getLocation(aboutLocation);
        about.x = aboutLocation.x;
        about.y = aboutLocation.y;
        stage.addActor(about);
        // The music button is sized, placed and added only if one was created above.
        if (musicButton != null) {
            Vector2 musicSize = new Vector2(musicButton.width, musicButton.height);
            ScreenUtil.getLocation(musicSize);
            musicButton.width = musicSize.x;
            musicButton.height = musicSize.y;
            Vector2 musicLocation=new Vector2(733,61);
            ScreenUtil.getLocation(musicLocation);
            musicButton.x = musicLocation.x;
            musicButton.y = musicLocation.y;
            stage.addActor(musicButton);
        }

        //创建对话框
        Vector2 sureSize = new Vector2(sureButton.width, sureButton.height);
        // Both dialog buttons take the sure button's converted starting size, captured here before
        // its width and height are overwritten.
        ScreenUtil.getLocation(sureSize);
        // The mask covers the full stage, so any touch in the dialog that misses the actors added
        // after it lands on the mask's listener.
        maskImage.width = stage.width();
        maskImage.height = stage.height();
        maskImage.setClickListener(new EmptyClickListener(this));

        // Both dialog button listeners are given this screen.
        sureButton.setClickListener(new ScoreSubmitClickListener(this));
        cancelButton.setClickListener(new RemoveActorClickListener(this));

        Image dialogBgNp = new Image(Data.LoadTextureRegion("data/screen/menu", "dialog-bg"));
        dialogBgNp.x = 195 * ScreenUtil.scaleX;
        dialogBgNp.y = 162 * ScreenUtil.scaleY;

        sureButton.width = sureSize.x;
        sureButton.height = sureSize.y;
        cancelButton.width = sureSize.x;
        cancelButton.height = sureSize.y;
        dialogBgNp.width = 391 * ScreenUtil.scaleX;
        dialogBgNp.height = 147 * ScreenUtil.scaleY;
        // This replaces the scaled position set above by centring in the camera viewport; for
        // example, a 480x320 viewport and a 391x147 background give x = (480 - 391) / 2 = 44.5 and
        // y = (320 - 147) / 2 = 86.5.
        dialogBgNp.x = (camera.viewportWidth - dialogBgNp.width) / 2.0f;
        dialogBgNp.y = (camera.viewportHeight - dialogBgNp.height) / 2.0f;

        // The shade is placed at scaled design (213, 244), not relative to the centred background.
        shadeImage.x = 213 * ScreenUtil.scaleX;
        shadeImage.y = 244 * ScreenUtil.scaleY;
        shadeImage.width = shadeImage.width * ScreenUtil.scaleX;
        shadeImage.height = shadeImage.height * ScreenUtil.scaleY;

        // The sure button sits 15 scaled units in from the dialog's left edge and 10 up from its
        // bottom; the cancel button mirrors it from the right edge at the same height.
        sureButton.x = dialogBgNp.x + 15 * ScreenUtil.scaleX;
        sureButton.y = dialogBgNp.y + 10 * ScreenUtil.scaleY;
        cancelButton.x = dialogBgNp.x + dialogBgNp.width - cancelButton.width - 15 * ScreenUtil.scaleX;
        cancelButton.y = sureButton.y;

        // Group order sets both drawing and hit order: the mask is at the back, then the
        // background and shade, with the two buttons on top.
        dialogGroup.addActor(maskImage);
        dialogGroup.addActor(dialogBgNp);
        dialogGroup.addActor(shadeImage);
        dialogGroup.addActor(sureButton);
        dialogGroup.addActor(cancelButton);
    }

    /**
     * These have no initialiser, so they stay null until the constructor assigns them;
     * continueImage must be set before show() uses it.
     */
    Image gameRankPressedImage;
    Image continueImage;
    Image continuePressedImage;
    Image gameHelpPressedImage;

    /**
     * Shows the confirm dialog for a new game over an existing save.
     */
    void dialog() {
        // Puts the prebuilt dialog group above every actor already on the stage.
        stage.addActor(dialogGroup);
    }

    /**
     * 离开页面时调用
     */
    @Override
    public void hide() {
    }

    /**
     * 暂停游戏时调用
     *
     */
    @Override
    public void pause() {
        // Only logs; no menu state changes on pause.
        LogUtil.i("MenuScreen pause");
    }

    /**
     * 恢复游戏时调用
     */
    @Override
    public void resume() {
    }

    /**
     * 适配屏幕方向的改变或者屏幕大小的改变
     *
     * @param width
     * @param height
     */
    @Override
    public void resize(int width, int height) {
    }

    /**
     * 改变页面时调用
     */
    @Override
    public void show() {
        // Each show sends input back to the stage and sets screenIndex to 1 again in the shared
        // Firing fields.
        Gdx.input.setInputProcessor(stage);
        Firing.screenIndex = 1;
        // On the first show the constructor has already registered this screen and kept the one
        // before it.
        if (Firing.htcScreen != this) {
            Firing.oldScreen = Firing.htcScreen;
        }
        Firing.htcScreen = this;
        // When DataUtil.getDataStatus() is true, the continue button shows its normal region and
        // accepts touches; otherwise it shows the grey region and touchable is false.
        if (DataUtil.getDataStatus()) {
            continueImage.setRegion(Data.LoadTextureRegion("data/screen/menu", "continuegame"));
            continueImage.touchable = true;
        } else {
            continueImage.setRegion(Data.LoadTextureRegion("data/screen/menu", "continuegrey"));
            continueImage.touchable = false;
        }
    }

    /**
     * Runs each frame: the colour buffer is cleared first, then act advances the actors by
     * deltaTime before draw renders them.
     */
    @Override
    protected final void update(float deltaTime) {
        //清屏
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        //更新事件信息
        stage.act(deltaTime);
        //开始绘制
        stage.draw();
    }

    /**
     * 退出页面时调用
     */
    @Override
    public void dispose() {
        // Releases the stage.
        stage.dispose();
    }

}
