/*
 * Turns a set of timed cue groups into a sorted timeline of event times, each paired with the cue
 * list shown from that time until the next event. The constructor fills two parallel structures,
 * where entry i of cues applies from cueTimesUs[i] on, and the lookup methods binary-search
 * cueTimesUs. An unset start time counts as zero. A cue with a known duration adds a closing empty
 * entry at its end. A later cue that starts at or before the last recorded time overwrites that
 * entry instead of adding one.
 */
package app.media;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;

import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import t9.r0_2;
import t9.v1_2;

/** Timed subtitle implementation. */
public final class CuesWithTimingSubtitle implements Subtitle {

  /** Orders {@link TimedCue} objects by start time, treating an unset start time as zero. */
  public static final Ordering cueOrder;

  static {
    // The key function is a SwitchDispatcher of type 1, whose apply maps a TimedCue to its start
    // time and maps an unset start to 0L.
    Ordering naturalOrder = Ordering.natural();
    SwitchDispatcher startTime = new SwitchDispatcher(1);
    naturalOrder.getClass();
    // Because natural order runs over that key, cues with an unset start sort together with cues
    // that start at zero.
    cueOrder = naturalOrder.onResultOf(startTime);
  }

  /**
   * Ascending event times in microseconds. Only the first cues.size() slots are real; in the
   * multi-cue path the rest stay Long.MAX_VALUE.
   */
  public final long[] cueTimesUs;
  /**
   * Parallel to cueTimesUs. Entry i is the cue list shown from cueTimesUs[i] until the next event.
   */
  public final r0_2 cues;

  /**
   * Derives an instance from the passed {@link TimedCue} objects. A cue that overlaps the previous
   * one truncates it at its own start time.
   */
  public CuesWithTimingSubtitle(v1_2 timedCues) {
    // A single cue needs no sorting or overlap handling.
    if (timedCues.size() == 1) {
      TimedCue timedCue = (TimedCue) Iterables.getOnlyElement(timedCues);
      long timeUs = timedCue.timeUs == -9223372036854775807L ? 0 : timedCue.timeUs;
      // With no duration the cue stays shown forever, so only a start event is recorded.
      if (timedCue.durationUs == -9223372036854775807L) {
        this.cues = r0_2.G(timedCue.cues);
        this.cueTimesUs = new long[] {timeUs};
      } else {
        // Start plus clearing entry, e.g. start 1000 and duration 500 give times {1000, 1500}.
        this.cues = r0_2.M(timedCue.cues, r0_2.z());
        this.cueTimesUs = new long[] {timeUs, timeUs + timedCue.durationUs};
      }
    } else {
      // Each cue adds at most two events, a start and an optional end.
      this.cueTimesUs = new long[2 * timedCues.size()];
      // Long.MAX_VALUE in unused slots keeps the whole array sorted, which the binary searches
      // rely on.
      Arrays.fill(cueTimesUs, Long.MAX_VALUE);

      List<r0_2> cuesList = new ArrayList<>();

      int insertionIndex = 0;
      v1_2 sortedCues = r0_2.N(timedCues, cueOrder);
      for (int i = 0; i < sortedCues.size(); i++) {
        TimedCue cue = (TimedCue) sortedCues.get(i);
        long timeUs = cue.timeUs == -9223372036854775807L ? 0 : cue.timeUs;
        // An unset duration leaves endTimeUs unset, so no clearing entry is added below.
        long endTimeUs =
            cue.durationUs == -9223372036854775807L
                ? -9223372036854775807L
                : timeUs + cue.durationUs;

        // Overlap test: the last recorded event, which is the previous cue's start or its end, is
        // not before this cue's start.
        if (insertionIndex != 0 && cueTimesUs[insertionIndex - 1] >= timeUs) {
          long previousCueStartTimeUs = cueTimesUs[insertionIndex - 1];
          // Back-to-back cues are not an overlap. For example, A at 0 for 100 gives {0, 100}. Then
          // B at 100 finds an empty entry at 100 and fills it with B's cues.
          if (previousCueStartTimeUs == timeUs
              && cuesList.get(insertionIndex - 1).isEmpty()) {
            cuesList.set(insertionIndex - 1, cue.cues);
          } else {
            // Truncate the earlier cue and show this one from its start time on.
            Log.w("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
            // For example, A at 0 for 200 gives {0, 200}. B at 150 moves the last entry to 150
            // with B's cues, so A shows only from 0 to 150.
            cueTimesUs[insertionIndex - 1] = timeUs;
            cuesList.set(insertionIndex - 1, cue.cues);
          }
        } else {
          cueTimesUs[insertionIndex++] = timeUs;
          cuesList.add(cue.cues);
        }

        // Written at insertionIndex, which already points past this cue's start entry.
        if (endTimeUs != -9223372036854775807L) {
          // Add an empty entry to clear the displayed cues.
          cueTimesUs[insertionIndex++] = endTimeUs;
          cuesList.add(r0_2.z());
        }
      }

      // cues ends up with exactly insertionIndex entries, which marks the valid prefix of
      // cueTimesUs.
      this.cues = r0_2.w(cuesList);
    }
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Padding slots hold Long.MAX_VALUE, so a time past the last event lands on index cues.size(),
    // which is reported as -1.
    int index = Util.binarySearchCeil(cueTimesUs, timeUs, false);
    return index >= cues.size() ? -1 : index;
  }

  @Override
  public int getEventTimeCount() {
    // The count comes from cues, not from the padded time array.
    return cues.size();
  }

  @Override
  public long getEventTimeUs(int index) {
    // Indexes from cues.size() upward address padding, and the check rejects them.
    Assertions.checkArgument(index < cues.size());
    return cueTimesUs[index];
  }

  @Override
  public List getCuesAtTime(long timeUs) {
    // An index of -1 means timeUs comes before every event, so an empty list is returned.
    int index = Util.binarySearchFloor(cueTimesUs, timeUs, false);
    return index == -1 ? r0_2.z() : (r0_2) cues.get(index);
  }

}
