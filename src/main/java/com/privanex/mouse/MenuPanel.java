/*
 * Semi-transparent black panel for a PagedSelectScene that holds three layouts of children and
 * switches between them through setState. The constructor builds every child once and starts two
 * endless scale pulses. One runs on the rail with BarPulseModifier and BarReboundModifier, the
 * other on the icon with HintPulseModifier and PanelReboundModifier, each pair resetting and
 * registering its partner. A press in state 0 starts an AdPollThread, which checks ad availability
 * on the UI thread.
 */
package com.privanex.mouse;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public final class MenuPanel extends Sprite {
    final PagedSelectScene layer;

    public final boolean onAreaTouched(TouchEvent touchevent, float localX, float localY) {
        super.onAreaTouched(touchevent, localX, localY);
        // Only a press in state 0 polls, and each such press starts a new thread.
        if (touchevent.isActionDown() && this.state == 0) {
            (new AdPollThread(this)).start();
        }

        return true;
    }

    /**
     * State 0 shows the rail, icon and both option labels; stateOne shows the counter and info
     * label; stateTwo shows only the centred alternate icon. Any other value is stored but leaves
     * visibility unchanged.
     */
    public final void setState(int newState) {
        this.state = newState;
        if (newState == 0) {
            this.rail.setVisible(true);
            this.animatedIcon.setVisible(true);
            this.buttonOne.setVisible(true);
            this.buttonTwo.setVisible(true);
            this.animatedAlt.setVisible(false);
            this.counterButton.setVisible(false);
            this.infoButton.setVisible(false);
        } else if (newState == this.stateOne) {
            this.rail.setVisible(false);
            this.animatedIcon.setVisible(false);
            this.buttonOne.setVisible(false);
            this.buttonTwo.setVisible(false);
            this.animatedAlt.setVisible(false);
            this.counterButton.setVisible(true);
            this.infoButton.setVisible(true);
        } else if (newState == this.stateTwo) {
            this.rail.setVisible(false);
            this.animatedIcon.setVisible(false);
            this.buttonOne.setVisible(false);
            this.buttonTwo.setVisible(false);
            this.animatedAlt.setVisible(true);
            this.counterButton.setVisible(false);
            this.infoButton.setVisible(false);
        }

    }

    public MenuPanel(PagedSelectScene t_layer, float pixelX, float pixelY, float pixelW, float pixelH) {
        super(pixelX, pixelY, pixelW, pixelH, t_layer.activity.panelRegion, t_layer.activity.vertexBufferObjectManager);
        this.stateOne = 1;
        this.stateTwo = 2;
        // The state starts at stateTwo without calling setState, so touches do nothing until state
        // 0 is set.
        this.state = this.stateTwo;
        this.dragOffset = 0.0F;
        this.dragStart = 0.0F;
        this.layer = t_layer;
        MainActivity activity = this.layer.activity;
        this.height = pixelY;
        this.setAlpha(0.6F);
        this.setColor(0.0F, 0.0F, 0.0F);
        // railsize is 0.35 of the panel height; e.g. pixelH 200 gives 0.7*200*0.6*100/120 = 70.
        float railsize = 0.7F * pixelH * 0.6F * 100.0F / 120.0F;
        // The rail is railsize*1.3710938 wide and sits 20 px from the right edge and 15 px above
        // the bottom; with railsize 70 it is about 96 wide at x = pixelW - 116.
        this.rail = new Sprite(pixelW - railsize * (float)1.3710938 - 20.0F, pixelH - railsize - 15.0F, railsize * (float)1.3710938, railsize, activity.railRegion, activity.vertexBufferObjectManager);
        this.attachChild(this.rail);
        // The icon is a railsize square 20 px from the left, at the same y as the rail.
        this.animatedIcon = new AnimatedSprite(20.0F, pixelH - railsize - 15.0F, railsize * 1.0F, railsize * 1.0F, activity.iconTiles, activity.vertexBufferObjectManager);
        this.attachChild(this.animatedIcon);
        this.animatedIcon.setCurrentTileIndex(1);
        // Centred in the panel; e.g. pixelW 400, pixelH 200 and railsize 70 place it at (165, 65).
        this.animatedAlt = new AnimatedSprite(pixelW / 2F - railsize * 1.0F / 2F, (pixelH - railsize * 1.0F) / 2F, railsize * 1.0F, railsize * 1.0F, activity.iconTiles, activity.vertexBufferObjectManager);
        this.attachChild(this.animatedAlt);
        this.animatedAlt.setCurrentTileIndex(0);
        this.animatedAlt.setVisible(false);
        // Both option labels sit 10 px left of the panel's centre, at y 13 and y 81, scaled to
        // 0.53.
        this.buttonOne = new ScaledLabel(activity, pixelW / 2.0F - 10.0F, 13.0F, activity.getResources().getString(R.string.unlock_watch_video), activity.strokeFont);
        this.buttonOne.setScale(0.53F);
        this.buttonOne.setTextAligned(1, activity.getResources().getString(R.string.unlock_watch_video));
        this.attachChild(this.buttonOne);
        this.buttonOne.setZIndex(1);
        this.buttonOne.clampScale(420.0F);
        this.buttonTwo = new ScaledLabel(activity, pixelW / 2.0F - 10.0F, 81.0F, activity.getResources().getString(R.string.unlock_this_level), activity.strokeFont);
        this.buttonTwo.setScale(0.53F);
        this.buttonTwo.setTextAligned(1, activity.getResources().getString(R.string.unlock_this_level));
        this.attachChild(this.buttonTwo);
        this.buttonTwo.setZIndex(1);
        this.buttonTwo.clampScale(420.0F);
        this.counterButton = new LoadingText(this, pixelW / 2.0F, activity.getResources().getString(R.string.loading), activity.strokeFont, this.layer);
        this.counterButton.setScale(0.53F);
        this.counterButton.setTextAligned(1, activity.getResources().getString(R.string.loading));
        this.attachChild(this.counterButton);
        this.counterButton.setZIndex(1);
        this.counterButton.setVisible(false);
        // The anchor is centred on the camera width rather than the panel, using the label's
        // scaled width at this point; anchorY is fixed at 150.
        this.counterButton.anchorX = MainActivity.cameraWidth / 2.0F - this.counterButton.getWidthScaled() / 2.0F;
        this.counterButton.anchorY = 150.0F;
        String text = this.counterButton.getText().toString();
        this.counterButton.setTextAligned(this.counterButton.alignment, text);
        this.counterButton.setTextAligned(0, activity.getResources().getString(R.string.loading));
        this.counterButton.clampScale(400.0F);
        this.infoButton = new ScaledLabel(activity, pixelW / 2.0F, 55.0F, activity.getResources().getString(R.string.video_not_ready), activity.strokeFont);
        this.infoButton.setScale(0.53F);
        this.infoButton.setTextAligned(1, activity.getResources().getString(R.string.video_not_ready));
        this.attachChild(this.infoButton);
        this.infoButton.setZIndex(1);
        this.infoButton.clampScale(470.0F);
        // Only the first modifier of each pair is reset and registered here; each rebound modifier
        // gets its values from its partner's finish handler.
        this.iconPulseModifier = new HintPulseModifier(this, this.layer);
        this.iconPulseModifier.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);
        this.animatedIcon.registerEntityModifier(this.iconPulseModifier);
        this.iconReboundModifier = new PanelReboundModifier(this, this.layer);
        this.barPulseModifier = new BarPulseModifier(this, this.layer);
        this.barPulseModifier.reset(0.5F, 0.8F, 1.0F, 0.8F, 1.0F);
        this.rail.registerEntityModifier(this.barPulseModifier);
        this.barReboundModifier = new BarReboundModifier(this, this.layer);
    }

    float dragOffset;
    float dragStart;
    /**
     * The values setState compares against, set to 1 and 2 by the constructor; 0 is the state that
     * reacts to presses.
     */
    public int stateOne;
    public int stateTwo;
    int state;
    Sprite rail;
    AnimatedSprite animatedIcon;

    AnimatedSprite animatedAlt;
    ScaledLabel buttonOne;
    ScaledLabel buttonTwo;
    ScaledLabel counterButton;
    ScaledLabel infoButton;
    ScaleModifier iconPulseModifier;
    ScaleModifier iconReboundModifier;
    ScaleModifier barPulseModifier;
    ScaleModifier barReboundModifier;
    /**
     * Holds the constructor's pixelY, the panel's y position.
     */
    float height;
}
