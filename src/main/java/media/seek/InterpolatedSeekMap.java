/*
 * Converts between byte positions and playback times by linear interpolation over two parallel
 * reference tables, with interpolateSeekPoint doing the work in both directions. getSeekPoints
 * clamps the request to the duration and returns one point as both seek candidates, while the data
 * range is reported as starting at 0 with an unknown end.
 */
package media.seek;

import android.util.Pair;

import extractor.SeekPoint;
import extractor.SeekResult;

import util.MediaUtil;

public final class InterpolatedSeekMap implements Seeker {

    /**
     * Entry i of positions pairs with entry i of timesMs; the table being searched is expected in
     * ascending order.
     */
    public final long[] positions;
    public final long[] timesMs;
    public final long durationUs;

    public InterpolatedSeekMap(
            long durationUs, long[] positions, long[] timesMs) {
        this.positions = positions;
        this.timesMs = timesMs;
        // -9223372036854775807L marks an unknown duration; fall back to the last reference time.
        if (durationUs == -9223372036854775807L) {
            // Needs at least one reference time to derive the duration.
            this.durationUs = MediaUtil.msToUs(timesMs[timesMs.length - 1]);
        } else {
            this.durationUs = durationUs;
        }
    }

    // Linearly maps a value from one reference table onto the matching entries of the other.
    public static Pair interpolateSeekPoint(
            long value, long[] from, long[] to) {
        int index = MediaUtil.binarySearchFloor(from, value, true);
        long currentFrom = from[index];
        long currentTo = to[index];
        int nextIndex = index + 1;
        // Past the last reference entry there is nothing to interpolate toward, so the entry
        // itself is returned and the input value is snapped to it.
        if (nextIndex == from.length) {
            return Pair.create(currentFrom, currentTo);
        }
        long nextFrom = from[nextIndex];
        // t is the fraction of the way from the floor entry to the next; equal neighbours give 0
        // instead of dividing by zero. E.g. from {0, 1000}, to {0, 5000}, value 250: t = 0.25,
        // result 1250.
        double t = nextFrom == currentFrom ? 0.0 : ((double) value - currentFrom)
                / (nextFrom - currentFrom);
        long interpolated = (long) (t * (to[nextIndex] - currentTo)) + currentTo;
        return Pair.create(value, interpolated);
    }

    @Override
    public final long getTimeUs(long position) {
        Pair positionToTime = interpolateSeekPoint(position, positions, timesMs);
        return MediaUtil.msToUs((Long) positionToTime.second);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }

    @Override
    public final long getDataEnd() {
        return -1L;
    }

    @Override
    public final long getDataStart() {
        return 0L;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        long clampedTime = MediaUtil.usToMs(MediaUtil.constrainValue(timeUs, 0L, durationUs));
        Pair timeToPosition = interpolateSeekPoint(clampedTime, timesMs, positions);
        // The first element is the time actually used, which differs from the request when it lies
        // past the last reference time.
        long seekTimeUs = MediaUtil.msToUs((Long) timeToPosition.first);
        long position = (Long) timeToPosition.second;
        SeekPoint point = new SeekPoint(seekTimeUs, position);
        return new SeekResult(point, point);
    }

    // -2147483647 marks an unknown bitrate.
    @Override
    public final int getAverageBitrate() {
        return -2147483647;
    }
}
