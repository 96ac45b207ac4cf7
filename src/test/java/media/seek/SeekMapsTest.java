/*
 * Checks three seek maps by their byte-to-time conversion, their duration and their seek points:
 * constant bitrate, VBR with a bitrate derived from the duration, and interpolation between
 * reference points. assertPoints compares the two points of a result as pairs of time and
 * position.
 */
package media.seek;

import static org.junit.Assert.assertEquals;

import extractor.SeekPoint;
import extractor.SeekResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeekMapsTest {
    private static final long TIME_UNSET = -9223372036854775807L;

    private static void assertPoints(SeekResult result, long... expected) {
        SeekPoint[] points = {result.first, result.second};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[2 * i], points[i].timeUs);
            assertEquals(expected[2 * i + 1], points[i].position);
        }
    }

    @Test
    public void constantBitrateMapsBytesToTimeAndSeeksByWholeFrames() {
        // 16000 bytes/s from byte 100 to 16100, frames of 400 bytes (25000 us).
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(128000, 400, 16100L, 100L, false);
        // Byte 50 lies before the data start at byte 100, which gives time 0.
        assertEquals(0L, map.getTimeUs(50L));
        // 8000 bytes into the data, at 16000 bytes per second, is half a second.
        assertEquals(500_000L, map.getTimeUs(8100L));
        assertEquals(1_000_000L, map.getDurationUs());
        // 510000 us lies inside the frame at offset 8000; the next frame follows it.
        assertPoints(map.getSeekPoints(510_000L), 500_000L, 8100L, 525_000L, 8500L);
        // Past the end, the last whole frame is the only point.
        assertPoints(map.getSeekPoints(5_000_000L), 975_000L, 15700L, 975_000L, 15700L);
    }

    @Test
    public void vbrDerivesBitrateAndSeeksOnlyToDataStart() {
        // The bitrate comes from data size and duration: 1000000 bytes × 8 over 10 s = 800000 bits
        // per second.
        assertEquals(800_000, new VbrSeekMap(10_000_000L, 500L, 1_000_500L).getAverageBitrate());
        VbrSeekMap unknown = new VbrSeekMap(TIME_UNSET, 500L, 1_000_500L);
        assertEquals(-2147483647, unknown.getAverageBitrate());
        // Without a duration, every seek lands on the data start: time 0 at byte 500.
        assertPoints(unknown.getSeekPoints(3_000_000L), 0L, 500L, 0L, 500L);
    }

    @Test
    public void interpolatedMapsBetweenReferencePoints() {
        long[] positions = {0L, 1000L, 3000L};
        long[] timesMs = {0L, 500L, 1500L};
        InterpolatedSeekMap unknown = new InterpolatedSeekMap(TIME_UNSET, positions, timesMs);
        // Without a duration, the last reference time, 1500 ms, is used.
        assertEquals(1_500_000L, unknown.getDurationUs());
        // Byte 2000 is halfway from 1000 to 3000, so the time is halfway from 500 ms to 1500 ms.
        assertEquals(1_000_000L, unknown.getTimeUs(2000L));
        // 750 ms is a quarter of the way from 500 ms to 1500 ms.
        assertPoints(unknown.getSeekPoints(750_000L), 750_000L, 1500L, 750_000L, 1500L);
        // With a duration past the last reference point, a late seek snaps to that point.
        InterpolatedSeekMap longer = new InterpolatedSeekMap(2_000_000L, positions, timesMs);
        assertPoints(longer.getSeekPoints(1_800_000L), 1_500_000L, 3000L, 1_500_000L, 3000L);
    }
}
