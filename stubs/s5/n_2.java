// Stand-in for androidx MediaRoute2Provider under its minified name: the provider of the system's
// media routes, which reports to the global router through its callback; none are found here.
package s5;

import android.content.Context;

public final class n_2 extends w_2 {
    public final Context context;
    public final b_2 callback;

    public n_2(Context context, b_2 callback) {
        this.context = context;
        this.callback = callback;
    }
}
