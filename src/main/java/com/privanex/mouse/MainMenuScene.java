/*
 * Builds a game scene on a white background with a touchable knob, a pulsing knob animation, a
 * trail sprite that loops upward toward a lock icon, and a hover overlay, plus a separate settings
 * HUD. The HUD holds a full-screen dimmer, continue and menu buttons, size and speed sliders with
 * matching labels, and sound, music, vibration and help toggles. All of it is created once in the
 * constructor; the HUD is then shown or hidden by swapping the camera's HUD. The constructor sets
 * toggle tiles and music volumes from the activity's flags, while setUp reapplies toggle visuals
 * from saved preferences. applyBackground switches between plain colours and a full-screen image
 * sprite, removing any earlier sprite first.
 */
package com.privanex.mouse;

import android.content.SharedPreferences;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseQuadOut;

import org.andengine.entity.scene.Scene;

/**
 * Scene with an animated knob, a settings HUD with sliders and toggle buttons,
 * and selectable backgrounds.
 */
public final class MainMenuScene extends Scene {
    /**
     * Icon at the top of the trail's path; starts invisible on tile 0.
     */
    AnimatedSprite lock;
    AlphaModifier fadeInModifier;
    AlphaModifier fadeLoopModifier;
    AlphaModifier fadeOutModifier;
    Sprite trail;
    boolean keyOverLock = false;
    ScaledLabel speedLabel;
    ScaledLabel leaveButton;
    SliderSprite speedSlider;
    public BouncingSprite character;
    Sprite helpButton;
    HUD hud;
    /**
     * Base unit for HUD layout: sliders are this tall and four units less 10 wide (270 at 70).
     */
    float buttonSize;
    /**
     * Alpha for the help toggle when help is off.
     */
    float dimAlpha;
    EaseQuadOut easeOut;
    float keyY = 0.0f;
    Sprite key;
    ScaleModifier keyShrink;
    ScaleModifier keyGrow;
    Sprite overlay;
    /**
     * Shared x of the knob, lock and trail, so the trail's path stays on one vertical line.
     */
    float spacing = 10.0f;
    ScaledLabel sizeLabel;
    ScaledLabel continueButton;
    SliderSprite sizeSlider;
    Sprite topBar;
    /**
     * Knob line y: three quarters down the camera, less 10. A camera 800 high gives 590, which
     * puts the lock at 150.
     */
    float topY;
    AnimatedSprite vibrationButton;
    AnimatedSprite soundButton;
    AnimatedSprite musicButton;

    final MainActivity activity;
    private Sprite background;

