// Stand-in for media3's BitmapLoader under its minified name; no member is called.
package y2;

public interface f_2 {
}
