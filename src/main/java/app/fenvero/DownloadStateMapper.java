package app.fenvero;

import androidx.media3.exoplayer.offline.DownloadRequest;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Class responsible for mapping download states to plugin events.
 */
public final class DownloadStateMapper {
    public final HlsDownloaderPlugin owner;

    public DownloadStateMapper(HlsDownloaderPlugin owner) {
        this.owner = owner;
    }

    /**
     * Sends the state of the download as an event.
     */
    public void sendDownloadState(r3.c_2 download) {
        // State 0 is sent as IDLE, 3 as FINISHED with the cache key, and 4 as ERROR; any other
        // state sends nothing.
        DownloadRequest request = download.a;
        String id = request.X;
        // The same empty map is sent as details for IDLE and ERROR.
        Map noDetails = MapsKt.emptyMap();

        int state = download.b;
        if (state != 0) {
            if (state != 3) {
                if (state == 4) {
                    owner.sendEvent(id, DownloadStatus.ERROR, noDetails);
                }
            } else {
                String cacheKey = HlsDownloaderPlugin.buildCacheKey(request);
                owner.sendEvent(id, DownloadStatus.FINISHED, MapsKt.mapOf(new Pair("cacheKey", cacheKey)));

            }
        } else {
            owner.sendEvent(id, DownloadStatus.IDLE, noDetails);
        }
    }
}
