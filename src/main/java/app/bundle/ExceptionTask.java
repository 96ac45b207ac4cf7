/*
 * Listener event that keeps only kind and drops the context and exception given to the
 * constructor. Every branch of invoke, for kinds 0, 1, 2 and the rest, just casts the event to
 * PlaybackListener and calls getClass, which throws on null.
 */
package app.bundle;

public final class ExceptionTask implements util.ListenerEvent {
    public final int kind;

    public ExceptionTask(EventContext context, Exception error, int kind) {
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
