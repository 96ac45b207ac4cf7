/*
 * Mutable holder that the codec reads and writes as url, name, language.
 */
package chromecast;

/** A subtitle track of a media item: a WebVTT file. */
public final class SubtitleTrack {
    public String url;
    public String name;
    public String language;
}
