/* Stand-in for the AdMob rewarded load callback (obfuscated name). Not the SDK. */
package D0;

public abstract class c_2 {
    /** The load failed. */
    public void L(l0.l_2 error) {
    }

    /** The load succeeded; ad is a D0.b_2. */
    public void M(Object ad) {
    }
}
