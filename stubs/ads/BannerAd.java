/* Stand-in for the house-ad banner. Not the SDK. */
package ads;

import android.content.Context;

public class BannerAd {
    private int offlineMode;

    public BannerAd(Context context) {
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }

    public int getOfflineMode() {
        return offlineMode;
    }
}
