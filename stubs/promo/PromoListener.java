/* Stand-in for the house-ad (promo) listener. Not the SDK. */
package promo;

public interface PromoListener {
    void onError(String source, String message);

    void onWarning(String source, String message);

    /** The person pressed the promo's close button. */
    void onAdClosed();

    /** The promo finished and was taken away. */
    void onAdDismissed();
}
