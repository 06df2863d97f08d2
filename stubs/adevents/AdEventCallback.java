/* Stand-in for the AdMob banner listener (obfuscated name). Not the SDK. */
package adevents;

public abstract class AdEventCallback {
    public void onLoaded() {
    }

    public void onLoadFailed(aderror.LoadError error) {
    }
}
