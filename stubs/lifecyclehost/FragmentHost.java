// Stand-in for Play services' LifecycleFragment (a framework Fragment) under a readable name:
// `state` how far its lifecycle has come (0 none, 1 created, 2 started, 3 resumed, 4 stopped,
// 5 destroyed), `savedState` the state it was created from.
package lifecyclehost;

import android.os.Bundle;

public class FragmentHost {
    public int state;
    public Bundle savedState;
}
