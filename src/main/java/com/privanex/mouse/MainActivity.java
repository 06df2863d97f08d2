/*
 * Runs the game's single Android activity on AndEngine, with a fixed 480 x 800 portrait camera.
 * The fonts and the loading bar load first; later callbacks call loadTextures, loadSounds and
 * createScenes and then move to the start scene. Settings, consent level and unlocked levels are
 * kept in the "settings" SharedPreferences. The string currentSceneName is set beside every scene
 * switch, and the banner, back-key and interstitial code test it. AdMob, Unity Ads and Yandex ads
 * are tracked through shared flags, with later SDKs used as fallbacks, and a watched rewarded
 * video raises blockLevelUnlocked, which applyUnlocks turns into levelCount.
 */
package com.privanex.mouse;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.StrokeFont;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.modifier.ease.EaseCubicIn;

/**
 * The game activity and the start of the program. A 480 x 800 portrait camera; the loading scene
 * shows first, StartupTimerCallback loads the rest and then the start scene shows.
 */
public class MainActivity extends SimpleBaseGameActivity {
    /**
     * The camera size feeds both the Camera and the RatioResolutionPolicy, so the scene always
     * keeps a 480:800 ratio whatever the screen size.
     */
    static final int cameraWidth = 480;
    static final int cameraHeight = 800;
    /**
     * Ad unit and game identifiers, passed unchanged to the ad SDK calls below.
     */
    static final String ADMOB_INTERSTITIAL_ID = "admob-interstitial";
    static final String ADMOB_REWARDED_ID = "admob-rewarded";
    static final String ADMOB_BANNER_ID = "admob-banner";
    static final String UNITY_GAME_ID = "unity-game";
    static final String YANDEX_INTERSTITIAL_ID = "yandex-interstitial";
    static final String YANDEX_REWARDED_ID = "yandex-rewarded";
    static final String YANDEX_BANNER_ID = "yandex-banner";

    final MainActivity activity = this;
    Context appContext;
    SharedPreferences preferences;
    Camera camera;
    VertexBufferObjectManager vertexBufferObjectManager;
    final Random random = new Random();
    Vibrator vibrator;
    Tracker tracker;
    FirebaseAnalytics firebaseAnalytics;
    FirebaseRemoteConfig remoteConfig;
    String languageCode = "en";
    final EaseCubicIn labelEffects = EaseCubicIn.getInstance();

    // scenes
    String currentSceneName = "loadingScene";
    ProgressScene loadingScene;
    MenuScene startScene;
    PagedSelectScene selectScene;
    MainMenuScene menuScene;
    PromoScene promoScene;
    /**
     * resourcesReady is set at the end of loadSounds and scenesReady at the end of createScenes;
     * applySettings clears scenesReady while it rebuilds. startupBlocked is set by requestConsent
     * and cleared by initConsentedServices.
     */
    boolean resourcesReady, scenesReady, restartRequested, startupBlocked;
    StartupThread startupGate;
    long sceneStartTime, gameStartTime;
    int dialogMode;
    /**
     * 1 while the settings menu is open (openMenu), 0 after closeMenu; it changes together with
     * menuOpen.
     */
    int hudState;
    boolean menuOpen;
    final ArrayList<IEntity> hudManager = new ArrayList<IEntity>();
    IEntity soundIcon;

    // fonts and textures
    StrokeFont strokeFont, buttonFont, largeFont, smallFont;
    TextureRegion rectangleRegion, facebookRegion, instagramRegion, arrowRegion, restartRegion,
            knobRegion, pointerRegion, markerRegion, upperSliderRegion, lowerSliderRegion,
            railRegion, trailRegion, infoRegion, overlayRegion, panelRegion, mouseTextureRegion,
            appLinksRegion, pulseRegion, dotRegion;
    TiledTextureRegion iconTiledRegion, iconTiles, levelRegion, soundToggleRegion,
            musicToggleRegion, vibrationToggleRegion;
    BuildableBitmapTextureAtlas atlas0, atlas1, atlas2, atlas3, atlas4, atlas5, atlas6, atlas7,
            atlas8, atlas9;
    TiledTextureRegion frames0, frames1, frames2, frames3, frames4, frames5, frames6, frames7,
            frames8, frames9;
    BitmapTexture bitmapTexture;
    TextureRegion extractedRegion;
    Sound clickSound, releaseSound;
    Music music0, music1, music2, music3, music4;

    // start menu buttons
    FacebookButton facebookButton;
    InstagramButton instagramButton;
    RestartButton restartButton;
    PulseButton pulseButton;
    AppLinkSprite appLinksSprite;
    int playButtonY = 200;

    // levels and panels
    int levelCount = 4;
    /**
     * Upper bound for blockLevelUnlocked in onRewardEarned: with 1, at most one extra level opens,
     * so levelCount goes from 4 to 5 and no further.
     */
    int panelCount = 1;
    int currentPanelIndex;
    /**
     * Persisted. applyUnlocks turns it into levelCount and currentPanelIndex, so change it only
     * through code that calls applyUnlocks afterwards.
     */
    int blockLevelUnlocked;
    int selectedLevel;
    float cooldownTimer;
    char hintState = 'H';
    boolean tutorialActive;

    // settings
    boolean soundEnabled = true, musicEnabled = true, vibrationEnabled = true, helpEnabled = true;
    /**
     * These defaults appear again in loadPreferences and resetProgress. Change all three places
     * together, or a fresh install and a reset will start with different values.
     */
    float mouseWidth = 130.0f, mouseHeight = 260.0f, mouseScale = 0.75f, mouseBaseSpeed = 200.0f;
    int mouseSpeedRange = 200;
    float loadingAlpha = 0.5f;
    float markerSize = 100.0f;
    boolean handVisible;

