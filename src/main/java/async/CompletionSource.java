package async;

/** Completes its task (task) once, with setResult or setException. */
public class CompletionSource extends results.ResultCallback {
}
