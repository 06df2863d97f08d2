/* Stand-in for the AdMob ad error (obfuscated name). Not the SDK. */
package l0;

public class b_2 {
    private final int code;
    private final String message;

    public b_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ad error " + code + ": " + message;
    }
}
