// Stand-in for media3's ListenerSet, for its Event.
package androidx.media3.common.util;

public final class ListenerSet {

    private ListenerSet() {
    }

    // An event that the set runs on each of its listeners: `invoke` runs it on one listener.
    public interface Event {

        void invoke(Object listener);
    }
}
