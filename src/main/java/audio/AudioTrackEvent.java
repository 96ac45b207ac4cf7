/*
 * Delivers a release result to an AudioEventListener as a Runnable, so any thread or executor that
 * takes it can run it.
 */
package audio;

import events.AudioEventListener;

/** Tells a listener that an AudioTrack of the given config was released; failed is 1 when its release threw. */
public final class AudioTrackEvent implements Runnable {
    private final AudioEventListener listener;
    private final AudioTrackConfig config;
    private final int failed;

    public AudioTrackEvent(AudioEventListener listener, AudioTrackConfig config, int failed) {
        this.listener = listener;
        this.config = config;
        this.failed = failed;
    }

    @Override
    public void run() {
        // Only 1 counts as failed; 0 or any other value passes false.
        listener.onAudioTrackReleased(config, failed == 1);
    }
}
