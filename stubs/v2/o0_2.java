// Stand-in for a media3 player event value under its minified name; no member is read.
package v2;

public class o0_2 {
}
