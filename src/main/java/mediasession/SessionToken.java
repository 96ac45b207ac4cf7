/*
 * Pairs the platform session token with an extra binder; writeToParcel writes the token alone, so
 * the binder never goes into the parcel.
 */
package mediasession;

import android.media.session.MediaSession;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelValue;

/**
 * A session's token for legacy controllers: the platform token, and the session's extra binder,
 * which stays in this process (a parcel holds the platform token only).
 */
public class SessionToken extends ParcelValue {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.ParcelCreator(20);
    public final MediaSession.Token token;
    public final IBinder extraBinder;

    public SessionToken(MediaSession.Token token, IBinder extraBinder) {
        this.token = token;
        this.extraBinder = extraBinder;
    }

    @Override
    protected Object[] values() {
        // Only the token counts for equality and hashing, so two objects that differ only in their
        // extra binder are equal.
        return new Object[] {token};
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(token, flags);
    }
}
