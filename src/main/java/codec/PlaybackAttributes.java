/*
 * Holds three ints and builds the platform AudioAttributes from them on the first call to
 * toPlatform, caching the result for every later call.
 */
package codec;

import android.media.AudioAttributes;

/** A track's audio attributes; toPlatform gives them as the platform's AudioAttributes, made once. */
public final class PlaybackAttributes {
    public final int contentType;
    public final int flags;
    public final int usage;
    private Platform platform;

    public PlaybackAttributes(int contentType, int flags, int usage) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
    }

    public synchronized Platform toPlatform() {
        // The method lock makes two first callers share one Platform; the fields are final, so the
        // cached value never goes stale.
        if (platform == null) {
            platform = new Platform(new AudioAttributes.Builder().setContentType(contentType).setFlags(flags)
                    .setUsage(usage).build());
        }
        return platform;
    }

    /** The platform's form of the attributes. */
    public static final class Platform {
        public final AudioAttributes value;

        Platform(AudioAttributes value) {
            this.value = value;
        }
    }
}
