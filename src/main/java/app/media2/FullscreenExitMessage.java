/*
 * Mutable holder of the single fullscreen outcome; the field stays null until set.
 */
package app.media2;

/** The report that fullscreen was left. */
public final class FullscreenExitMessage {
    public FullscreenResult result;
}
