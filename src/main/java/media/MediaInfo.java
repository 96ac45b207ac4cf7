/*
 * Extends the base metadata built from a MetadataBuilder with writer, composer and album credits,
 * all copied from the builder when the object is constructed.
 */
package media;

import java.util.AbstractCollection;
import java.util.ArrayList;

import common.MediaMetadataInfo;
import common.MetadataBuilder;

/** An item's metadata (a MediaMetadataInfo) with its credits; supportedCommands are its action ids. */
public class MediaInfo extends MediaMetadataInfo {
    public final CharSequence writer;
    public final CharSequence composer;
    public final CharSequence albumTitle;
    public final CharSequence albumArtist;
    public final AbstractCollection<String> supportedCommands;

    public MediaInfo(MetadataBuilder builder) {
        super(builder);
        writer = builder.writer;
        composer = builder.composer;
        albumTitle = builder.albumTitle;
        albumArtist = builder.albumArtist;
        // Copies the builder's action ids into a new list, so later changes to the builder do not
        // reach it; with no ids the field holds an empty list and is never null.
        supportedCommands = builder.actionIds == null ? new ArrayList<>() : new ArrayList(builder.actionIds);
    }
}
