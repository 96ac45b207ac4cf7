package app.media2;

import android.content.Context;
import android.net.Uri;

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
    public v2.j0_2 getMediaItem() {
        v2.w_2 builder = new v2.w_2();
        builder.b = Uri.parse(url);
        return builder.a();
    }

    @Override
    public y3.e0_2 getMediaSourceFactory(Context context) {
        return new y3.r_2(context);
    }
}
