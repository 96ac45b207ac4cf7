// Stand-in for media3's DownloadManager under its minified name. It keeps the downloads in its
// index (`b`), tells its listeners (`e`) of every change on the main looper, and runs each queued
// download on its executor while downloads are resumed and the requirements (`d` sets them; the
// default) are met: an HLS download fetches its playlist, the media playlists of its stream keys (all
// when it has none) and their segments into the cache, reporting the percent done; another URI is
// fetched whole. Removing one deletes what it cached.
package r3;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.StreamKey;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.offline.DownloadRequest;
import androidx.media3.exoplayer.scheduler.Requirements;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class m_2 {
    public static final Requirements DEFAULT_REQUIREMENTS = new Requirements(1);
    public final g0_2 b;
    public final CopyOnWriteArraySet<k_2> e = new CopyOnWriteArraySet<>();
    private final Context context;
    private final SimpleCache cache;
    private final b3.r_2 dataSourceFactory;
    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, c_2> downloads = new LinkedHashMap<>();
    private final Map<String, Future<?>> tasks = new HashMap<>();
    private Requirements requirements = DEFAULT_REQUIREMENTS;
    private boolean downloadsPaused = true;

    public m_2(Context context, StandaloneDatabaseProvider databaseProvider, SimpleCache cache, b3.r_2 dataSourceFactory,
            ExecutorService executor) {
        this.context = context.getApplicationContext();
        this.cache = cache;
        this.dataSourceFactory = dataSourceFactory;
        this.executor = executor;
        b = new b_2(databaseProvider);
        // A download stored as removing keeps that state and is never removed here, whereas media3
        // resumes its removal on start.
        for (c_2 download : b.all()) {
            // A download cut off while running is queued again.
            downloads.put(download.a.X, download.b == 2
                    ? new c_2(download.a, 0, download.stopReason, download.h) : download);
        }
        handler.post(() -> {
            for (k_2 listener : e) {
                listener.e(this);
            }
        });
    }

    public Requirements getRequirements() {
        return requirements;
    }

    public void d(Requirements requirements) {
        this.requirements = requirements;
        startDownloads();
    }

    public void addDownload(DownloadRequest request, int stopReason) {
        // Replaces any download with the same id, progress included; media3 merges the new request
        // into the existing download instead.
        update(new c_2(request, stopReason == 0 ? 0 : 1, stopReason, new c_2.Progress()));
        startDownloads();
    }

    public void setStopReason(String id, int stopReason) {
        c_2 download = downloads.get(id);
        // A null id is ignored here, while media3 sets the stop reason of every download.
        if (download == null || download.b == 3 || download.b == 5) {
            return;
        }
        cancel(id);
        update(new c_2(download.a, stopReason == 0 ? 0 : 1, stopReason, download.h));
        startDownloads();
    }

    public void removeDownload(String id) {
        c_2 download = downloads.get(id);
        if (download == null || download.b == 5) {
            return;
        }
        cancel(id);
        c_2 removing = new c_2(download.a, 5, download.stopReason, download.h);
        update(removing);
        executor.execute(() -> {
            try {
                process(removing, true);
            } catch (IOException | RuntimeException e) {
                // What can't be read from the cache is left there.
            }
            handler.post(() -> {
                downloads.remove(id);
                b.removeDownload(id);
                for (k_2 listener : e) {
                    listener.f(this, removing);
                }
            });
        });
    }

    public void resumeDownloads() {
        // Listeners are told even when downloads were already resumed; media3 tells them only of a
        // change.
        downloadsPaused = false;
        for (k_2 listener : e) {
            listener.a(this, false);
        }
        startDownloads();
    }

    private void update(c_2 download) {
        downloads.put(download.a.X, download);
        b.putDownload(download);
        for (k_2 listener : e) {
            listener.b(this, download);
        }
    }

    private void cancel(String id) {
        Future<?> task = tasks.remove(id);
        if (task != null) {
            task.cancel(true);
        }
    }

    private void startDownloads() {
        // Requirements are checked only when downloads start: running ones go on if they stop
        // being met, where media3 stops them.
        if (downloadsPaused || requirements.getNotMetRequirements(context) != 0) {
            return;
        }
        // Every queued download starts at once; media3 runs at most its maximum of parallel
        // downloads, three by default.
        for (c_2 download : new ArrayList<>(downloads.values())) {
            if (download.b != 0 || tasks.containsKey(download.a.X)) {
                continue;
            }
            c_2 running = new c_2(download.a, 2, 0, download.h);
            update(running);
            tasks.put(download.a.X, executor.submit(() -> {
                int state;
                try {
                    process(running, false);
                    state = 3;
                } catch (InterruptedIOException e) {
                    return;
                } catch (IOException | RuntimeException e) {
                    // The first error fails the download; media3 retries first, five times by
                    // default.
                    state = 4;
                }
                int finalState = state;
                handler.post(() -> finish(running, finalState));
            }));
        }
    }

    private void finish(c_2 running, int state) {
        if (downloads.get(running.a.X) != running) {
            return;
        }
        tasks.remove(running.a.X);
        update(new c_2(running.a, state, 0, running.h));
        if (tasks.isEmpty()) {
            for (k_2 listener : e) {
                listener.g(this);
            }
        }
    }

    /** Fetches the resources of a download into the cache, or deletes them from it. */
    private void process(c_2 download, boolean remove) throws IOException {
        Uri uri = download.a.Y;
        String key = uri.toString();
        List<String> playlists = new ArrayList<>();
        List<String> segments = new ArrayList<>();
        if (androidx.media3.exoplayer.hls.playlist.HlsPlaylist.isHls(uri)) {
            byte[] bytes = remove ? cache.read(key) : fetch(key);
            if (bytes != null) {
                androidx.media3.exoplayer.hls.playlist.HlsPlaylist playlist = androidx.media3.exoplayer.hls.playlist.HlsPlaylist.parse(key, bytes);
                for (String media : playlist.isMaster() ? chosen(playlist, download.a.m0) : Collections.singletonList(key)) {
                    byte[] mediaBytes = media.equals(key) ? bytes : remove ? cache.read(media) : fetch(media);
                    if (mediaBytes != null) {
                        segments.addAll(androidx.media3.exoplayer.hls.playlist.HlsPlaylist.parse(media, mediaBytes).segments);
                    }
                    playlists.add(media);
                }
            }
        } else {
            segments.add(key);
        }
        playlists.add(key);
        for (int k = 0; k < segments.size(); k++) {
            if (remove) {
                cache.remove(segments.get(k));
                continue;
            }
            if (Thread.interrupted()) {
                throw new InterruptedIOException();
            }
            fetch(segments.get(k));
            download.h.b = 100f * (k + 1) / segments.size();
        }
        if (remove) {
            for (String playlist : playlists) {
                cache.remove(playlist);
            }
        }
        download.h.b = remove ? download.h.b : 100f;
    }

    private static List<String> chosen(androidx.media3.exoplayer.hls.playlist.HlsPlaylist master, List<StreamKey> streamKeys) {
        List<String> uris = new ArrayList<>();
        if (streamKeys.isEmpty()) {
            for (androidx.media3.exoplayer.hls.playlist.HlsPlaylist.Variant variant : master.variants) {
                uris.add(variant.uri);
            }
            uris.addAll(master.audios);
            uris.addAll(master.subtitles);
        }
        for (StreamKey key : streamKeys) {
            if (key.groupIndex == 0) {
                uris.add(master.variants.get(key.streamIndex).uri);
            } else {
                uris.add((key.groupIndex == 1 ? master.audios : master.subtitles).get(key.streamIndex));
            }
        }
        return uris;
    }

    private byte[] fetch(String key) throws IOException {
        byte[] cached = cache.read(key);
        if (cached != null) {
            return cached;
        }
        byte[] data = dataSourceFactory.read(Uri.parse(key));
        cache.write(key, data);
        return data;
    }
}
