/*
 * Wraps an ExoPlayer and answers the player getters the session reads. Playback state,
 * play-when-ready, the playing flag, volume, repeat mode, playback parameters and track selection
 * parameters come from the wrapped player. Every other getter returns a fixed value that does not
 * depend on the player.
 */
package session;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;

import codec.PlaybackAttributes;
import common.PlayerPosition;
import media.MediaInfo;

/**
 * The session's player as its set-up reads it (a PlayerWrapper). What the stand-in player does not
 * keep (errors, shuffle, video size, timeline, devices, cues, tracks, metadata) reads as none.
 */
public class SessionPlayer extends PlayerWrapper {

    public SessionPlayer(ExoPlayer player) {
        super(player);
    }

    public void addListener(Player.Listener listener) {
        player.n.a(listener);
    }

    public Object getPlayerError() {
        return null;
    }

    /**
     * Same as createPositionInfo, so the session's view and the position view always agree.
     */
    public PlayerPosition createSessionPositionInfo() {
        return createPositionInfo();
    }

    public PlayerPosition createPositionInfo() {
        // The first value is always 0; only the second comes from the player, through P0().
        return new PlayerPosition(0, player.P0());
    }

    public v2.t0_2 getPlaybackParameters() {
        return player.playbackParameters;
    }

    public int getRepeatMode() {
        return player.repeatMode;
    }

    public boolean getShuffleModeEnabled() {
        return false;
    }

    public Object getVideoSize() {
        return null;
    }

    public Object getCurrentTimeline() {
        return null;
    }

    public MediaInfo getPlaylistMetadata() {
        // Returns the shared EMPTY constant, so every call returns the same object.
        return common.MetadataInfo.EMPTY;
    }

    public float getVolume() {
        return player.volume;
    }

    public PlaybackAttributes getAudioSettings() {
        return common.AudioSettings.DEFAULT;
    }

    public List getCurrentCues() {
        return Collections.emptyList();
    }

    /**
     * No device information: this returns null, device volume reads 0, and the device never
     * reports as muted.
     */
    public Object getDeviceInfo() {
        return null;
    }

    public int getDeviceVolume() {
        return 0;
    }

    public boolean isDeviceMuted() {
        return false;
    }

    public boolean getPlayWhenReady() {
        return player.getPlayWhenReady();
    }

    public int getPlaybackSuppressionReason() {
        return 0;
    }

    public int getPlaybackState() {
        return player.getPlaybackState();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isLoading() {
        return false;
    }

    public MediaInfo getMediaMetadata() {
        return common.MetadataInfo.EMPTY;
    }

    /**
     * These are fixed seek values, the same for every player: 5,000 back, 15,000 forward, and
     * 3,000 as the limit for seeking to the previous item.
     */
    public long getSeekBackIncrement() {
        return 5_000;
    }

    public long getSeekForwardIncrement() {
        return 15_000;
    }

    public long getMaxSeekToPreviousPosition() {
        return 3_000;
    }

    public List getCurrentTracks() {
        return Collections.emptyList();
    }

    public Object getTrackSelectionParameters() {
        return player.getTrackSelectionParameters();
    }
}
