// Stand-in for the Cast framework's NotificationOptions.Builder under another name: by default the
// toggle-playback and stop-casting actions, both shown in compact view.
package mediasupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotificationSettingsBuilder {
    public List<String> actions = new ArrayList<>(Arrays.asList(
            "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
            "com.google.android.gms.cast.framework.action.STOP_CASTING"));
    public int[] compatActionIndices = {0, 1};

    public NotificationSettings build() {
        return new NotificationSettings(actions, compatActionIndices);
    }
}
