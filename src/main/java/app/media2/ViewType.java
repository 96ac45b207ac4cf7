/*
 * Two ways to show video: TEXTURE_VIEW has ordinal 0 and PLATFORM_VIEW has ordinal 1.
 */
package app.media2;

/** How a player's video reaches Flutter. */
public enum ViewType {
    TEXTURE_VIEW,
    PLATFORM_VIEW
}
