/*
 * EMPTY is built once from a fresh builder whose fields are all null, and every user shares it.
 */
package common;

/** Metadata (a media.MediaInfo); EMPTY has no values. */
public class MetadataInfo extends media.MediaInfo {
    public static final MetadataInfo EMPTY = new MetadataInfo(new MetadataBuilder());

    public MetadataInfo(MetadataBuilder builder) {
        super(builder);
    }
}
