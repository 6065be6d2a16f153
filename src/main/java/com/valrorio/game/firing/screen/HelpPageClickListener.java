/*
 * Click handler shared by the help screen's left, right and back buttons, which picks its action
 * by comparing the clicked actor with each button. Left and right move pageIndex between 0 and 1
 * and reload the page texture as help1-show or help2-show. They hide buttons by moving them to
 * 1000,1000, outside the 480-wide layout. Back plays the click sound when music exists and opens a
 * new menu screen.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;

final class HelpPageClickListener implements ClickListener {
	
	final HelpScreen	screen;
	
	HelpPageClickListener(HelpScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public final void click(final Actor actor, final float x, final float y) {
		
		if (actor.equals(this.screen.helpLeftButton)) {
			
			this.screen.pageIndex--;
			// Going left from page 1 gives 0 and hides the left button, and the clamp also catches
			// any value below 0.
			if (this.screen.pageIndex <= 0) {
				
				this.screen.pageIndex = 0;
				this.screen.helpLeftButton.x = 1000;
				this.screen.helpLeftButton.y = 1000;
			} else {
				
				this.screen.helpLeftButton.x = 11;
				this.screen.helpLeftButton.y = 160 - this.screen.helpLeftButton.height / 2.0f;
			}
			
			this.screen.helpBackButton.x = 1000;
			this.screen.helpBackButton.y = 1000;
			
			this.screen.helpRightButton.x = 480 - this.screen.helpRightButton.width - 11;
			this.screen.helpRightButton.y = 160 - this.screen.helpLeftButton.height / 2.0f;
			
			this.screen.helpPage.setRegion(Data.LoadTextureRegion("data/screen/help", "help" + (this.screen.pageIndex + 1) + "-show"));
			
			this.screen.helpPage.invalidate();
		}
		if (actor.equals(this.screen.helpRightButton)) {
			
			this.screen.pageIndex++;
			// A right click from page 0 or 1 always lands on page 1 and shows the back button at
			// the bottom right. The else branch runs only when pageIndex was below 0 before the
			// increment.
			if (this.screen.pageIndex > 0) {
				
				this.screen.pageIndex = 1;
				this.screen.helpRightButton.x = 1000;
				this.screen.helpRightButton.y = 1000;
				
				this.screen.helpBackButton.x = 480 - this.screen.helpBackButton.width - 20;
				this.screen.helpBackButton.y = 10;
			} else {
				
				this.screen.helpRightButton.x = 480 - this.screen.helpRightButton.width - 11;
				this.screen.helpRightButton.y = 160 - this.screen.helpLeftButton.height / 2.0f;
				
				this.screen.helpBackButton.x = 1000;
				this.screen.helpBackButton.y = 1000;
			}
			
			this.screen.helpLeftButton.x = 11;
			this.screen.helpLeftButton.y = 160 - this.screen.helpLeftButton.height / 2.0f;
			
			this.screen.helpPage.setRegion(Data.LoadTextureRegion("data/screen/help", "help" + (this.screen.pageIndex + 1) + "-show"));
			
			this.screen.helpPage.invalidate();
		}
		if (actor.equals(this.screen.helpBackButton)) {
			
			if (Firing.music != null) {
				
				Firing.music.clickButton();
			}
			Firing.game.setScreen(new MenuScreen());
		}
	}
}
