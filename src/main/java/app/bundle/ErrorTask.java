/*
 * Listener event that keeps only kind from its constructor. Each branch of invoke casts the event
 * to PlaybackListener and calls getClass, so it throws on null or a wrong type and changes nothing
 * else.
 */
package app.bundle;

public final class ErrorTask implements util.ListenerEvent {
    public final int kind;

    public ErrorTask(EventContext context, tracks.TrackInfo track, int kind) {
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
