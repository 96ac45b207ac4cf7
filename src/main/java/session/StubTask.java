/*
 * Binds a kind to a stub. run accepts only kind 10, which sends a play/pause key-down to the
 * host's session, and throws for any other kind. A wrong kind surfaces only when the task is run.
 */
package session;

import android.view.KeyEvent;

import remote.RemoteCallback;

/** A task the session stub runs for a controller; kind 10 toggles play and pause. */
public final class StubTask {
    public final SessionStub host;
    public final int kind;

    public StubTask(SessionStub host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public void run(RemoteCallback controller) {
        if (kind != 10) {
            throw new IllegalArgumentException("Unknown stub task " + kind);
        }
        host.session.handleKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE), false, false);
    }
}
