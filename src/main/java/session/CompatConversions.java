/*
 * Static helpers only; the private constructor prevents instances.
 */
package session;

/** Conversions to media1 values (media3's LegacyConversions). The code reads initFlag only for class initialisation. */
public final class CompatConversions {
    public static int initFlag;

    private CompatConversions() {}

    /** The Bluetooth folder type of a media3 folder type: mixed 0, titles 1, albums 2, artists 3, genres 4, playlists 5, years 6. */
    public static long toBtFolderType(Integer folderType) {
        // Unboxing throws NullPointerException for a null folderType before the range check is
        // reached.
        int type = folderType;
        // Valid types map to themselves, so 3 gives 3L, while 7 or -1 is refused.
        if (type < 0 || type > 6) {
            throw new IllegalArgumentException("Unrecognized FolderType: " + type);
        }
        return type;
    }

    /** The queue id of the item at the index: the index itself. */
    public static long toQueueItemId(int index) {
        return index;
    }
}
