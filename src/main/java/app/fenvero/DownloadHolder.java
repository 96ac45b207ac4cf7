/*
 * Keeps process-wide download state and answers two v8 callbacks. initDownloadManager builds,
 * once, a SimpleCache under the app files directory and an r3.m_2 object over it;
 * getDownloadManager checks the context and calls it, so callers can ask on every use. Because
 * downloadManager and downloadCache are static, the first successful call fixes them for all
 * DownloadHolder objects. Methods a and t turn a Bundle into a p0_2.x result and unwrap a finished
 * v8.h_2 task, and registerEncoders binds twelve y6 classes to six encoders.
 */
package app.fenvero;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.SimpleCache;
import c3.u_2;

import g3.p0_2;

import io.flutter.plugin.common.MessageCodec;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import y6.t_2;
import y6.w_2;

/**
 * Holds a lazily created shared instance.
 *
 * <p>Several shared instances exist, but the download manager and cache fields are static, so every
 * instance uses the same ones.
 */
public final class DownloadHolder implements v8.a_2, v8.g_2 {
    /**
     * The object that DownloadDefaults exposes as holder.
     */
    public static final DownloadHolder instance = new DownloadHolder();
    public static final DownloadHolder ioInstance = new DownloadHolder();
    public static final DownloadHolder rpcInstance = new DownloadHolder();

    /**
     * Built by unnamed.e_2.L0 on the first getValue; Kotlin's default lazy is synchronized, so the
     * initializer runs at most once.
     */
    public static final Lazy lazyManager =
            LazyKt.lazy(unnamed.e_2.L0);

    public static MessageCodec<Object> getManager() {
        // The lazily held value must be a MessageCodec, or this cast fails.
        return (MessageCodec<Object>) lazyManager.getValue();
    }

    public DownloadHolder() {
    }

    public DownloadHolder(ArrayList list) {
        Collections.unmodifiableList(list);
    }

    public DownloadHolder(View view, int id, String name) {
    }

    /**
     * Each of the six encoders serves two y6 classes. The config must be an ia.d_2, or the cast
     * throws ClassCastException.
     */
    public final void registerEncoders(ha.a_2 encoderConfig) {
        y6.c_2 encoder = y6.c_2.a;
        ia.d_2 config = (ia.d_2) encoderConfig;
        config.a(y6.p_2.class, encoder);
        config.a(y6.j_2.class, encoder);
        config.a(t_2.class, y6.f_2.a);
        config.a(y6.m_2.class, y6.f_2.a);
        config.a(y6.r_2.class, y6.d_2.a);
        config.a(y6.k_2.class, y6.d_2.a);
        config.a(y6.a_2.class, y6.b_2.a);
        config.a(y6.i_2.class, y6.b_2.a);
        config.a(y6.s_2.class, y6.e_2.a);
        config.a(y6.l_2.class, y6.e_2.a);
        config.a(w_2.class, y6.g_2.a);
        config.a(y6.o_2.class, y6.g_2.a);
    }

    /**
     * Static, so every DownloadHolder shares one manager and one cache; both stay null until
     * initDownloadManager runs.
     */
    public static r3.m_2 downloadManager = null;
    public static SimpleCache downloadCache = null;

    public static final DownloadHolder taskInstance = new DownloadHolder();


    /**
     * A second call does nothing, even with another context, because downloadManager is already
     * set. An existing cache is kept, and the manager and the cache each get their own
     * StandaloneDatabaseProvider.
     */
    public synchronized void initDownloadManager(Context context) {
        if (downloadManager == null) {
            StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
            b3.r_2 dataSourceFactory = new b3.r_2();

            if (downloadCache == null) {
                StandaloneDatabaseProvider cacheDatabaseProvider = new StandaloneDatabaseProvider(context);
                File dataDir = new File(context.getFilesDir(), "Downloads/hls");

                u_2 cacheEvictor = new u_2();
                downloadCache = new SimpleCache(dataDir, cacheEvictor, cacheDatabaseProvider);
            }

            Intrinsics.checkNotNull(downloadCache);

            ExecutorService threadPool = Executors.newFixedThreadPool(6);
            downloadManager = new r3.m_2(
                    context,
                    databaseProvider,
                    downloadCache,
                    dataSourceFactory,
                    threadPool);

        }

    }

    /**
     * A null context throws before any state is touched; otherwise the manager from the first
     * successful initialisation is returned.
     */
    public synchronized r3.m_2 getDownloadManager(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        initDownloadManager(context);
        return downloadManager;
    }

    @Override
    public v8.o_2 a(Object arg) {
        // A null Bundle, or one without the google.messenger key, goes to p0_2.x unchanged; a
        // Bundle that has the key is replaced by null.
        Bundle bundle = (Bundle) arg;
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return p0_2.x(bundle);
        } else {
            return p0_2.x(null);
        }
    }

    @Override
    public Object t(v8.h_2 task) {
        try {
            // When h() is true, the value of e() is returned as a Bundle; otherwise d() is logged
            // at debug level if the Rpc tag allows it and becomes the cause of the IOException.
            if (task.h()) {
                return (Bundle) task.e();
            } else {
                if (Log.isLoggable("Rpc", Log.DEBUG)) {
                    Log.d("Rpc", "Error making request: " + task.d());
                }

                throw new IOException("SERVICE_NOT_AVAILABLE", task.d());
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Erasure makes the cast unchecked, so the throwable, checked or not, is thrown unchanged; the
     * return type lets callers write throw so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
