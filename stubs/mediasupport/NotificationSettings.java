// Stand-in for the Cast framework's NotificationOptions under another name.
package mediasupport;

import java.util.ArrayList;
import java.util.List;

public final class NotificationSettings {
    public final List<String> actions;
    public final int[] compatActionIndices;

    public NotificationSettings(List<String> actions, int[] compatActionIndices) {
        this.actions = new ArrayList<>(actions);
        this.compatActionIndices = compatActionIndices.clone();
    }
}
