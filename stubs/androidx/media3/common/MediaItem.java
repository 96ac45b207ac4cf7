// Stand-in for media3's MediaItem: the URI to play (its local configuration's), the stream keys to
// play of it, the metadata, and mimeType its MIME type (null when unset); EMPTY the empty item;
// fromBundle reads an item from a bundle.
// An item of a session's queue also has its media id ("" when unset) and request metadata.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;
import java.util.Collections;
import java.util.List;

public class MediaItem {
    public static final MediaItem EMPTY = new Builder().build();
    public final Uri uri;
    public final List streamKeys;
    public final MediaMetadata mediaMetadata;

    MediaItem(Uri uri, List streamKeys, MediaMetadata metadata) {
        this.uri = uri;
        this.streamKeys = streamKeys == null ? Collections.emptyList() : streamKeys;
        mediaMetadata = metadata;
    }

    public String mimeType;
    public String mediaId = "";
    public common.RequestInfo requestMetadata;

    public MediaItem(String mediaId, Uri uri, MediaMetadata metadata, common.RequestInfo requestMetadata) {
        this(uri, null, metadata);
        this.mediaId = mediaId;
        this.requestMetadata = requestMetadata;
    }

    /** The item of a bundle: its URI is under "0" of the local configuration bundle "5", if any. */
    public static MediaItem fromBundle(Bundle bundle) {
        // Reads only the URI, unlike media3, whose fromBundle also restores the media id, the
        // metadata and the item's other fields from the bundle.
        Bundle local = bundle.getBundle("5");
        String uri = local == null ? null : local.getString("0");
        Builder builder = new Builder();
        builder.uri = uri == null ? null : Uri.parse(uri);
        return builder.build();
    }

    // The builder: the URI, the stream keys, the metadata, mimeType as setMimeType's; build builds.
    public static class Builder {
        public Uri uri;
        public List streamKeys;
        public MediaMetadata mediaMetadata;
        public String mimeType;

        public Builder() {
        }

        /**
         * Copies neither mediaId nor requestMetadata, so an item rebuilt from this builder has the
         * empty media id; media3's Builder carries both over.
         */
        public Builder(MediaItem item) {
            uri = item.uri;
            streamKeys = item.streamKeys;
            mediaMetadata = item.mediaMetadata;
            mimeType = item.mimeType;
        }

        public MediaItem build() {
            MediaItem item = new MediaItem(uri, streamKeys, mediaMetadata);
            item.mimeType = mimeType;
            return item;
        }
    }

    // A subtitle track of the item: the URI, MIME type, language, selection and role flags, label and
    // id; the FIELD_ names are their keys in a bundle.
    public static class SubtitleConfiguration {
        public static final String FIELD_URI = "0";
        public static final String FIELD_MIME_TYPE = "1";
        public static final String FIELD_LANGUAGE = "2";
        public static final String FIELD_SELECTION_FLAGS = "3";
        public static final String FIELD_ROLE_FLAGS = "4";
        public static final String FIELD_LABEL = "5";
        public static final String FIELD_ID = "6";
        public final Uri uri;
        public final String mimeType;
        public final String language;
        public final int selectionFlags;
        public final int roleFlags;
        public final String label;
        public final String id;

        public SubtitleConfiguration(Builder builder) {
            uri = builder.uri;
            mimeType = builder.mimeType;
            language = builder.language;
            selectionFlags = builder.selectionFlags;
            roleFlags = builder.roleFlags;
            label = builder.label;
            id = builder.id;
        }

        // Its builder: the URI and the values above.
        public static class Builder {
            public final Uri uri;
            public String mimeType;
            public String language;
            public int selectionFlags;
            public int roleFlags;
            public String label;
            public String id;

            public Builder(Uri uri) {
                this.uri = uri;
            }
        }
    }
}
