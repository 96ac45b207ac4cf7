package results;

/** Completes its task once, with setResult or setException. */
public class ResultCallback extends threads.TaskCompletion {
}
