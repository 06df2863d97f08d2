/*
 * A 240 by 240 level tile on the paged select scene that, on a finger-down touch, switches to the
 * loading scene and then prepares and starts the chosen level in the main menu scene. The handler
 * works in a fixed order. It plays the click, shows the loading scene and records the level, then
 * pauses the game. Next it loads that level's textures into the activity's atlas and frames
 * fields, loads its looping music, and swaps the scene's character for the level's sprite type and
 * background. Finally it switches the engine to the menu scene and launches the character.
 */
package com.privanex.mouse;

import java.io.IOException;

import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.util.GLState;
import org.andengine.util.debug.Debug;

final class LevelButton extends AnimatedSprite {
    final PagedSelectScene scene;
    /**
     * Zero-based level number copied into selectedLevel on touch. Values 0 to 4 pick assets; any
     * other value loads nothing and falls back to level 0's character and background.
     */
    int levelIndex;

    public LevelButton(PagedSelectScene scene, float xPosition, float yPosition, int index) {
        // Every tile shares the activity's levelRegion and is drawn 240 units square whatever the
        // region's size.
        super(xPosition, yPosition, 240.0F, 240.0F, scene.activity.levelRegion,
                scene.activity.vertexBufferObjectManager);
        this.scene = scene;
        this.levelIndex = index;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent touchEvent,
                                       final float localX, final float localY) {
        // Only the down action starts a level; moves and ups fall through and are still consumed
        // by the final return.
        if (touchEvent.isActionDown()) {

            PagedSelectScene gameSelectScene = this.scene;
            // A missing click sound is skipped rather than failing the touch.
            if (gameSelectScene.activity.clickSound != null) {
                gameSelectScene.activity.clickSound.play();
            }

            MainActivity activity = this.scene.activity;

            // The loading scene's fill animation is restarted and that scene is set before any
            // asset work, so the loading view is the engine's scene while the rest of this handler
            // runs.
            activity.loadingScene.restartFillAnimation();
            activity.mEngine.setScene(activity.loadingScene);
            activity.currentSceneName = "loadingInGameScene";
            // selectedLevel is set before loadingAlpha, the key alpha and the character choice
            // below, which all read it.
            activity.selectedLevel = LevelButton.this.levelIndex;

            if (activity.selectedLevel == 2) {
                // Level 2 gets a fully opaque key; every other level gets half opacity, applied to
                // the menu scene's key just below.
                activity.loadingAlpha = 1.0F;
            } else {
                activity.loadingAlpha = 0.5F;
            }

            // The game is paused before resources load; the handler ends by launching the new
            // character and showing the menu scene.
            activity.pauseGame();
            MainMenuScene menuScene = activity.menuScene;
            menuScene.key.setAlpha(menuScene.activity.loadingAlpha);

            // Prepare textures and music for the selected level.
            MainMenuScene mainMenuScene = this.scene.activity.menuScene;
            // level is read once and drives both the texture and the music choices, so both steps
            // load assets for the same level.
            int level = activity.selectedLevel;
            MainActivity mainActivity = mainMenuScene.activity;
            // Each level fills its own fields: atlas0/frames0 for 0, atlas1/frames1 for 1,
            // atlas2-3 for 2, atlas4-6 for 3 and atlas7-9 for 4. Any exception other than an atlas
            // build failure ends the texture step and is logged, and the music step still runs.
            try {
                // Prepare textures
                if (level == 0) {
                    // Level 0 uses a 1024 by 1024 atlas; every other atlas in this handler is 2048
                    // by 2048.
                    mainActivity.atlas0 = new BuildableBitmapTextureAtlas(
                            mainActivity.activity.getTextureManager(),
                            1024,
                            1024,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    // Adding the asset to the atlas before build lets the packer place it; the
                    // returned region is not kept.
                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas0,
                            mainActivity.activity.getAssets(), "gfx/animatedmouse.png");
                    try {
                        // build packs the added sources and load hands the atlas to the texture
                        // manager. Only after both is frames0 sliced from the same image into an 8
                        // by 4 grid of 32 tiles.
                        mainActivity.atlas0.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas0.load();
                        mainActivity.frames0 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas0,
                                mainActivity.activity.getAssets(), "gfx/animatedmouse.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        // On a build failure the error is logged, frames0 keeps whatever value it
                        // had, and the handler continues.
                        Debug.e(e);
                    }
                } else if (level == 1) {
                    // Same steps as level 0 for gfx/animatedmouse2.png in a 2048 square atlas,
                    // filling atlas1 and frames1.
                    mainActivity.atlas1 = new BuildableBitmapTextureAtlas(mainActivity.activity.getTextureManager(),
                            2048,
                            2048,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas1,
                            mainActivity.activity.getAssets(), "gfx/animatedmouse2.png");
                    try {
                        mainActivity.atlas1.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas1.load();
                        mainActivity.frames1 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas1,
                                mainActivity.activity.getAssets(), "gfx/animatedmouse2.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }
                } else if (level == 2) {
                    // Levels 2 and 3 also load a whole-image texture through a stream opener;
                    // extractedRegion spans that entire texture. Level 3 uses ImageStreamOpener
                    // with argument 1 instead.
                    mainActivity.bitmapTexture = new BitmapTexture(mainActivity.activity.getTextureManager(),
                            new BackgroundStreamOpener(mainMenuScene));
                    mainActivity.bitmapTexture.load();
                    mainActivity.extractedRegion = TextureRegionFactory.extractFromTexture(mainActivity.bitmapTexture);

                    // gfx/3/run_animation.png → atlas2 / frames2
                    mainActivity.atlas2 = new BuildableBitmapTextureAtlas(
                            mainActivity.activity.getTextureManager(),
                            2048,
                            2048,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas2,
                            mainActivity.activity.getAssets(), "gfx/3/run_animation.png");
                    try {
                        mainActivity.atlas2.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas2.load();
                        mainActivity.frames2 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas2,
                                mainActivity.activity.getAssets(),
                                "gfx/3/run_animation.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }

                    // gfx/3/wash_animation.png → atlas3 / frames3
                    mainActivity.atlas3 = new BuildableBitmapTextureAtlas(
                            mainActivity.activity.getTextureManager(),
                            2048,
                            2048,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas3,
                            mainActivity.activity.getAssets(), "gfx/3/wash_animation.png");
                    try {
                        mainActivity.atlas3.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas3.load();
                        mainActivity.frames3 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas3,
                                mainActivity.activity.getAssets(),
                                "gfx/3/wash_animation.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }
                }
                else if (level == 3) {
                    mainActivity.bitmapTexture = new BitmapTexture(mainActivity.activity.getTextureManager(),
                            new ImageStreamOpener(mainMenuScene, 1));
                    mainActivity.bitmapTexture.load();
                    mainActivity.extractedRegion = TextureRegionFactory.extractFromTexture(mainActivity.bitmapTexture);

                    // gfx/4/animatedrun.png → atlas4 / frames4
                    mainActivity.atlas4 = new BuildableBitmapTextureAtlas(
                            mainActivity.activity.getTextureManager(),
                            2048,
                            2048,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas4,
                            mainActivity.activity.getAssets(), "gfx/4/animatedrun.png");
                    try {
                        mainActivity.atlas4.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas4.load();
                        mainActivity.frames4 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas4,
                                mainActivity.activity.getAssets(),
                                "gfx/4/animatedrun.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }

                    // gfx/4/animatedidle.png → atlas5 / frames5
                    mainActivity.atlas5 = new BuildableBitmapTextureAtlas(
                            mainActivity.activity.getTextureManager(),
                            2048,
                            2048,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas5,
                            mainActivity.activity.getAssets(), "gfx/4/animatedidle.png");
                    try {
                        mainActivity.atlas5.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas5.load();
                        mainActivity.frames5 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas5,
                                mainActivity.activity.getAssets(),
                                "gfx/4/animatedidle.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }

                    // gfx/4/animatedsleep.png → atlas6 / frames6
                    mainActivity.atlas6 = new BuildableBitmapTextureAtlas(
                            mainActivity.activity.getTextureManager(),
                            2048,
                            2048,
                            TextureOptions.BILINEAR_PREMULTIPLYALPHA);

                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas6,
                            mainActivity.activity.getAssets(), "gfx/4/animatedsleep.png");
                    try {
                        mainActivity.atlas6.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas6.load();
                        mainActivity.frames6 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(
                                mainActivity.atlas6,
                                mainActivity.activity.getAssets(),
                                "gfx/4/animatedsleep.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }
                }
                else if (level == 4) {
                    // Level 4 has no whole-image texture; it builds only its run, idle and sleep
                    // sheets into atlas7, atlas8 and atlas9, in the same way as level 3.
                    mainActivity.atlas7 = new BuildableBitmapTextureAtlas(mainActivity.activity.getTextureManager(), 2048, 2048, org.andengine.opengl.texture.TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas7, mainActivity.activity.getAssets(), "gfx/5/RunAnimation.png");
                    try {
                        mainActivity.atlas7.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas7.load();
                        mainActivity.frames7 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainActivity.atlas7, mainActivity.activity.getAssets(), "gfx/5/RunAnimation.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }

                    mainActivity.atlas8 = new BuildableBitmapTextureAtlas(mainActivity.activity.getTextureManager(), 2048, 2048, org.andengine.opengl.texture.TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas8, mainActivity.activity.getAssets(), "gfx/5/IdleAnimation.png");
                    try {
                        mainActivity.atlas8.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas8.load();
                        mainActivity.frames8 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainActivity.atlas8, mainActivity.activity.getAssets(), "gfx/5/IdleAnimation.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }

                    mainActivity.atlas9 = new BuildableBitmapTextureAtlas(mainActivity.activity.getTextureManager(), 2048, 2048, org.andengine.opengl.texture.TextureOptions.BILINEAR_PREMULTIPLYALPHA);
                    BitmapTextureAtlasTextureRegionFactory.createFromAsset(mainActivity.atlas9, mainActivity.activity.getAssets(), "gfx/5/SleepAnimation.png");
                    try {
                        mainActivity.atlas9.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                        mainActivity.atlas9.load();
                        mainActivity.frames9 = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(mainActivity.atlas9, mainActivity.activity.getAssets(), "gfx/5/SleepAnimation.png", 8, 4);
                    } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                        Debug.e(e);
                    }
                }
            } catch (Exception textureError) {
                // Example: if creating level 3's idle region throws something other than a build
                // failure, atlas6 and frames6 are never set for this touch, yet music3 is still
                // loaded.
                Debug.e(textureError);
            }

            // Music loads only for levels 0 to 4, and each track loops at full volume. An
            // IOException prints its stack trace; any other exception is dropped silently. Either
            // way that level's music field stays as it was and the level still starts.
            try {
                try {
                    if (level == 0) {
                        mainActivity.music0 = MusicFactory.createMusicFromAsset(
                                mainActivity.mEngine.getMusicManager(),
                                mainActivity.activity,
                                "mfx/ratogg.ogg");
                        mainActivity.music0.setLooping(true);
                        mainActivity.music0.setVolume(1.0F);
                    } else if (level == 1) {
                        mainActivity.music1 = MusicFactory.createMusicFromAsset(
                                mainActivity.mEngine.getMusicManager(),
                                mainActivity.activity,
                                "mfx/sound2.ogg");
                        mainActivity.music1.setLooping(true);
                        mainActivity.music1.setVolume(1.0F);
                    } else if (level == 2) {
                        mainActivity.music2 = MusicFactory.createMusicFromAsset(
                                mainActivity.mEngine.getMusicManager(),
                                mainActivity.activity,
                                "mfx/mouse3.ogg");
                        mainActivity.music2.setLooping(true);
                        mainActivity.music2.setVolume(1.0F);
                    }
                    else if (level == 3) {
                        // Level 3's track is a .wav under gfx/4 and level 4's is under gfx/5,
                        // unlike the mfx tracks of levels 0 to 2.
                        mainActivity.music3 = MusicFactory.createMusicFromAsset(
                                mainActivity.mEngine.getMusicManager(),
                                mainActivity.activity,
                                "gfx/4/mouse4.wav");
                        mainActivity.music3.setLooping(true);
                        mainActivity.music3.setVolume(1.0F);
                    }
                    else if (level == 4) {
                        mainActivity.music4 = MusicFactory.createMusicFromAsset(
                                mainActivity.mEngine.getMusicManager(),
                                mainActivity.activity,
                                "gfx/5/9.ogg");
                        mainActivity.music4.setLooping(true);
                        mainActivity.music4.setVolume(1.0F);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Error preparing music for level
            }


            // The previous character is unregistered, detached and disposed before a new one is
            // made, so the scene keeps no child or touch area for the old one.
            BouncingSprite character = mainMenuScene.character;
            if (character != null) {
                mainMenuScene.unregisterTouchArea(character);
                mainMenuScene.character.detachSelf();
                mainMenuScene.character.dispose();
                mainMenuScene.character = null;
            }

            // Character type and background index follow selectedLevel: 1 gives
            // AnimatedCharacterSprite, 2 FingerAnimator, 3 MouseScene, 4 Bouncer, and 0 or any
            // other value SwipeAnimator with background 0. Example: level 3 ends with MouseScene,
            // background 3, atlas4 to atlas6 and music3.
            if (activity.selectedLevel == 1) {
                mainMenuScene.character = new AnimatedCharacterSprite(activity);
                mainMenuScene.applyBackground(1);
            } else if (activity.selectedLevel == 2) {
                mainMenuScene.character = new FingerAnimator(activity);
                mainMenuScene.applyBackground(2);
            } else if (activity.selectedLevel == 3) {
                mainMenuScene.character = new MouseScene(activity);
                mainMenuScene.applyBackground(3);
            } else if (activity.selectedLevel == 4) {
                mainMenuScene.character = new Bouncer(activity);
                mainMenuScene.applyBackground(4);
            } else {
                mainMenuScene.character = new SwipeAnimator(activity);
                mainMenuScene.applyBackground(0);
            }

            // Attaching and registering the new character before the scene switch makes it drawn
            // and touchable once the game scene is shown.
            mainMenuScene.attachChild(mainMenuScene.character);
            mainMenuScene.registerTouchArea(mainMenuScene.character);
            // The menu scene is hidden, made the engine's scene and given updates again. Only then
            // is the new character launched and the scene shown with the activity's hudState.
            activity.menuScene.hideScene();
            activity.mEngine.setScene(activity.menuScene);
            activity.currentSceneName = "gameScene";
            activity.menuScene.setIgnoreUpdate(false);
            activity.menuScene.character.launch();
            activity.menuScene.show(activity.hudState);
        }

        // Returning true marks every touch on this tile as handled, including the non-down actions
        // that do nothing here.
        return true;
    }

    /**
     * Enables dithering before drawing.
     */
    @Override
    protected final void preDraw(GLState gLState, Camera camera) {
        super.preDraw(gLState, camera);
        // super.preDraw runs first; dither is then switched on in the shared GL state and is not
        // turned off in this method.
        gLState.enableDither();
    }
}