    // character phases
    long launchTime, stopTime, moveDuration, pauseDuration = 2000L;
    long lastTouchLaunchTime, touchLaunchInterval = 500L;
    /**
     * closeMenu restarts the level music only when moving is true, so the music comes back only
     * while the character runs.
     */
    boolean moving, runAnimationShown, runAnimationEnabled = true;

    // terms, consent, rate prompt
    int termsState;
    /**
     * 1 from onTermsAccepted, 2 from onTermsFirstAccepted. Only 1 and 2 turn analytics on, only 1
     * makes shouldShowPrompt true, and 3 with childrenBannerEnabled false stops showBanner.
     */
    int ageMode;
    boolean appRated;
    /**
     * Persisted with a default of 3 in loadPreferences.
     */
    int promptCountdown = 3;
    e1.b_2 consentInformation;
    e1.d_2 consentForm;
    /**
     * Each flag is set by its own consent callback below (prepareConsentForm, showConsentForm,
     * continueWithoutConsentForm, onConsentError); initConsentedServices clears consentReady.
     */
    boolean consentPending, consentReady, consentSkipped, consentError;

    // ads
    View rootLayout, hintView, overlayView;
    AdView bannerView;
    BannerView unityBannerView;
    BannerAdView yandexBannerView;
    ads.BannerAd homeBanner;
    /**
     * adLoaded means the AdMob banner is there; runDeferredTask shows a Unity or Yandex banner
     * only while it is false.
     */
    boolean adLoaded, unityBannerLoaded, yandexBannerLoaded, childrenBannerEnabled = true;
    /**
     * When non-null, prepareGame calls its f method with this activity before it tries any other
     * interstitial.
     */
    v0.a_2 pendingAd;
    boolean adPending;
    int adRetry, adCounter, rewardCount;
    D0.b_2 admobRewardedAd;
    /**
     * mobileAdsStarted keeps initMobileAds to one run; adsStarted keeps the Unity and Yandex setup
     * in initConsentedServices to one run.
     */
    boolean mobileAdsStarted, adsStarted, unityInitialized, unityAdsReady, interstitialReady;
    boolean interstitialRequested, rewardedRequested, bannerRequested;
    boolean yandexInitialized, yandexInterstitialEnabled, yandexRewardedEnabled, yandexBannerEnabled;
    /**
     * yandexFallbackEnabled must be true for onRewardedFailed and onBannerFailed to load Yandex
     * ads. The *Fallback flags only record that the earlier source failed.
     */
    boolean yandexFallbackEnabled = true, interstitialFallback, rewardedFallback, bannerFallback;
    InterstitialAd yandexInterstitialAd;
    RewardedAd yandexRewardedAd;
    boolean yandexRewardedLoaded;
    /**
     * prepareGame compares lastInterstitialTime with interstitialPeriod; resetAdState,
     * afterAdShown and onInterstitialClosed each restamp it.
     */
    long lastAdTime, adIntervalMillis = 60000L, lastInterstitialTime;
    /**
     * AdTimer.restart writes timerStartTime, so the panel's wait is measured from the last restart
     * against timerDuration.
     */
    long timerStartTime, timerDuration = 60000L;
    final AdTimer adTimer = new AdTimer(this);
    String promoData = "com.privanex.cattoy";
    boolean exitAdEnabled;

