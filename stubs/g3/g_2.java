// Stand-in for a minified class of merged lambdas: `a` picks the body.
// Kind 2: the Chromecast plugin's setQueue retry, which the plugin posts when the session has no
// media client yet: it calls setQueue again with the same start index, start time and items.
package g3;

import chromecast.ChromecastPlugin;
import java.util.List;

public final class g_2 implements Runnable {
    public final int a;
    public final long b;
    public final long c;
    public final Object d;
    public final Object e;

    public g_2(int a, long b, long c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        ((ChromecastPlugin) d).setQueue(b, c, (List) e);
    }
}
