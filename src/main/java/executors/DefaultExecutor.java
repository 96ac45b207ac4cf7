package executors;

import java.util.concurrent.Executor;

/** The executor used when a config stores none. */
public interface DefaultExecutor extends Executor {
}
