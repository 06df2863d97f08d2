/* Stand-in for the AdMob full-screen content callback (obfuscated name). Not the SDK. */
package Z2;

public abstract class k_2 {
    /** The ad was dismissed. */
    public void l() {
    }

    /** The ad failed to show. */
    public void m(l0.b_2 error) {
    }

    /** The ad was shown. */
    public void o() {
    }
}
