/*
 * Three outcomes of leaving fullscreen, with UNSPECIFIED first so it takes ordinal 0.
 */
package app.media2;

/** How fullscreen was left. */
public enum FullscreenResult {
    UNSPECIFIED,
    ENDED,
    CLOSED
}
