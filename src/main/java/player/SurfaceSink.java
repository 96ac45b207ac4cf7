/*
 * Ties one ExoPlayer to a surface consumer; the reference is fixed when the object is constructed.
 */
package player;

import androidx.media3.exoplayer.ExoPlayer;

/** A player that draws into a view's surface: owner. */
public class SurfaceSink {
    public final ExoPlayer owner;

    public SurfaceSink(ExoPlayer owner) {
        this.owner = owner;
    }
}
