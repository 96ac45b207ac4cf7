/*
 * Implementations convert byte positions to times and times to seek points, and report the data
 * range, duration, bitrate and whether seeking works at all.
 */
package media.seek;

import extractor.SeekResult;

/** Maps between byte positions and times of a stream. */
public interface Seeker {

    long getTimeUs(long position);

    long getDurationUs();

    long getDataEnd();

    long getDataStart();

    boolean isSeekable();

    SeekResult getSeekPoints(long timeUs);

    int getAverageBitrate();
}
