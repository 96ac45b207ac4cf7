/*
 * The key is a String held as Object, and retrieve takes a DefaultExecutor as the value to fall
 * back on.
 */
package app.camera;

import executors.DefaultExecutor;

/** A camera config read for its executor: retrieve gives the value stored under the key, or the default when none is. */
public interface ExecutorConfig {
    /** The key under which the executor is stored. */
    Object EXECUTOR = "camera.core.thread.executor";

    Object retrieve(Object key, DefaultExecutor defaultValue);
}
