package common;

/** A renderer's decoder counts as it reports them (media3's DecoderCounters). */
public class ItemEvent {
}
