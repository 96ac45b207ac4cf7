/*
 * Listener event that holds a player exception. For kind 0 it stores that exception as the pending
 * error of a MetricsListener. Any other kind only casts the event and calls getClass.
 */
package app.bundle;

import common.PlaybackError;

public final class FieldAssigner implements util.ListenerEvent {
    public final int kind;

    public FieldAssigner(EventContext context, playback.PlayerException error, int kind) {
        this.kind = kind;

        this.error = error;
    }

    public final PlaybackError error;

    @Override
    public final void invoke(Object event) {
        switch (kind) {
            // This branch needs a MetricsListener, and a plain PlaybackListener would throw
            // ClassCastException here.
            case 0: {
                ((MetricsListener) event).pendingError = error;
                return;
            }
            default: {
                ((PlaybackListener) event).getClass();
                return;
            }
        }
    }
}
