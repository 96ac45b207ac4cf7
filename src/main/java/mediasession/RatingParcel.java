/*
 * Subclass of RatingCompat that adds only its own CREATOR; the value and style go straight to the
 * parent constructor, which holds all of the state.
 */
package mediasession;

import android.os.Parcelable;
import android.support.v4.media.RatingCompat;

/** The session's copy of RatingCompat (a_2 type 24): the same value and style in the same layout. */
public class RatingParcel extends RatingCompat {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(24);

    public RatingParcel(float ratingValue, int ratingStyle) {
        super(ratingValue, ratingStyle);
    }
}
