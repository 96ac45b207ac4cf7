/*
 * A plain mutable holder with no logic: callers assign fields directly, and any field left unset
 * stays null, including the boxed Integer and Boolean values, so readers must check for null
 * before unboxing.
 */
package common;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RatingCompat;

import collect.FixedList;

/** The values of an item's metadata, set one by one; MediaMetadataInfo keeps them. */
public class MetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence writer;
    public CharSequence composer;
    public CharSequence albumTitle;
    public CharSequence albumArtist;
    public CharSequence displayTitle;
    public CharSequence subtitle;
    public CharSequence description;
    public Uri iconUri;
    public RatingCompat userRating;
    /**
     * MediaMetadataInfo keeps this same array object, so changing it after construction shows
     * there too.
     */
    public byte[] artworkData;
    public Integer artworkType;
    public Integer folderType;
    public Boolean playable;
    public Boolean browsable;
    public Integer mediaType;
    public FixedList actionIds;
    public Bundle extras;
}
