// Stand-in for media3's MediaSession.Callback under its minified name; no member is called.
package l9;

public interface e_2 {
}
