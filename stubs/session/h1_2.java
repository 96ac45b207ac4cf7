// Stand-in for media3-session's MediaSessionStub under its minified name; it is the project's
// SessionStub: `c` holds the connected controllers, `F0` sends a session result to the controller
// (sendResult).
package session;

public class h1_2 extends SessionStub {
    public final com.google.firebase.messaging.t_2 c = new com.google.firebase.messaging.t_2();

    public static void F0(f0_2 session, o5.u_2 controller, int sequence, s1_2 result) {
        sendResult(session, controller, sequence, result);
    }
}
