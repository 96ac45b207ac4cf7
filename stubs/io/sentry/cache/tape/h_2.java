// Stand-in for Sentry's QueueFile under its minified name: a queue of at most `d` elements in the file
// `a`; `N` opens the file for reading and writing, made if missing.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class h_2 {
    public final File a;
    public final RandomAccessFile b;
    public final boolean c;
    public final int d;

    /**
     * Sentry's QueueFile reads and checks the file's header here; this stub only stores its
     * arguments.
     */
    public h_2(File file, RandomAccessFile raf, boolean zero, int maxElements) {
        a = file;
        b = raf;
        c = zero;
        d = maxElements;
    }

    public static RandomAccessFile N(File file) throws IOException {
        return new RandomAccessFile(file, "rwd");
    }
}
