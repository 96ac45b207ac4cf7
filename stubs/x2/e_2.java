// Stand-in for media3's HorizontalTextInVerticalContextSpan under its minified name; it has no data.
package x2;

public final class e_2 {
}
