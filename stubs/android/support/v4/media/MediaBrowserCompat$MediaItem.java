// Stand-in for androidx.media's MediaBrowserCompat.MediaItem, under the top-level name that ParcelCreator
// uses: flags (browsable 1, playable 2) and a description.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public class MediaBrowserCompat$MediaItem extends parcel.ParcelValue {
    public static final Parcelable.Creator CREATOR = new ParcelCreator(0);
    public final int flags;
    public final MediaDescriptionCompat description;

    /**
     * No checks here; androidx.media throws IllegalArgumentException for a null description or an
     * empty media id.
     */
    public MediaBrowserCompat$MediaItem(MediaDescriptionCompat description, int flags) {
        this.flags = flags;
        this.description = description;
    }

    MediaBrowserCompat$MediaItem(Parcel in) {
        flags = in.readInt();
        description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(in);
    }

    @Override
    protected Object[] values() {
        return new Object[] {flags, description};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.flags);
        description.writeToParcel(dest, flags);
    }
}
