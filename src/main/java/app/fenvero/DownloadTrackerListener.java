/*
 * Keeps a DownloadTracker in step with r3.m_2 callbacks and drives RUNNING progress events. Method
 * b stores each changed download, starts a progress timer when its state is 2 or cancels it
 * otherwise, then lets every DownloadStateMapper send the state event; method f drops the download
 * and its timer before doing the same. Timer ticks run on the timer's thread under the tracker's
 * lock and post each event to the main looper.
 */
package app.fenvero;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Listens to download events and also manages a timer to periodically
 * publish progress events.
 */
public final class DownloadTrackerListener implements r3.k_2 {
    public final DownloadTracker tracker;

    public DownloadTrackerListener(DownloadTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void a(r3.m_2 downloadManager, boolean isIdle) {}

    @Override
    public void b(r3.m_2 downloadManager, r3.c_2 download) {
        // Stored on every change, whatever the state, keyed by the request's Y Uri.
        tracker.downloads.put(download.a.Y, download);

        int state = download.b;
        if (state == 2) {
            synchronized (tracker) {
                Pair existing = tracker.timers.get(download.a.Y);
                Timer timer;
                // A stored Pair holds the Timer and the progress last sent, truncated to int; the
                // first value recorded is the progress at the moment the timer starts.
                if (existing == null || (timer = (Timer) existing.getFirst()) == null) {
                    timer = new Timer();
                }

                if (existing == null) {
                    tracker.timers.put(download.a.Y, new Pair(timer, (int) download.h.b));
                }

                final Timer timer1 = timer;
                // The first run comes after 100 ms, then one every 1000 ms until the timer is
                // cancelled. A download that already has an entry keeps its one task, which reads
                // the live progress.
                if (existing == null) {
                    timer1.scheduleAtFixedRate(new TimerTask() {
                        @Override
                        public void run() {
                            // Under the tracker's lock, like cancelTimer, so a removed entry is
                            // not put back.
                            synchronized (tracker) {
                                Pair entry = tracker.timers.get(download.a.Y);
                                int progress = (int) download.h.b;
                                // An event goes out only when the truncated progress differs from
                                // the stored one: with 41 stored, a reading that truncates to 41
                                // sends nothing, while one that truncates to 42 stores 42 and
                                // sends 42.0.
                                if (entry != null && ((Number) entry.getSecond()).intValue() != progress) {
                                    tracker.timers.put(download.a.Y, new Pair(timer1, progress));
                                    for (DownloadStateMapper mapper : tracker.listeners) {
                                        // Each mapper gets its own post, so sendEvent runs on the
                                        // main thread once per mapper.
                                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                                            @Override
                                            public void run() {
                                                Map details = MapsKt.mapOf(new Pair("progress", (double) progress));
                                                mapper.owner.sendEvent(
                                                        download.a.X,
                                                        DownloadStatus.RUNNING,
                                                        details
                                                );
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }, 100, 1000);
                }
            }
        } else {
            // Any state other than 2 removes and cancels the timer; a download with no timer is
            // left unchanged.
            DownloadTracker.cancelTimer(tracker, download);
        }

        // Every state, 2 included, is also handed to the mappers, which decide which states become
        // events.
        for (DownloadStateMapper mapper : tracker.listeners) {
            mapper.sendDownloadState(download);
        }
    }

    @Override
    public void c() {}

    @Override
    public void d() {}

    @Override
    public void e(r3.m_2 downloadManager) {}

    @Override
    public void f(r3.m_2 downloadManager, r3.c_2 download) {
        // The record and the timer go first, so no progress tick that starts after this call sends
        // an event for the download.
        tracker.downloads.remove(download.a.Y);
        DownloadTracker.cancelTimer(tracker, download);

        for (DownloadStateMapper mapper : tracker.listeners) {
            mapper.sendDownloadState(download);
        }
    }

    @Override
    public void g(r3.m_2 downloadManager) {}
}
