/*
 * Builds a provider whose constructor sets up a DRM session manager and whose media source factory
 * gets an extra c5.h_2 bound to this instance. drmType is passed to o0.k0_2 as its first argument.
 * The scheme name is lowercased and matched against the three named schemes, or else parsed as a
 * UUID string; here "widevine" selects C.WIDEVINE_UUID.
 */
package app.media2;

import android.content.Context;

import androidx.media3.common.C;
import com.google.android.gms.internal.cast.k1_2;
import com.google.common.base.Ascii;

import java.util.HashMap;
import java.util.Objects;
import java.util.UUID;

public final class WidevinePlayerProvider extends BasePlayerProvider {

    public final k3.h_2 drmSessionManager;

    public WidevinePlayerProvider(String url, int type, String drmType, String playerType) {
        super(url, type, new HashMap(), playerType);
        o0.k0_2 drmCallback = new o0.k0_2(drmType, false, new b3.r_2());
        c5.a_2 drmProvider = new c5.a_2(1);
        UUID uuid;
        switch (Ascii.toLowerCase("widevine")) {
            case "playready":
                uuid = C.PLAYREADY_UUID;
                break;
            case "widevine":
                uuid = C.WIDEVINE_UUID;
                break;
            case "clearkey":
                uuid = C.CLEARKEY_UUID;
                break;
            default:
                uuid = null;
                try {
                    uuid = UUID.fromString("widevine");
                } catch (RuntimeException e1) {
                    // not a UUID string, stays null
                }
                break;
        }
        k1_2 castComponent = new k1_2();
        // A name that matches no scheme and is not a UUID leaves uuid null, and this throws
        // NullPointerException before the manager is built.
        Objects.requireNonNull(uuid);
        this.drmSessionManager = new k3.h_2(uuid, drmProvider, drmCallback, new HashMap(), false, new int[0], true, castComponent, 300000L);
    }

    @Override
    public final y3.e0_2 getMediaSourceFactory(Context context) {

        // The cast assumes the base returns a y3.r_2; any other type throws ClassCastException.
        y3.e0_2 factory = super.getMediaSourceFactory(context);
        c5.h_2 provider = new c5.h_2(this, 1);
        ((y3.r_2) factory).f(provider);
        return factory;
    }
}
