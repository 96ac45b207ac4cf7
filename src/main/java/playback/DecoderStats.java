/*
 * Plain counters whose public, unsynchronised fields callers update directly.
 */
package playback;

/** A decoder's counts of dropped and rendered output buffers. */
public class DecoderStats {
    public int droppedCount;
    public int renderedCount;
}
