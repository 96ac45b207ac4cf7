// Stand-in for the Flutter engine's activity binding under its minified name: `a` the activity, and
// the activity-result listeners that the activity hands results to. It is ld.b_2 too.
package fd;

import android.app.Activity;
import android.content.Intent;
import io.flutter.plugin.common.PluginRegistry;
import java.util.ArrayList;
import java.util.List;

public final class e_2 implements ld.b_2 {
    public final Activity a;
    private final List<PluginRegistry.ActivityResultListener> resultListeners = new ArrayList<>();

    public e_2(Activity activity) {
        a = activity;
    }

    @Override
    public Activity getActivity() {
        return a;
    }

    @Override
    public void addActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        resultListeners.add(listener);
    }

    @Override
    public void removeActivityResultListener(PluginRegistry.ActivityResultListener listener) {
        resultListeners.remove(listener);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        for (PluginRegistry.ActivityResultListener listener : new ArrayList<>(resultListeners)) {
            handled = listener.onActivityResult(requestCode, resultCode, data) || handled;
        }
        return handled;
    }
}
