/*
 * getEventTimeCount and getEventTimeUs let a caller walk the event times by index, from 0 to count
 * minus one, and getNextEventTimeIndex gives a starting index for that walk.
 */
package app.media;

import java.util.List;

/** A subtitle: a sorted list of event times, and the cues shown from each on. Times in microseconds. */
public interface Subtitle {

    /** The index of the first event after the time, or -1 if there is none. */
    int getNextEventTimeIndex(long timeUs);

    int getEventTimeCount();

    long getEventTimeUs(int index);

    /** The cues shown at the time; empty if none. */
    List getCuesAtTime(long timeUs);
}
