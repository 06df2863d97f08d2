/* Stand-in for the house-ad event listener. Not the SDK. */
package ads;

public interface AdEventCallback {
    void onAdFailed(String error, String id);

    void onAdError(String error, String id);

    void onAdDismissed();

    void onAdLoaded();

    void onAdClicked();
}
