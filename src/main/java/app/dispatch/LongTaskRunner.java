/*
 * Carries one int and one long to a target object and, when run, picks one of three calls by kind.
 * Kinds 0 and 1 cast the target to q3_2, take a DispatchHandler from it and report an item or an
 * item change with the sequence number and id. Any other kind passes both numbers to an
 * AppComponentsBreadcrumbsIntegration, long first.
 */
package app.dispatch;

import io.sentry.android.core.AppComponentsBreadcrumbsIntegration;
import io.sentry.q3_2;

public final class LongTaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final int intArg;
    public final long longArg;

    /**
     * Always builds a kind 0 runner, so this form can only lead to reportItem.
     */
    public LongTaskRunner(int intArg, long longArg, q3_2 holder) {
        this.kind = 0;
        this.target = holder;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                q3_2 holder = (q3_2) this.target;
                int seq = this.intArg;
                long itemId = this.longArg;
                DispatchHandler handler = (DispatchHandler) holder.Y;
                handler.reportItem(seq, itemId);
                return;
            }
            case 1: {
                q3_2 holder = (q3_2) this.target;
                int seq = this.intArg;
                long itemId = this.longArg;
                DispatchHandler handler = (DispatchHandler) holder.Y;
                handler.reportItemChange(seq, itemId);
                return;
            }
            default:
                ((AppComponentsBreadcrumbsIntegration) this.target).a(this.longArg, this.intArg);
                return;
        }
    }

    /**
     * The caller picks any kind; a target of the wrong type for that kind fails with
     * ClassCastException only when run, not here.
     */
    public LongTaskRunner(Object target, long longArg, int intArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.longArg = longArg;
        this.intArg = intArg;
    }
}
