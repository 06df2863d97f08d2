/*
 * Robolectric tests that drive the level-select scene through the Host helpers. openLevelSelect
 * starts the activity, waits for the start scene and taps its start label. The tests then read the
 * select scene's tile layer, arrows, page dots and hint icon, and tap arrows or the start label to
 * move between pages and scenes. Slides are finished by advancing Host.run by a fixed number of
 * milliseconds before positions are checked. A preference written before start decides whether a
 * fifth level tile appears.
 */
package com.privanex.mouse;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The level select. */
@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
    @Before
    public void setUp() {
        e1.b_2.reset();
        FirebaseRemoteConfig.reset();
    }

    /**
     * Taps only after currentSceneName reads startScene, so the tap targets the start scene's
     * label; callers then expect the select scene to be current.
     */
    private static MainActivity openLevelSelect() {
        MainActivity activity = Host.start(true);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        Host.tap(activity, activity.startScene.startLabel);
        return activity;
    }

    /**
     * Walks the tile layer's children in index order and keeps those of the given runtime type, so
     * list order follows child order; the list is empty when none match, and callers that call
     * get(0) on it would then throw.
     */
    private static List<IEntity> children(PagedSelectScene scene, Class<?> type) {
        List<IEntity> found = new ArrayList<>();
        for (int i = 0; i < scene.tileLayer.getChildCount(); i++) {
            if (type.isInstance(scene.tileLayer.getChildByIndex(i))) {
                found.add(scene.tileLayer.getChildByIndex(i));
            }
        }
        return found;
    }

    @Test
    public void fourTilesThePanelOverTheFifthAndBackToTheStartScene() {
        MainActivity activity = openLevelSelect();
        PagedSelectScene scene = activity.selectScene;
        assertSame(scene, activity.mEngine.getScene());
        // With nothing unlocked there are four tiles, levelIndex 0 to 3, all starting left of the
        // camera width and so all on the first page.
        List<IEntity> tiles = children(scene, LevelButton.class);
        assertEquals(4, tiles.size());
        for (int i = 0; i < 4; i++) {
            assertEquals(i, ((LevelButton) tiles.get(i)).levelIndex);
            assertTrue(tiles.get(i).getX() < MainActivity.cameraWidth);
        }
        // The panel sits at x 480 and y 0, one page width to the right, which is where the fifth
        // level's tile would go.
        MenuPanel panel = (MenuPanel) children(scene, MenuPanel.class).get(0);
        assertEquals(480f, panel.getX(), 0.01f);
        assertEquals(0f, panel.getY(), 0.01f);
        assertTrue(panel.getWidth() >= 240 && panel.getHeight() >= 240);
        Host.tap(activity, scene.startLabel);
        assertSame(activity.startScene, activity.mEngine.getScene());
        assertEquals("startScene", activity.currentSceneName);
    }

    @Test
    public void arrowsSlideAndDimAtTheEndsDotsFollowAndTheFirstTurnEndsTheHint() {
        MainActivity activity = openLevelSelect();
        PagedSelectScene scene = activity.selectScene;
        assertTrue(scene.backIcon.isVisible());
        // On the first page the previous arrow is dimmed to alpha 0.25, and tapping it leaves the
        // tile layer at x 0.
        assertEquals(0.25f, scene.prevButton.getAlpha(), 0.01f);
        Host.tap(activity, scene.prevButton);
        Host.run(400);
        assertEquals(0f, scene.tileLayer.getX(), 0.01f);
        assertTrue(scene.backIcon.isVisible());
        Host.tap(activity, scene.nextButton);
        Host.run(400);
        // One page turn slides the tile layer by a full page: x goes from 0 to -480.
        assertEquals(-480f, scene.tileLayer.getX(), 0.01f);
        assertEquals(1f, scene.prevButton.getAlpha(), 0.01f);
        assertEquals(0.25f, scene.nextButton.getAlpha(), 0.01f);
        // The current page's dot is at scale 1 and the other dot at 0.8.
        assertEquals(1f, scene.pageIndicator.sprites[1].getScaleX(), 0.01f);
        assertEquals(0.8f, scene.pageIndicator.sprites[0].getScaleX(), 0.01f);
        // The first turn hides the back icon and saves the hint state in preferences.
        assertFalse(scene.backIcon.isVisible());
        assertEquals('S', activity.preferences.getInt("hintState", 0));
        // The next arrow does nothing on the last page: the layer stays at -480.
        Host.tap(activity, scene.nextButton);
        Host.run(400);
        assertEquals(-480f, scene.tileLayer.getX(), 0.01f);
        Host.tap(activity, scene.prevButton);
        Host.run(400);
        assertEquals(0f, scene.tileLayer.getX(), 0.01f);
        assertEquals(1f, scene.pageIndicator.sprites[0].getScaleX(), 0.01f);
        // The saved 'S' keeps the hint away at the next start.
        MainActivity again = openLevelSelect();
        assertFalse(again.selectScene.backIcon.isVisible());
    }

    @Test
    public void anOpenedFifthLevelHasItsTileOnTheSecondPage() {
        // Writing blockLevelUnlocked 1 before start gives five tiles; the fifth sits at x 480 on
        // page two, and the panel is moved below y 800.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putInt("blockLevelUnlocked", 1).commit();
        MainActivity activity = openLevelSelect();
        List<IEntity> tiles = children(activity.selectScene, LevelButton.class);
        assertEquals(5, tiles.size());
        assertEquals(480f, tiles.get(4).getX(), 0.01f);
        assertTrue(children(activity.selectScene, MenuPanel.class).get(0).getY() > 800);
    }

    @Test
    public void backDuringASlideLeavesTheTilesOnTheShownPage() {
        MainActivity activity = openLevelSelect();
        PagedSelectScene scene = activity.selectScene;
        // Leaves the scene right after tapping next, with no frames run, then comes back; after
        // 500 ms the scene must be on page 0 with the layer at x 0.
        Host.tap(activity, scene.nextButton);
        Host.tap(activity, scene.startLabel);
        Host.tap(activity, activity.startScene.startLabel);
        Host.run(500);
        assertEquals(0, scene.currentPage);
        assertEquals(0f, scene.tileLayer.getX(), 0.01f);
    }
}
