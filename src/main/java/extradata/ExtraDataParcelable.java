/*
 * Writes an outer object header, then each field as an id-tagged header followed by its value.
 * begin reserves a size word and end fills it in once the length of the body is known, so headers
 * can nest: the Bundle's header sits inside the object's.
 */
package extradata;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;
import parcel.ParcelValue;

/**
 * Two ints and a Bundle of extra data in the safe-parcel layout (fields 1, 2 and 3; a null Bundle is
 * left out). Its creator is any a_2 past the last numbered type.
 */
public class ExtraDataParcelable extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(29);
    public final int first;
    public final int second;
    public final Bundle extras;

    public ExtraDataParcelable(int first, int second, Bundle extras) {
        this.first = first;
        this.second = second;
        this.extras = extras;
    }

    @Override
    protected Object[] values() {
        return new Object[] {first, second, extras};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Everything written until end(dest, object) counts toward the outer object's size.
        int object = begin(dest, ParcelReader.OBJECT_HEADER);
        // An int field needs no reserved size word: its header packs the 4-byte size of the int
        // that follows above field id 1.
        dest.writeInt(4 << 16 | 1);
        dest.writeInt(first);
        dest.writeInt(4 << 16 | 2);
        dest.writeInt(second);
        if (extras != null) {
            // The length of a Bundle is not known in advance, so it takes the reserved-size form.
            int field = begin(dest, 3);
            dest.writeBundle(extras);
            end(dest, field);
        }
        end(dest, object);
    }

    /** Writes a header with room for the size, and gives where the body starts. */
    private static int begin(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        // This 0 only holds the place that end overwrites; the returned position is just after it.
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Writes the size of the body that started at start into its header. */
    private static void end(Parcel dest, int start) {
        int end = dest.dataPosition();
        // The size word sits in the 4 bytes just before start; a body from 8 to 24, for example,
        // gets 16 written at position 4, then writing continues at 24.
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