    /**
     * Constructs the main menu scene, creates all sprites and toggles.
     *
     * @param act main activity reference
     */
    public MainMenuScene(MainActivity act) {
        super();
        this.activity = act;
        float screenHeight = MainActivity.cameraHeight;
        this.topY = (3.0f * screenHeight / 4.0f) - 30.0f + 20.0f;
        this.easeOut = EaseQuadOut.getInstance();
        this.buttonSize = 70.0f;
        this.dimAlpha = 0.5f;
        // White clear colour, the same as background index 0 in applyBackground.
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        setOnSceneTouchListener(new SceneTouchHandler(this));
        // Hover marker is markerSize square and rotates about its centre; it is hidden and drawn
        // at z 2, under the knob.
        Sprite ov = new HoverSprite(this, act.markerRegion, act.vertexBufferObjectManager);
        this.overlay = ov;
        ov.setSize(this.activity.markerSize, this.activity.markerSize);
        this.overlay.setVisible(false);
        this.overlay.setRotationCenter(this.activity.markerSize / 2.0f, this.activity.markerSize / 2.0f);
        attachChild(this.overlay);
        this.overlay.setZIndex(2);
        // Keeps a touch bound to the area that got ACTION_DOWN, so moves and the release keep
        // reaching it after the finger leaves its bounds.
        setTouchAreaBindingOnActionDownEnabled(true);
        // Records on the activity when this scene was built.
        this.activity.sceneStartTime = System.currentTimeMillis();
        // Knob sits at x spacing on the knob line and is drawn topmost (z 30) and touchable; its
        // alpha starts at the activity's loadingAlpha.
        KnobSprite keySprite = new KnobSprite(this, this.spacing, this.topY, this.activity.knobRegion, this.activity.vertexBufferObjectManager);
        this.key = keySprite;
        attachChild(keySprite);
        this.key.setZIndex(30);
        registerTouchArea(this.key);
        this.key.setAlpha(this.activity.loadingAlpha);
        // Lock sits 440 above the knob line (y 150), 70×70, and starts fully transparent.
        AnimatedSprite lockSprite = new AnimatedSprite(
                this.spacing,
                this.topY - 440.0f,
                70.0f, 70.0f,
                this.activity.iconTiledRegion,
                this.activity.vertexBufferObjectManager);
        this.lock = lockSprite;
        attachChild(lockSprite);
        this.lock.setZIndex(20);
        this.lock.setAlpha(0.0f);
        this.lock.setCurrentTileIndex(0);
        // Trail is 140 tall and placed so its bottom edge meets the knob line; it is touchable but
        // fully transparent at first.
        Sprite trailSprite = new Sprite(this.spacing, this.topY - 140.0f, 70.0f, 140.0f, this.activity.trailRegion, this.activity.vertexBufferObjectManager);
        this.trail = trailSprite;
        attachChild(trailSprite);
        registerTouchArea(this.trail);
        this.trail.setZIndex(10);
        this.trail.setAlpha(0.0f);
        // All three alpha modifiers are built with 1 s duration and alpha 1 to 1, and none is
        // registered in this constructor.
        this.fadeInModifier = new AlphaModifier(1.0f, 1.0f, 1.0f);
        this.fadeOutModifier = new AlphaModifier(1.0f, 1.0f, 1.0f);
        this.fadeLoopModifier = new AlphaModifier(1.0f, 1.0f, 1.0f);
        // These read live sprite positions, so they must follow creation. With the lock at 150 and
        // 70 tall, the end is 220.
        float trailStartY = this.key.getY() - this.trail.getHeight();
        float travelEnd = this.lock.getY() + this.lock.getHeight();
        // The trail sprite keeps moving from just above the knob up to the lock
        LoopEntityModifier loop = new LoopEntityModifier(new MoveModifier(1.5f, this.spacing, this.spacing, trailStartY, travelEnd, this.easeOut));
        this.trail.registerEntityModifier(loop);
        // Knob pulse is reset to scale 0.8 to 1.0 on both axes over 0.5 s and registered on the
        // knob; the rebound modifier below is created but not registered here.
        TrackPulseModifier tp = new TrackPulseModifier(this);
        this.keyGrow = tp;
        tp.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
        this.key.registerEntityModifier(this.keyGrow);
        this.keyShrink = new TrackReboundModifier(this);
        // The HUD is built in full here but stays off the camera until setHudEnabled(true).
        HUD newHud = new HUD();
        this.hud = newHud;
        int screenW = MainActivity.cameraWidth;
        // Full-screen dimmer, black at 0.75 alpha, behind the HUD controls; it is the first touch
        // area registered.
        ConsumingSprite topBarSprite = new ConsumingSprite(this, (float) screenW, screenHeight, this.activity.overlayRegion, this.activity.vertexBufferObjectManager);
        this.topBar = topBarSprite;
        newHud.attachChild(topBarSprite);
        this.topBar.setZIndex(10);
        this.topBar.setColor(0.0f, 0.0f, 0.0f);
        this.topBar.setAlpha(0.75f);
        this.hud.registerTouchArea(this.topBar);
        // Front-to-back traversal offers a touch to the last-registered areas first, so buttons,
        // sliders and toggles are checked before the dimmer beneath them.
        this.hud.setOnAreaTouchTraversalFrontToBack();
        // Both text buttons get half the camera width as their x argument.
        float overlayText = (float) screenW / 2.0f;
        OptionTextButton ot = new OptionTextButton(this, overlayText, this.activity.getResources().getString(R.string.continue_game), this.activity.buttonFont);
        this.continueButton = ot;
        ot.setTextAligned(1, this.activity.getResources().getString(R.string.continue_game));
        this.continueButton.setColor(MainActivity.hexToColor("31"), MainActivity.hexToColor("e1"), MainActivity.hexToColor("84"));
        this.hud.attachChild(this.continueButton);
        ScaledLabel st = this.continueButton;
        // With the scale centre in the middle, the 0.7 shrink happens about the label's centre.
        st.setScaleCenter(st.getWidth() / 2.0f, this.continueButton.getHeight() / 2.0f);
        this.continueButton.setScale(0.7f);
        this.continueButton.setZIndex(11);
        this.hud.registerTouchArea(this.continueButton);
        ResetSceneTextButton ot2 = new ResetSceneTextButton(this, overlayText, this.activity.getResources().getString(R.string.menu), this.activity.buttonFont);
        this.leaveButton = ot2;
        ot2.setTextAligned(1, this.activity.getResources().getString(R.string.menu));
        this.leaveButton.setColor(MainActivity.hexToColor("e8"), MainActivity.hexToColor("a7"), MainActivity.hexToColor("53"));
        this.hud.attachChild(this.leaveButton);
        this.leaveButton.setScale(0.7f);
        ScaledLabel mt = this.leaveButton;
        mt.setScaleCenter(mt.getWidth() / 2.0f, this.leaveButton.getHeight() / 2.0f);
        this.leaveButton.setZIndex(11);
        this.hud.registerTouchArea(this.leaveButton);
        // Sliders start at x 180, from (70 + 10) × 2 + 20. The size slider sits at y 510 and the
        // speed slider at 590; the last argument, 0 or 1, tells the two apart.
        float sliderX = (this.buttonSize + 10.0f) * 2.0f + 20.0f;
        float sliderY = 500.0f + 10.0f;
        SliderSprite sl = new SliderSprite(this.activity, sliderX, sliderY, (this.buttonSize * 4.0f) - 10.0f, this.buttonSize, this.activity.upperSliderRegion, MainActivity.hexToColor("24"), MainActivity.hexToColor("dc"), MainActivity.hexToColor("00"), 0);
        this.sizeSlider = sl;
        sl.setZIndex(13);
        this.hud.attachChild(this.sizeSlider);
        SliderSprite sl2 = new SliderSprite(this.activity, sliderX, 590.0f, (this.buttonSize * 4.0f) - 10.0f, this.buttonSize, this.activity.lowerSliderRegion, MainActivity.hexToColor("ce"), MainActivity.hexToColor("e6"), MainActivity.hexToColor("00"), 1);
        this.speedSlider = sl2;
        sl2.setZIndex(13);
        this.hud.attachChild(this.speedSlider);
        String sizeText = this.activity.getResources().getString(R.string.size);
        ScaledLabel sl3 = new ScaledLabel(this.activity, 90.0f, 500.0f, sizeText, this.activity.strokeFont);
        this.sizeLabel = sl3;
        sl3.setTextAligned(1, this.activity.getResources().getString(R.string.size));
        this.sizeLabel.setColor(MainActivity.hexToColor("24"), MainActivity.hexToColor("dc"), MainActivity.hexToColor("00"));
        this.sizeLabel.setZIndex(11);
        this.hud.attachChild(this.sizeLabel);
        // Labels wider than the available space are scaled down
        float sizeLabelW = this.sizeLabel.getWidth();
        float maxW = 160.0f;
        float scaledW;
        if (sizeLabelW > maxW) {
            scaledW = maxW / sizeLabelW;
            this.sizeLabel.setScale(scaledW);
        } else {
            scaledW = 1.0f;
        }
        String speedText = this.activity.getResources().getString(R.string.speed);
        ScaledLabel ml = new ScaledLabel(this.activity, 90.0f, 580.0f, speedText, this.activity.strokeFont);
        this.speedLabel = ml;
        ml.setTextAligned(1, this.activity.getResources().getString(R.string.speed));
        this.speedLabel.setColor(MainActivity.hexToColor("ce"), MainActivity.hexToColor("e6"), MainActivity.hexToColor("00"));
        this.speedLabel.setZIndex(11);
        this.hud.attachChild(this.speedLabel);
        float speedLabelW = this.speedLabel.getWidth();
        float maxW2 = 160.0f;
        float scaledW2;
        if (speedLabelW > maxW2) {
            scaledW2 = maxW2 / speedLabelW;
            this.speedLabel.setScale(scaledW2);
        } else {
            scaledW2 = 1.0f;
        }
        // Both labels share the smaller scale
        if (scaledW < scaledW2) {
            this.sizeLabel.setScale(scaledW);
            this.speedLabel.setScale(scaledW);
        } else if (scaledW > scaledW2) {
            this.sizeLabel.setScale(scaledW2);
            this.speedLabel.setScale(scaledW2);
        }
        this.hud.registerTouchArea(this.sizeSlider);
        this.hud.registerTouchArea(this.speedSlider);
        // The soundEnabled flag sets this toggle's tile (0 on, 1 off). It also sets each loaded
        // music track to full volume or silence; null tracks are skipped.
        AnimatedSprite sb = new SoundToggleSprite(this, this.activity.soundToggleRegion, this.activity.vertexBufferObjectManager);
        this.soundButton = sb;
        sb.setZIndex(11);
        this.hud.attachChild(this.soundButton);
        this.hud.registerTouchArea(this.soundButton);
        if (!this.activity.soundEnabled) {
            if (this.activity.music0 != null) this.activity.music0.setVolume(0.0f);
            if (this.activity.music1 != null) this.activity.music1.setVolume(0.0f);
            if (this.activity.music2 != null) this.activity.music2.setVolume(0.0f);
            if (this.activity.music3 != null) this.activity.music3.setVolume(0.0f);
            if (this.activity.music4 != null) this.activity.music4.setVolume(0.0f);
            this.soundButton.setCurrentTileIndex(1);
        } else {
            if (this.activity.music0 != null) this.activity.music0.setVolume(1.0f);
            if (this.activity.music1 != null) this.activity.music1.setVolume(1.0f);
            if (this.activity.music2 != null) this.activity.music2.setVolume(1.0f);
            if (this.activity.music3 != null) this.activity.music3.setVolume(1.0f);
            if (this.activity.music4 != null) this.activity.music4.setVolume(1.0f);
            this.soundButton.setCurrentTileIndex(0);
        }
        // Music, vibration and help toggles follow in a row at the sound toggle's y. Each is 90
        // further right (70 wide plus a 20 gap), so sound at x 20 puts music at 110.
        AnimatedSprite mb = new MusicToggleButton(this, 20.0f + this.soundButton.getX() + 70.0f, this.soundButton.getY(), this.activity.musicToggleRegion, this.activity.vertexBufferObjectManager);
        this.musicButton = mb;
        mb.setZIndex(11);
        this.hud.attachChild(this.musicButton);
        this.hud.registerTouchArea(this.musicButton);
        // Only the tile changes here; music volumes were already set from the sound flag above.
        if (!this.activity.musicEnabled) {
            this.musicButton.setCurrentTileIndex(1);
        } else {
            this.musicButton.setCurrentTileIndex(0);
        }
        AnimatedSprite vb = new VibrationToggleButton(this, 20.0f + this.musicButton.getX() + 70.0f, this.soundButton.getY(), this.activity.vibrationToggleRegion, this.activity.vertexBufferObjectManager);
        this.vibrationButton = vb;
        vb.setZIndex(11);
        this.hud.attachChild(this.vibrationButton);
        this.hud.registerTouchArea(this.vibrationButton);
        if (!this.activity.vibrationEnabled) {
            this.vibrationButton.setCurrentTileIndex(1);
        } else {
            this.vibrationButton.setCurrentTileIndex(0);
        }
        OptionToggleSprite ht = new OptionToggleSprite(this, 20.0f + this.vibrationButton.getX() + 70.0f, this.soundButton.getY(), this.activity.markerRegion, this.activity.vertexBufferObjectManager);
        this.helpButton = ht;
        ht.setZIndex(11);
        this.hud.attachChild(this.helpButton);
        this.hud.registerTouchArea(this.helpButton);
        // Help has no tiles, so its state shows as full alpha or dimAlpha (0.5).
        if (!this.activity.helpEnabled) {
            this.helpButton.setAlpha(this.dimAlpha);
        } else {
            this.helpButton.setAlpha(1.0f);
        }
        // The scene starts without the HUD, and sortChildren applies the z-indices set above to
        // the scene's own children.
        setHudEnabled(false);
        sortChildren();
    }

