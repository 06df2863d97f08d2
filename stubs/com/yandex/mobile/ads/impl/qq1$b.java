/* Stand-in for a Yandex Mobile Ads internal runner (obfuscated name). Not the SDK. */
package com.yandex.mobile.ads.impl;

public final class qq1$b {
    private qq1$b() {
    }

    /** Runs the task's action, if it has one. */
    public static void b(qq1 task) {
        if (task.action != null) {
            task.action.run();
        }
    }
}
