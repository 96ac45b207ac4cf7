/*
 * Holds the loaded URI, fixed at construction.
 */
package source;

import android.net.Uri;

/** A load: the URI that was loaded. */
public class LoadInfo {
    public final Uri uri;

    public LoadInfo(Uri uri) {
        this.uri = uri;
    }
}
