/*
 * Base class for parcelable value objects: subclasses list their fields in values() and inherit
 * equals and hashCode, which are built on those values. same compares one pair of values and
 * recurses into Bundles, and hashCode uses only coarse features so that values equal under same
 * get equal hashes.
 */
package parcel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.Objects;

/**
 * A Parcelable that is a plain value: two are equal when one's class is the other's or a subclass
 * of it and their values() match one by one. Text compares as a String, a Bundle by its keys and
 * values, a Bitmap by its pixels, an array by its elements.
 */
public abstract class ParcelValue implements Parcelable {

    /** The values that make up this object, in a fixed order. */
    protected abstract Object[] values();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Either class may be a subclass of the other, so the check gives the same answer
        // whichever object's equals is called.
        if (!(o instanceof ParcelValue) || !(getClass().isInstance(o) || o.getClass().isInstance(this))) {
            return false;
        }
        Object[] mine = values();
        Object[] theirs = ((ParcelValue) o).values();
        for (int i = 0; i < mine.length; i++) {
            if (!same(mine[i], theirs[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (Object value : values()) {
            // Text hashes as its String, a Bundle only by its key set and a Bitmap only by its
            // width; other values, arrays included, hash by their content.
            hash = hash * 31 + (value instanceof CharSequence ? value.toString().hashCode()
                    : value instanceof Bundle ? ((Bundle) value).keySet().hashCode()
                    : value instanceof Bitmap ? ((Bitmap) value).getWidth() : Arrays.deepHashCode(new Object[] {value}));
        }
        return hash;
    }

    public static boolean same(Object a, Object b) {
        if (a instanceof CharSequence && b instanceof CharSequence) {
            return a.toString().equals(b.toString());
        }
        if (a instanceof Bitmap && b instanceof Bitmap) {
            return ((Bitmap) a).sameAs((Bitmap) b);
        }
        if (a instanceof Bundle && b instanceof Bundle) {
            Bundle first = (Bundle) a;
            Bundle second = (Bundle) b;
            // The key sets must match first, so a key present on only one side makes the bundles
            // unequal even when its value is null.
            if (!first.keySet().equals(second.keySet())) {
                return false;
            }
            for (String key : first.keySet()) {
                if (!same(first.get(key), second.get(key))) {
                    return false;
                }
            }
            return true;
        }
        // deepEquals handles nulls and compares arrays element by element, so two nulls count as
        // equal.
        return Objects.deepEquals(a, b);
    }
}
