/*
 * Binds a platform MediaSession to one PlayerWrapper at a time, so that the session's play, pause
 * and seek requests drive that player. attach creates the session and controller lazily from the
 * plugin's activity and then always replaces the callback. Attaching again therefore keeps the
 * same session but routes its controls to the new player. release frees the session and clears all
 * three session fields, after which attach builds a fresh one.
 */
package app.media2;

import android.media.session.MediaController;
import android.media.session.MediaSession;

/**
 * The media session of picture-in-picture: its controls reach the attached player, and `listener`
 * is told when the player changes.
 */
public final class PipController {
    public final VideoPlayerPlugin plugin;
    public PipActionCallback listener;
    public MediaSession mediaSession;
    public MediaController mediaController;
    public MediaSession.Callback sessionCallback;

    public PipController(VideoPlayerPlugin plugin) {
        this.plugin = plugin;
        this.listener = new PipActionCallback(plugin);
    }

    /**
     * Takes the plugin from the listener, so the two always match for instances built this way.
     */
    PipController(PipActionCallback listener) {
        this.plugin = listener.plugin;
        this.listener = listener;
    }

    public void attach(PlayerWrapper player, PipActionCallback callback) {
        // A null callback keeps the current listener, so attach(player, null) changes only the
        // player.
        if (callback != null) {
            listener = callback;
        }
        if (mediaSession == null) {
            mediaSession = new MediaSession(plugin.activity, "VideoPlayerPip");
            mediaController = mediaSession.getController();
        }
        sessionCallback = new MediaSession.Callback() {
            @Override
            public void onPlay() {
                player.player.h();
                // Play and pause notify the listener after acting, while seeks do not, so the
                // listener hears only about play-state changes.
                listener.onPlayerChanged(player);
            }

            @Override
            public void onPause() {
                player.player.pause();
                listener.onPlayerChanged(player);
            }

            @Override
            public void onSeekTo(long positionMs) {
                player.player.e(positionMs);
            }
        };
        mediaSession.setCallback(sessionCallback);
        mediaSession.setActive(true);
    }

    public void release() {
        if (mediaSession != null) {
            mediaSession.release();
        }
        mediaSession = null;
        mediaController = null;
        sessionCallback = null;
    }
}
