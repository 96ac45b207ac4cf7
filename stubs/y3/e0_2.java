// Stand-in for media3's MediaSource.Factory under its minified name.
package y3;

public interface e0_2 {

    a_2 e(v2.j0_2 mediaItem);
}
