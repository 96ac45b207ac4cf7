package common;

import androidx.media3.common.Format;

/** The format of a track; media3's Format is one. */
public abstract class TrackFormat {
}
