/* Stand-in for the consent platform's completion callback (obfuscated name). Not the SDK. */
package callback;

public interface VoidCallback {
    void call();
}
