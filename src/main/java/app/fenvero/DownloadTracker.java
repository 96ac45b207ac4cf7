/*
 * Keeps an in-memory map from each request's Y Uri to its latest r3.c_2 record. The map is filled
 * at construction from the stored index and then kept current by the DownloadTrackerListener
 * registered on the r3.m_2 object. The timers map and cancelTimer are shared with that listener,
 * which starts per-download progress timers; both use the tracker itself as the lock.
 */
package app.fenvero;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Pair;
import kotlin.io.CloseableKt;

import r3.g0_2;

public final class DownloadTracker {
    public final r3.m_2 downloadManager;
    public final CopyOnWriteArraySet<DownloadStateMapper> listeners;
    public final HashMap<Uri, r3.c_2> downloads;
    public final HashMap<Uri, Pair> timers;
    public final DownloadTrackerListener listener;

    public DownloadTracker(Context context, r3.m_2 downloadManager) {
        this.downloadManager = downloadManager;
        context.getApplicationContext();
        this.listeners = new CopyOnWriteArraySet<>();
        this.downloads = new HashMap<>();
        this.timers = new HashMap<>();
        this.listener = new DownloadTrackerListener(this);

        g0_2 downloadIndex = downloadManager.b;
        downloadManager.e.add(this.listener);

        try {
            r3.a_2 downloadCursor = ((r3.b_2) downloadIndex).g(new int[0]);
            Cursor cursor = downloadCursor.X;
            try {
                // A new cursor sits before the first row, so stepping one position at a time
                // visits every row until moveToPosition returns false.
                while (cursor.moveToPosition(cursor.getPosition() + 1)) {
                    r3.c_2 download = r3.b_2.e(cursor);
                    downloads.put(download.a.Y, download);
                }
            } catch (Throwable t) {
                // closes the cursor before the error is passed on
                CloseableKt.closeFinally(downloadCursor, t);
                throw t;
            }
            CloseableKt.closeFinally(downloadCursor, null);
        } catch (IOException ex) {
            Log.e("DownloadTracker", "Failed to query downloads", ex);
        }
    }

    /**
     * Removes the download's entry first, then cancels its Timer if one is stored, so a progress
     * tick that runs later finds no entry and sends nothing.
     */
    public static void cancelTimer(DownloadTracker tracker, r3.c_2 download) {
        synchronized (tracker) {
            Pair entry = tracker.timers.remove(download.a.Y);
            if (entry != null && entry.getFirst() != null) {
                ((Timer) entry.getFirst()).cancel();
            }
        }
    }
}
