/*
 * Identifies a period by an opaque uid object, fixed at construction.
 */
package source;

/** A media period, by the uid of its period in the timeline. */
public class PeriodId {
    public final Object periodUid;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
