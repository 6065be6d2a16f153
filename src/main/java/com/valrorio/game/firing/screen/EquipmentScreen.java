/*
 * Builds the shop screen: a background, three prop icons, a large picture of the chosen prop, five
 * labels and six buttons. Taps go through listener classes that call back into convertState and
 * the two saveData overloads. PropsState holds the chosen prop in static fields, and conver(type)
 * fills in its name, image, price and counts, so every path calls conver before it reads them.
 * showProp refreshes every label and rebuilds the buy listener for the current type and amount.
 * Money and prop counts are kept in ControlData and in the saved game note.
 */
package com.valrorio.game.firing.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.valrorio.api.base.AdUtil;
import com.valrorio.game.firemain.Firing;
import com.valrorio.game.firing.config.Data;
import com.valrorio.game.firing.control.ControlData;
import com.valrorio.game.firing.util.DataUtil;
import com.valrorio.game.firing.util.FiringContent;

/**
 * 装备商店: money, the prop chosen in PropsState (picture, name, count, price) and its buy buttons
 * on a 480x320 stage.
 */
public class EquipmentScreen extends HtcScreen {
	/** 1 or 5, set by convertState: how many the buy button buys. */
	private int amount = 1;
	/**
	 * Declared before the labels, so it is already set when their field initializers call label.
	 */
	private LabelStyle style = new LabelStyle(Data.LoadBitmapFont(FiringContent.FONT_EQUIPMENT), Color.WHITE);
	private Label moneyLabel = label(20, 285);
	private Label nameLabel = label(210, 230);
	private Label countLabel = label(210, 200);
	private Label priceLabel = label(210, 170);
	private Label tipLabel = label(210, 130);
	/**
	 * propImage and buyButton are assigned in the constructor, and showProp reads both, so
	 * showProp must not run before they exist.
	 */
	private Image propImage;
	private Button buyButton;

	public EquipmentScreen() {
		// Index 2: the back key and FireScreen.hide treat it as a screen that returns to oldScreen.
		Firing.screenIndex = 2;
		// Read before htcScreen is overwritten on the next line; swapping the two lines would
		// store this screen as its own oldScreen.
		Firing.oldScreen = Firing.htcScreen;
		Firing.htcScreen = this;
		stage = new Stage(480, 320, true);
		Image bg = new Image(Data.LoadTextureRegion(FiringContent.PACK_EQUIPSYS, "equipbg"));
		bg.width = 480;
		bg.height = 320;
		stage.addActor(bg);
		// One icon per prop type (1 summon, 2 shells, 3 drug); a tap chooses that prop.
		int chosen = PropsState.propsType;
		// conver inside the loop replaces PropsState's fields with each icon's prop, so the chosen
		// type is saved before the loop and restored after it.
		for (int i = 1; i <= 3; i++) {
			// A final copy, so each anonymous listener captures its own icon's type rather than
			// the changing loop variable.
			final int type = i;
			PropsState.conver(type);
			Image icon = new Image(Data.LoadTextureRegion(FiringContent.PACK_EQUIPSYS, PropsState.propsImgName));
			icon.x = 20;
			// Icons stack downward: i=1 gives y 190, i=2 gives 120, i=3 gives 50.
			icon.y = 260 - 70 * i;
			icon.setClickListener(new ClickListener() {
				public void click(Actor actor, float x, float y) {
					clickSound();
					PropsState.conver(type);
					showProp();
				}
			});
			stage.addActor(icon);
		}
		PropsState.conver(chosen);
		propImage = new Image(Data.LoadTextureRegion(FiringContent.PACK_EQUIPSYS, PropsState.propsImgName));
		propImage.x = 110;
		propImage.y = 130;
		propImage.width = 80;
		propImage.height = 80;
		stage.addActor(propImage);
		for (Label label : new Label[] { moneyLabel, nameLabel, countLabel, priceLabel, tipLabel }) {
			stage.addActor(label);
		}
		button("one", 210, 80).setClickListener(new EquipmentSelectOneListener(this));
		button("five", 290, 80).setClickListener(new EquipmentSelectFiveListener(this));
		// No listener is set here; the showProp call at the end of the constructor attaches one.
		buyButton = button("buy", 370, 80);
		button("getmoney", 280, 275).setClickListener(new MoneyClickListener(this));
		Button refresh = button("refresh", 380, 275);
		refresh.setClickListener(new EquipmentRefreshListener(this, refresh, moneyLabel));
		button("back", 370, 20).setClickListener(new EquipmentBackClickListener(this));
		showProp();
		// The stage takes input as soon as the screen is built; show sets it again whenever the
		// screen is shown.
		Gdx.input.setInputProcessor(stage);
	}

