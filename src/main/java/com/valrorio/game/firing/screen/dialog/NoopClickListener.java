/*
 * A ClickListener whose click ignores every argument and does nothing. It keeps the DialogUtil it
 * was built with in a field.
 */
package com.valrorio.game.firing.screen.dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

final class NoopClickListener implements ClickListener {
    final DialogUtil dialogUtil;

    NoopClickListener(DialogUtil dialogUtil) {
        this.dialogUtil = dialogUtil;
    }

    @Override
    public final void click(Actor actor, float px, float py) {

    }
}
