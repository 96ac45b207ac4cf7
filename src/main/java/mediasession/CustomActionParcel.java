/*
 * Value object for a custom session action that is written to and read from a Parcel in one fixed
 * order and compared through values(); both constructors fill the same four fields.
 */
package mediasession;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import parcel.ParcelValue;

/** A custom action that the session offers legacy controllers: its action, name, icon and extras. */
public class CustomActionParcel extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(23);
    public final String action;
    public final CharSequence name;
    public final int icon;
    public final Bundle extras;

    public CustomActionParcel(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other misreads every field after the change.
     */
    public CustomActionParcel(Parcel in) {
        action = in.readString();
        // The name goes through TextUtils on both read and write, so styled text keeps its spans
        // across the parcel.
        name = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        icon = in.readInt();
        extras = in.readBundle(MediaSessionUtils.class.getClassLoader());
    }

    @Override
    protected Object[] values() {
        return new Object[] {action, name, icon, extras};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        TextUtils.writeToParcel(name, dest, flags);
        dest.writeInt(icon);
        dest.writeBundle(extras);
    }
}
