/*
 * Round-trips, under Robolectric, one instance of every class whose CREATOR is a ParcelCreator.
 * The items array is ordered by creator type, so each index is the type that class's CREATOR must
 * carry, and a new class must go at its type's index. Each item is written, read back through its
 * own CREATOR, and compared by class, equality and hash code; newArray is checked for the right
 * element type.
 */
package android.support.v4.media;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.IntentSender;
import android.media.session.ISessionController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.appcompat.widget.s0_2;
import androidx.versionedparcelable.ParcelImpl;
import compat.ResultReceiverParcel;
import extradata.ExtraDataParcelable;
import fragment.BackStackSavedState;
import fragment.FragmentSavedState;
import fragment.ManagerSavedState;
import intents.IntentResult;
import intents.IntentSenderParcelable;
import java.util.Arrays;
import java.util.Collections;
import mediasession.CustomActionParcel;
import mediasession.MediaItemParcel;
import mediasession.ParcelableMediaDescription;
import mediasession.PlaybackStateParcel;
import mediasession.QueueItemParcel;
import mediasession.RatingParcel;
import mediasession.ResultReceiverWrapper;
import mediasession.SessionToken;
import mediasession.VolumeInfoParcel;
import navigation.BackStackEntryState;
import navigation.NavigatorState;
import navigation.SavedDestinationState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import recycler.GridSavedState;
import recycler.LayoutSavedState;
import recycler.ListSavedState;
import savedstate.IndexState;
import view.ViewSavedState;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {

    @Test
    public void eachParcelClassComesBackEqualThroughItsOwnCreator() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        extras.putInt("n", 3);
        Uri uri = Uri.parse("https://example.test/a.m3u8");
        MediaDescriptionCompat compat = new MediaDescriptionCompat("id", "Title", "Sub", null, null, uri, extras, uri);
        ParcelableMediaDescription description = new ParcelableMediaDescription("q", "Queued", null, "d", null, null, null, uri);
        // entry, description and action are each used alone and also nested inside another item,
        // so both the plain and the embedded forms are round-tripped.
        BackStackSavedState entry = new BackStackSavedState("home", 0, Collections.singletonList("w1"));
        CustomActionParcel action = new CustomActionParcel("like", "Like", 2, extras);
        Parcelable[] items = {
            new MediaBrowserCompat$MediaItem(compat, 2), compat, new MediaMetadataCompat(extras),
            new RatingCompat(4f, 5), new ResultReceiverParcel(new Binder()),
            new IntentResult(new Intent("done").putExtra("x", 1), -1),
            new IntentSenderParcelable(new IntentSender((IBinder) new Binder()), new Intent("fill"), 1, 2),
            new s0_2(true), new ViewSavedState(5, extras), new FragmentSavedState("a.B", "w1", 3, "t", true),
            entry, new ManagerSavedState(Collections.singletonList("w1"), new BackStackSavedState[] {entry}),
            new BackStackEntryState("e", 7, extras, new Bundle()), new SavedDestinationState(7, extras),
            new NavigatorState("fragment", extras), new IndexState(4), description,
            new MediaItemParcel(description, 1), new QueueItemParcel(description, 9),
            new ResultReceiverWrapper(new Binder()),
            new SessionToken(new MediaSession.Token(7, ISessionController.Stub.asInterface(new Binder())), null),
            new VolumeInfoParcel(1, 2, 10, 5, 3),
            new PlaybackStateParcel(3, 1000, 2000, 1f, 6, "err", 5, Arrays.asList(action), 2), action,
            new RatingParcel(0.5f, 6), new LayoutSavedState(new ListSavedState(1, 2, true)),
            new ListSavedState(4, -8, false), new GridSavedState(1, 2, new int[] {3, 4}, true),
            new ParcelImpl(extras), new ExtraDataParcelable(1, 2, extras)};
        // type is the array index; in this order ViewSavedState sits at 8, matching new
        // ParcelCreator(8) in its class.
        for (int type = 0; type < items.length; type++) {
            Parcelable item = items[type];
            // getField finds only a public CREATOR, and the cast fails if a class uses another
            // creator type.
            ParcelCreator creator = (ParcelCreator) item.getClass().getField("CREATOR").get(null);
            assertEquals(item.getClass().getName(), type, creator.type);
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            // Rewinds to the start; without it the read would begin after the written data.
            parcel.setDataPosition(0);
            Object back = creator.createFromParcel(parcel);
            assertEquals(item.getClass(), back.getClass());
            // Requires value equality, because the read-back object is a new instance and
            // reference equality would fail.
            assertEquals(item, back);
            assertEquals(item.hashCode(), back.hashCode());
            // newArray must create an array of exactly the item's class, not of a supertype.
            assertEquals(item.getClass(), creator.newArray(2).getClass().getComponentType());
        }
    }
}
