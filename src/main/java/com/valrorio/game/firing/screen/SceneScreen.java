/*
 * Builds the scene-choice screen: a background, two frames with titles that depend on the
 * language, and two clickable scene images, each with its own listener. The constructor lays
 * everything out once, using design coordinates either multiplied by ScreenUtil.scaleX and scaleY
 * or passed through ScreenUtil.getLocation and offset by the camera's lower-left corner. It
 * records this screen as current in Firing's static fields with screenIndex 0 and sends input to
 * the stage. It also keeps the GameNote it was given, after setting that note's maximum and
 * current lives to 0. update() clears and draws the stage each frame.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.FiringContent;
import com.valrorio.game.firing.util.ScreenUtil;

public class SceneScreen extends HtcScreen {
    /**
     * A static field of this class, separate from Firing.screenIndex, which is the field the
     * constructor sets.
     */
    public static int screenIndex = 0;
    String sceneName;
    private String basePath = "data/screen/";
    private Group sceneGroup = new Group();
    private Camera camera;
    /**
     * Scene images, each built with this screen and given its own scene listener.
     */
    Image beachImage;
    Image desertImage;

    /**
     * 创建场景选择页面
     *
     * @param gameNote
     */
    public SceneScreen(GameNote gameNote) {
        // gameNote must be non-null, because its life setters are called at the end.
        super();
        Firing.oldScreen = Firing.htcScreen;
        Firing.htcScreen = this;
        Firing.screenIndex = 0;

        // The stage is created at 480 by 320, and its camera viewport is then set to the
        // FiringContent size.
        stage = new Stage(480, 320, true);
        camera = stage.getCamera();
        camera.viewportWidth = FiringContent.CAMERA_WIDTH;
        camera.viewportHeight = FiringContent.CAMERA_HEIGHT;
        //创建背景
        Image menuBg = new Image(Data.LoadAtlasRegion("data/screen/menu", "rolebg"));
        float minX = camera.position.x - camera.viewportWidth / 2;
        float minY = camera.position.y - camera.viewportHeight / 2;
        menuBg.x = minX+0;
        menuBg.y = minY+0;
        menuBg.width = 480;
        menuBg.height = 320;

        //创建边框
        Image beachFrame = new Image(Data.LoadTextureRegion("data/screen/menu", "scene-kuang"));
        // The same frame region is loaded into two separate Image actors, since one actor can
        // belong to only one parent, one frame for each scene.
        Image desertFrame = new Image(Data.LoadTextureRegion("data/screen/menu", "scene-kuang"));
        //创建生页
        Image shengyeTitle = new Image(Data.LoadTextureRegion("data/screen/menu", "scene-shengye"));
        //创建焚爆
        Image fenbaoTitle = new Image(Data.LoadTextureRegion("data/screen/menu", "scene-fenbao"));
        // The two frames share design y 156 and sit at design x 23 and 458, multiplied by the
        // scale factors.
        beachFrame.x = 23 * ScreenUtil.scaleX;
        beachFrame.y = 156 * ScreenUtil.scaleY;
        desertFrame.x = 458 * ScreenUtil.scaleX;
        desertFrame.y = 156 * ScreenUtil.scaleY;
        //判断是否为中文版本
        if (Firing.language.equals("zh")) {
            //是中文版本
            shengyeTitle.x = 106 * ScreenUtil.scaleX;
            // The Chinese titles sit at design y 357 with x 106 and 543; the other branch uses y
            // 368 with x 84 and 535.
            shengyeTitle.y = 357 * ScreenUtil.scaleY;
            fenbaoTitle.x = 543 * ScreenUtil.scaleX;
            fenbaoTitle.y = 357 * ScreenUtil.scaleY;
        } else {
            //不是中文版本
            shengyeTitle.x = 84 * ScreenUtil.scaleX;
            shengyeTitle.y = 368 * ScreenUtil.scaleY;
            fenbaoTitle.x = 535 * ScreenUtil.scaleX;
            fenbaoTitle.y = 368 * ScreenUtil.scaleY;
        }
        // Each frame and title scales its own region size on each axis separately.
        beachFrame.width = beachFrame.width * ScreenUtil.scaleX;
        beachFrame.height = beachFrame.height * ScreenUtil.scaleY;
        desertFrame.width = desertFrame.width * ScreenUtil.scaleX;
        desertFrame.height = desertFrame.height * ScreenUtil.scaleY;
        shengyeTitle.width = shengyeTitle.width * ScreenUtil.scaleX;
        shengyeTitle.height = shengyeTitle.height * ScreenUtil.scaleY;
        fenbaoTitle.width = fenbaoTitle.width * ScreenUtil.scaleX;
        fenbaoTitle.height = fenbaoTitle.height * ScreenUtil.scaleY;

        // The background is added first, so the frames and titles are drawn over it.
        stage.addActor(menuBg);
        stage.addActor(beachFrame);
        stage.addActor(desertFrame);
        stage.addActor(shengyeTitle);
        stage.addActor(fenbaoTitle);

        //创建沙滩图片
        beachImage = new BeachSceneImage(this, Data.LoadAtlasRegion("data/screen/menu", "beach"));
        beachImage.setClickListener(new Scene1ClickListener(this));
        //创建沙漠图片
        desertImage = new DesertSceneImage(this, Data.LoadTextureRegion("data/screen/menu", "desert"));
        desertImage.setClickListener(new Scene2ClickListener(this));

        // viewMinX is the camera's left edge and viewMinY its bottom edge. Both are 0 for a centred
        // 480x320 view.
        float viewMinX = camera.position.x - camera.viewportWidth / 2;
        float viewMinY = camera.position.y - camera.viewportHeight / 2;
        // Design y is 319 minus the image's unscaled height, read before the size is converted
        // below; the desert image uses the same top line at design x 464.
        Vector2 beachLocation = new Vector2(29, 319 - beachImage.height);
        ScreenUtil.getLocation(beachLocation);
        beachImage.x = beachLocation.x + viewMinX;
        beachImage.y = beachLocation.y + viewMinY;
        Vector2 desertLocation = new Vector2(464, 319 - desertImage.height);
        ScreenUtil.getLocation(desertLocation);
        desertImage.x = viewMinX + desertLocation.x;
        desertImage.y = viewMinY + desertLocation.y;
        // Sizes are converted only after both positions are set, since those positions depend on
        // the unscaled heights.
        Vector2 beachSize = new Vector2(beachImage.width, beachImage.height);
        ScreenUtil.getLocation(beachSize);
        beachImage.width = beachSize.x;
        beachImage.height = beachSize.y;
        Vector2 desertSize = new Vector2(desertImage.width, desertImage.height);
        ScreenUtil.getLocation(desertSize);
        desertImage.width = desertSize.x;
        desertImage.height = desertSize.y;

        stage.addActor(beachImage);
        stage.addActor(desertImage);
        // Input goes to the stage, so the scene images receive touches.
        Gdx.input.setInputProcessor(stage);


        this.gameNote = gameNote;
        // The note passed in has both its maximum and current lives set to 0.
        gameNote.setMaxLives(0);
        gameNote.setNowLives(0);
    }

    GameNote gameNote;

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

    }

    @Override
    protected final void update(float deltaTime) {
        // 清空屏幕
        Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

        // Each frame clears the colour buffer, then draws the stage.
        stage.draw();
    }
    /**
     * 暂停游戏时调用
     */
    @Override
    public void pause() {

    }

    /**
     * 恢复游戏时调用
     */
    @Override
    public void resume() {

    }

    /**
     * 离开页面时调用
     */
    @Override
    public void hide() {

    }

    /**
     * 退出页面时调用
     */
    @Override
    public void dispose() {
        // Removes all actors from the stage before disposing it.
        stage.clear();
        stage.dispose();
    }
}
