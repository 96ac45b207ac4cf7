/*
 * Creates an ExoPlayer through the given creator, and in the constructor attaches a listener, sets
 * the media item and calls d(). The listener turns player state changes into ChannelHandler
 * events. It sends initialized only once, on the first ready state, and tracks buffering as a flag
 * so that start and end events alternate. It also reports completion and errors. The other methods
 * store per-player values for the channel handlers, and dispose runs the optional hook before the
 * player's q1 call.
 */
package app.media2;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.Collections;
import java.util.List;

import callbacks.ChannelCallback;
import options.PlayerOptions;
import platformview.PlayerCreator;

/**
 * A player as the plugin keeps it: the ExoPlayer (`player`, `exoPlayer`), its analytics monitor,
 * and the events it sends to Dart through its ChannelHandler. It handles audio focus unless the
 * options mix its audio with others.
 */
public abstract class PlayerWrapper implements PlayerApi {
    public final ExoPlayer player;
    public final BasePlayer exoPlayer;
    public final ChannelHandler events;
    public final PlayerOptions options;
    public jb.x_2 analytics;
    public ChannelCallback disposeHandler;
    public boolean pictureInPicture;
    public List chapters = Collections.emptyList();
    public String drmToken;
    private boolean initialized;
    private boolean buffering;

    protected PlayerWrapper(ChannelHandler events, MediaItem mediaItem, PlayerOptions options, PlayerCreator creator) {
        this.events = events;
        this.options = options;
        player = creator.create();
        exoPlayer = player;
        // The second argument is true unless mixWithOthers is set, so the player handles audio
        // focus only when its audio is not mixed with others.
        player.setAudioAttributes(androidx.media3.common.AudioAttributes.DEFAULT, !options.mixWithOthers);
        // Registered before the media item is set and d() is called, so state changes caused by
        // those two calls reach this listener.
        player.n.a(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // State 2 is Media3's buffering state; any other state ends buffering, so the flag
                // is true only while the player is buffering.
                setBuffering(playbackState == 2);
                // State 3 is ready; the initialized flag makes this fire once, so a later return
                // to ready sends nothing.
                if (playbackState == 3 && !initialized) {
                    initialized = true;
                    events.onInitialized(player.getVideoSize().width, player.getVideoSize().height,
                            Math.max(0L, player.u0()));
                } else if (playbackState == 4) {
                    events.onCompleted();
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                events.onIsPlayingStateUpdate(isPlaying);
            }

            @Override
            public void onPlayerError(e3.u_2 error) {
                // An error clears buffering first, so a due bufferingEnd goes out before the error
                // event.
                setBuffering(false);
                events.onError("VideoError", "Video player had error " + error, null);
            }
        });
        player.setMediaItem(mediaItem);
        player.d();
    }

    private void setBuffering(boolean buffering) {
        // Only changes are reported: two buffering states in a row send one bufferingStart, and a
        // repeated false sends nothing.
        if (this.buffering != buffering) {
            this.buffering = buffering;
            if (buffering) {
                events.onBufferingStart();
            } else {
                events.onBufferingEnd();
            }
        }
    }

    public void setPictureInPicture(boolean pictureInPicture) {
        this.pictureInPicture = pictureInPicture;
    }

    public void updateList(List chapters) {
        this.chapters = chapters;
    }

    public void setDrmToken(String drmToken) {
        this.drmToken = drmToken;
    }

    public void dispose() {
        // The hook is optional and runs before the player's q1 call.
        if (disposeHandler != null) {
            disposeHandler.run();
        }
        player.q1();
    }
}
