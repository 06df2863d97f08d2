/* Stand-in for the Yandex Mobile Ads show error. Not the SDK. */
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "ad error: " + description;
    }
}
