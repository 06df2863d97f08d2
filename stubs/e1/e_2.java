/* Stand-in for the consent platform's "consent information update failed" listener (obfuscated name). Not the SDK. */
package e1;

public interface e_2 {
    void a();
}
