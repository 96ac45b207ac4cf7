/*
 * An immutable pair set once in the constructor; neither value is checked, so negative values pass
 * through unchanged.
 */
package common;

/** Where the player is: the window index and the position in it, in milliseconds. */
public class PlayerPosition {
    public final int windowIndex;
    public final long positionMs;

    public PlayerPosition(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }
}
