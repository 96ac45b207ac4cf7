package asset;

import android.content.Context;

/** A source of video: its media item, and the factory that makes its media source. */
public abstract class VideoAsset {

    public abstract v2.j0_2 getMediaItem();

    public abstract y3.e0_2 getMediaSourceFactory(Context context);
}
