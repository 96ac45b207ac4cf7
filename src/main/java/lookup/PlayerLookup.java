/*
 * Looks players up by id in a LongSparseArray held by reference, so entries added to that array
 * later are found too; get returns null for an id that is not present.
 */
package lookup;

import android.util.LongSparseArray;

import app.media2.PlayerWrapper;

/** Finds the plugin's players by id. */
public final class PlayerLookup {
    public final LongSparseArray<PlayerWrapper> players;
    public final int kind;

    public PlayerLookup(LongSparseArray<PlayerWrapper> players, int kind) {
        this.players = players;
        this.kind = kind;
    }

    public PlayerWrapper get(long playerId) {
        return players.get(playerId);
    }
}
