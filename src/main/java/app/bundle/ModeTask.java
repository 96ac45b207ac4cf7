/*
 * Listener event whose invoke branches each only cast the event to PlaybackListener and call
 * getClass. The four-argument constructor takes kind from the caller. The three-argument one fixes
 * kind at 2, which lands in the default branch, and neither constructor keeps the value, context
 * or flag.
 */
package app.bundle;

public final class ModeTask implements util.ListenerEvent {
    public final int kind;

    public ModeTask(int value, int kind, EventContext context, boolean flag) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object event) {
        switch (kind) {
            case 0: {
                ((PlaybackListener) event).getClass();
                return;
            }
            case 1: {
                ((PlaybackListener) event).getClass();
                return;
            }
            default: {
                ((PlaybackListener) event).getClass();
                return;
            }
        }
    }

    public ModeTask(int value, EventContext context, boolean flag) {
        this.kind = 2;
    }
}
