package util;

/** An event that a listener set runs on each of its listeners; it is media3's ListenerSet.Event (y2.s_2). */
public interface ListenerEvent extends y2.s_2 {
}
