// Stand-in for the Flutter engine's SettingsChannel.ConfigurationQueue under its minified name: `Y`
// the configurations sent to Dart and not yet answered (nd.i_2), `Z` the callback it holds.
package o5;

import java.util.concurrent.ConcurrentLinkedQueue;

public class a_2 {
    public final ConcurrentLinkedQueue Y = new ConcurrentLinkedQueue();
    public Object Z;
}
