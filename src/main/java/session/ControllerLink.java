/*
 * remote is declared as Object, though only a ControllerStub can be passed in.
 */
package session;

/** A controller's line from the session (media3's Controller2Cb): remote is its ControllerStub. */
public class ControllerLink implements t_2 {
    public final Object remote;

    public ControllerLink(ControllerStub remote) {
        this.remote = remote;
    }
}
