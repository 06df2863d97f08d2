/* Stand-in for the consent platform's "form loaded" listener (obfuscated name). Not the SDK. */
package e1;

public interface k_2 {
    void a(d_2 form);
}
