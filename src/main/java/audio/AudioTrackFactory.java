/*
 * Hook for building a sink's AudioTrack from its config, attributes, session id and Context.
 */
package audio;

import android.content.Context;
import android.media.AudioTrack;

import codec.PlaybackAttributes;

/** Makes the AudioTrack that a sink plays into. */
public interface AudioTrackFactory {

    AudioTrack createAudioTrack(AudioTrackConfig config, PlaybackAttributes attributes, int sessionId, Context context);
}