    /** Adds the background image sprite behind all other children. */
    public final void addBackgroundSprite() {
        // Full camera-size image at z 0. It is attached after the other children, so sortChildren
        // is needed to draw it behind them.
        DitherSprite bgSprite = new DitherSprite(
                this,
                MainActivity.cameraWidth, MainActivity.cameraHeight,
                this.activity.extractedRegion,
                this.activity.vertexBufferObjectManager);
        this.background = bgSprite;
        bgSprite.setZIndex(0);
        this.attachChild(this.background);
        this.sortChildren();
    }

    /** Applies the background style for the given index. */
    public final void applyBackground(int index) {
        // The earlier image sprite is detached and disposed first, so switching styles does not
        // leave the old image in place.
        if (this.background != null) {
            this.background.detachSelf();
            this.background.dispose();
            this.background = null;
        }
        // Indexes 0 and 4 give white, 1 gives black, and 2 and 3 give the same image sprite. Any
        // other index only removes the image and keeps the current clear colour.
        if (index == 0) {
            this.setBackground(new Background(1.0f, 1.0f, 1.0f));
        } else if (index == 1) {
            this.setBackground(new Background(0.0f, 0.0f, 0.0f));
        } else if (index == 2) {
            this.addBackgroundSprite();
        } else if (index == 3) {
            this.addBackgroundSprite();
        } else if (index == 4) {
            this.setBackground(new Background(1.0f, 1.0f, 1.0f));
        }
    }

