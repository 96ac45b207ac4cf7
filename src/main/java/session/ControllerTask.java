/*
 * One method, so a lambda can serve as the task run for each controller.
 */
package session;

/** A task run for one controller. */
public interface ControllerTask {
    void run(ControllerInfo controller);
}
