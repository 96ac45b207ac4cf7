// Stand-in for media3's DefaultDrmSessionManager under its minified name: it keeps its scheme, its
// MediaDrm provider and its licence callback. No licence is fetched and nothing is decrypted.
package k3;

import androidx.media3.exoplayer.drm.DrmSessionManager;
import java.util.HashMap;
import java.util.UUID;

public class h_2 implements DrmSessionManager {
    public final UUID uuid;
    public final c5.a_2 mediaDrmProvider;
    public final o0.k0_2 callback;

    /**
     * All arguments after callback are dropped; media3's manager keeps and applies them.
     */
    public h_2(UUID uuid, c5.a_2 mediaDrmProvider, o0.k0_2 callback, HashMap keyRequestParameters,
            boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys,
            com.google.android.gms.internal.cast.k1_2 loadErrorHandlingPolicy, long sessionKeepaliveMs) {
        this.uuid = uuid;
        this.mediaDrmProvider = mediaDrmProvider;
        this.callback = callback;
    }
}
