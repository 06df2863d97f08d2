/* Stand-in for the Play services task listener (obfuscated name). Not the SDK. */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
