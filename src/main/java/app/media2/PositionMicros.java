/*
 * Holds one position in microseconds, fixed when constructed.
 */
package app.media2;

public final class PositionMicros {
    public final long microseconds;

    public PositionMicros(long microseconds) {
        this.microseconds = microseconds;
    }
}
