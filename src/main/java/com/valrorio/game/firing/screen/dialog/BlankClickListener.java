/*
 * A ClickListener whose click does nothing, so clicks on its actor have no effect.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class BlankClickListener implements ClickListener {
    @Override
    public final void click(Actor actor, float px, float py) {

    }
}
