/* Stand-in for the consent platform's "consent information updated" listener (obfuscated name). Not the SDK. */
package e1;

public interface f_2 {
    void a();
}
