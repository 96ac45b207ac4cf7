/*
 * Pairs a navigator's name with its saved Bundle, written name first and bundle second; equality
 * compares the name as text and the bundle by its content.
 */
package navigation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** A navigator's saved state: the navigator's name and the values it keeps. */
public class NavigatorState extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(14);
    public final String navigatorName;
    public final Bundle state;

    public NavigatorState(String navigatorName, Bundle state) {
        this.navigatorName = navigatorName;
        this.state = state;
    }

    public NavigatorState(Parcel in) {
        // Reads in the same order writeToParcel writes, and the bundle uses this class's loader so
        // that its own classes can be read.
        this(in.readString(), in.readBundle(NavigatorState.class.getClassLoader()));
    }

    @Override
    protected Object[] values() {
        return new Object[] {navigatorName, state};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(navigatorName);
        dest.writeBundle(state);
    }
}
