/*
 * Immutable volume snapshot of five ints that round-trips through a Parcel in one fixed order:
 * volume type, control type, maximum, current level and audio stream. Equality and hashing compare
 * all five.
 */
package mediasession;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/** The session's playback volume for legacy controllers: local or remote, how it may be changed, and levels. */
public class VolumeInfoParcel extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(21);
    public final int volumeType;
    public final int controlType;
    public final int maxVolume;
    public final int currentVolume;
    public final int audioStream;

    public VolumeInfoParcel(int volumeType, int controlType, int maxVolume, int currentVolume, int audioStream) {
        this.volumeType = volumeType;
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
        this.audioStream = audioStream;
    }

    public VolumeInfoParcel(Parcel in) {
        // The five reads run from left to right, which matches the order writeToParcel uses;
        // nothing checks that the current level lies within the maximum.
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    protected Object[] values() {
        return new Object[] {volumeType, controlType, maxVolume, currentVolume, audioStream};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must also be made in the Parcel constructor.
        dest.writeInt(volumeType);
        dest.writeInt(controlType);
        dest.writeInt(maxVolume);
        dest.writeInt(currentVolume);
        dest.writeInt(audioStream);
    }
}
