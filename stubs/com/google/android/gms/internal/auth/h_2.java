// Stand-in for Play services' Gservices cache under a minified name: `a` the Gservices content URI,
// `d` set when the provider reports a change, `e` the cached strings and `f`..`i` the caches of other
// value types, `j` the token of the current cache generation, `k` the key prefixes to preload;
// `a(key, value, token)` caches a value read under a token that is still current.
package com.google.android.gms.internal.auth;

import android.net.Uri;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class h_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean d = new AtomicBoolean();
    public static HashMap e;
    public static final HashMap f = new HashMap();
    public static final HashMap g = new HashMap();
    public static final HashMap h = new HashMap();
    public static final HashMap i = new HashMap();
    public static Object j;
    public static final String[] k = new String[0];

    public static void a(String key, String value, Object token) {
        synchronized (h_2.class) {
            if (token == j) {
                e.put(key, value);
            }
        }
    }
}
