/*
 * Creates its impl at once, so constructing one creates a platform MediaSession with the given
 * context and tag.
 */
package compat;

import android.content.Context;

/** A media1 session (MediaSessionCompat); impl does the work. */
public class SessionCompat {
    public final SessionCompatImpl impl;

    public SessionCompat(Context context, String tag) {
        impl = new SessionCompatImpl(context, tag);
    }
}
