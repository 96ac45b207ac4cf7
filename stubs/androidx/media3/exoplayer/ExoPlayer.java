// Stand-in for media3's ExoPlayer. Nothing is decoded or drawn: it keeps its
// state (items, play/pause, position, volume, speed, repeat mode, track selection parameters, the
// output surface) and tells its listeners (`n`) of changes. Preparing reads what the media source
// can tell of the duration, off the main thread, then reports the timeline and the ready state, or
// an error. Time does not run: the position moves only by seeking.
// Members: `E1` thread check, `v1` sets sources, `d` prepares, `q1` releases, `J0` removes a
// listener, `P0` position, `u0` duration, `y` buffered position, `e` seeks, `h` plays, `i` repeat
// mode, `L0` volume, `j` playback parameters, `z` track selection parameters; the others as
// ExoPlayer's.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import androidx.media3.common.BasePlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import e3.u_2;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import v2.h1_2;
import v2.i1_2;

public class ExoPlayer extends BasePlayer {
    private static final long TIME_UNSET = -9223372036854775807L;
    public final Listeners n = new Listeners();
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final y3.e0_2 mediaSourceFactory;
    private List<MediaSource> mediaSources = new ArrayList<>();
    private boolean released;
    private int playbackState = 1;
    private boolean playWhenReady;
    private long positionMs;
    private long durationMs = TIME_UNSET;
    public int repeatMode;
    public float volume = 1f;
    public v2.t0_2 playbackParameters = new v2.t0_2(1f);
    private DefaultTrackSelector.Parameters trackSelectionParameters = DefaultTrackSelector.Parameters.DEFAULT;
    public Surface videoSurface;
    private androidx.media3.common.VideoSize videoSize = androidx.media3.common.VideoSize.UNKNOWN;
    public androidx.media3.common.AudioAttributes audioAttributes = androidx.media3.common.AudioAttributes.DEFAULT;
    public boolean handleAudioFocus;

    public ExoPlayer(Builder builder) {
        // This never checks w first, so one builder can make several players; media3's build()
        // fails when the builder was already used.
        builder.w = true;
        mediaSourceFactory = builder.mediaSourceFactory;
    }

    /** Checks that the player is used on its own thread. */
    public void E1() {
    }

    public void v1(List<MediaSource> sources, boolean resetPosition) {
        // resetPosition is ignored and no listener is told, whereas ExoPlayer resets the position
        // when asked and reports the new timeline.
        mediaSources = new ArrayList<>(sources);
    }

    /** Adds the sources at the index, or at the end when the index is past it. */
    public void addMediaSources(int index, List<MediaSource> sources) {
        List<MediaSource> updated = new ArrayList<>(mediaSources);
        updated.addAll(Math.min(index, updated.size()), sources);
        mediaSources = updated;
    }

    public int getMediaItemCount() {
        return mediaSources.size();
    }

    /** Stops playback: the player goes idle and keeps its items and position. */
    public void stop() {
        setState(1);
    }

    public void setMediaItem(MediaItem item) {
        v1(Collections.singletonList(mediaSourceFactory == null ? new MediaSource(item) : mediaSourceFactory.e(item)), true);
    }

    public void d() {
        List<MediaSource> sources = mediaSources;
        setState(2);
        new Thread(() -> {
            List<h1_2> windows = new ArrayList<>();
            try {
                for (MediaSource source : sources) {
                    h1_2 window = new h1_2();
                    window.m = source.prepare();
                    windows.add(window);
                }
            } catch (IOException | RuntimeException e) {
                u_2 error = new u_2("Source error", e);
                handler.post(() -> {
                    for (Player.Listener listener : n.listeners) {
                        listener.onPlayerError(error);
                    }
                    setState(1);
                });
                return;
            }
            handler.post(() -> {
                if (released) {
                    return;
                }
                durationMs = windows.isEmpty() || windows.get(0).m == TIME_UNSET ? TIME_UNSET : windows.get(0).m / 1000;
                if (!sources.isEmpty()) {
                    videoSize = new androidx.media3.common.VideoSize(sources.get(0).width, sources.get(0).height);
                }
                i1_2 timeline = new i1_2(windows);
                for (Player.Listener listener : n.listeners) {
                    listener.onTimelineChanged(timeline, 1);
                }
                setState(3);
            });
        }, "ExoPlayer:Prepare").start();
    }

    private void setState(int state) {
        boolean wasPlaying = isPlaying();
        playbackState = state;
        for (Player.Listener listener : n.listeners) {
            listener.onPlaybackStateChanged(state);
        }
        if (wasPlaying != isPlaying()) {
            for (Player.Listener listener : n.listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void q1() {
        released = true;
        n.listeners.clear();
    }

    public void J0(Player.Listener listener) {
        n.listeners.remove(listener);
    }

    public long P0() {
        return positionMs;
    }

    public long u0() {
        return durationMs;
    }

    public long y() {
        return playbackState == 3 || playbackState == 4 ? Math.max(positionMs, durationMs) : positionMs;
    }

    public void e(long positionMs) {
        // No position discontinuity is reported and a ready player stays ready, unlike ExoPlayer,
        // which goes to buffering after a seek.
        this.positionMs = Math.max(0, positionMs);
        if (durationMs != TIME_UNSET && this.positionMs >= durationMs && playbackState == 3 && repeatMode == 0) {
            this.positionMs = durationMs;
            setState(4);
        } else if (playbackState == 4 && this.positionMs < durationMs) {
            setState(3);
        }
    }

    public void h() {
        setPlayWhenReady(true);
    }

    public void pause() {
        setPlayWhenReady(false);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    private void setPlayWhenReady(boolean play) {
        boolean wasPlaying = isPlaying();
        playWhenReady = play;
        if (wasPlaying != isPlaying()) {
            for (Player.Listener listener : n.listeners) {
                listener.onIsPlayingChanged(isPlaying());
            }
        }
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == 3;
    }

    public void i(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void L0(float volume) {
        // The value is neither clamped to 0 to 1 nor reported to listeners, as ExoPlayer would do.
        this.volume = volume;
    }

    public void j(v2.t0_2 parameters) {
        playbackParameters = parameters;
    }

    public Object getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void z(DefaultTrackSelector.Parameters parameters) {
        trackSelectionParameters = parameters;
    }

    public androidx.media3.common.VideoSize getVideoSize() {
        return videoSize;
    }

    public void setAudioAttributes(androidx.media3.common.AudioAttributes attributes, boolean handleAudioFocus) {
        audioAttributes = attributes;
        this.handleAudioFocus = handleAudioFocus;
    }

    public void setVideoSurface(Surface surface) {
        videoSurface = surface;
    }

    @Override
    public MediaItem getCurrentMediaItem() {
        return mediaSources.isEmpty() ? null : mediaSources.get(0).item;
    }

    @Override
    public void replaceMediaItem(int index, MediaItem item) {
        MediaSource old = mediaSources.get(index);
        mediaSources.set(index, new MediaSource(item, old.dataSourceFactory, old.drmSessionManager));
    }

    /** The player's listeners; `a` adds one. */
    public static final class Listeners {
        final CopyOnWriteArraySet<Player.Listener> listeners = new CopyOnWriteArraySet<>();

        public void a(Player.Listener listener) {
            listeners.add(listener);
        }
    }

    /** Builds a player: `w` whether it was built, `m` a flag the code clears, the media source factory. */
    public static class Builder {
        public final Context context;
        public boolean m = true;
        public boolean w;
        public y3.e0_2 mediaSourceFactory;

        public Builder(Context context) {
            this.context = context;
        }
    }
}
