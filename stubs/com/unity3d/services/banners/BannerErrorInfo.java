/* Stand-in for the Unity Ads banner error. Not the SDK. */
package com.unity3d.services.banners;

public class BannerErrorInfo {
    private final String message;

    public BannerErrorInfo(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "banner error: " + message;
    }
}
