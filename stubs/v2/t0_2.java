// Stand-in for media3's PlaybackParameters under its minified name: the speed.
package v2;

public class t0_2 {
    public final float speed;

    public t0_2(float speed) {
        this.speed = speed;
    }
}