    /** Hides overlay and clears overlay visibility flag. */
    public final void hideScene() {
        // The activity's handVisible flag is cleared along with the overlay so both agree.
        this.overlay.setVisible(false);
        this.activity.handVisible = false;
    }

    /** Sets the HUD's toggles from the saved settings before a game starts. */
    public final void setUp(SharedPreferences settings) {
        // Each key defaults to true when missing, and tile 0 marks on. Only visuals change; music
        // volumes and the activity's flags stay as they are.
        this.soundButton.setCurrentTileIndex(settings.getBoolean("soundEnabled", true) ? 0 : 1);
        this.musicButton.setCurrentTileIndex(settings.getBoolean("musicEnabled", true) ? 0 : 1);
        this.vibrationButton.setCurrentTileIndex(settings.getBoolean("vibrationEnabled", true) ? 0 : 1);
        this.helpButton.setAlpha(settings.getBoolean("helpEnabled", true) ? 1.0f : this.dimAlpha);
    }

    /** Shows the settings HUD for state 1 and hides it for state 0. */
    public final void show(int hudState) {
        // Any non-zero state shows the HUD, not just 1.
        setHudEnabled(hudState != 0);
    }

    /** Shows or hides the settings HUD on the camera. */
    public final void setHudEnabled(boolean enable) {
        MainActivity act = this.activity;
        if (enable) {
            // The camera holds one HUD at a time; passing null takes it off the screen.
            act.camera.setHUD(this.hud);
        } else {
            act.camera.setHUD(null);
        }
    }
}
