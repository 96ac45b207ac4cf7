// Stand-in for Play services' WebImage under its minified name: `Y` is the image URL.
package b8;

import android.net.Uri;

public final class a_2 {
    public final Uri Y;

    public a_2(Uri url, int width, int height) {
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("width and height must not be negative");
        }
        Y = url;
    }
}
