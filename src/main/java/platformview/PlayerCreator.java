/*
 * Keeps the context and asset needed to build players; each call to create builds a new ExoPlayer.
 */
package platformview;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;
import asset.VideoAsset;

/** Builds a player for an asset: kind 0 for a platform view, 1 for a texture. */
public final class PlayerCreator {
    public final Context context;
    public final VideoAsset asset;
    public final int kind;

    public PlayerCreator(Context context, VideoAsset asset, int kind) {
        this.context = context;
        this.asset = asset;
        this.kind = kind;
    }

    public ExoPlayer create() {
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        // Set before the player is built, so the player loads media through the asset's source
        // factory.
        builder.mediaSourceFactory = asset.getMediaSourceFactory(context);
        return new ExoPlayer(builder);
    }
}
