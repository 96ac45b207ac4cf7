package platformview;

import android.content.Context;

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

    public e3.p0_2 create() {
        e3.w_2 builder = new e3.w_2(context);
        builder.mediaSourceFactory = asset.getMediaSourceFactory(context);
        return new e3.p0_2(builder);
    }
}
