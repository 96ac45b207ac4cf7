// Stand-in for media3's MediaMetadata under its minified name.
package v2;

import android.net.Uri;

public class m0_2 {
    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence description;
    public final Uri artworkUri;

    public m0_2(l0_2 builder) {
        title = builder.a;
        artist = builder.b;
        description = builder.g;
        artworkUri = builder.m;
    }

    protected m0_2(CharSequence title, CharSequence artist, CharSequence description, Uri artworkUri) {
        this.title = title;
        this.artist = artist;
        this.description = description;
        this.artworkUri = artworkUri;
    }
}
