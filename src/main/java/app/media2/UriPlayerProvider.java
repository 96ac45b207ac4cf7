/*
 * Wraps a bare URI: the media item carries only the parsed URI with no MIME type. The factory is
 * built from the context alone, with no headers or user agent.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import asset.VideoAsset;

/** A source named by its URI alone: kind 0 a Flutter asset, kind 1 an RTSP stream. */
public final class UriPlayerProvider extends VideoAsset {
    public final String url;
    public final int kind;

    public UriPlayerProvider(String url, int kind) {
        this.url = url;
        this.kind = kind;
    }

    @Override
    public MediaItem getMediaItem() {
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.uri = Uri.parse(url);
        return builder.build();
    }

    @Override
    public y3.e0_2 getMediaSourceFactory(Context context) {
        return new y3.r_2(context);
    }
}
