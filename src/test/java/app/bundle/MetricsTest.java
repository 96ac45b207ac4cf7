/*
 * Checks that small event objects each apply one kind of playback or load event to a shared
 * MetricsListener, and that the listener's fields hold the expected totals afterwards. All of them
 * share one two-entry timeline, one SessionTracker that the listener uses to map events to
 * sessions, and an EventContext for the "main" period. Counters and pending formats build up
 * across calls, so the order of invocations in the first test matters. It also checks that a
 * ConfigTask forwards a load event to a source listener, and that LogSession keeps its tag.
 */
package app.bundle;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.metrics.LogSessionId;
import android.net.Uri;
import androidx.media3.common.Format;
import common.MediaTimeline;
import common.PlayerPosition;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import playback.DecoderStats;
import playback.PlayerException;
import source.ListenerInfo;
import source.LoadData;
import source.LoadInfo;
import source.PeriodId;

@RunWith(RobolectricTestRunner.class)
public class MetricsTest {
    /**
     * JUnit 4 builds a new instance for each test method, so every test starts with a fresh
     * timeline, tracker and listener.
     */
    private final MediaTimeline timeline = new MediaTimeline(asList("intro", "main"));
    private final SessionTracker tracker = new SessionTracker();
    private final MetricsListener metrics = new MetricsListener(tracker);
    private final EventContext main = new EventContext(timeline, new PeriodId("main"));

    @Test
    public void eventsUpdateTheMetricsListener() {
        PlayerException error = new PlayerException("Source error", null, 2001);
        new FieldAssigner(main, error, 0).invoke(metrics);
        assertSame(error, metrics.pendingError);

        DecoderStats stats = new DecoderStats();
        stats.droppedCount = 2;
        stats.renderedCount = 30;
        // The same stats go in twice, and each call adds to the totals: 2 + 2 gives 4 dropped
        // frames and 30 + 30 gives 60 played frames.
        new ProgressUpdater(main, stats, 3).invoke(metrics);
        new ProgressUpdater(main, stats, 3).invoke(metrics);
        assertEquals(asList(4, 60), asList(metrics.droppedFrames, metrics.playedFrames));

        // Two events in "main" add up per session: 1000 + 500 bytes give 1500, and 120 + 80 load
        // time gives 200.
        new UsageRecorder(main, 120, 1_000L, 0L, 1).invoke(metrics);
        new UsageRecorder(main, 80, 500L, 0L, 1).invoke(metrics);
        // This event has no period, so it is not credited to the main session, and no other map
        // entry appears either.
        new UsageRecorder(new EventContext(timeline, null), 5, 5L, 0L, 1).invoke(metrics);
        // Window index 1 is "main" in the timeline, so this looks up the session the main-period
        // events were credited to.
        String session = tracker.getOrAddSession(1, null).id;
        assertEquals(1_500L, (long) metrics.bytesBySession.get(session));
        assertEquals(200L, (long) metrics.loadTimeBySession.get(session));
        assertEquals(1, metrics.bytesBySession.size());

        Format video = new Format(-1, 2_000_000, 1280, 720);
        Format audio = new Format(128_000, -1, -1, -1);
        // The third argument of LoadData becomes the pending format's selection reason, here 1.
        new TimerStateUpdater(main, new LoadData(2, video, 1), 1).invoke(metrics);
        new TimerStateUpdater(new EventContext(timeline, new PeriodId("intro")), new LoadData(1, audio, 2), 1).invoke(metrics);
        // This later load in "main" carries the audio format, but the pending audio format still
        // belongs to the session of window 0 from the "intro" load, so it is not replaced.
        new TimerStateUpdater(main, new LoadData(5, audio, 2), 1).invoke(metrics);
        assertSame(video, metrics.pendingVideoFormat.format);
        assertEquals(asList(session, 1), asList(metrics.pendingVideoFormat.sessionId, metrics.pendingVideoFormat.selectionReason));
        assertEquals(tracker.getOrAddSession(0, null).id, metrics.pendingAudioFormat.sessionId);
        // No text load was sent, so no text format is pending.
        assertNull(metrics.pendingTextFormat);

        PlayerPosition position = new PlayerPosition(1, 0);
        // Reason 1 turns on seeking, and the later reason 4 leaves it on while replacing the
        // stored discontinuity reason.
        new ConfigTask(1, position, position, main).invoke(metrics);
        new ConfigTask(4, position, position, main).invoke(metrics);
        assertTrue(metrics.seeking);
        assertEquals(4, metrics.discontinuityReason);
        // There is no assertion here; the call only has to return without throwing.
        new ParcelMapper(main, "decoder", 0, 1, 1).invoke(metrics);
    }

    @Test
    public void loadEventsGoToTheSourceListener() {
        List<Object> calls = new ArrayList<>();
        PeriodId period = new PeriodId("main");
        LoadInfo info = new LoadInfo(Uri.parse("https://cdn.test/a.ts"));
        LoadData data = new LoadData(2, null, 0);
        // The listener info, load info, load data and code 3 are forwarded in this order as window
        // index, period id, load info, load data and code.
        new ConfigTask(new ListenerInfo(1, period), info, data, 3, 0).accept(
                (source.SourceEventListener) (window, id, loadInfo, loadData, code) -> calls.addAll(asList(window, id, loadInfo, loadData, code)));
        assertEquals(asList(1, period, info, data, 3), calls);
    }

    @Test
    public void logSessionHasItsNameAndId() {
        assertEquals("", LogSession.EMPTY.tag);
        LogSession session = new LogSession("player-1");
        assertEquals("player-1", session.tag);
        // A session built from a tag alone reports the platform's "no id" value.
        assertEquals(LogSessionId.LOG_SESSION_ID_NONE, session.getLogSessionId());
    }
}
