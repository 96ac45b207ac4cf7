package app.bundle;

/**
 * The string is not kept; both kinds only null-check the event.
 */
public final class StringTask implements util.ListenerEvent {
    public final int kind;

    public StringTask(EventContext context, String value, int kind) {
        this.kind = kind;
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
}
