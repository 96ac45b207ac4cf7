/*
 * Wraps a builder call that exists from API 29; callers must check the SDK level before calling
 * it.
 */
package audio;

import android.media.AudioTrack;

/** AudioTrack.Builder calls that exist from API 29. */
public final class AudioApi29 {

    private AudioApi29() {}

    public static void setOffloadedPlayback(AudioTrack.Builder builder, boolean offloaded) {
        builder.setOffloadedPlayback(offloaded);
    }
}
