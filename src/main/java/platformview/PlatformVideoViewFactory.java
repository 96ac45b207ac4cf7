/*
 * Binds a Flutter platform view to an existing player by id. create finds the wrapper in players,
 * makes a SurfaceView and registers a holder callback on it. Through that callback the player gets
 * the view's surface once the surface exists and loses it when the surface is destroyed. dispose
 * clears the surface as well, so the player is never left drawing into a view that Flutter has
 * thrown away.
 */
package platformview;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.media2.ApiMessageCodec;
import app.media2.PlayerWrapper;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import lookup.PlayerLookup;

/** Makes the platform view of a player: a surface view whose surface the player draws on. */
public final class PlatformVideoViewFactory extends PlatformViewFactory {
    public final PlayerLookup players;

    public PlatformVideoViewFactory(PlayerLookup players) {
        // The codec passed up decodes the creation arguments, which then arrive in create as args.
        super(ApiMessageCodec.INSTANCE);
        this.players = players;
    }

    /** The arguments are the player's id. */
    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // args must be a Number; its long value is the id that is looked up.
        PlayerWrapper player = players.get(((Number) args).longValue());
        SurfaceView view = new SurfaceView(context);
        view.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.player.setVideoSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.player.setVideoSurface(null);
            }
        });
        return new PlatformView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void dispose() {
                player.player.setVideoSurface(null);
            }
        };
    }
}
