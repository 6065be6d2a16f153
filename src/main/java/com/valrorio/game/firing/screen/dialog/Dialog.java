/*
 * Image built with a null texture region, whose render(float) hook has an empty body.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Dialog extends Image{

    public Dialog(){
        super((TextureRegion) null);
    }

    public void render(float delta){

    }

}
