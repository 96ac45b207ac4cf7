// Stand-in for media3-session's ControllerPlayerTask under its minified name.
package session;

public interface d1_2 {

    void g(o5.u_2 controller, o5.m1_2 player);
}
