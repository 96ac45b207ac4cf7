/*
 * Adds nothing of its own: every argument goes straight to PlayerWrapper, and the creator decides
 * how the underlying player is built.
 */
package platformview;

import androidx.media3.common.MediaItem;
import app.media2.ChannelHandler;
import app.media2.PlayerWrapper;
import options.PlayerOptions;

/** A player shown in a platform view, which gives it its surface. */
public final class PlatformViewVideoPlayer extends PlayerWrapper {

    public PlatformViewVideoPlayer(ChannelHandler events, MediaItem mediaItem, PlayerOptions options, PlayerCreator creator) {
        super(events, mediaItem, options, creator);
    }
}
