/*
 * One callback, passed the released track's config and a flag that tells whether the release
 * failed.
 */
package events;

import audio.AudioTrackConfig;

/** Told of an audio sink's events: an AudioTrack released, cleanly or not. */
public interface AudioEventListener {
    void onAudioTrackReleased(AudioTrackConfig config, boolean failed);
}
