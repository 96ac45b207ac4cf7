package platformview;

import app.media2.ChannelHandler;
import app.media2.PlayerWrapper;
import options.PlayerOptions;

/** A player shown in a platform view, which gives it its surface. */
public final class PlatformViewVideoPlayer extends PlayerWrapper {

    public PlatformViewVideoPlayer(ChannelHandler events, v2.j0_2 mediaItem, PlayerOptions options, PlayerCreator creator) {
        super(events, mediaItem, options, creator);
    }
}
