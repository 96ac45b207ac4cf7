/*
 * Listener event that keeps only kind, not the format or reuse evaluation. Both invoke branches
 * cast the event to PlaybackListener and call getClass, which throws on null or a wrong type.
 */
package app.bundle;

public final class ListenerTask implements util.ListenerEvent {
    public final int kind;

    public ListenerTask(EventContext context, common.TrackFormat format, playback.ReuseEvaluation evaluation, int kind) {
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
