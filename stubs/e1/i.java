/* Stand-in for the consent platform's form error (obfuscated name). Not the SDK. */
package e1;

public class i {
    private final String message;

    public i(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "form error: " + message;
    }
}
