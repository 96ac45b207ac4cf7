/*
 * Plain mutable holder of four now-playing strings, each nullable and never defaulted.
 */
package app.media2;

/** The now-playing information of a player. */
public final class DataSourceMessage {
    public String title;
    public String artist;
    public String artworkUrl;
    public String description;
}
