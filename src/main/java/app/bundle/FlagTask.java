/*
 * Listener event that keeps only kind and drops the context and flag. invoke has branches for
 * kinds 0, 1, 2 and the rest, but each only casts the event to PlaybackListener and calls
 * getClass. Its only effect is an exception on a null or wrong-typed event.
 */
package app.bundle;

public final class FlagTask implements util.ListenerEvent {
    public final int kind;

    public FlagTask(int kind, EventContext context, boolean flag) {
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
            case 2: {
                ((PlaybackListener) event).getClass();
                return;
            }
            default: {
                ((PlaybackListener) event).getClass();
                return;
            }
        }
    }
}
