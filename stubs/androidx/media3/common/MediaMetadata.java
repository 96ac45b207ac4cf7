// Stand-in for media3's MediaMetadata.
package androidx.media3.common;

import android.net.Uri;

public class MediaMetadata {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence description;
    public final Uri artworkUri;

    /**
     * Public here; media3 keeps this constructor private and reaches it through Builder.build(),
     * which this Builder lacks.
     */
    public MediaMetadata(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        description = builder.description;
        artworkUri = builder.artworkUri;
    }

    protected MediaMetadata(CharSequence title, CharSequence artist, CharSequence description, Uri artworkUri) {
        this.title = title;
        this.artist = artist;
        this.description = description;
        this.artworkUri = artworkUri;
    }

    // The builder: title, artist, description and artwork URI.
    public static class Builder {
        public CharSequence title;
        public CharSequence artist;
        public CharSequence description;
        public Uri artworkUri;
    }
}
