/*
 * Bundles many single-method callback interfaces into one class, and the type code fixed at
 * construction chooses what each method does. One instance can serve as a sort key, a media
 * controller command, a listener event, an extractor factory or a component factory. Most methods
 * switch on type, and any unlisted code runs the default branch. For example, apply with type 1
 * yields a cue's start time for sorting. Other apply codes turn an x2.b_2 object into a Bundle or
 * rebuild a MediaItem from one. The component factory method hands out executors and registries.
 */
package app.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.appcompat.widget.k4_2;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

import com.google.common.base.Function;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import k3.u_2;

import session.e0_2;
import session.e1_2;
import session.f0_2;
import session.f1_2;
import session.g1_2;
import session.m1_2;
import session.t_2;

public final class SwitchDispatcher
        implements Function, ca.f_2,
        ListenerSet.Event,
        h4.s_2,
        u4.g_2,
        e0_2,
        Consumer,
        e1_2,
        f1_2,
        u_2,
        g1_2 {

    /**
     * Chooses the branch in every switch below. An unlisted code runs the default branch instead
     * of failing.
     */
    public final int type;

    public SwitchDispatcher(int type) {
        this.type = type;
    }

    @Override
    public void accept(Object o) {
        // Calls one m1_2 method chosen by type. Any code other than 18, 21 and 23 through 28 calls
        // pause.
        switch(type) {
            case 18: ((m1_2) o).F(); break;
            case 21: ((m1_2) o).C(); break;
            case 23: ((m1_2) o).H0(); break;
            case 24: ((m1_2) o).e0(); break;
            case 25: ((m1_2) o).A0(); break;
            case 26: ((m1_2) o).W(); break;
            case 27: ((m1_2) o).K0(); break;
            case 28: ((m1_2) o).Y(); break;
            default: ((m1_2) o).pause(); break;
        }
    }

    @Override
    public Object apply(Object o) {
        switch(type) {
            // Serializes the object to a Bundle and adds its bitmap, if any, as PNG bytes.
            case 0: {
                x2.b_2 cue = (x2.b_2) o;
                Bundle bundle = cue.a();
                Bitmap bitmap = cue.d;
                if (bitmap != null) {
                    ByteArrayOutputStream outstr = new ByteArrayOutputStream();
                    // A PNG is lossless, so the quality argument of 0 is ignored. checkState
                    // throws if compress returns false, rather than emitting a Bundle without the
                    // image bytes.
                    Assertions.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, outstr));
                    bundle.putByteArray(x2.b_2.x, outstr.toByteArray());
                }
                return bundle;
            }
            // Sort key for cueOrder. An unset start becomes 0L and is boxed to a Long.
            case 1: {
                TimedCue cue = (TimedCue) o;
                long timeUs = cue.timeUs;
                return timeUs == -9223372036854775807L ? 0L : timeUs;
            }
            case 2: Objects.requireNonNull(o); throw null;
            case 3: Objects.requireNonNull(o); throw null;
            case 4: Objects.requireNonNull(o); throw null;
            case 5: Objects.requireNonNull(o); throw null;
            // Expects a Bundle. Any other argument fails the cast.
            default: return MediaItem.fromBundle((Bundle) o);
        }
    }

    /**
     * These configuration calls keep no state. Each returns this so that chained calls keep
     * working.
     */
    @Override public h4.s_2 h(boolean flag) { return this; }
    @Override public h4.s_2 b(int value) { return this; }
    @Override
    public h4.s_2 a(SubtitleParserFactory parserFactory) {
        return this;
    }

    /**
     * Type 0 yields no extractors. Any other code yields one new n5.d_2 on every call.
     */
    public h4.p_2[] createExtractors() {
        switch(type) {
            case 0: return new h4.p_2[0];
            default: return new h4.p_2[] { new n5.d_2() };
        }
    }

    @Override
    public h4.p_2[] i(Uri uri, Map responseHeaders) {
        switch(type) {
            case 0: return createExtractors();
            default: return createExtractors();
        }
    }

    @Override
    public Object c(k4_2 container) {
        switch(type) {
            case 0: return ExecutorsRegistrar.a.get();
            case 1: return ExecutorsRegistrar.c.get();
            case 2: return ExecutorsRegistrar.b.get();
            case 3: return UiExecutor.INSTANCE;
            case 4: return TransportRegistrar.b(container);
            case 5: return TransportRegistrar.c(container);
            case 6: return TransportRegistrar.a(container);
            case 7: return FirebaseInstallationsRegistrar.a(container);
            default: {
                // Collects every ta.a_2 component the container provides.
                Set components = container.o(ta.a_2.class);
                ta.c_2 registry = ta.c_2.Y;
                // Double-checked lazy creation of the shared ta.c_2.Y. The second read inside the
                // lock keeps racing threads from each creating and publishing their own instance.
                if (registry == null) {
                    synchronized (ta.c_2.class) {
                        registry = ta.c_2.Y;
                        if (registry == null) {
                            registry = new ta.c_2(0);
                            ta.c_2.Y = registry;
                        }
                    }
                }
                return new ta.b_2(components, registry);
            }
        }
    }

    @Override
    public void invoke(Object o) {
        switch(type) {
            // Dereferences the listener only, so a null listener throws NullPointerException and
            // otherwise nothing happens.
            case 0: ((f3.c_2) o).getClass(); break;
            default: ((f3.c_2) o).getClass(); break;
        }
    }

    @Override
    public void d(m1_2 controller, o5.v_2 info) {
        switch(type) {
            // Both branches run the same call.
            case 20: c0.g_2.a0(controller, info); break;
            default: c0.g_2.a0(controller, info); break;
        }
    }

    @Override
    public Object e(f0_2 session, o5.u_2 controller, int sequence) {
        switch(type) {
            case 0: Objects.requireNonNull(session); throw null;
            default: Objects.requireNonNull(session); throw null;
        }
    }

    @Override
    public void j(m1_2 controller, o5.u_2 info, List items) {
        // Passes the item list straight to the controller's t0.
        controller.t0(items);
    }

    @Override
    public void f(t_2 controller, int value) throws RemoteException {
        // Forwards the int value to the controller. A RemoteException propagates to the caller.
        controller.k(value);
    }

    public SwitchDispatcher(f3.b_2 source, MediaMetadata params, int type) {
        this.type = type;
    }

    public SwitchDispatcher(String name, int start, int end, o5.q_2 handler, int type) {
        this.type = type;
    }

}
