// Stand-in for media3's Player.Listener under its minified name: `F` a timeline change, `J` a
// player error.
package v2;

public interface x0_2 {

    default void F(i1_2 timeline, int reason) {}

    default void J(e3.u_2 error) {}
}