	private Label label(float x, float y) {
		Label label = new Label("", style);
		label.x = x;
		label.y = y;
		return label;
	}

	private Button button(String name, float x, float y) {
		Button button = new Button(new NinePatch(Data.LoadTextureRegion(FiringContent.PACK_EQUIPSYS, name)),
				new NinePatch(Data.LoadTextureRegion(FiringContent.PACK_EQUIPSYS, name + "pressed")));
		button.x = x;
		button.y = y;
		stage.addActor(button);
		return button;
	}

	private static void clickSound() {
		if (Firing.music != null) {
			Firing.music.clickButton();
		}
	}

	/** Shows the chosen prop with fresh counts and points the buy button at it and the amount. */
	private void showProp() {
		// conver runs first so the fields read below belong to the current type, even if an
		// earlier call such as saveData's conver(index) loaded another.
		PropsState.conver(PropsState.propsType);
		propImage.setRegion(Data.LoadTextureRegion(FiringContent.PACK_EQUIPSYS, PropsState.propsImgName));
		nameLabel.setText(PropsState.propsName);
		countLabel.setText("数量: " + PropsState.nowNum + PropsState.quantifier);
		// Shows the unit price and the multiplier, not their product: price 30 with amount 5 reads
		// 价格: 30 x 5.
		priceLabel.setText("价格: " + PropsState.price + " x " + amount);
		moneyLabel.setText("金钱: " + ControlData.money);
		// Clears any earlier 金钱不足 tip on every refresh.
		tipLabel.setText("");
		// A new listener is built each time because the listener receives the type and label at
		// construction. Keeping the old one would buy the previous prop or amount.
		buyButton.setClickListener(amount == 5 ? new EquipmentBuyFiveListener(this, PropsState.propsType, countLabel)
				: new EquipmentBuyOneListener(this, PropsState.propsType, countLabel));
	}

	/** Buy-one or buy-five state of the buy button. */
	void convertState(int amount) {
		clickSound();
		this.amount = amount;
		showProp();
	}

	/**
	 * Buys amount of prop type index for price x amount: refused when the money is short, else
	 * kept in ControlData and in the saved game note.
	 */
	void saveData(int index, int amount, Label label) {
		clickSound();
		PropsState.conver(index);
		// Example: price 30 and amount 5 give a cost of 150. With 120 money the purchase is
		// refused, the tip is shown and nothing is written.
		int cost = PropsState.price * amount;
		if (ControlData.money < cost) {
			tipLabel.setText("金钱不足");
			// Returns before showProp, so the tip stays visible until the next refresh.
			return;
		}
		DataUtil.writeGameNoteValue(PropsState.dataUtilKey, PropsState.num, amount, ControlData.BUY);
		// Both note writes happen before the subtraction, so the gold entry gets the balance
		// before the purchase together with the cost.
		DataUtil.writeGameNoteValue(DataUtil.GameNoteKey.gold, ControlData.money, cost, ControlData.USE);
		ControlData.money -= cost;
		PropsState.saveData(amount);
		ControlData.isDataChange = true;
		showProp();
	}

	/** 刷新: turns the offer-wall points into money (CREDIT_TO_MONEY each) and spends them. */
	void saveData(Button button, Label label) {
		clickSound();
		// Points are fetched only when the core is present and offers are on; loadCredit runs
		// either way.
		if (Firing.haveCore && AdUtil.isOfferOn(Firing.mActivity)) {
			AdUtil.getPoints(Firing.mActivity);
		}
		ControlData.loadCredit();
		if (ControlData.credit > 0) {
			ControlData.saveCredit(ControlData.credit);
			// Example: a credit of 3 adds 3 * CREDIT_TO_MONEY to the money.
			ControlData.money += ControlData.credit * ControlData.CREDIT_TO_MONEY;
			// Zeroed after the conversion, so the in-memory credit is not added a second time.
			ControlData.credit = 0;
			DataUtil.writeGameNoteValue(DataUtil.GameNoteKey.gold, ControlData.money, 0, ControlData.CREDIT);
			ControlData.isDataChange = true;
		}
		// Updated even when there was no credit, so the label always shows the current balance.
		label.setText("金钱: " + ControlData.money);
	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	protected final void update(float deltaTime) {
		// Clears the color buffer every frame before the stage acts and draws.
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		stage.act(deltaTime);
		stage.draw();
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
