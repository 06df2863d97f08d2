/* Stand-in for an SDK internal pending task (obfuscated name). Not the SDK. */
package tasks;

public class PendingTask {
    private final Runnable action;

    public PendingTask(Runnable action) {
        this.action = action;
    }

    /** Runs the task's action, if it has one. */
    public static void execute(PendingTask task) {
        if (task.action != null) {
            task.action.run();
        }
    }
}
