/*
 * Attaches the wrapped player to the surface producer's surface once, at construction. The
 * producer is released after the parent's dispose has run.
 */
package texture;

import androidx.media3.common.MediaItem;
import app.media2.ChannelHandler;
import app.media2.PlayerWrapper;
import io.flutter.view.TextureRegistry;
import options.PlayerOptions;
import platformview.PlayerCreator;

/** A player drawing on a Flutter texture, the surface of its producer. */
public final class TextureVideoPlayer extends PlayerWrapper {
    public final TextureRegistry.SurfaceProducer surfaceProducer;

    public TextureVideoPlayer(MediaItem mediaItem, PlayerOptions options, ChannelHandler events, PlayerCreator creator,
            TextureRegistry.SurfaceProducer surfaceProducer) {
        super(events, mediaItem, options, creator);
        this.surfaceProducer = surfaceProducer;
        // This runs after the super constructor, so the parent must already have created player by
        // this point.
        player.setVideoSurface(surfaceProducer.getSurface());
    }

    @Override
    public void dispose() {
        super.dispose();
        surfaceProducer.release();
    }
}
