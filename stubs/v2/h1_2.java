// Stand-in for media3's Timeline.Window under its minified name: `d` the manifest, `m` the
// duration in microseconds.
package v2;

public class h1_2 {
    public Object d;
    public long m;
}
