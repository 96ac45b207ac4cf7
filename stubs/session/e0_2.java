// Stand-in for media3-session's SessionTask under its minified name: `e` runs a controller's request
// on the session and gives its result.
package session;

public interface e0_2 {

    Object e(f0_2 session, o5.u_2 controller, int sequence);
}
