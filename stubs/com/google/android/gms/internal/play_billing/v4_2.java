// Stand-in for the builder of w4_2 (a Play Billing log entry) under its minified name: `e` sets the
// result from its builder, `f` the event type; `b` builds.
package com.google.android.gms.internal.play_billing;

public class v4_2 {
    private w4_2 message = new w4_2();
    private boolean built;

    private void copyOnWrite() {
        if (built) {
            w4_2 copy = new w4_2();
            copy.event = message.event;
            copy.eventType = message.eventType;
            message = copy;
            built = false;
        }
    }

    public v4_2 e(a5_2 event) {
        copyOnWrite();
        message.event = event.b();
        return this;
    }

    public v4_2 f(int eventType) {
        copyOnWrite();
        message.eventType = eventType;
        return this;
    }

    public w4_2 b() {
        built = true;
        return message;
    }
}
