/*
 * Snapshot of the session's playback state that round-trips through a Parcel. writeToParcel writes
 * nine fields in a fixed order, and the Parcel constructor reads them back in that same order by
 * way of the main constructor. Equality and hashing cover all nine fields through values(),
 * including the list of custom actions.
 */
package mediasession;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import java.util.ArrayList;
import java.util.List;
import parcel.ParcelValue;

/**
 * The session's playback state for legacy controllers: state, position at the update time, buffered
 * position, speed, available actions, error message, custom actions and the active queue item.
 */
public class PlaybackStateParcel extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(22);
    public final int state;
    public final long position;
    public final long bufferedPosition;
    public final float speed;
    public final long actions;
    public final CharSequence errorMessage;
    public final long updateTime;
    public final List<CustomActionParcel> customActions;
    public final long activeItemId;

    public PlaybackStateParcel(int state, long position, long bufferedPosition, float speed, long actions,
            CharSequence errorMessage, long updateTime, List<CustomActionParcel> customActions, long activeItemId) {
        this.state = state;
        this.position = position;
        this.bufferedPosition = bufferedPosition;
        this.speed = speed;
        this.actions = actions;
        this.errorMessage = errorMessage;
        this.updateTime = updateTime;
        // Copies the list so that later changes to the caller's list cannot alter this snapshot; a
        // null list throws here.
        this.customActions = new ArrayList<>(customActions);
        this.activeItemId = activeItemId;
    }

    @SuppressWarnings("unchecked")
    public PlaybackStateParcel(Parcel in) {
        // Java evaluates arguments from left to right, so each read lines up with the matching
        // write in writeToParcel; reordering a parameter means reordering both methods.
        this(in.readInt(), in.readLong(), in.readLong(), in.readFloat(), in.readLong(),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), in.readLong(),
                in.createTypedArrayList((Parcelable.Creator<CustomActionParcel>) CustomActionParcel.CREATOR),
                in.readLong());
    }

    @Override
    protected Object[] values() {
        return new Object[] {state, position, bufferedPosition, speed, actions, errorMessage, updateTime,
            customActions, activeItemId};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(state);
        dest.writeLong(position);
        dest.writeLong(bufferedPosition);
        dest.writeFloat(speed);
        dest.writeLong(actions);
        TextUtils.writeToParcel(errorMessage, dest, flags);
        dest.writeLong(updateTime);
        // Paired on the read side with createTypedArrayList, which rebuilds each action through
        // CustomActionParcel.CREATOR.
        dest.writeTypedList(customActions);
        dest.writeLong(activeItemId);
    }
}
