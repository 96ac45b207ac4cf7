package video;

import decoder.ReuseEvaluation;

import media.TrackFormat;

/** Told of a video renderer's events. */
public interface VideoEventDispatcher {

    void inputFormatChanged(TrackFormat format, ReuseEvaluation evaluation);
}
