/*
 * Pairs a window index with a period id; both are fixed at construction.
 */
package source;

/** The window and period whose source listeners an event goes to. */
public class ListenerInfo {
    public final int windowIndex;
    public final PeriodId periodId;

    public ListenerInfo(int windowIndex, PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }
}
