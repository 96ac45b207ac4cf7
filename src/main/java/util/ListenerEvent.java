package util;

import androidx.media3.common.util.ListenerSet;

/** An event that a listener set runs on each of its listeners; it is media3's ListenerSet.Event. */
public interface ListenerEvent extends ListenerSet.Event {
}
