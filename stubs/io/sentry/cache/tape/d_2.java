// Stand-in for Sentry's FileObjectQueue under its minified name: a queue of objects in a QueueFile
// (`a`), turned into bytes by `b`.
package io.sentry.cache.tape;

public class d_2 {
    public final h_2 a;
    public final io.sentry.cache.g_2 b;

    public d_2(h_2 queueFile, io.sentry.cache.g_2 converter) {
        a = queueFile;
        b = converter;
    }
}
