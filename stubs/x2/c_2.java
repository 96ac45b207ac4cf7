// Stand-in for media3's cue group (a player event value) under its minified name; no member is read.
package x2;

public class c_2 {
}
