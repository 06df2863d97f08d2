/* Stand-in for the AdMob interstitial load callback (obfuscated name). Not the SDK. */
package v0;

public abstract class b_2 {
    /** The load failed. */
    public void L(l0.l_2 error) {
    }

    /** The load succeeded; ad is a v0.a_2. */
    public void M(Object ad) {
    }
}
