/*
 * Converts between time and byte offset at a fixed bitrate: offset = time × bitrate / 8,000,000,
 * rounded down and snapped to whole frames, and the reverse for the duration and the times of seek
 * points. Subclasses supply the bitrate, frame size and data bounds, and the object holds no
 * mutable state.
 */
package extractor;

import java.math.RoundingMode;

import util.MediaUtil;

/** Seek map for a constant bitrate stream, where time is proportional to the bytes read. */
public abstract class FixedRateSeekMap {
    // -1 marks an unknown length or frame size, TIME_UNSET an unknown time.
    private static final long LENGTH_UNSET = -1L;
    private static final long TIME_UNSET = -9223372036854775807L;

    protected final long firstFrameHeaderPosition;
    protected final int bitrate;
    // Positions are aligned to this many bytes: the frame size, or 1 when it is unknown.
    private final int alignment;
    private final long dataSize;
    private final boolean seekable;

    protected FixedRateSeekMap(int averageBitrate, int frameSize, long dataEnd, long dataStart,
                               boolean allowSeeksIfLengthUnknown) {
        this.bitrate = averageBitrate;
        this.firstFrameHeaderPosition = dataStart;
        // An unknown frame size gives an alignment of 1, so offsets are then never rounded to
        // frames.
        this.alignment = frameSize == LENGTH_UNSET ? 1 : frameSize;
        // A dataEnd before dataStart makes the size 0 instead of a negative value.
        this.dataSize = dataEnd == LENGTH_UNSET ? LENGTH_UNSET : Math.max(0L, dataEnd - dataStart);
        // When the length is unknown, seeking is allowed only if the subclass asks for it.
        this.seekable = dataSize != LENGTH_UNSET || allowSeeksIfLengthUnknown;
    }

    public long getDurationUs() {
        // With 1,000,000 bytes at 128,000 bit/s, for example, the duration is 1,000,000 ×
        // 8,000,000 / 128,000 = 62,500,000 us.
        return dataSize == LENGTH_UNSET ? TIME_UNSET : offsetToTimeUs(dataSize);
    }

    public boolean isSeekable() {
        return seekable;
    }

    public SeekResult getSeekPoints(long timeUs) {
        if (!seekable) {
            SeekPoint start = new SeekPoint(0L, firstFrameHeaderPosition);
            return new SeekResult(start, start);
        }
        long offset = MediaUtil.scaleLargeValue(
                Math.max(0L, timeUs), bitrate, 8_000_000L, RoundingMode.FLOOR);
        // Rounds down to a frame start: with 417-byte frames, 16,000 becomes 38 × 417 = 15,846.
        offset = offset / alignment * alignment;
        if (dataSize != LENGTH_UNSET) {
            // Start of the last frame that fits entirely inside the data.
            long lastFrameOffset = Math.max(0L, (dataSize / alignment - 1) * alignment);
            offset = Math.min(offset, lastFrameOffset);
        }
        SeekPoint first = pointAt(offset);
        long next = offset + alignment;
        // The second point is offered only when the frame starting at next lies wholly inside the
        // data, or when the length is unknown.
        boolean nextIsWhole = dataSize == LENGTH_UNSET || next + alignment <= dataSize;
        // A target that lands exactly on a frame start, or that has no later whole frame, gets the
        // same point twice.
        return new SeekResult(first, first.timeUs < timeUs && nextIsWhole ? pointAt(next) : first);
    }

    private SeekPoint pointAt(long offset) {
        return new SeekPoint(offsetToTimeUs(offset), firstFrameHeaderPosition + offset);
    }

    private long offsetToTimeUs(long offset) {
        return MediaUtil.scaleLargeValue(offset, 8_000_000L, bitrate, RoundingMode.FLOOR);
    }
}
