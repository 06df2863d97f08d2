/* Stand-in for a Yandex Mobile Ads internal task (obfuscated name). Not the SDK. */
package com.yandex.mobile.ads.impl;

public class qq1 {
    final Runnable action;

    public qq1(Runnable action) {
        this.action = action;
    }
}
