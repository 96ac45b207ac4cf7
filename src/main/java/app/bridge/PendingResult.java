/*
 * finish is the only method either interface declares, since ResultSink declares none.
 */
package app.bridge;

/** A camera request's result still to come: finish gives it, with null for success. */
public interface PendingResult extends ResultSink {

    void finish(ErrorDetails error);
}
