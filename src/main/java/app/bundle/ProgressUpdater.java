/*
 * Listener event that holds decoder statistics. Kinds 0 to 2 only cast the event and call
 * getClass. Any other kind adds the dropped and rendered frame counts to a MetricsListener's
 * running totals.
 */
package app.bundle;

public final class ProgressUpdater implements util.ListenerEvent {
    public final int kind;

    public ProgressUpdater(EventContext context, playback.DecoderStats stats, int kind) {
        this.kind = kind;

        this.stats = stats;
    }

    public final playback.DecoderStats stats;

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
                // Totals build up across calls: stats with 2 dropped and 50 rendered, added to
                // totals of 3 and 100, give 5 and 150.
                MetricsListener metrics = (MetricsListener) event;
                metrics.droppedFrames += stats.droppedCount;
                metrics.playedFrames += stats.renderedCount;
                return;
            }
        }
    }
}
