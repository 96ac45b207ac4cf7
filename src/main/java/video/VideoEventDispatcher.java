/*
 * Extends DispatchHandler with one callback that takes the new track format and the decoder's
 * reuse evaluation.
 */
package video;

import decoder.ReuseEvaluation;

import media.TrackFormat;

/** Told of a video renderer's events. */
public interface VideoEventDispatcher extends app.dispatch.DispatchHandler {

    void inputFormatChanged(TrackFormat format, ReuseEvaluation evaluation);
}
