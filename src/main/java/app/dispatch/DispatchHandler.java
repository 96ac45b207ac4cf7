/*
 * Implementers override only the callbacks they use; calling any other one has no effect, since
 * its default body is empty.
 */
package app.dispatch;

import common.ItemEvent;

/** Told of a renderer's events (media3's renderer event listener); each does nothing unless overridden. */
public interface DispatchHandler {
    default void notifyEvent(ItemEvent event) {
    }

    default void notifyName(String decoderName) {
    }

    default void reportItem(int droppedFrames, long elapsedMs) {
    }

    default void reportItemChange(int frameCount, long totalOffsetUs) {
    }
}
