// Stand-in for media3-session's MediaItemsWithStartPositionPlayerTask under its minified name.
package session;

public interface e1_2 {

    void d(m1_2 player, o5.v_2 items);
}