    // remote config
    String maxAdContentRating = "G";
    /**
     * Minimum gap between interstitials in milliseconds. For example, with 60000 and the last one
     * 45000 ms ago, 45000 < 60000 and prepareGame returns without showing anything.
     */
    long interstitialPeriod = 60000L;
    /**
     * homeInterstitialOfflineMode goes to the promo view in createScenes, homeBannerOfflineMode to
     * homeBanner in initBanner, and directButtonMode is returned by openDirectApp. moreButtonMode
     * 1 together with a non-empty moreButtonOtherValue changes the More link.
     */
    int moreButtonMode, homeInterstitialButtonMode, homeInterstitialOfflineMode,
            homeBannerOfflineMode, directButtonMode;
    String moreButtonOtherValue = "";
    int minimumRatingForReview = 4;
    boolean askForReviewDuringTheGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.appContext = getApplicationContext();
        this.preferences = getSharedPreferences("settings", Context.MODE_PRIVATE);
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        this.consentInformation = e1.b_2.getInstance(this);
        this.tracker = ((MyApplication) getApplication()).getTracker(TrackerType.APP_TRACKER);
        // Preferences are read before super.onCreate, so the settings fields hold their stored
        // values before the base activity starts the engine and its callbacks.
        loadPreferences();
        super.onCreate(savedInstanceState);
        this.startupGate = new StartupThread(this);
        this.startupGate.start();
        new StartupDelayThread(this).start();
    }

    @Override
    protected EngineOptions onCreateEngineOptions() {
        // Kept in a field because the same camera instance is handed to the engine options below.
        this.camera = new Camera(0, 0, cameraWidth, cameraHeight);
        // The first argument asks AndEngine for full screen; PORTRAIT_FIXED keeps the orientation
        // from rotating.
        return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED,
                new RatioResolutionPolicy(cameraWidth, cameraHeight), this.camera);
    }

    /** The render surface fills the screen; banners lie over its bottom edge. */
    @Override
    protected void onSetContentView() {
        // A FrameLayout lets addBannerView lay banner views over the render surface. rootLayout
        // must stay a FrameLayout because addBannerView casts it.
        FrameLayout layout = new FrameLayout(this);
        layout.addView(this.mRenderSurfaceView);
        this.rootLayout = layout;
        setContentView(layout);
    }

    /** Fonts and the loading scene's bar; the rest loads in StartupTimerCallback. */
    @Override
    protected void onCreateResources() throws IOException {
        this.vertexBufferObjectManager = getVertexBufferObjectManager();
        this.strokeFont = createFont(40, Color.WHITE, Color.BLACK);
        this.buttonFont = createFont(60, Color.WHITE, Color.BLACK);
        this.largeFont = createFont(90, Color.WHITE, Color.BLACK);
        this.smallFont = createFont(50, Color.WHITE, Color.BLACK);
        // loadRegion throws IllegalStateException if this image cannot be read, so a missing
        // loading-bar image stops the game before the first scene.
        this.rectangleRegion = loadRegion(new IconImageOpener(this, 0));
    }

    @Override
    protected Scene onCreateScene() {
        this.loadingScene = new ProgressScene(this);
        // A TimerHandler built this way fires once after 0.1 s. The loading scene returned below
        // is therefore drawn before the callback starts the heavier loading.
        this.mEngine.registerUpdateHandler(new TimerHandler(0.1f, new StartupTimerCallback(this)));
        return this.loadingScene;
    }

    private StrokeFont createFont(float size, int color, int strokeColor) {
        // Each font gets its own 512 x 512 bilinear atlas, a bold default typeface, antialiasing
        // and a 2-pixel stroke in strokeColor.
        StrokeFont font = FontFactory.createStroke(getFontManager(),
                new BitmapTextureAtlas(getTextureManager(), 512, 512, TextureOptions.BILINEAR),
                Typeface.DEFAULT_BOLD, size, true, color, 2.0f, strokeColor);
        font.load();
        return font;
    }

    /**
     * Wraps the checked IOException in IllegalStateException, so a missing image ends loading at
     * once instead of leaving a null region for later code to hit.
     */
    private BitmapTexture loadTexture(IInputStreamOpener opener) {
        BitmapTexture texture = new BitmapTexture(getTextureManager(), opener);
        try {
            texture.load();
        } catch (IOException e) {
            throw new IllegalStateException("an image of the game is missing", e);
        }
        return texture;
    }

    private TextureRegion loadRegion(IInputStreamOpener opener) {
        // The region covers the whole texture.
        return TextureRegionFactory.extractFromTexture(loadTexture(opener));
    }

    private TiledTextureRegion loadTiled(IInputStreamOpener opener, int columns, int rows) {
        // Splits the texture into equal tiles; for example, 4 columns by 2 rows gives 8 tiles,
        // each a quarter of the width and half of the height.
        return TextureRegionFactory.extractTiledFromTexture(loadTexture(opener), columns, rows);
    }

    private TiledTextureRegion loadTiled(final String path, int columns, int rows) {
        return loadTiled(new IInputStreamOpener() {
            @Override
            public java.io.InputStream open() throws IOException {
                // path is relative to the APK's assets folder; each open() call opens a new
                // stream.
                return getAssets().open(path);
            }
        }, columns, rows);
    }

    final void loadPreferences() {
        SharedPreferences p = this.preferences;
        this.termsState = p.getInt("termsState", 0);
        this.ageMode = p.getInt("ageMode", 0);
        this.appRated = p.getBoolean("appRated", false);
        this.promptCountdown = p.getInt("promptCountdown", 3);
        this.soundEnabled = p.getBoolean("soundEnabled", true);
        this.musicEnabled = p.getBoolean("musicEnabled", true);
        this.vibrationEnabled = p.getBoolean("vibrationEnabled", true);
        this.helpEnabled = p.getBoolean("helpEnabled", true);
        this.mouseScale = p.getFloat("mouseScale", 0.75f);
        this.mouseBaseSpeed = p.getFloat("mouseBaseSpeed", 200.0f);
        this.mouseSpeedRange = p.getInt("mouseSpeedRange", 200);
        // hintState is stored as an int and cast back to char; the default 'H' is stored as 72.
        this.hintState = (char) p.getInt("hintState", 'H');
        this.blockLevelUnlocked = p.getInt("blockLevelUnlocked", 0);
        // Derives levelCount from the stored unlocks; for example, blockLevelUnlocked 1 gives
        // levelCount 5 and currentPanelIndex 1.
        applyUnlocks();
    }

    final void saveSettings() {
        // Uses the same keys as loadPreferences. apply() writes asynchronously and returns at
        // once, and selectedLevel is not among the saved values.
        this.preferences.edit()
                .putInt("termsState", this.termsState)
                .putInt("ageMode", this.ageMode)
                .putBoolean("appRated", this.appRated)
                .putInt("promptCountdown", this.promptCountdown)
                .putBoolean("soundEnabled", this.soundEnabled)
                .putBoolean("musicEnabled", this.musicEnabled)
                .putBoolean("vibrationEnabled", this.vibrationEnabled)
                .putBoolean("helpEnabled", this.helpEnabled)
                .putFloat("mouseScale", this.mouseScale)
                .putFloat("mouseBaseSpeed", this.mouseBaseSpeed)
                .putInt("mouseSpeedRange", this.mouseSpeedRange)
                .putInt("hintState", this.hintState)
                .putInt("blockLevelUnlocked", this.blockLevelUnlocked)
                .apply();
    }

    final void saveTermsState() {
        this.preferences.edit().putInt("termsState", this.termsState).apply();
    }

    /** Analytics runs for levels 1 and 2 from the moment they are saved. */
    final void saveConsentLevel() {
        this.preferences.edit().putInt("ageMode", this.ageMode).apply();
        // With ageMode 0 or 3, firebaseAnalytics is not created here, and logEvent drops events
        // while it is null.
        if (this.ageMode > 0 && this.ageMode < 3) {
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
    }

    /** Each image opener of the game gives the region its image fits. */
    final void loadTextures() {
        this.facebookRegion = loadRegion(new ImageStreamOpener(this, 0));
        this.instagramRegion = loadRegion(new IconImageOpener(this, 1));
        this.arrowRegion = loadRegion(new ArrowRateImageOpener(this, 0));
        this.restartRegion = loadRegion(new ArrowRateImageOpener(this, 1));
        this.knobRegion = loadRegion(new KeyImageOpener(this));
        this.pointerRegion = loadRegion(new PointerImageOpener(this));
        this.markerRegion = loadRegion(new TutorialImageOpener(this, 0));
        this.upperSliderRegion = loadRegion(new TutorialImageOpener(this, 1));
        this.railRegion = loadRegion(new VideoAdImageOpener(this, 0));
        this.lowerSliderRegion = loadRegion(new VideoAdImageOpener(this, 1));
        this.trailRegion = loadRegion(new UnityAdsShowListener(this));
        this.infoRegion = loadRegion(new YandexRewardedLoadListener(this));
        this.overlayRegion = loadRegion(new AdEventListener(this));
        // panelRegion and mouseTextureRegion point at the same region as overlayRegion instead of
        // loading images of their own.
        this.panelRegion = this.overlayRegion;
        this.mouseTextureRegion = this.overlayRegion;
        this.appLinksRegion = loadRegion(new PromoImageOpener(this, 0));
        // 2 x 1 gives two tiles side by side; the 4 x 2 level sheet below gives eight.
        this.iconTiledRegion = loadTiled(new PromoImageOpener(this, 1), 2, 1);
        this.levelRegion = loadTiled(new PromoImageOpener(this, 2), 4, 2);
        // These images are read from the assets folder by path; each toggle sheet holds two tiles
        // side by side.
        this.iconTiles = loadTiled("gfx/lock.png", 2, 1);
        this.pulseRegion = loadTiled("gfx/consent.png", 1, 1);
        this.dotRegion = loadTiled("gfx/dot.png", 1, 1);
        this.soundToggleRegion = loadTiled("gfx/sound.png", 2, 1);
        this.musicToggleRegion = loadTiled("gfx/music.png", 2, 1);
        this.vibrationToggleRegion = loadTiled("gfx/vibration.png", 2, 1);
    }

    final void loadSounds() {
        try {
            this.clickSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "mfx/click.ogg");
            this.releaseSound = SoundFactory.createSoundFromAsset(this.mEngine.getSoundManager(), this, "mfx/release.ogg");
        } catch (IOException e) {
            // A failed load is only printed, so either sound may stay null; that is why every use
            // below checks for null.
            e.printStackTrace();
        }
        // Volume 0 mutes the sounds without removing them, so turning sound back on needs only a
        // new volume.
        float volume = this.soundEnabled ? 1.0f : 0.0f;
        if (this.clickSound != null) this.clickSound.setVolume(volume);
        if (this.releaseSound != null) this.releaseSound.setVolume(volume);
        // Set even when the sounds failed to load, so startup is not held up by missing audio.
        this.resourcesReady = true;
    }

    final void createScenes() {
        this.startScene = new MenuScene(this);
        this.selectScene = new PagedSelectScene(this);
        this.menuScene = new MainMenuScene(this);
        // The settings menu scene starts with updates ignored; restoreMenuState ignores them again
        // on leaving a level.
        this.menuScene.setIgnoreUpdate(true);
        this.promoScene = new PromoScene(this);
        this.promoScene.promoView.setOfflineMode(this.homeInterstitialOfflineMode);
        // Set last, after all four scenes exist.
        this.scenesReady = true;
    }

    static float hexToColor(String hex) {
        // Parses a base-16 string and scales it to 0..1. For example, "FF" gives 255 / 255 = 1.0
        // and "80" gives 128 / 255 ≈ 0.502; a value over "FF" gives more than 1, and non-hex text
        // throws NumberFormatException.
        return Integer.parseInt(hex, 16) / 255.0f;
    }

    // ---------------------------------------------------------------- scenes

    /** After the terms, the consent form or the start-up poll: the start scene. */
    final void showStartScene() {
        this.mEngine.setScene(this.startScene);
        // currentSceneName must change together with setScene, because updateViews, onKeyDown, the
        // static showBanner and the interstitial code all test this string.
        this.currentSceneName = "startScene";
        showBanner();
        onStartSceneShown();
    }

    /** The start menu's Start: the level select. */
    final void startGame() {
        // The back icon is shown unless hintState is 'S'.
        if (this.hintState != 'S') {
            this.selectScene.backIcon.setVisible(true);
        }
        this.mEngine.setScene(this.selectScene);
        this.currentSceneName = "selectScene";
    }

    /** Ends the in-game loading that follows a level: the start scene comes back. */
    final void showGameScene() {
        showStartScene();
    }

    /** The key was dragged onto the lock: the settings menu is open and the game waits. */
    final void openMenu() {
        this.menuOpen = true;
        this.hudState = 1;
        Music music = currentMusic();
        // The music is paused, not stopped, so onMouseLaunched can resume it from the same point.
        if (music != null) music.pause();
    }

    final void closeMenu() {
        this.menuOpen = false;
        this.hudState = 0;
        // Closing the menu always saves, so changes made in the menu persist even if no other save
        // follows.
        saveSettings();
        if (this.moving) {
            // onMouseLaunched checks menuOpen, which is already false at this point, so the music
            // resumes only if the character is running.
            onMouseLaunched();
        }
    }

    /** Leaving a level: the in-game loading scene stays while an interstitial may show. */
    final void restoreMenuState() {
        if (this.menuOpen) {
            // Closes the menu first, so its settings are saved and hudState is reset before the
            // level is left.
            closeMenu();
        }
        this.menuScene.setIgnoreUpdate(true);
        this.loadingScene.restartFillAnimation();
        // The thread receives the current time as the start of this in-game loading.
        new DelayedStartThread(this, System.currentTimeMillis()).start();
    }

    /** The house promo loads for the exit and as the interstitials' fallback. */
    final void onStartSceneShown() {
        // promoScene is null until createScenes has run. Checking both ready and loading avoids
        // starting a second load while one is in progress.
        if (this.promoScene != null && !this.promoScene.isPromoReady()
                && !this.promoScene.promoView.isLoading()) {
            this.promoScene.promoView.load();
        }
    }

    /** Before a dialog or a level. */
    final void pauseGame() {
        // The banner is hidden so it does not cover the dialog or the level.
        hideBanner();
        Music music = currentMusic();
        if (music != null) music.pause();
    }

    /** After a dialog. */
    final void resumeGame() {
        showBanner();
    }

    /** Banners show on the start scene only. */
    final void updateViews() {
        if (this.currentSceneName.equals("startScene")) {
            showBanner();
        } else {
            hideBanner();
        }
    }

    final void updateLayout() {
        // Layout changes touch Android views, so they are posted to the UI thread.
        runOnUiThread(new RelayoutTask(this));
    }

    final void showMessage(final String message) {
        // Posted to the UI thread so it can be called from the engine's update thread; the toast
        // shows for LENGTH_LONG.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /** The back key on the start scene leaves the game, through the exit promo when it is on. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled here; every other key goes to the base activity.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        if (this.currentSceneName.equals("startScene")) {
            if (this.exitAdEnabled && this.promoScene != null && this.promoScene.isPromoReady()) {
                // pauseGame hides the banner before the promo takes the screen, and the promo's
                // fill animation restarts before the scene switch.
                pauseGame();
                this.promoScene.restartFillAnimation();
                this.mEngine.setScene(this.promoScene);
                this.currentSceneName = "promoScene";
                this.promoScene.promoView.show();
            } else {
                finish();
            }
        }
        // The back key is consumed on every scene, so outside the start scene it does nothing.
        return true;
    }

    /** Back from the share chooser (request 672491): the start scene again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 672491) {
            showStartScene();
        }
    }

    // ---------------------------------------------------------------- play

    private Music currentMusic() {
        // Maps selectedLevel 0..4 to music0..music4; any other value gives null, for example 7,
        // and every caller checks for null.
        switch (this.selectedLevel) {
            case 0: return this.music0;
            case 1: return this.music1;
            case 2: return this.music2;
            case 3: return this.music3;
            case 4: return this.music4;
            default: return null;
        }
    }

    /** The level's music plays while the character runs, when music is on; sound sets its volume. */
    final void onMouseLaunched() {
        Music music = currentMusic();
        // The menuOpen check keeps the music silent while settings are open. The volume follows
        // soundEnabled, so with sound off the music plays at volume 0.
        if (music != null && this.musicEnabled && !this.menuOpen) {
            music.setVolume(this.soundEnabled ? 1.0f : 0.0f);
            music.play();
        }
    }

    final void onMouseStopped() {
        Music music = currentMusic();
        // Paused rather than stopped, so the next launch resumes the track where it left off.
        if (music != null) music.pause();
    }

    /** The click sounds follow the sound setting, which is saved. */
    final void refreshSoundState() {
        float volume = this.soundEnabled ? 1.0f : 0.0f;
        if (this.clickSound != null) this.clickSound.setVolume(volume);
        if (this.releaseSound != null) this.releaseSound.setVolume(volume);
        // Saves all settings as well, so a sound toggle persists at once.
        saveSettings();
    }

    // ---------------------------------------------------------------- start menu

    final void resetProgress() {
        // Restores the same defaults as the field initializers and loadPreferences. termsState,
        // ageMode, appRated and promptCountdown are kept, and nothing is saved here; the caller
        // must save.
        this.soundEnabled = true;
        this.musicEnabled = true;
        this.vibrationEnabled = true;
        this.helpEnabled = true;
        this.mouseScale = 0.75f;
        this.mouseBaseSpeed = 200.0f;
        this.mouseSpeedRange = 200;
        this.hintState = 'H';
        this.blockLevelUnlocked = 0;
        this.selectedLevel = 0;
        // Drops levelCount back to 4 and currentPanelIndex to 0.
        applyUnlocks();
    }

    /** Saves the settings; after a restart the scenes are built again and the start scene comes back. */
    final void applySettings() {
        saveSettings();
        if (this.restartRequested) {
            // The flag is cleared first, so a second call does not rebuild the scenes again.
            this.restartRequested = false;
            // scenesReady stays false while the loading scene is showing and the scenes are being
            // rebuilt.
            this.scenesReady = false;
            this.mEngine.setScene(this.loadingScene);
            this.currentSceneName = "loadingScene";
            this.loadingScene.restartFillAnimation();
            // Applies the restored sound volume to the click sounds; this also saves the settings
            // a second time.
            refreshSoundState();
            createScenes();
            new SceneLoaderThread(this).start();
        }
    }

    /** The More button opens the developer's other games; the mode is reported with the click. */
    final int getMoreButtonMode() {
        // A custom link is used only when moreButtonMode is 1 and moreButtonOtherValue is
        // non-empty. For example, mode 1 with an empty value falls back to the default store page.
        String url = this.moreButtonMode == 1 && this.moreButtonOtherValue.length() > 0
                ? this.moreButtonOtherValue
                : "https://play.google.com/store/apps/developer?id=Privanex";
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception ignored) {
        }
        // The mode is returned even when no activity could be started, because the exception is
        // ignored.
        return this.moreButtonMode;
    }

    /** Opens the app when it is installed, else its store page; -4 when neither opens. */
    final int openDirectApp(String packageName) {
        // getLaunchIntentForPackage returns null when the package is not installed, which sends
        // the player to the store page instead.
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        try {
            if (intent != null) {
                startActivity(intent);
            } else {
                openAppPage(this, packageName);
            }
        } catch (Exception e) {
            // Reached when the app cannot be launched or both store links in openAppPage fail.
            return -4;
        }
        return this.directButtonMode;
    }

    static void openAppPage(MainActivity activity, String packageName) {
        try {
            // Tries the market: scheme first; if no activity accepts it, the web store page opens.
            // A failure there too propagates to the caller.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    final boolean shouldShowPrompt() {
        // Only ageMode 1 allows the prompt; 0, 2 and 3 return false.
        return this.ageMode == 1;
    }

    // ---------------------------------------------------------------- terms and consent

    final void onTermsAccepted() {
        // Both terms paths save the level and enable analytics before the start scene shows; they
        // differ only in the level, 1 here and 2 below.
        this.ageMode = 1;
        saveConsentLevel();
        showStartScene();
    }

    final void onTermsFirstAccepted() {
        this.ageMode = 2;
        saveConsentLevel();
        showStartScene();
    }

    /** Consent info is brought up to date at every start. */
    final void continueStartup() {
        this.consentInformation.requestUpdate(this, new ConsentReadyListener(this),
                new ActivityCallbackListener(this));
    }

    /** The stored consent status asks for consent: the start waits for the form. */
    final void requestConsent() {
        this.startupBlocked = true;
    }

    final void prepareConsentForm() {
        // Only records that a form is pending; the form itself is loaded elsewhere.
        this.consentPending = true;
    }

    /** The form has loaded; it shows once the start-up poll sees it ready. */
    final void showConsentForm() {
        // consentReady is set only after the listener is passed to the form.
        this.consentForm.a(new ConsentAcceptListener(this));
        this.consentReady = true;
    }

    static void showConsentForm(MainActivity activity) {
        // Dialogs need the UI thread, so the form task is posted there.
        activity.runOnUiThread(new ConsentDialogTask(activity, 0));
    }

    final void continueWithoutConsentForm() {
        this.consentSkipped = true;
        // AdMob starts here only when consentInformation.a() returns true; otherwise only the skip
        // flag is set.
        if (this.consentInformation.a()) {
            initMobileAds();
        }
    }

    final void onConsentError() {
        this.consentError = true;
    }

    /** The consent form was answered: ads start and the start goes on. */
    final void initConsentedServices() {
        // Clears the flags first, so the start-up wait ends before the dialog or the scene change.
        this.consentReady = false;
        this.startupBlocked = false;
        initMobileAds();
        // adsStarted keeps Unity, Yandex, the banner and the interstitial request to one setup
        // even if this runs again. initMobileAds guards itself.
        if (!this.adsStarted) {
            initAds();
            initBanner();
            initInterstitial();
        }
        // termsState 0 means the terms have not been answered, so the dialog comes before the
        // start scene.
        if (this.termsState == 0) {
            new TermsDialog(this).showDialog();
        } else {
            showStartScene();
        }
    }

    // ---------------------------------------------------------------- analytics

    /** One analytics event, sent once analytics is on. */
    final void logEvent(String name, String value) {
        if (this.firebaseAnalytics == null) {
            return;
        }
        // The same name and value go to Firebase, as the "value" parameter, and to the tracker as
        // an event hit: &t type, &ea action and &el label. The tracker is taken from the
        // application in onCreate.
        Bundle params = new Bundle();
        params.putString("value", value);
        this.firebaseAnalytics.logEvent(name, params);
        HashMap<String, String> hit = new HashMap<String, String>();
        hit.put("&t", "event");
        hit.put("&ea", name);
        hit.put("&el", value);
        this.tracker.send(hit);
    }

    final void logConsentAnswer(String answer) {
        logEvent("consent_answer", answer);
    }

    // ---------------------------------------------------------------- ad SDKs

    /** AdMob starts once, off the UI thread. */
    final void initMobileAds() {
        if (this.mobileAdsStarted) {
            return;
        }
        // The flag is set before the thread starts, so a second call made during initialization
        // returns at once.
        this.mobileAdsStarted = true;
        new Thread(new app.ads.AdsSdkInitRunnable(this, 0)).start();
    }

    public static void afterAdsInit(MainActivity activity) {
        // Starts the first AdMob interstitial and rewarded loads, then adds the AdMob banner,
        // hidden by addBannerView, and loads it.
        v0.a_2.b(activity, ADMOB_INTERSTITIAL_ID, new ActivityCallback(activity));
        activity.loadAdmobRewarded();
        activity.bannerView = new AdView(activity);
        activity.bannerView.setAdUnitId(ADMOB_BANNER_ID);
        activity.bannerView.setAdListener(new ActivityStateCallbacks(activity));
        activity.addBannerView(activity.bannerView);
        activity.bannerView.loadAd();
    }

    private void addBannerView(View view) {
        // Every banner starts GONE and bottom-centred over the game; the show and hide tasks
        // decide when it appears.
        view.setVisibility(View.GONE);
        ((FrameLayout) this.rootLayout).addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    final void loadAdmobRewarded() {
        D0.b_2.b(this, ADMOB_REWARDED_ID, new RewardedAdListener(this));
    }

    /** Unity and Yandex start; what was asked for loads when they are ready. */
    final void initAds() {
        this.adsStarted = true;
        this.rewardedRequested = true;
        // false turns Unity test mode off. The two listeners receive the SDKs' initialization
        // results.
        UnityAds.initialize(this, UNITY_GAME_ID, false, new UnityInitListener(this));
        com.yandex.mobile.ads.common.MobileAds.initialize(this, new AdInitListener(this));
    }

    final void initBanner() {
        this.homeBanner = new ads.BannerAd(this);
        // The banner gets its offline mode from the remote-config value.
        this.homeBanner.setOfflineMode(this.homeBannerOfflineMode);
        this.bannerRequested = true;
    }

    final void initInterstitial() {
        this.interstitialRequested = true;
    }

    final void loadInterstitial() {
        // Before Unity is initialized, only the request flag is set.
        if (this.unityInitialized) {
            UnityAds.load("video", new UnityInterstitialLoadListener(this));
        } else {
            this.interstitialRequested = true;
        }
    }

    final void loadRewarded() {
        // Unlike loadInterstitial there is no initialized check here; reloadRewardedAd makes that
        // check before calling it.
        UnityAds.load("rewardedVideo", new UnityAdsLoadListener(this));
    }

    final void loadBanner() {
        // Uses the "banner" placement. The view is added hidden; runDeferredTask decides whether
        // it shows.
        this.unityBannerView = new BannerView(this, "banner");
        this.unityBannerView.setListener(new AdEventListener(this));
        addBannerView(this.unityBannerView);
        this.unityBannerView.load();
    }

    final void onYandexAdsInitialized() {
        this.yandexInitialized = true;
    }

    final void loadYandexInterstitial() {
        InterstitialAdLoader loader = new InterstitialAdLoader(this);
        loader.setAdLoadListener(new AdShowListener(this));
        loader.loadAd(YANDEX_INTERSTITIAL_ID);
    }

    final void loadYandexRewarded() {
        RewardedAdLoader loader = new RewardedAdLoader(this);
        loader.setAdLoadListener(new YandexRewardedLoadListener(this));
        loader.loadAd(YANDEX_REWARDED_ID);
    }

    final void loadYandexBanner() {
        // The Yandex view is created and added only once; later calls only load a new ad into it.
        if (this.yandexBannerView == null) {
            this.yandexBannerView = new BannerAdView(this);
            this.yandexBannerView.setAdUnitId(YANDEX_BANNER_ID);
            this.yandexBannerView.setBannerAdEventListener(new AdListener(this));
            addBannerView(this.yandexBannerView);
        }
        this.yandexBannerView.loadAd();
    }

    final void onInterstitialFailed() {
        // Only records the failure. prepareGame turns to the Yandex interstitial when Yandex is
        // initialized.
        this.interstitialFallback = true;
    }

    final void onRewardedFailed() {
        this.rewardedFallback = true;
        // Yandex is asked only when it is initialized and the fallback is enabled; otherwise only
        // the flag remains.
        if (this.yandexInitialized && this.yandexFallbackEnabled) {
            loadYandexRewarded();
        }
    }

    final void onUnityAdLoadFailed() {
        onRewardedFailed();
    }

    final void onBannerFailed() {
        this.bannerFallback = true;
        if (this.yandexInitialized && this.yandexFallbackEnabled) {
            loadYandexBanner();
        }
    }

    final void onBannerLoadFailed() {
        // Clearing the flag makes runDeferredTask hide the Unity view and let a loaded Yandex
        // banner take its place.
        this.unityBannerLoaded = false;
        onBannerFailed();
    }

    // ---------------------------------------------------------------- banners

    final void showBanner() {
        // An ageMode of 3 together with disableChildrenBanner suppresses every banner.
        if (this.ageMode == 3 && !this.childrenBannerEnabled) {
            return;
        }
        if (this.adLoaded) {
            // The AdMob banner task is posted only once adLoaded is true; the second task is
            // posted every time.
            runOnUiThread(new ShowViewTask(this));
        }
        runOnUiThread(new ActivityTaskRunnable(this));
    }

    /** A banner that loads shows only while the start scene is up. */
    static void showBanner(MainActivity activity) {
        if (activity.currentSceneName.equals("startScene")) {
            activity.showBanner();
        }
    }

    final void hideBanner() {
        // Posted to the UI thread, like every view change in this class.
        runOnUiThread(new MainActivityTask(this, 1));
    }

    static void hideBanner(MainActivity activity) {
        activity.hideBanner();
    }

    /** Without the AdMob banner, the fallback banner that loaded shows, Unity's before Yandex's. */
    static void runDeferredTask(MainActivity activity) {
        // For example, with adLoaded false, unityBannerLoaded true and yandexBannerLoaded true,
        // Unity is VISIBLE and Yandex GONE. With adLoaded true, both are GONE.
        boolean unity = !activity.adLoaded && activity.unityBannerLoaded;
        if (activity.unityBannerView != null) {
            activity.unityBannerView.setVisibility(unity ? View.VISIBLE : View.GONE);
        }
        if (activity.yandexBannerView != null) {
            activity.yandexBannerView.setVisibility(!activity.adLoaded && !unity && activity.yandexBannerLoaded
                    ? View.VISIBLE : View.GONE);
        }
    }

    static void onBannerReady(MainActivity activity) {
        // Only records the load; visibility is decided in runDeferredTask.
        activity.unityBannerLoaded = true;
    }

    static void updateAdState(MainActivity activity) {
        // Goes through the static showBanner, so nothing shows off the start scene.
        showBanner(activity);
    }

    /** The AdMob banner failed and there is no promo: the fallback banner loads. */
    static void loadFallbackAd(MainActivity activity) {
        activity.onBannerFailed();
    }

    final void disableChildrenBanner() {
        // Affects showBanner only while ageMode is 3.
        this.childrenBannerEnabled = false;
    }

    // ---------------------------------------------------------------- interstitials

    /** On the in-game loading scene: the interstitial that loaded, else the promo. */
    final void prepareGame() {
        // Too soon after the last interstitial: nothing shows and the in-game loading goes on.
        if (System.currentTimeMillis() - this.lastInterstitialTime < this.interstitialPeriod) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked in this order: the AdMob ad, the Unity interstitial, a Yandex load that
                // shows on arrival through showYandexInterstitial, and last the promo when it is
                // ready and not already showing.
                if (pendingAd != null) {
                    pendingAd.f(MainActivity.this);
                } else if (interstitialReady) {
                    new AdRunnable(MainActivity.this, 0).run();
                } else if (yandexInitialized) {
                    loadYandexInterstitial();
                } else if (promoScene.isPromoReady() && !promoScene.promoView.isShowing()) {
                    promoScene.restartFillAnimation();
                    mEngine.setScene(promoScene);
                    promoScene.promoView.show();
                }
            }
        });
    }

    /** A Yandex interstitial loaded: it shows at once while the in-game loading is up. */
    final void showYandexInterstitial() {
        // The scene check keeps a late-loading ad from appearing after the player has left the
        // in-game loading scene.
        if (this.currentSceneName.equals("loadingInGameScene") && this.yandexInterstitialAd != null) {
            this.yandexInterstitialAd.setAdEventListener(new InterstitialListener(this));
            this.yandexInterstitialAd.show(this);
        }
    }

    /** The AdMob interstitial closed; the next one loads. */
    final void resetAdState() {
        this.adPending = false;
        // Restarts the interstitialPeriod window, then asks for the next AdMob interstitial.
        this.lastInterstitialTime = System.currentTimeMillis();
        v0.a_2.b(this, ADMOB_INTERSTITIAL_ID, new ActivityCallback(this));
    }

    final void onAdClosed() {
        this.interstitialReady = false;
    }

    final void afterAdShown() {
        // Restarts the window and requests the next Unity interstitial, which only sets a flag if
        // Unity is not ready yet.
        this.lastInterstitialTime = System.currentTimeMillis();
        loadInterstitial();
    }

    static void onInterstitialClosed(MainActivity activity) {
        activity.lastInterstitialTime = System.currentTimeMillis();
    }

    final void onPromoAdDismissed() {
        // The promo returns to the start scene only when it closed during the in-game loading.
        if (this.currentSceneName.equals("loadingInGameScene")) {
            showGameScene();
        }
    }

    final void enableExitAd() {
        // From now on the back key on the start scene shows the promo when it is ready.
        this.exitAdEnabled = true;
    }

    // ---------------------------------------------------------------- rewarded

    final boolean isAdAvailable() {
        // The Yandex ad also needs its loaded flag, because onYandexRewardedClosed clears the flag
        // while the object stays set.
        return this.admobRewardedAd != null || this.unityAdsReady
                || (this.yandexRewardedAd != null && this.yandexRewardedLoaded);
    }

    /** The panel counts down only while a video is there to offer. */
    final boolean isTimerEnabled() {
        return isAdAvailable();
    }

    static void showYandexRewarded(MainActivity activity) {
        // Precondition: yandexRewardedAd is non-null, as isAdAvailable checks.
        activity.yandexRewardedAd.setAdEventListener(new AdEventListener(activity));
        activity.yandexRewardedAd.show(activity);
    }

    static void onRewardedAdReady(MainActivity activity) {
        activity.yandexRewardedLoaded = true;
    }

    /** The AdMob rewarded ad did not load: Unity's is the fallback. */
    static void onRewardedAdDismissed(MainActivity activity) {
        activity.onRewardedFailed();
    }

    final void reloadRewardedAd() {
        if (this.unityInitialized) {
            loadRewarded();
        } else {
            this.rewardedRequested = true;
        }
    }

    static void onAdShowFinished(MainActivity activity) {
        // Clears the flag, so isAdAvailable no longer counts the spent Unity ad.
        activity.unityAdsReady = false;
    }

    final void onAdmobRewardedClosed() {
        loadAdmobRewarded();
    }

    final void onYandexRewardedClosed() {
        // The flag is cleared before reloading, so the spent ad is not offered while the next one
        // loads.
        this.yandexRewardedLoaded = false;
        loadYandexRewarded();
    }

    /** A watched video opens the locked level, which stays open. */
    final void onRewardEarned() {
        // With panelCount 1, the first reward moves 0 to 1 and levelCount to 5; any later reward
        // returns here.
        if (this.blockLevelUnlocked >= this.panelCount) {
            return;
        }
        this.blockLevelUnlocked++;
        // Written at once rather than waiting for saveSettings, so the unlock is kept even if the
        // app is stopped.
        this.preferences.edit().putInt("blockLevelUnlocked", this.blockLevelUnlocked).apply();
        applyUnlocks();
        // A new select scene is built so it reflects the new levelCount; the old one is no longer
        // referenced.
        this.selectScene = new PagedSelectScene(this);
        if (this.currentSceneName.equals("selectScene")) {
            // Passes levelCount - 1, 4 after the first unlock. The scene is switched only when the
            // player is on the select scene; otherwise the new scene appears on the next
            // startGame.
            this.selectScene.showPage(this.levelCount - 1);
            this.mEngine.setScene(this.selectScene);
        }
    }

    private void applyUnlocks() {
        // Four base levels plus one per unlock, so blockLevelUnlocked 1 gives 5. loadPreferences,
        // resetProgress and onRewardEarned all call this after changing blockLevelUnlocked.
        this.levelCount = 4 + this.blockLevelUnlocked;
        this.currentPanelIndex = this.blockLevelUnlocked;
    }
}
