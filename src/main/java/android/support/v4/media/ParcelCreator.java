/*
 * Decodes and allocates objects for many parcelable classes through one Parcelable.Creator, and
 * picks the class by an int fixed at construction. createFromParcel usually hands the parcel to
 * the chosen class's own constructor. A few types are read field by field here: ratings, intent
 * results, intent senders, a session token, and a media description whose extras may carry the
 * media URI. Unlisted types are read as a sequence of id-tagged fields up to the end position
 * given by a header. newArray allocates arrays of the same class that createFromParcel returns for
 * that type, so callers get typed arrays from either method.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.appcompat.widget.s0_2;
import androidx.versionedparcelable.ParcelImpl;

import compat.ResultReceiverParcel;

import extradata.ExtraDataParcelable;

import fragment.BackStackSavedState;
import fragment.FragmentSavedState;
import fragment.ManagerSavedState;

import intents.IntentResult;
import intents.IntentSenderParcelable;

import java.util.Objects;

import mediasession.CustomActionParcel;
import mediasession.MediaItemParcel;
import mediasession.MediaSessionUtils;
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

import parcel.ParcelReader;

import recycler.GridSavedState;
import recycler.LayoutSavedState;
import recycler.ListSavedState;

import savedstate.IndexState;

import view.ViewSavedState;

/**
 * One creator shared by many parcelable classes, chosen by type. createFromParcel and newArray
 * must map each type to the same class, and any type above 28 falls to ExtraDataParcelable.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Final, so an instance decodes and allocates one class for its whole life, and both methods
     * switch on this value.
     */
    public final int type;

    /**
     * Any int is accepted, negative values included; values outside 0 to 28 select the default
     * branch in both methods.
     */
    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Returns Object, so callers cast it to the class the type selects, and that class must match
     * the one newArray uses for the same type.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // first, second and bundle belong to the default branch and descriptionExtras to type 16;
        // the other branches never touch them.
        int first = 0;
        int second = 0;
        Bundle bundle = null;
        Bundle descriptionExtras = null;
        // Negative types also reach default, so -1 decodes like 29, as an ExtraDataParcelable.
        switch (type) {
            case 0:
                // Types 0 and 2, and most of the others below, hand the whole parcel to the
                // class's constructor.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                // A platform MediaDescription is read first and then converted, so the object
                // returned is a MediaDescriptionCompat, which is also what newArray allocates for
                // type 1.
                return MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(parcel));
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // The int is read into a local before the float so the reads follow the write
                // order (int, then float). Inlining it after readFloat would swap the two values.
                int style = parcel.readInt();
                return new RatingCompat(parcel.readFloat(), style);
            case 4:
                return new ResultReceiverParcel(parcel);
            case 5:
                // The result code comes first in the parcel, ahead of the Intent flag, even though
                // the IntentResult constructor takes it as its last argument.
                int resultCode = parcel.readInt();
                // Layout is int code, then a presence flag, then the Intent only when the flag is
                // nonzero. A zero flag yields a null Intent and nothing more is read.
                boolean hasIntent = parcel.readInt() != 0;
                return new IntentResult(hasIntent ? Intent.CREATOR.createFromParcel(parcel) : null, resultCode);
            case 6:
                // Each parcelable is read with the class loader of its own platform class:
                // IntentSender for the sender, Intent for the Intent.
                Parcelable intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // A missing IntentSender throws NullPointerException here. The Intent read next
                // may be null.
                Objects.requireNonNull(intentSender);
                // Arguments are evaluated left to right, so the two trailing ints are read in
                // their written order.
                return new IntentSenderParcelable((IntentSender) intentSender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 7:
                return new s0_2(parcel);
            case 8:
                return new ViewSavedState(parcel);
            case 9:
                return new FragmentSavedState(parcel);
            case 10:
                return new BackStackSavedState(parcel);
            case 11:
                return new ManagerSavedState(parcel);
            case 12:
                return new BackStackEntryState(parcel);
            case 13:
                return new SavedDestinationState(parcel);
            case 14:
                return new NavigatorState(parcel);
            case 15:
                // Type 15 is a single int, passed straight to IndexState.
                return new IndexState(parcel.readInt());
            case 16:
                // Type 16 reads a platform MediaDescription, copies its fields into locals, and
                // rebuilds them as a ParcelableMediaDescription with the URI and extras adjusted.
                MediaDescription platformDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                String mediaId = platformDescription.getMediaId();
                CharSequence title = platformDescription.getTitle();
                CharSequence subtitle = platformDescription.getSubtitle();
                CharSequence description = platformDescription.getDescription();
                Bitmap iconBitmap = platformDescription.getIconBitmap();
                Uri iconUri = platformDescription.getIconUri();
                Bundle extras = platformDescription.getExtras();
                // Null platform extras skip both the unparcel check and the copy, so
                // descriptionExtras stays null and no URI is taken from extras.
                if (extras != null) {
                    MediaSessionUtils.ensureClassLoader(extras);
                    // Touching the bundle forces it to unparcel, so corrupt extras are dropped here
                    try {
                        extras.isEmpty();
                    } catch (BadParcelableException e) {
                        Log.e("MediaSessionCompat", "Could not unparcel the data.");
                        // Dropping corrupt extras also drops any URI stored in them, so the
                        // platform media URI is used further down.
                        extras = null;
                    }
                }
                if (extras != null) {
                    // Work on a copy so the key removals below leave the platform description's
                    // own extras unchanged.
                    descriptionExtras = new Bundle(extras);
                }
                // A URI stored in the extras takes precedence over the platform media URI read
                // further down.
                Uri uri = descriptionExtras != null ? (Uri) descriptionExtras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
                if (uri != null) {
                    // If the extras hold only the URI and the null-bundle marker, they stand for
                    // no extras and become null. For example, {MEDIA_URI, NULL_BUNDLE_FLAG} gives
                    // null, while {MEDIA_URI, "k"} keeps a bundle holding only "k".
                    if (descriptionExtras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && descriptionExtras.size() == 2) {
                        descriptionExtras = null;
                    } else {
                        // Removing an absent key does no harm, so extras that hold the URI alone,
                        // {MEDIA_URI}, become an empty bundle and not null.
                        descriptionExtras.remove("android.support.v4.media.description.MEDIA_URI");
                        descriptionExtras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                Uri mediaUri = uri;
                // When the extras hold no URI, including when they were null or failed to
                // unparcel, the platform's own media URI is used, and it may itself be null.
                if (mediaUri == null) {
                    mediaUri = platformDescription.getMediaUri();
                }
                // The constructor gets the adjusted extras copy and the chosen URI, not the
                // platform originals.
                ParcelableMediaDescription compatDescription = new ParcelableMediaDescription(mediaId, title, subtitle, description, iconBitmap, iconUri, descriptionExtras, mediaUri);
                // Keep the decoded platform object alongside the compat copy.
                compatDescription.platformDescription = platformDescription;
                return compatDescription;
            case 17:
                return new MediaItemParcel(parcel);
            case 18:
                return new QueueItemParcel(parcel);
            case 19:
                return new ResultReceiverWrapper(parcel);
            case 20:
                // The token is read with a null class loader, and an absent token throws
                // NullPointerException.
                MediaSession.Token token = (MediaSession.Token) parcel.readParcelable(null);
                // A SessionToken built from a parcel always gets null as its second argument.
                return new SessionToken(Objects.requireNonNull(token), null);
            case 21:
                return new VolumeInfoParcel(parcel);
            case 22:
                return new PlaybackStateParcel(parcel);
            case 23:
                return new CustomActionParcel(parcel);
            case 24:
                // Same ordering rule as type 3: the int precedes the float in the parcel.
                int ratingStyle = parcel.readInt();
                return new RatingParcel(parcel.readFloat(), ratingStyle);
            case 25:
                return new LayoutSavedState(parcel);
            case 26:
                return new ListSavedState(parcel);
            case 27:
                return new GridSavedState(parcel);
            case 28:
                return new ParcelImpl(parcel);
            default:
                // The header yields the end position of this object, and the loop reads field
                // headers until that point.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Each pass reads one header and then one field, and the loop stops at the first
                // position at or past end.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only the low 16 bits of the header name the field, so 0x00080001 is field 1.
                    // The whole header is still passed on so the reader can consume the field
                    // body.
                    int fieldId = 65535 & header;
                    // Fields 1 and 2 are ints and field 3 is a bundle; any other field is skipped.
                    // A missing field keeps its default (0, 0 or null), and a repeated id keeps
                    // its last value.
                    if (fieldId == 1) {
                        first = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        second = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Ids are compared after masking, so a header such as 0x00120003 also
                        // lands here as field 3.
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                // Checks that reading stopped exactly at the end the header declared.
                ParcelReader.ensureAtEnd(parcel, end);
                // The values go to ExtraDataParcelable in field-id order: field 1, field 2, then
                // the bundle.
                return new ExtraDataParcelable(first, second, bundle);
        }
    }

    /**
     * Allocates a null-filled array of the class createFromParcel returns for this type; a
     * negative size throws NegativeArraySizeException.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Must list the same type-to-class mapping as createFromParcel.
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                // Type 1 allocates MediaDescriptionCompat, the converted class, not the platform
                // MediaDescription that is read.
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new ResultReceiverParcel[size];
            case 5:
                return new IntentResult[size];
            case 6:
                return new IntentSenderParcelable[size];
            case 7:
                return new s0_2[size];
            case 8:
                return new ViewSavedState[size];
            case 9:
                return new FragmentSavedState[size];
            case 10:
                return new BackStackSavedState[size];
            case 11:
                return new ManagerSavedState[size];
            case 12:
                return new BackStackEntryState[size];
            case 13:
                return new SavedDestinationState[size];
            case 14:
                return new NavigatorState[size];
            case 15:
                return new IndexState[size];
            case 16:
                // Type 16 allocates ParcelableMediaDescription, matching the object that
                // createFromParcel builds by hand.
                return new ParcelableMediaDescription[size];
            case 17:
                return new MediaItemParcel[size];
            case 18:
                return new QueueItemParcel[size];
            case 19:
                return new ResultReceiverWrapper[size];
            case 20:
                // Type 20 allocates SessionToken, the wrapper, not MediaSession.Token.
                return new SessionToken[size];
            case 21:
                return new VolumeInfoParcel[size];
            case 22:
                return new PlaybackStateParcel[size];
            case 23:
                return new CustomActionParcel[size];
            case 24:
                return new RatingParcel[size];
            case 25:
                return new LayoutSavedState[size];
            case 26:
                return new ListSavedState[size];
            case 27:
                return new GridSavedState[size];
            case 28:
                return new ParcelImpl[size];
            default:
                // Every unlisted type, negatives included, allocates ExtraDataParcelable, matching
                // the default decode branch.
                return new ExtraDataParcelable[size];
        }
    }
}
