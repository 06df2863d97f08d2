/* Stand-in for the AdMob load error (obfuscated name). Not the SDK. */
package l0;

public class l_2 extends b_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
