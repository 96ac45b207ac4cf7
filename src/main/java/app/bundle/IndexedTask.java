/*
 * Listener event that stores only kind and does not keep the context or int value passed in.
 * invoke switches over kinds 0 to 4 plus a default, and every branch does the same thing: it casts
 * the event to PlaybackListener and calls getClass. That throws NullPointerException for null and
 * ClassCastException for another type.
 */
package app.bundle;

public final class IndexedTask implements util.ListenerEvent {
    public final int kind;

    public IndexedTask(EventContext context, int value, int kind) {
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
            case 3: {
                ((PlaybackListener) event).getClass();
                return;
            }
            case 4: {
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
