/*
 * Tests TaskDispatcher kinds that read an event store's SQLite tables through cursors, wrap lock
 * timeouts, encode store metrics, list a registrar's components, send player commands and map
 * messaging codes. The database test fills transport_contexts and events by hand. It then reads
 * them either through store methods or through query, which hands a raw cursor to
 * EventStore.withCursor with the chosen kind. The player part runs the commands in sequence on one
 * wrapper, so each value checked depends on the steps before it.
 */
package app.bundle;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import session.PlayerWrapper;
import session.SessionKey;
import storage.EventStore;
import sync.LockTimeoutException;
import transport.TransportTarget;

@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    private static Object query(SQLiteDatabase db, int kind, String sql, String... args) {
        Cursor cursor = db.rawQuery(sql, args);
        // The kind decides what single value the cursor is turned into.
        return EventStore.withCursor(cursor, new TaskDispatcher(kind));
    }

    @Test
    public void eventStoreQueriesOnARealDatabase() throws Exception {
        f7.j_2 store = new f7.j_2(RuntimeEnvironment.getApplication(), () -> 0L, new f7.j_2.Config(0));
        SQLiteDatabase db = store.a();
        String extras = Base64.encodeToString(new byte[] {7, 8}, Base64.DEFAULT);
        // Context 1 has Base64 extras, context 2 gets no events, and context 3 gets one; context 1
        // gets two events below.
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?)", new Object[] {1, "cct", 2, extras});
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?)", new Object[] {2, "idle", 0, null});
        db.execSQL("INSERT INTO transport_contexts VALUES (?, ?, ?, ?)", new Object[] {3, "fcm", 1, null});
        for (Object[] event : new Object[][] {{1, new byte[] {1, 2, 3}}, {1, new byte[] {4, 5}}, {3, new byte[] {9}}}) {
            db.execSQL("INSERT INTO events (context_id, timestamp_ms, payload) VALUES (?, 0, ?)", event);
        }

        List<?> targets = (List<?>) store.c(new TaskDispatcher(9));
        // Only two of the three contexts come back. The cct one is first, with its priority and
        // its Base64 extras decoded back to the original bytes.
        assertEquals(2, targets.size());
        TransportTarget cct = (TransportTarget) targets.get(0);
        assertEquals(asList("cct", 2), asList(cct.backendName, cct.priority));
        assertArrayEquals(new byte[] {7, 8}, cct.extras);
        assertNull(((TransportTarget) targets.get(1)).extras);

        // Kind 11 reads the first column as a long, here the count 2, and gives 0 when there is no
        // row.
        assertEquals(2L, query(db, 11, "SELECT COUNT(*) FROM events WHERE context_id = ?", "1"));
        assertEquals(0L, query(db, 11, "SELECT _id FROM events WHERE context_id = ?", "2"));
        // Kind 14 gives the first long, here id 3, or null when the query finds no row.
        assertEquals(3L, query(db, 14, "SELECT _id FROM transport_contexts WHERE backend_name = ?", "fcm"));
        assertNull(query(db, 14, "SELECT _id FROM transport_contexts WHERE backend_name = ?", "none"));
        // Kind 15 gives true when a row exists, and kind 16 gives false for an empty result.
        assertEquals(true, query(db, 15, "SELECT _id FROM events WHERE context_id = ?", "3"));
        assertEquals(false, query(db, 16, "SELECT _id FROM events WHERE context_id = ?", "2"));
        // Kind 17 joins the payload blobs in row order: {1, 2, 3} followed by {4, 5}.
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5},
                (byte[]) query(db, 17, "SELECT payload FROM events WHERE context_id = ? ORDER BY _id", "1"));

        Exception busy = new Exception("busy");
        for (int kind : new int[] {10, 12}) {
            // Kinds 10 and 12 both wrap the exception in a LockTimeoutException, keeping it as the
            // cause.
            assertSame(busy, assertThrows(LockTimeoutException.class, () -> new TaskDispatcher(kind).transform(busy)).getCause());
        }

        store.h(3, c7.c_2.INVALID_PAYLOD, "src");
        Object metrics = new app.media.TaskDispatcher(store, 18).a();
        // The expected bytes are the exact encoding of the metrics read after the dropped-event
        // record, so any change in field order or numbering in the encoder breaks this comparison.
        assertArrayEquals(new byte[] {0x12, 11, 0x0a, 3, 's', 'r', 'c', 0x12, 4, 0x08, 3, 0x18, 5},
                (byte[]) new TaskDispatcher(0).transform(metrics));
    }

    @Test
    public void registrarsPlayerCommandsAndMessagingCodes() {
        List<?> components = new TaskDispatcher(0).process(new com.google.firebase.datatransport.TransportRegistrar());
        // The registrar yields three components, and the factory built by the first one targets
        // the "cct" backend.
        assertEquals(3, components.size());
        assertEquals("cct", ((com.google.firebase.datatransport.TransportRegistrar.TransportFactory)
                ((ca.f_2) components.get(0)).c(null)).backend);

        ExoPlayer player = new ExoPlayer(new ExoPlayer.Builder(RuntimeEnvironment.getApplication()));
        PlayerWrapper wrapper = new PlayerWrapper(player);
        player.e(10_000);
        // Starting at 10000, kind 0 moves the value read through P0 to 25000, a step of 15000, and
        // kind 1 then moves it back by 5000.
        new TaskDispatcher(0).accept(wrapper);
        assertEquals(25_000, player.P0());
        new TaskDispatcher(1).accept(wrapper);
        assertEquals(20_000, player.P0());
        // Kind 2 leaves the playback state at 2 and kind 5 brings it to 1.
        new TaskDispatcher(2).accept(wrapper);
        assertEquals(2, player.getPlaybackState());
        new TaskDispatcher(5).accept(wrapper);
        assertEquals(1, player.getPlaybackState());

        MediaItem first = new MediaItem("a", null, null, null);
        MediaItem second = new MediaItem("b", null, null, null);
        // Both items are set and the first becomes current.
        new TaskDispatcher(0).applyItems(wrapper, null, asList(first, second));
        assertEquals(asList(2, first), asList(player.getMediaItemCount(), player.getCurrentMediaItem()));
        // The key's list replaces the items, so one item remains, the second becomes current, and
        // P0 reads the key's 4000.
        new TaskDispatcher(1).d_run(wrapper, new SessionKey(0, 4_000, asList(second)));
        assertEquals(asList(1, second, 4_000L), asList(player.getMediaItemCount(), player.getCurrentMediaItem(), player.P0()));

        v8.h_2 done = new v8.o_2(null, null);
        // For the same completed object, kind 24 gives 403 and kind 23 gives -1.
        assertEquals(403, new TaskDispatcher(24).t(done));
        assertEquals(-1, new TaskDispatcher(23).onComplete(done));
    }
}
