/*
 * Holds a cue encoder, a list of collected samples and a pending seek time, and writes samples one
 * at a time to the track output given at construction. writeSample sends the sample's bytes first
 * and then the metadata describing them.
 */
package app.media;

import android.media.MediaCodec;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.text.CueEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Extracts subtitle samples into one track output. Each parsed cue group becomes a {@link Sample}
 * of encoded cues; {@link #seekTimeUs} is the pending seek's time, or -9223372036854775807L (unset).
 */
public final class SubtitleExtractor {

    public final CueEncoder cueEncoder = new CueEncoder();
    public final List<Sample> samples = new ArrayList<>();
    public long seekTimeUs = -9223372036854775807L;
    private final h4.g0_2 trackOutput;

    public SubtitleExtractor(h4.g0_2 trackOutput) {
        this.trackOutput = trackOutput;
    }

    /** Writes the sample to the track output as one key frame. */
    public void writeSample(Sample sample) {
        int size = sample.data.length;
        trackOutput.sampleData(new ParsableByteArray(sample.data), size);
        // The size is the full array length and the offset is 0, so the metadata describes exactly
        // the bytes written on the line before and nothing after them.
        trackOutput.sampleMetadata(sample.timeUs, MediaCodec.BUFFER_FLAG_KEY_FRAME, size, 0);
    }
}
