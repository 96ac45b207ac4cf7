/*
 * Neither the constructor nor unrated checks the style or the value range here; both pass straight
 * to RatingCompat.
 */
package compat;

import android.support.v4.media.RatingCompat;

/** A legacy rating; unrated gives one of the style with no value (-1). */
public class UserRating extends RatingCompat {

    public UserRating(float ratingValue, int ratingStyle) {
        super(ratingValue, ratingStyle);
    }

    public static UserRating unrated(int ratingStyle) {
        return new UserRating(-1f, ratingStyle);
    }
}
