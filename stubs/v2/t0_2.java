// Stand-in for media3's playback parameters (a player event value) under its minified name.
package v2;

public class t0_2 {
}
