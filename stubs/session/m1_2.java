// Stand-in for media3 session's PlayerWrapper under its minified name: the session's player.
package session;

public class m1_2 {
    public final v2.z0_2 player;

    public m1_2(v2.z0_2 player) {
        this.player = player;
    }
}
