/*
 * Callers report a plugin call's outcome either with success and a value, or with error and its
 * exception.
 */
package plugin;

/** The answer to a plugin call: its result, or the error it failed with. */
public interface ResultCallback {

    void success(Object result);

    void error(Exception exception);
}
