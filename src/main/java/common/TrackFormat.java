package common;

/** The format of a track; media3's Format (v2.q_2) is one. */
public abstract class TrackFormat {
}
