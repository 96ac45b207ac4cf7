/*
 * Supplies playback of a URL through a given cache, with optional stream keys. The constructor
 * hands the URL to the base with type 4, an empty map and the label "ExoPlayer". getMediaItem
 * starts from the base item and adds the keys. getMediaSourceFactory puts the cache into a new
 * f_2, installs that on a new r_2 and returns the r_2.
 */
package app.media2;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.Cache;

import c3.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import y3.e0_2;
import y3.p_2;
import y3.r_2;

public final class ExoPlayerProvider extends BasePlayerProvider {

    public final Cache dataSourceFactory;

    public final List streamKeys;

    public ExoPlayerProvider(String url, Cache dataSourceFactory, ArrayList streamKeys) {

        super(url, 4, new HashMap(), "ExoPlayer");
        this.dataSourceFactory = dataSourceFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public final MediaItem getMediaItem() {

        MediaItem.Builder builder = new MediaItem.Builder(super.getMediaItem());
        // A null or empty list gives an empty list. Otherwise a read-only copy is taken, so later
        // changes to streamKeys do not reach the built item.
        builder.streamKeys =
                (streamKeys == null || streamKeys.isEmpty())
                        ? Collections.emptyList()
                        : Collections.unmodifiableList(new ArrayList(streamKeys));
        return builder.build();
    }

    @Override
    public final e0_2 getMediaSourceFactory(Context context) {

        f_2 factory = new f_2();
        factory.X = this.dataSourceFactory;
        factory.n0 = null;
        factory.Z = null;
        factory.m0 = true;
        r_2 mediaSourceFactory = new r_2(context);
        mediaSourceFactory.b = factory;
        p_2 loader = mediaSourceFactory.a;
        // The loader's two collections b and c are emptied only when d is replaced, so their
        // contents never outlive a change of d.
        if (factory != loader.d) {
            loader.d = factory;
            loader.b.clear();
            loader.c.clear();
        }
        return mediaSourceFactory;
    }
}
