/*
 * Robolectric tests for the subtitle path. TimedCue keeps a copy of its cues with a start time, a
 * duration and a derived end time. CuesWithTimingSubtitle sorts these groups into event times and
 * answers which cues show at a given time. The remaining tests cover a decoder buffer release that
 * wakes a waiting decode thread, cue-to-Bundle conversion, SubtitleExtractor turning cues into
 * samples around a pending seek, and SEI caption readers writing to every track output. Several of
 * these steps run through SwitchDispatcher and TaskDispatcher kinds.
 */
package app.media;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.media3.common.util.ParsableByteArray;
import com.google.common.collect.ImmutableList;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitlesTest {
    /**
     * Equals Long.MIN_VALUE + 1, the media3 C.TIME_UNSET value, used here for an unknown start
     * time or duration.
     */
    private static final long UNSET = -9223372036854775807L;

    private static t9.v1_2 groups(TimedCue... cues) {
        // The subtitle constructor takes a t9.v1_2, so the list built by t9.r0_2.w is cast to that
        // type.
        return (t9.v1_2) t9.r0_2.w(Arrays.asList(cues));
    }

    @Test
    public void timedCueEndsAfterItsDuration() {
        List<Object> cues = new ArrayList<>(Arrays.asList("a"));
        TimedCue cue = new TimedCue(cues, 1_000_000, 500_000);
        // Adding to the source list after construction does not change the cue, so the constructor
        // copies the list.
        cues.add("b");
        assertEquals(Arrays.asList("a"), cue.cues);
        // The end time is start plus duration: 1_000_000 + 500_000 = 1_500_000; an unset duration
        // leaves the end unset.
        assertEquals(1_500_000, cue.endTimeUs);
        assertEquals(UNSET, new TimedCue(cues, 1_000_000, UNSET).endTimeUs);
    }

    @Test
    public void subtitleSortsGroupsAndTruncatesOverlaps() {
        // Out of order: c at 2000 for 500, a at 0 (unset) for 1000, b from 500 on (truncating a).
        CuesWithTimingSubtitle subtitle = new CuesWithTimingSubtitle(groups(
                new TimedCue(Arrays.asList("c"), 2000, 500), new TimedCue(Arrays.asList("a"), UNSET, 1000),
                new TimedCue(Arrays.asList("b"), 500, UNSET)));
        // The event times are 0 (a's unset start), 500, 2000 and 2500 (c's end); a's end at 1000
        // is dropped because b truncates a, and b has no end of its own.
        assertEquals(4, subtitle.getEventTimeCount());
        assertEquals(2000, subtitle.getEventTimeUs(2));
        // Before the first event time no cues show.
        assertEquals(Collections.emptyList(), subtitle.getCuesAtTime(-1));
        assertEquals(Arrays.asList("a"), subtitle.getCuesAtTime(499));
        // At a group's exact start time its own cues show, not the previous group's.
        assertEquals(Arrays.asList("b"), subtitle.getCuesAtTime(500));
        assertEquals(Arrays.asList("c"), subtitle.getCuesAtTime(2000));
        // c shows up to its end at 2500 but not at 2500 itself, so end times are exclusive.
        assertEquals(Collections.emptyList(), subtitle.getCuesAtTime(2500));
        assertEquals(1, subtitle.getNextEventTimeIndex(0));
        // The next event index is the first time strictly after the argument: from 500 that is
        // 2000, at index 2.
        assertEquals(2, subtitle.getNextEventTimeIndex(500));
        assertEquals(-1, subtitle.getNextEventTimeIndex(2500));
        // Index 4 is one past the last event time, and reading it throws.
        assertThrows(IllegalArgumentException.class, () -> subtitle.getEventTimeUs(4));
        // Kind 1 gives the sort key of a group, its start time, with an unset start mapped to 0.
        assertEquals(0L, new SwitchDispatcher(1).apply(new TimedCue(Arrays.asList(), UNSET, 1)));
        CuesWithTimingSubtitle one = new CuesWithTimingSubtitle(groups(new TimedCue(Arrays.asList("x"), 2000, 1000)));
        assertEquals(Arrays.asList("x"), one.getCuesAtTime(2000));
        // A single group has event times 2000 and 3000; at its end time nothing shows.
        assertEquals(Collections.emptyList(), one.getCuesAtTime(3000));
    }

    @Test
    public void releasedOutputBufferWakesDecodeThread() throws Exception {
        b4.b_2 decoder = new b4.b_2(2);
        EnqueueingTask buffer = new EnqueueingTask(decoder);
        buffer.timeUs = 7;
        // takeWork blocks on another thread until it can pair an input with a free output buffer.
        FutureTask<Object[]> decode = new FutureTask<>(decoder::takeWork);
        new Thread(decode).start();
        TimedTask input = new TimedTask();
        decoder.queueInputBuffer(input);
        // The pause gives the decode thread time to run; with only an input queued, it must still
        // be waiting.
        Thread.sleep(100);
        assertFalse(decode.isDone());
        // Releasing the buffer returns it to the decoder, clears its time to 0 and wakes the
        // waiting thread.
        buffer.h();
        // The two-second limit makes a lost wake-up fail the test instead of hanging it.
        assertArrayEquals(new Object[] {input, buffer}, decode.get(2, TimeUnit.SECONDS));
        assertEquals(0, buffer.timeUs);
        assertEquals(0, decoder.h);
    }

    @Test
    public void cueBundleCarriesBitmapBytes() {
        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // Kind 0 turns a cue into a Bundle, with the text under key s and the bitmap bytes under
        // key x.
        Bundle withBitmap = (Bundle) new SwitchDispatcher(0).apply(new x2.b_2("hi", bitmap));
        assertEquals("hi", withBitmap.getCharSequence(x2.b_2.s).toString());
        assertTrue(withBitmap.getByteArray(x2.b_2.x).length > 0);
        // Without a bitmap, the x key is left out of the Bundle entirely.
        assertFalse(((Bundle) new SwitchDispatcher(0).apply(new x2.b_2("hi", null))).containsKey(x2.b_2.x));
    }

    @Test
    public void cuesBecomeSamplesUnlessBeforePendingSeek() {
        List<Long> written = new ArrayList<>();
        // Skips the sample bytes and records only the timestamps that reach the output.
        SubtitleExtractor extractor = new SubtitleExtractor(new h4.g0_2() {
            public void sampleData(ParsableByteArray data, int length) { data.skipBytes(length); }
            public void sampleMetadata(long timeUs, int flags, int size, int offset) { written.add(timeUs); }
        });
        // Pending seek at 5_000_000: the early cue ends at 4_000_000, before it, while the late
        // cue ends at 6_000_000, after it.
        extractor.seekTimeUs = 5_000_000;
        TaskDispatcher toSample = new TaskDispatcher(extractor, 0);
        toSample.accept(new TimedCue(Arrays.asList(new x2.b_2("early", null)), 3_000_000, 1_000_000));
        toSample.accept(new TimedCue(Arrays.asList(new x2.b_2("late", null)), 4_000_000, 2_000_000));
        assertEquals(2, extractor.samples.size());
        // Both cues are stored as samples, but only the late one is written, at its start time of
        // 4_000_000.
        assertEquals(Arrays.asList(4_000_000L), written);
        assertTrue(extractor.samples.get(1).data.length > 0);

        ImmutableList.Builder builder = ImmutableList.builder();
        TimedCue cue = new TimedCue(Arrays.asList(), 0, 1);
        // Kind 1 appends the cue to the captured list builder.
        new TaskDispatcher(builder, 1).accept(cue);
        assertEquals(Arrays.asList(cue), builder.build());
    }

    @Test
    public void captionsOfSeiGoToEveryTrackOutput() {
        List<String> got = new ArrayList<>();
        h4.g0_2 output = new h4.g0_2() {
            public void sampleData(ParsableByteArray data, int length) {
                byte[] bytes = new byte[length];
                data.readBytes(bytes, 0, length);
                got.add(Arrays.toString(bytes));
            }
            public void sampleMetadata(long timeUs, int flags, int size, int offset) { got.add(timeUs + "/" + size); }
        };
        // Payload type 4, size 14: ATSC GA94 cc_data with two triples, then the trailing bits byte.
        byte[] sei = {4, 14, (byte) 0xB5, 0, 0x31, 'G', 'A', '9', '4', 3, 0x42, (byte) 0xFF, 1, 2, 3, 4, 5, 6, (byte) 0x80};
        com.google.firebase.messaging.t_2 reader = new com.google.firebase.messaging.t_2(0);
        // The same output appears twice, so each caption is written twice.
        reader.m0 = new h4.g0_2[] {output, output};
        new TaskDispatcher(reader, 3).consume(90, new ParsableByteArray(sei));
        String triples = "[1, 2, 3, 4, 5, 6]";
        // Each output gets the six cc bytes as one sample of size 6 at time 90.
        assertEquals(Arrays.asList(triples, "90/6", triples, "90/6"), got);
        got.clear();
        // From these five bytes, the first two are not forwarded and the last three are written as
        // one sample of size 3 at time 7.
        new TaskDispatcher(new m5.j0_2(new h4.g0_2[] {output}), 0).consume(7, new ParsableByteArray(new byte[] {0x41, (byte) 0xFF, 9, 8, 7}));
        assertEquals(Arrays.asList("[9, 8, 7]", "7/3"), got);
    }
}
