/*
 * Wraps AudioTrack.Builder.setContext, which exists from API 34; call it only when the device is
 * at that level or above.
 */
package audio;

import android.content.Context;
import android.media.AudioTrack;

/** AudioTrack.Builder calls that exist from API 34. */
public final class AudioApi34 {

    private AudioApi34() {}

    public static void setContext(AudioTrack.Builder builder, Context context) {
        builder.setContext(context);
    }
}
