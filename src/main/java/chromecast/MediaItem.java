/*
 * Mutable fields that ChromecastApiCodec fills in list order; any of them is null when Dart sends
 * null.
 */
package chromecast;

import java.util.List;

/** A media item that Dart queues on the Cast device. */
public final class MediaItem {
    public String title;
    public String album;
    public String artist;
    public String imageUrl;
    public String id;
    public String url;
    public List<SubtitleTrack> subtitles;
    public Boolean isLive;
}
