/*
 * Covers session id uniqueness, permission checks on incoming commands, value equality of
 * ControllerInfo and SessionKey, and media item tasks after release. holder builds a SessionHolder
 * under a given id, which then appears in the static SessionHolder.sessions map, so an id must be
 * released before it is used again. controller builds a ControllerInfo whose connection appends
 * "sequence:code" to sent, so results can be compared as strings.
 */
package session;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import androidx.media3.common.util.BitmapLoader;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import t9.v1_2;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private final List<String> sent = new ArrayList<>();

    private static SessionHolder holder(String id) {
        return new SessionHolder(RuntimeEnvironment.getApplication(), id,
                new ExoPlayer(new ExoPlayer.Builder(RuntimeEnvironment.getApplication())), v1_2.n0, v1_2.n0, v1_2.n0,
                new l9.e_2() { }, new Bundle(), new Bundle(), new BitmapLoader() { }, false, true);
    }

    /** A controller whose connection records each result as "sequence:code". */
    private ControllerInfo controller(String pkg, int uid) {
        t_2 connection = new t_2() {
            @Override
            public void onSessionResult(int sequence, SessionResult result) {
                sent.add(sequence + ":" + result.resultCode);
            }
        };
        return new ControllerInfo(new p5.g0_2(pkg, 100, uid), 1, 3, false, connection, new Bundle());
    }

    @Test
    public void sessionIdsAreUniqueUntilReleased() {
        SessionHolder first = holder("main");
        assertSame(first, SessionHolder.sessions.get("main"));
        assertEquals("main", first.session.id);
        // A second holder under a live id is rejected with IllegalStateException and a message
        // naming the id.
        try {
            holder("main");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Session ID must be unique. ID=main", e.getMessage());
        }
        // Releasing the session frees its id, so a new holder may take it.
        first.session.release();
        assertEquals("main", holder("main").session.id);
    }

    @Test
    public void commandsRunOnlyWithPermissionAndTheirResultGoesBack() {
        h1_2 stub = new h1_2();
        ControllerInfo allowed = controller("com.allowed", 10100);
        // allowed is granted the session command "like" and player command code 1, and nothing
        // else.
        stub.c.addController(allowed, Collections.singleton(new o1_2("like")), Collections.singleton(1));
        f0_2 session = holder("commands").session;
        List<Integer> ran = new ArrayList<>();
        // next records the sequence of each command that actually ran and answers with result code
        // 0.
        t0_2 next = new t0_2((s, c, sequence) -> {
            ran.add(sequence);
            return cg.x_2.E(new s1_2(0));
        });
        // Sequence 7 uses the granted code 1, so it runs and answers 0. Sequence 8 uses code
        // 10100, which was not granted, so it answers -4 without running.
        new ConnectionTask(stub, allowed, null, session, 7, 1, next).run();
        // The slot after the sequence number is the player command code, not the controller's uid.
        new ConnectionTask(stub, allowed, null, session, 8, 10100, next).run();
        new ConnectionTask(stub, allowed, new o1_2("like"), session, 9, 0, next).run();
        // "like" was granted and runs, while "dislike" was not and is refused with -4.
        new ConnectionTask(stub, allowed, new o1_2("dislike"), session, 10, 0, next).run();
        // A controller never added to the stub gets neither a run nor a result, so sent has no
        // entry for 11.
        new ConnectionTask(stub, controller("com.stranger", 10200), null, session, 11, 1, next).run();
        assertEquals(asList(7, 9), ran);
        assertEquals(asList("7:0", "8:-4", "9:0", "10:-4"), sent);
    }

    @Test
    public void controllersAndKeysCompareByValue() throws Exception {
        t_2 connection = new t_2() { };
        ControllerInfo a = new ControllerInfo(new p5.g0_2("com.a", 1, 10), 1, 3, false, connection, null);
        // Both infos share one connection object, so they compare equal although package, pid, uid
        // and the boolean differ.
        assertEquals(a, new ControllerInfo(new p5.g0_2("com.b", 2, 20), 1, 3, true, connection, null));
        // Each controller call makes a new connection object, so these two differ although every
        // other value matches.
        assertNotEquals(controller("com.c", 30), controller("com.c", 30));
        // With null connections, equal package, pid and uid make two infos equal even when their
        // versions differ.
        assertEquals(new ControllerInfo(new p5.g0_2("com.c", 9, 30), 1, 3, false, null, null),
                new ControllerInfo(new p5.g0_2("com.c", 9, 30), 0, 0, false, null, null));
        // toString shows only package and uid.
        assertEquals("ControllerInfo {pkg=com.a, uid=10}", a.toString());

        SessionKey key = new SessionKey(1, 500L, asList("a", "b"));
        assertEquals(key, new SessionKey(1, 500L, asList("a", "b")));
        assertEquals(key.hashCode(), new SessionKey(1, 500L, asList("a", "b")).hashCode());
        assertNotEquals(key, new SessionKey(1, 501L, asList("a", "b")));

        // EmptyResultSupplier yields a future that is already done and holds null.
        x9.u_2 empty = new EmptyResultSupplier().run();
        assertTrue(empty.isDone());
        assertNull(empty.get());
    }

    @Test
    public void mediaItemTasksAnswerMinus100OnceTheSessionIsReleased() throws Exception {
        f0_2 session = holder("items").session;
        ControllerInfo info = controller("com.a", 10);
        List<Object> applied = new ArrayList<>();
        g1_2 source = new g1_2() {
            @Override
            public Object e(f0_2 s, ControllerInfo c, int sequence) {
                return cg.x_2.E(asList("song-" + sequence));
            }
        };
        // applied records the items only while the wrapper still has a player, and null otherwise.
        f1_2 task = (player, c, items) -> applied.add(player.player == null ? null : items);
        MultiCallback callback = new MultiCallback(0, source, task);
        // For sequence 3 the source's items are applied and the result code is 0.
        assertEquals(0, ((s1_2) ((x9.u_2) callback.e(session, info, 3)).get()).resultCode);
        assertEquals(asList(asList("song-3")), applied);
        session.release();
        // After release the callback answers -100 without applying anything, so applied keeps its
        // single entry.
        assertEquals(-100, ((s1_2) ((x9.u_2) callback.e(session, info, 4)).get()).resultCode);
        assertEquals(1, applied.size());
    }
}
