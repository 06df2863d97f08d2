/* Stand-in for the AdMob reward-earned listener (obfuscated name). Not the SDK. */
package l0;

public interface n_2 {
    /** The person earned the reward. */
    void c();
}
