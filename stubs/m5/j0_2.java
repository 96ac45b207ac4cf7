// Stand-in for media3's user-data reader under its minified name: `b` the caption track outputs.
package m5;

public class j0_2 {
    public final h4.g0_2[] b;

    public j0_2(h4.g0_2[] outputs) {
        b = outputs;
    }
}
