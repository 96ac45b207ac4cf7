/*
 * One constructor takes every player value in order. isPlaying and playbackState go to
 * PlayerState, and only the eight fields below are kept here. Each value is stored as given; the
 * Object-typed values are kept by reference, not copied.
 */
package session;

/**
 * A full snapshot of the player for the session's controllers (a PlayerState), as its set-up takes it:
 * the values are in media3's PlayerInfo order; the ones kept are below.
 */
public class PlaybackInfo extends PlayerState {
    public final int repeatMode;
    public final Object playlistMetadata;
    public final float volume;
    public final Object audioAttributes;
    public final Object cues;
    public final int deviceVolume;
    public final boolean playWhenReady;
    public final Object tracks;

    public PlaybackInfo(Object playerError, int mediaItemTransitionReason, Object sessionPositionInfo, Object oldPositionInfo,
            Object newPositionInfo, int discontinuityReason, Object playbackParameters, int repeatMode,
            boolean shuffleModeEnabled, Object videoSize, Object timeline, int timelineChangeReason, Object playlistMetadata,
            float volume, Object audioAttributes, Object cues, Object deviceInfo, int deviceVolume, boolean deviceMuted,
            boolean playWhenReady, int playWhenReadyChangeReason, int playbackSuppressionReason, int playbackState,
            boolean isPlaying, boolean isLoading, Object mediaMetadata, long seekBackIncrementMs, long seekForwardIncrementMs,
            long maxSeekToPreviousPositionMs, Object tracks, Object trackSelectionParameters) {
        // The order swaps here: PlayerState takes playing first, while this constructor's list has
        // playbackState before isPlaying, so the two are easy to pass in the wrong places.
        super(isPlaying, playbackState);
        this.repeatMode = repeatMode;
        this.playlistMetadata = playlistMetadata;
        this.volume = volume;
        this.audioAttributes = audioAttributes;
        this.cues = cues;
        this.deviceVolume = deviceVolume;
        this.playWhenReady = playWhenReady;
        this.tracks = tracks;
    }
}
