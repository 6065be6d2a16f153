/*
 * Builds the character-choice screen: a background, a choice panel and two selectable character
 * images, each paired with a pressed image of the same position and size. The constructor lays
 * everything out once through ScreenUtil.getLocation, offset by the camera's lower-left corner. It
 * also records this screen as current in Firing's static fields with screenIndex 0, sends input to
 * the stage and loads a GameNote from DataUtil.initGameNote(). update() clears and draws the stage
 * each frame.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.structure.GameNote;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.FiringContent;
import com.valrorio.game.firing.util.ScreenUtil;

public class RoleScreen extends HtcScreen {
    private String basePath = "data/screen/";
    private Camera camera;
    Image manPressedImage;
    /**
     * Set from DataUtil.initGameNote() as the constructor's last step.
     */
    GameNote gameNote;


    public RoleScreen() {
        super();
        Firing.oldScreen = Firing.htcScreen;
        Firing.htcScreen = this;
        Firing.screenIndex = 0;
        // Unlike the other menu screens, this stage takes the current window size; the camera
        // viewport is then set to the FiringContent size.
        stage = new Stage(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
        camera = stage.getCamera();
        camera.viewportWidth = FiringContent.CAMERA_WIDTH;
        camera.viewportHeight = FiringContent.CAMERA_HEIGHT;
        //创建背景
        Image menuBg = new Image(Data.LoadAtlasRegion("data/screen/menu", "rolebg"));
        Image menupicBg = new Image(Data.LoadTextureRegion("data/screen/menu", "rolechoose"));
        // minX and minY are the camera's left and bottom edges, taken from its position after the
        // viewport change, and every actor is offset by them.
        float minX = camera.position.x - camera.viewportWidth / 2;
        float minY = camera.position.y - camera.viewportHeight / 2;
        menuBg.x = minX+0;
        menuBg.y = minY+0;
        menuBg.width = 480;
        menuBg.height = 320;
        //创建选择人物
        Vector2 location=new Vector2(378,401-menupicBg.height);
        ScreenUtil.getLocation(location);
        menupicBg.x = minX + location.x;
        menupicBg.y = minY + location.y;
        Vector2 size = new Vector2(menupicBg.width,menupicBg.height);
        ScreenUtil.getLocation(size);
        menupicBg.width=size.x;
        menupicBg.height=size.y;
        stage.addActor(menuBg);
        stage.addActor(menupicBg);
        //创建男神女神按钮的图片
        manPressedImage = new Image(Data.LoadAtlasRegion("data/screen/menu", "manpressed"));
        RoleRankImage man = new RoleRankImage(this,Data.LoadAtlasRegion("data/screen/menu", "man"));
        // Each character image gets its own listener built with this screen.
        man.setClickListener(new RoleOneClickListener(this));
        womenPressedImage = new Image(Data.LoadAtlasRegion("data/screen/menu", "womenpressed"));
        RoleEntryImage women = new RoleEntryImage(this,Data.LoadAtlasRegion("data/screen/menu", "women"));
        women.setClickListener(new RoleZeroClickListener(this));
        float viewMinX = camera.position.x - camera.viewportWidth/2;
        float viewMinY = camera.position.y - camera.viewportHeight/2;
        Vector2 manLocation=new Vector2(127,180);
        Vector2 womenLocation=new Vector2(438,85);
        ScreenUtil.getLocation(manLocation);
        ScreenUtil.getLocation(womenLocation);
        // Each pressed image copies its character's position and size, so the two images of a pair
        // line up exactly.
        man.x = manPressedImage.x = manLocation.x+viewMinX;
        man.y = manPressedImage.y = manLocation.y+viewMinY;
        women.x = womenPressedImage.x = viewMinX+womenLocation.x;
        women.y = womenPressedImage.y = viewMinY+womenLocation.y;
        Vector2 manSize=new Vector2(man.width,man.height);
        ScreenUtil.getLocation(manSize);
        man.width =manPressedImage.width= manSize.x;
        man.height = manPressedImage.height =manSize.y;
        Vector2 womenSize=new Vector2(women.width,women.height);
        ScreenUtil.getLocation(womenSize);
        women.width = womenPressedImage.width = womenSize.x;
        women.height = womenPressedImage.height = womenSize.y;
        //添加到列表中
        stage.addActor(man);
        stage.addActor(women);
        Gdx.input.setInputProcessor(stage);

        gameNote = DataUtil.initGameNote();
    }
    Image womenPressedImage;
    /**
     * 适配屏幕方向的改变或者屏幕大小的改变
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
    protected final void update(float deltaTime){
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
