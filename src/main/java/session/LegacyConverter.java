/*
 * Static helpers only; the private constructor prevents instances.
 */
package session;

import android.support.v4.media.RatingCompat;

/** Conversions from legacy values. toRating gives the session's rating: none for a rating without a style (0). The code reads conversionFlags only for class initialisation. */
public final class LegacyConverter {
    public static int conversionFlags;

    private LegacyConverter() {
    }

    public static RatingCompat toRating(RatingCompat rating) {
        // A null rating and a rating of style 0 both give null; any other rating is returned as
        // the same object, not a copy.
        return rating == null || rating.ratingStyle == 0 ? null : rating;
    }
}
