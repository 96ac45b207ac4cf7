/*
 * An immutable pair of longs; NativeHostApi's codec sends it as the list [width, height] under
 * type 128.
 */
package app.bridge;

/** A size asked for by Dart: width and height in pixels. */
public final class AspectRatioSpec {
    public final long width;
    public final long height;

    public AspectRatioSpec(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
