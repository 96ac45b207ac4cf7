/*
 * Loads typefaces for a font request, keyed by a string. A cached typeface is returned at once;
 * otherwise the fonts are fetched, their status codes are folded into one result, and a successful
 * build is cached under the key. The static state is set up once in the class initializer and
 * shared by all callers: a cache, a one-thread executor, a lock object and a keyed map.
 */
package fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.appcompat.widget.r_2;

import caching.BoundedCache;
import caching.KeyedMap;

import fontprovider.FontFetchResult;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import mediasupport.FontRequestHelper;

import typefacecompat.TypefaceFactory;

public abstract class TypefaceLoader {
    public static final BoundedCache cache;
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final KeyedMap loaderState;

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        // At most one worker runs, and extra tasks wait in the unbounded deque in arrival order.
        // Because core threads may time out, the worker exits after 10000 ms idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        cache = new BoundedCache(16);
        loaderState = new KeyedMap();
    }

    public static FontResult loadTypeface(String key, Context context, r_2 request, int style) {
        Typeface typeface = (Typeface) cache.get(key);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        // A non-zero status is returned to the caller as the failure reason.
        int status = 1;
        FontFetchResult fetchResult = null;
        try {
            fetchResult = FontRequestHelper.fetchFonts(context, request);
            int fetchStatus = fetchResult.statusCode;
            // A fetch status of 1 maps to -2, and any other non-zero status maps to -3. Only 0
            // goes on to check the individual fonts.
            if (fetchStatus != 0) {
                if (fetchStatus != 1) {
                    status = -3;
                } else {
                    status = -2;
                }
            } else {
                FontInfo[] fontInfos = (FontInfo[]) fetchResult.fonts;
                // A null or empty font list leaves status at 1, so the call returns a result of 1.
                if (fontInfos != null) {
                    if (fontInfos.length != 0) {
                        int length = fontInfos.length;
                        int index = 0;
                        while (true) {
                            if (index >= length) {
                                status = 0;
                                break;
                            }
                            // The first non-zero font code stops the scan. Positive codes pass
                            // through and negative ones become -3. Example: codes [0, 2] give 2,
                            // [0, -5] give -3, and [0, 0] give 0.
                            status = fontInfos[index].resultCode;
                            if (status != 0) {
                                if (status < 0) {
                                    status = -3;
                                }
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
            if (status != 0) {
                return new FontResult(status);
            }
            FontInfo[] loadedFonts = (FontInfo[]) fetchResult.fonts;
            Typeface created = TypefaceFactory.IMPL.createFromFonts(context, loadedFonts, style);
            if (created != null) {
                cache.put(key, created);
                return new FontResult(created);
            }
            // Font data that could not be built into a typeface counts as -3 and is not cached.
            return new FontResult(-3);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
    }
}
