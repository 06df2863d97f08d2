/* Stand-in for the house-ad (promo) view, an engine entity. Not the SDK. */
package promo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;

public class PromoView extends Entity {
    private final String promoData;
    private final PromoListener listener;
    private boolean loaded;
    private boolean loading;
    private boolean showing;
    private int buttonMode;
    private int offlineMode;

    /** mode is the initial button mode. The view starts hidden and not loaded. */
    public PromoView(Activity activity, String promoData, int mode, Scene scene, PromoListener listener) {
        this.promoData = promoData;
        this.buttonMode = mode;
        this.listener = listener;
        setVisible(false);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowing() {
        return showing;
    }

    /** Starts loading; posted: loaded, or onError when there is no promo data. Ignored while loading. */
    public void load() {
        if (loading) {
            return;
        }
        loading = true;
        boolean hasData = promoData != null && !promoData.isEmpty();
        post(() -> {
            loading = false;
            if (hasData) {
                loaded = true;
            } else if (listener != null) {
                listener.onError("promo", "no promo data");
            }
        });
    }

    /** Shows the promo when loaded; otherwise starts a load and posts onWarning. */
    public void show() {
        if (loaded) {
            showing = true;
            setVisible(true);
            return;
        }
        load();
        post(() -> {
            if (listener != null) {
                listener.onWarning("promo", "not loaded");
            }
        });
    }

    /** The person's press on the close button: hides the promo and posts onAdClosed. */
    public void close() {
        showing = false;
        setVisible(false);
        post(() -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    /** The promo is over: hides it and posts onAdDismissed. */
    public void onAdFinished() {
        showing = false;
        setVisible(false);
        post(() -> {
            if (listener != null) {
                listener.onAdDismissed();
            }
        });
    }

    public void setButtonMode(int buttonMode) {
        this.buttonMode = buttonMode;
    }

    public int getButtonMode() {
        return buttonMode;
    }

    public void setOfflineMode(int offlineMode) {
        this.offlineMode = offlineMode;
    }

    public int getOfflineMode() {
        return offlineMode;
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }
}
