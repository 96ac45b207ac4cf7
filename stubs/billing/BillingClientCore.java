// Stand-in for Play Billing's BillingClientImpl under a readable name, as it logs results:
// `reportResult` turns a call's result into a log entry (BillingLogUtils) kept in `log`.
package billing;

import com.google.android.gms.internal.play_billing.w4_2;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClientCore {
    public final List<w4_2> log = new CopyOnWriteArrayList<>();

    public void reportResult(int reason, int eventType, BillingOutcome outcome) {
        w4_2 entry = BillingLogUtils.buildLogPayload(reason, eventType, outcome);
        if (entry != null) {
            log.add(entry);
        }
    }
}
