/* Stand-in for the consent platform's "form load failed" listener (obfuscated name). Not the SDK. */
package e1;

public interface j_2 {
    void c(i error);
}
