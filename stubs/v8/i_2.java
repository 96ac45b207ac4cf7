// Stand-in for Google Play services' TaskCompletionSource under its minified name: `d` completes its
// task with a result (setResult), `a` fails it (setException), once.
package v8;

public class i_2 {
    private o_2 task;

    public synchronized void d(Object result) {
        if (task != null) {
            throw new IllegalStateException("Task is already complete");
        }
        task = new o_2(result, null);
    }

    public synchronized void a(Exception exception) {
        if (task != null) {
            throw new IllegalStateException("Task is already complete");
        }
        task = new o_2(null, exception);
    }

    /** The completed task, or null while it is pending. */
    public synchronized h_2 getTask() {
        // Play services instead hands out one task from the start, pending until a result or
        // failure is set.
        return task;
    }
}
