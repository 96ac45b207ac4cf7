/*
 * Holds a shared constant; the arguments map in order to contentType 0, flags 0 and usage 1.
 */
package common;

import codec.PlaybackAttributes;

/** Audio attributes (codec.PlaybackAttributes); DEFAULT is unknown content, no flags, media usage. */
public final class AudioSettings {
    public static final PlaybackAttributes DEFAULT = new PlaybackAttributes(0, 0, 1);

    private AudioSettings() {}
}
