// Stand-in for media3's MediaSessionStub.SessionTask under its minified name: `e` runs the task for
// a controller's command with the given sequence number.
package session;

public interface g1_2 {

    Object e(f0_2 session, ControllerInfo controller, int sequence);
}
