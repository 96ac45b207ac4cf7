// Stand-in for a minified class of merged static helpers: `e0` is Kotlin's throwIndexOverflow, `a0`
// sets a session player's items from a start index and position
// (MediaUtils.setMediaItemsWithStartIndexAndPosition).
package c0;

public final class g_2 {

    public static void e0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void a0(session.m1_2 player, o5.v_2 items) {
        player.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs);
    }
}
