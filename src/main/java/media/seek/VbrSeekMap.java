/*
 * Seeks in variable-bitrate data with an index holding a single point, the data start at time
 * zero. Seeking, seekability and duration come from that IndexedSeekMap, while the average bitrate
 * is estimated once in the constructor from the byte span and duration.
 */
package media.seek;

import collection.LongList;

import extractor.IndexedSeekMap;
import extractor.SeekResult;

import java.math.RoundingMode;

import util.MediaUtil;

public final class VbrSeekMap implements Seeker {

    public final IndexedSeekMap seekTable;
    public final long dataStart;
    public final long dataEnd;
    public final int averageBitrate;

    public VbrSeekMap(
            long durationUs,
            long dataStartPosition,
            long dataEndPosition) {
        seekTable =
                new IndexedSeekMap(durationUs, new long[] {dataStartPosition},
                        new long[] {0L});
        this.dataStart = dataStartPosition;
        this.dataEnd = dataEndPosition;
        // -9223372036854775807L marks an unknown duration, -2147483647 an unknown bitrate.
        if (durationUs != -9223372036854775807L) {
            // Bits per second from bytes over microseconds: 1000000 bytes over 8000000 µs gives
            // 1000000 * 8000000 / 8000000 = 1000000 bit/s.
            long bitrate =
                    MediaUtil.scaleLargeValue(
                            dataEndPosition - dataStartPosition,
                            8_000_000L,
                            durationUs,
                            RoundingMode.HALF_UP);
            // A result that is not positive or does not fit an int is reported as unknown.
            averageBitrate = bitrate > 0L && bitrate <= Integer.MAX_VALUE ? (int) bitrate : -2147483647;
        } else {
            averageBitrate = -2147483647;
        }
    }

    @Override
    public final long getTimeUs(long position) {
        LongList times = seekTable.timesUs;
        // An empty time list yields the unknown-time marker.
        if (times.size == 0) return -9223372036854775807L;
        // The position maps to the time of its floor entry in the index.
        int index = MediaUtil.floorIndexOf(seekTable.positions, position);
        return times.get(index);
    }

    @Override
    public final long getDurationUs() {
        return seekTable.durationUs;
    }

    @Override
    public final long getDataEnd() {
        return dataEnd;
    }

    @Override
    public final long getDataStart() {
        return dataStart;
    }

    @Override
    public final boolean isSeekable() {
        return seekTable.isSeekable();
    }

    @Override
    public final SeekResult getSeekPoints(long time) {
        return seekTable.getSeekPoints(time);
    }

    @Override
    public final int getAverageBitrate() {
        return averageBitrate;
    }
}
