// Stand-in for androidx.media's RatingCompat: a rating value and its style (1 heart, 2 thumbs, 3-5
// stars, 6 percentage). The constructor takes the value first; a parcel holds the style first.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingCompat extends parcel.ParcelValue {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(3);
    public final float ratingValue;
    public final int ratingStyle;

    /**
     * Unchecked here; androidx.media's factories, such as newStarRating, give null for
     * out-of-range values.
     */
    public RatingCompat(float ratingValue, int ratingStyle) {
        this.ratingValue = ratingValue;
        this.ratingStyle = ratingStyle;
    }

    @Override
    protected Object[] values() {
        return new Object[] {ratingValue, ratingStyle};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratingStyle);
        dest.writeFloat(ratingValue);
    }
}
