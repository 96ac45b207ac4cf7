/*
 * Holds one ordered array of seven key strings and nothing else; the private constructor stops
 * anyone creating an instance.
 */
package compat;

/** Metadata keys of media1 (MediaMetadataCompat): those whose texts fill a description, in order. */
public final class MetadataKeys {
    public static final String[] descriptionOrder = {"android.media.metadata.TITLE", "android.media.metadata.ARTIST",
            "android.media.metadata.ALBUM", "android.media.metadata.ALBUM_ARTIST", "android.media.metadata.WRITER",
            "android.media.metadata.AUTHOR", "android.media.metadata.COMPOSER"};

    private MetadataKeys() {}
}
