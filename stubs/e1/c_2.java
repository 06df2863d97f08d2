/* Stand-in for the consent platform's "consent form dismissed" listener (obfuscated name). Not the SDK. */
package e1;

public interface c_2 {
    void a();
}
