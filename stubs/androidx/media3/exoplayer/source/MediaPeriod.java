// Stand-in for media3's MediaPeriod: its track groups.
package androidx.media3.exoplayer.source;

/**
 * media3's MediaPeriod also prepares, selects tracks and reads samples.
 */
public interface MediaPeriod {

    TrackGroupArray getTrackGroups();
}
