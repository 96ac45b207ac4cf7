// Stand-in for androidx's RegisteredMediaRouteProviderWatcher under its minified name: posting `h` on
// its handler `d` rescans the installed media route provider services into `providers`.
package s5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class d1_2 {
    public final Handler d = new Handler(Looper.getMainLooper());
    public final Runnable h;
    public final List<String> providers = new ArrayList<>();

    d1_2(Context context) {
        h = () -> {
            providers.clear();
            for (ResolveInfo info : context.getPackageManager()
                    .queryIntentServices(new Intent("android.media.MediaRouteProviderService"), 0)) {
                // This only records the name strings; unlike the real watcher, no provider is
                // created or added to the router.
                providers.add(info.serviceInfo.packageName + "/" + info.serviceInfo.name);
            }
        };
    }
}
