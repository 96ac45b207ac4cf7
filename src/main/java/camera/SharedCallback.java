/*
 * Carries either a pending format report or the outcome handler of a legacy controller's add,
 * chosen by the constructor; only the second role has a stub, so only it may receive onSuccess.
 */
package camera;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

import common.TrackFormat;

import java.util.List;

import session.ControllerInfo;
import session.LegacySessionStub;

/**
 * Two roles under one name. Built with a format (kind 3) it is a format waiting to be reported: the
 * format, why it was selected and the playback session's id. Built with an index, a controller and a
 * legacy stub it is the callback of a legacy controller's add: the items that the session accepted
 * go into its player at the index (-1 at the end); a failure is only logged.
 */
public final class SharedCallback implements FutureCallback<Object> {
    public final int kind;
    public final TrackFormat format;
    public final int selectionReason;
    public final String sessionId;
    public final int index;
    public final ControllerInfo controller;
    public final LegacySessionStub stub;

    public SharedCallback(TrackFormat format, int selectionReason, String sessionId, int kind) {
        this.kind = kind;
        this.format = format;
        this.selectionReason = selectionReason;
        this.sessionId = sessionId;
        // This role has no index, controller or stub; kind comes from the caller.
        this.index = -1;
        this.controller = null;
        this.stub = null;
    }

    public SharedCallback(int index, ControllerInfo controller, LegacySessionStub stub) {
        this.kind = 0;
        this.format = null;
        this.selectionReason = 0;
        this.sessionId = null;
        this.index = index;
        this.controller = controller;
        this.stub = stub;
    }

    @Override
    public void onSuccess(Object items) {
        // A format-holding instance has no stub, so success on it throws instead of touching any
        // player.
        if (stub == null) {
            throw new IllegalStateException("A pending format is not a callback");
        }
        // Items are cast to List; with index 2 and items [a, b], addMediaItems(2, [a, b]) runs on
        // stub.sessionImpl.t.
        stub.sessionImpl.t.addMediaItems(index, (List) items);
    }

    @Override
    public void onFailure(Throwable error) {
        // Failure never changes the player in either role; the error is only logged at warning
        // level.
        Log.w("MediaSessionLegacyStub", "onAddQueueItem() failed", error);
    }
}
