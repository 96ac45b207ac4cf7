/*
 * Immutable settings of one AudioTrack, passed to AudioTrackFactory.createAudioTrack and carried
 * by AudioTrackEvent when the track is released.
 */
package audio;

/** How an AudioTrack is set up; usage is whether it plays tunneled (with hardware A/V sync). */
public final class AudioTrackConfig {
    public final int encoding;
    public final int sampleRate;
    public final int channelMask;
    public final boolean usage;
    public final boolean offloadedPlayback;
    public final int bufferSizeInBytes;

    /**
     * usage and offloadedPlayback are adjacent booleans, so swapping them still compiles; keep the
     * argument order.
     */
    public AudioTrackConfig(int encoding, int sampleRate, int channelMask, boolean usage, boolean offloadedPlayback,
            int bufferSizeInBytes) {
        this.encoding = encoding;
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.usage = usage;
        this.offloadedPlayback = offloadedPlayback;
        this.bufferSizeInBytes = bufferSizeInBytes;
    }
}
