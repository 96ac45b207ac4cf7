/*
 * Carries a completer as an untyped final reference, fixed at construction.
 */
package async;

/** What a call's outcome goes to: completer, a threads.TaskCompletion. */
public final class CompletionHolder {
    public final Object completer;

    public CompletionHolder(Object completer) {
        this.completer = completer;
    }
}
