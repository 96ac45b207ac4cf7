// Stand-in for Play Billing's BillingClientImpl (the same class as BillingClientCore): the billing
// test companion's override service `overrideService` with its state `overrideServiceState` (0 none,
// 2 connected), and `recordConnectionEvent`, which keeps the connection events in order.
package billing;

import com.google.android.gms.internal.play_billing.j_2;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClientImpl extends BillingClientCore {
    public volatile j_2 overrideService;
    public volatile int overrideServiceState;
    public final List<Integer> connectionEvents = new CopyOnWriteArrayList<>();

    public void recordConnectionEvent(int event) {
        connectionEvents.add(event);
    }
}
