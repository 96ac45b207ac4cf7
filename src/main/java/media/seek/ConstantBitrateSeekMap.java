/*
 * Gives constant-bitrate streams a seek map with its own copies of the constructor arguments, so
 * the Seeker data-range and bitrate queries are answered from those fields, and turns byte offsets
 * into time at the inherited bitrate.
 */
package media.seek;

import extractor.FixedRateSeekMap;

public final class ConstantBitrateSeekMap extends FixedRateSeekMap implements Seeker {
    public final long dataStart;
    public final int averageBitrate;
    public final int frameSize;
    public final boolean allowSeeksIfLengthUnknown;
    public final long dataEnd;

    public ConstantBitrateSeekMap(int averageBitrate, int frameSize, long dataEnd,
                                  long dataStart, boolean allowSeeksIfLengthUnknown) {
        super(averageBitrate, frameSize, dataEnd, dataStart, allowSeeksIfLengthUnknown);
        this.dataStart = dataStart;
        this.averageBitrate = averageBitrate;
        this.frameSize = frameSize;
        this.allowSeeksIfLengthUnknown = allowSeeksIfLengthUnknown;
        // -1 marks an unknown end of data and stays -1; any other value is stored unchanged.
        this.dataEnd = dataEnd == -1L ? -1L : dataEnd;
    }

    // Bytes past the first frame header, converted to microseconds at the stream bitrate.
    @Override
    public final long getTimeUs(long framePosition) {
        // Offsets before the first frame header clamp to zero; e.g. 16000 bytes past it at 128000
        // bit/s gives 16000 * 8 * 1000000 / 128000 = 1000000 µs.
        return Math.max(0L, framePosition - firstFrameHeaderPosition) * 8L * 1000000L / bitrate;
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
    public final int getAverageBitrate() {
        return averageBitrate;
    }
}
