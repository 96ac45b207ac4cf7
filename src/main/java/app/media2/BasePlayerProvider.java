/*
 * Turns an HTTP source description into a Media3 MediaItem and a media source factory that carries
 * the request headers and user agent. getMediaItem sets the parsed URI and, from the format hint,
 * an explicit MIME type. getMediaSourceFactory fills the HTTP object first and then hands it to
 * the outer factory. Both methods read only the fields set in the constructor.
 */
package app.media2;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import asset.VideoAsset;

import java.util.Map;

/**
 * A source played over HTTP, with its headers and user agent. The format hint names the media
 * item's MIME type: 2 SmoothStreaming, 3 DASH, 4 HLS, and none for 1.
 */
public class BasePlayerProvider extends VideoAsset {
    public final String url;
    public final int formatHint;
    public final Map<String, String> httpHeaders;
    public final String userAgent;

    public BasePlayerProvider(String url, int formatHint, Map<String, String> httpHeaders, String userAgent) {
        this.url = url;
        this.formatHint = formatHint;
        this.httpHeaders = httpHeaders;
        this.userAgent = userAgent;
    }

    @Override
    public MediaItem getMediaItem() {
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.uri = Uri.parse(url);
        // Example: hint 3 gives the DASH MIME type; hint 1, 0 or any other number leaves the MIME
        // type null.
        builder.mimeType = formatHint == 2 ? "application/vnd.ms-sstr+xml"
                : formatHint == 3 ? "application/dash+xml" : formatHint == 4 ? "application/x-mpegURL" : null;
        return builder.build();
    }

    @Override
    public y3.e0_2 getMediaSourceFactory(Context context) {
        b3.r_2 http = new b3.r_2();
        http.userAgent = userAgent;
        // The headers are merged into the map the new object already holds rather than replacing
        // it, so its own entries stay unless a key repeats.
        http.headers.putAll(httpHeaders);
        y3.r_2 factory = new y3.r_2(context);
        factory.b = http;
        return factory;
    }
}
