/*
 * The constructor reads builder.Y once into the final mediaUri; later changes to the builder are
 * not seen.
 */
package common;

import android.net.Uri;

/** How an item was asked for: the media URI that its request named. */
public class RequestInfo {
    public final Uri mediaUri;

    public RequestInfo(android.support.v4.media.session.u_2 builder) {
        mediaUri = builder.Y;
    }
}
