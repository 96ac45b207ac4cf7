package app.media;

import java.util.List;

import t9.r0_2;

/**
 * Immutable cue group. All times are in microseconds, and -9223372036854775807L means unset.
 */
public final class TimedCue {

  public final r0_2 cues;

  public final long timeUs;
  public final long durationUs;
  public final long endTimeUs;

  /**
   * Creates an instance.
   *
   * @param cues The cues of this instance.
   * @param startTimeUs The start time of this instance in microseconds.
   * @param durationUs The duration of this instance in microseconds. Use -9223372036854775807L if
   *     the duration is not known.
   */
  public TimedCue(List cues, long startTimeUs, long durationUs) {
    this.cues = r0_2.w(cues);
    this.timeUs = startTimeUs;
    this.durationUs = durationUs;
    // The end is unset if either input is unset. Otherwise start 1_000_000 plus duration 500_000
    // gives 1_500_000. The sum is not checked for overflow.
    this.endTimeUs =
        startTimeUs == -9223372036854775807L || durationUs == -9223372036854775807L
            ? -9223372036854775807L
            : startTimeUs + durationUs;
  }

}
