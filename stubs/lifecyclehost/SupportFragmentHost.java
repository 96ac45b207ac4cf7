// Stand-in for Play services' LifecycleFragment of the support library under a readable name; its
// `state` and `savedState` as in FragmentHost.
package lifecyclehost;

import android.os.Bundle;

public class SupportFragmentHost {
    public int state;
    public Bundle savedState;
}
