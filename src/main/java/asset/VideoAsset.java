/*
 * Abstract source of playback input: subclasses give the MediaItem and, for a Context, its media
 * source factory.
 */
package asset;

import android.content.Context;
import androidx.media3.common.MediaItem;

/** A source of video: its media item, and the factory that makes its media source. */
public abstract class VideoAsset {

    public abstract MediaItem getMediaItem();

    public abstract y3.e0_2 getMediaSourceFactory(Context context);
}
