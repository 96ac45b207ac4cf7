/*
 * Calls the suspend function connectStream from Java against a real StreamClient. It runs once
 * with a connection that starts and once with one whose start throws. It then checks the session's
 * state and the status that is posted to the main looper afterwards.
 */
package hls.stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import streamclient.StreamClient;

@RunWith(RobolectricTestRunner.class)
public class StreamConnectCoroutineTest {
    /**
     * Java passes a suspend function's continuation as its last argument. This one has an empty
     * context and ignores resumption, so results are read from the session and the client.
     */
    private static final Continuation<Object> NONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void connectsAndStartsOrDisconnectsAndReportsOnFailure() {
        StreamClient client = new StreamClient();
        StreamSession session = new StreamSession(new StreamConnection(client), null);
        StreamConnectCoroutineKt.connectStream(session, "rtmp://host/live", NONE);
        assertTrue(session.getStarted());
        assertEquals("rtmp://host/live", client.getUrl());

        StreamClient refused = new StreamClient();
        StreamSession failing = new StreamSession(new StreamConnection(refused) {
            @Override
            public void start() {
                throw new IllegalStateException("refused");
            }
        }, null);
        try {
            // The failure from start reaches the caller synchronously and keeps its own message.
            StreamConnectCoroutineKt.connectStream(failing, "rtmp://host/live", NONE);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("refused", expected.getMessage());
        }
        assertFalse(failing.getStarted());
        // The refused client never received the URL.
        assertNull(refused.getUrl());
        // The disconnected status is posted rather than set at once: it stays null until the main
        // looper runs its queue.
        assertNull(failing.getLastStatus());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("disconnected", failing.getLastStatus());
    }
}
