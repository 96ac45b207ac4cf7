// Stand-in for cloud messaging's executors under a minified name: `X` runs a task at once on the
// caller's thread (a direct executor).
package x7;

import java.util.concurrent.Executor;

public final class p_2 {
    public static final Executor X = Runnable::run;
}
