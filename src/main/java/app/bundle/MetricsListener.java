/*
 * The constructor stores only the tracker, so the frame counts and the discontinuity reason start
 * at 0, seeking at false, the pending error and pending formats at null, and both maps empty.
 */
package app.bundle;

import camera.SharedCallback;

import common.PlaybackError;

import java.util.HashMap;

/**
 * Gathers playback metrics from analytics events: the pending error, dropped and played frames,
 * seeking and the last discontinuity reason, bytes and load time by playback session, and the
 * formats waiting to be reported.
 */
public class MetricsListener implements PlaybackListener {
    public final SessionTracker sessionTracker;
    /**
     * Both maps are final and start empty, so they are filled or cleared in place and never
     * replaced.
     */
    public final HashMap<String, Long> bytesBySession = new HashMap<>();
    public final HashMap<String, Long> loadTimeBySession = new HashMap<>();
    public PlaybackError pendingError;
    public int droppedFrames;
    public int playedFrames;
    public boolean seeking;
    public int discontinuityReason;
    public SharedCallback pendingVideoFormat;
    public SharedCallback pendingAudioFormat;
    public SharedCallback pendingTextFormat;

    public MetricsListener(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }
}
