/*
 * A single-method interface, so a lambda can supply the timestamp mapping.
 */
package timing;

/** Maps a timestamp onto another time base. */
public interface TimestampAdjuster {

    long adjustTimestamp(long timestamp);
}
