/*
 * Builds the main menu on a white background. It holds three text buttons (play, share and more),
 * a small "(Ad)" tag on the more button, a row of five 50 px icon buttons, a strip of app links
 * and an exit label. Several of these sprites are also stored on MainActivity fields. Each icon
 * takes its x from the icon before it, so the order of creation matters.
 */
package com.privanex.mouse;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MenuScene extends org.andengine.entity.scene.Scene {
	final MainActivity activity;
	ScaledLabel startLabel;
	ScaledLabel continueLabel;
	ScaledLabel moreLabel;
	ScaledLabel adLabel;
	Sprite threadSprite;
	ScaledLabel exitLabel;

	public MenuScene(MainActivity mainActivity) {
		this.activity = mainActivity;
		this.setBackground(new Background(1.0F, 1.0F, 1.0F));
		// 960 / 4 gives an x of 240 for each of the three text buttons.
		this.startLabel = new PlayButton(this, 960 / 4.0F, (float)mainActivity.playButtonY, mainActivity.getResources().getString(R.string.start), mainActivity.largeFont);

		this.startLabel.setTextAligned(1, mainActivity.getResources().getString(R.string.start));
		// Each colour channel is given as a two-digit hex string and converted by
		// MainActivity.hexToColor.
		this.startLabel.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("93"), MainActivity.hexToColor("df"));
		final float startWidth = this.startLabel.getWidth();
		// A label wider than 440 px is shrunk to fit; for example, a 550 px label gets scale 440 /
		// 550 = 0.8. Narrower labels keep their size.
		if (startWidth > 440.0F) {
			this.startLabel.setScale(440.0F / startWidth);
		}

		this.startLabel.setZIndex(3);
		this.attachChild(this.startLabel);
		this.registerTouchArea(this.startLabel);
		this.continueLabel = new ShareButton(this, 960 / 4.0F, mainActivity.getResources().getString(R.string.share), mainActivity.smallFont);

		this.continueLabel.setTextAligned(1, mainActivity.getResources().getString(R.string.share));
		this.continueLabel.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("ca"), MainActivity.hexToColor("64"));
		final float continueWidth = this.continueLabel.getWidth();
		// The share label's limit is 960 / 2 - 20 = 460 px, not 440.
		if (continueWidth > 960.0F / 2.0F - 20.0F) {
			this.continueLabel.setScale((960.0F / 2.0F - 20.0F) / continueWidth);
		}

		this.continueLabel.setZIndex(3);
		this.attachChild(this.continueLabel);
		this.registerTouchArea(this.continueLabel);
		this.moreLabel = new MoreButton(this, 960 / 4.0F, mainActivity.getResources().getString(R.string.more), mainActivity.smallFont);

		this.moreLabel.setTextAligned(1, mainActivity.getResources().getString(R.string.more));
		this.moreLabel.setColor(MainActivity.hexToColor("f0"), MainActivity.hexToColor("00"), MainActivity.hexToColor("ff"));
		final float moreWidth = this.moreLabel.getWidth();
		if (moreWidth > 440.0F) {
			this.moreLabel.setScale(440.0F / moreWidth);
		}

		this.moreLabel.setZIndex(3);
		this.attachChild(this.moreLabel);
		this.registerTouchArea(this.moreLabel);
		// The x of the more label's width puts the tag at its right edge, in the more label's own
		// coordinates. Because the tag becomes that label's child below, it moves and scales with
		// it.
		this.adLabel = new ScaledLabel(mainActivity, this.moreLabel.getWidth(), -this.moreLabel.getHeight() / 2.0F + 10.0F, "(Ad)", mainActivity.smallFont);
		this.adLabel.setTextAligned(1, "Ad");
		this.adLabel.setColor(MainActivity.hexToColor("f0"), MainActivity.hexToColor("00"), MainActivity.hexToColor("ff"));
		// Z-index 10 only orders the tag among the more label's children.
		this.adLabel.setZIndex(10);
		this.adLabel.setScale(0.25F);
		this.moreLabel.attachChild(this.adLabel);
		// For Russian, the share label is set to scale 0.9, replacing any scale the 460 px limit
		// applied above.
		if (mainActivity.languageCode.equals("ru")) {
			this.continueLabel.setScale(0.9F);
		}

		mainActivity.facebookButton = new FacebookButton(this, mainActivity.facebookRegion, mainActivity.vertexBufferObjectManager);
		// All five icons share one row at y = cameraHeight - 50 - 5 - 105 - 75 = cameraHeight -
		// 235. They sit 55 px apart, each 50 px wide with a 5 px gap.
		mainActivity.facebookButton.setSize(50.0F, 50.0F);
		// The row starts at cameraWidth / 2 - 135, so the icons' x values fall at -135, -80, -25,
		// 30 and 85 px from the centre.
		mainActivity.facebookButton.setPosition(MainActivity.cameraWidth / 2.0F - 100.0F - 8.0F - 27.0F, MainActivity.cameraHeight - mainActivity.facebookButton.getHeight() - 5.0F - 105.0F - 75.0F);
		mainActivity.facebookButton.setZIndex(3);
		this.attachChild(mainActivity.facebookButton);
		this.registerTouchArea(mainActivity.facebookButton);
		mainActivity.instagramButton = new InstagramButton(this, mainActivity.instagramRegion, mainActivity.vertexBufferObjectManager);
		mainActivity.instagramButton.setSize(50.0F, 50.0F);
		mainActivity.instagramButton.setPosition(mainActivity.facebookButton.getX() + mainActivity.facebookButton.getWidth() + 5.0F, MainActivity.cameraHeight - mainActivity.instagramButton.getHeight() - 5.0F - 105.0F - 75.0F);
		mainActivity.instagramButton.setZIndex(3);
		this.attachChild(mainActivity.instagramButton);
		this.registerTouchArea(mainActivity.instagramButton);
		mainActivity.restartButton = new RestartButton(this, mainActivity.restartRegion, mainActivity.vertexBufferObjectManager);
		mainActivity.restartButton.setSize(50.0F, 50.0F);
		mainActivity.restartButton.setPosition(mainActivity.instagramButton.getX() + mainActivity.instagramButton.getWidth() + 5.0F, MainActivity.cameraHeight - mainActivity.restartButton.getHeight() - 5.0F - 105.0F - 75.0F);
		mainActivity.restartButton.setZIndex(3);
		this.attachChild(mainActivity.restartButton);
		this.registerTouchArea(mainActivity.restartButton);
		mainActivity.pulseButton = new PulseButton(this, mainActivity.pulseRegion, mainActivity.vertexBufferObjectManager);
		mainActivity.pulseButton.setSize(50.0F, 50.0F);
		mainActivity.pulseButton.setPosition(mainActivity.restartButton.getX() + mainActivity.restartButton.getWidth() + 5.0F, MainActivity.cameraHeight - mainActivity.pulseButton.getHeight() - 5.0F - 105.0F - 75.0F);
		mainActivity.pulseButton.setZIndex(3);
		this.attachChild(mainActivity.pulseButton);
		this.registerTouchArea(mainActivity.pulseButton);
		// ThreadLaunchSprite sizes itself to 50 x 50, so it needs no setSize to continue the row.
		// Its z-index of 4 draws it above the other icons.
		this.threadSprite = new ThreadLaunchSprite(this, mainActivity.pulseButton.getX() + mainActivity.pulseButton.getWidth() + 5.0F, MainActivity.cameraHeight - mainActivity.pulseButton.getHeight() - 5.0F - 105.0F - 75.0F, mainActivity.infoRegion, mainActivity.vertexBufferObjectManager);
		this.threadSprite.setZIndex(4);
		this.attachChild(this.threadSprite);
		this.registerTouchArea(this.threadSprite);
		mainActivity.appLinksSprite = new AppLinkSprite(this, mainActivity.appLinksRegion, mainActivity.vertexBufferObjectManager);
		// 460 px is eight slots of 57.5 px, the slot width AppLinkSprite divides by to pick a
		// package.
		mainActivity.appLinksSprite.setSize(460.0F, 57.5F);
		// The strip is centred horizontally at cameraWidth / 2 - 230, at y = cameraHeight - 57.5 -
		// 65 = cameraHeight - 122.5.
		mainActivity.appLinksSprite.setPosition(MainActivity.cameraWidth / 2.0F - mainActivity.appLinksSprite.getWidth() / 2.0F, MainActivity.cameraHeight - mainActivity.appLinksSprite.getHeight() - 5.0F - 60.0F);
		mainActivity.appLinksSprite.setZIndex(3);
		this.attachChild(mainActivity.appLinksSprite);
		this.registerTouchArea(mainActivity.appLinksSprite);
		// The exit label sits at half the camera width, at y = cameraHeight - 157.5, and is later
		// scaled to 0.22.
		this.exitLabel = new ScaledLabel(mainActivity, MainActivity.cameraWidth * 2.0F / 4.0F, MainActivity.cameraHeight - 57.5F - 10.0F - 90.0F, mainActivity.getResources().getString(R.string.exit), mainActivity.largeFont);

		this.exitLabel.setTextAligned(1, mainActivity.getResources().getString(R.string.exit));
		this.exitLabel.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("ba"), MainActivity.hexToColor("ff"));
		this.attachChild(this.exitLabel);
		this.exitLabel.setScale(0.22F);
		// The z-indices set above only take effect after this sort; without it, children draw in
		// the order they were attached.
		this.sortChildren();
	}

	/** Coming back to the start scene, which shows nothing of the level: its banner shows again. */
	public final void refresh(int level) {
		this.activity.showBanner();
	}
}
