package tasks;

/** The result of a finished camera task. */
public interface TaskResult {
}
