/* Stand-in for the Yandex Mobile Ads initialization listener. Not the SDK. */
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
