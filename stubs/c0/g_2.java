// Stand-in for a minified class of merged static helpers: `a0` sets a session player's items from a
// start index and position (MediaUtils.setMediaItemsWithStartIndexAndPosition); `w` makes an
// ImmutableList of a function's results on each bundle of a list, `i0` an ArrayList of each item's
// bundle (media3's BundleCollectionUtil, handed on to Guava).
package c0;

public final class g_2 {

    public static t9.r0_2 w(com.google.common.base.Function fromBundle, java.util.ArrayList bundles) {
        return t9.r0_2.w(com.google.common.collect.Lists.transform(bundles, fromBundle));
    }

    public static java.util.ArrayList i0(java.util.List items, com.google.common.base.Function toBundle) {
        return new java.util.ArrayList<>(com.google.common.collect.Lists.transform(items, toBundle));
    }

    public static void a0(session.m1_2 player, o5.v_2 items) {
        player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs);
    }
}
