/*
 * A single-method interface, so a lambda can receive each target, attempt number and force flag.
 */
package upload;

import transport.TransportTarget;

/** Plans the upload of a target's events: the attempt number, and whether to force it. */
public interface WorkPlanner {
    void schedule(TransportTarget target, int attemptNumber, boolean force);
}
