/* Stand-in for the AdMob banner load error (obfuscated name). Not the SDK. */
package aderror;

public class LoadError {
    private final String message;

    public LoadError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "load error: " + message;
    }
}
