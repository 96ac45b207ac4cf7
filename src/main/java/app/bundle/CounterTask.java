/*
 * Both branches of invoke only cast the event to PlaybackListener and call getClass, which throws
 * on a null or wrong-typed event. The constructors differ only in argument order and set kind 1 or
 * 0, and neither keeps its other arguments.
 */
package app.bundle;

public final class CounterTask implements util.ListenerEvent {
    public final int kind;

    public CounterTask(EventContext context, int count, long value) {
        this.kind = 1;
    }

    @Override
    public final void invoke(Object event) {
        switch (kind) {
            case 0: {
                ((PlaybackListener) event).getClass();
                return;
            }
            default: {
                ((PlaybackListener) event).getClass();
                return;
            }
        }
    }

    public CounterTask(EventContext context, long value, int count) {
        this.kind = 0;
    }
}
