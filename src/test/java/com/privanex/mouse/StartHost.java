/*
 * Runs the game under Robolectric as a JUnit test, waits for the start scene and lets 3000 ms more
 * pass, then prints the scene name and one line for each direct child entity, giving its class,
 * position and, for Text entities, the quoted text. It asserts nothing.
 */
package com.privanex.mouse;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start command: runs the game for a few seconds and prints the start scene. */
@RunWith(RobolectricTestRunner.class)
public class StartHost {
    @Test
    public void start() {
        MainActivity activity = Host.start(true);
        Host.until(() -> "startScene".equals(activity.currentSceneName));
        Host.run(3000);
        System.out.println("Scene: " + activity.currentSceneName);
        IEntity scene = activity.mEngine.getScene();
        for (int i = 0; i < scene.getChildCount(); i++) {
            IEntity child = scene.getChildByIndex(i);
            String what = child instanceof Text ? "\"" + ((Text) child).getText() + "\"" : "";
            // %-18s left-aligns the class name in 18 columns, and %4.0f rounds each coordinate
            // half up to a whole number, so an x of 57.5 prints as "  58".
            System.out.printf("  %-18s at (%4.0f, %4.0f) %s%n",
                    child.getClass().getSimpleName(), child.getX(), child.getY(), what);
        }
    }
}
