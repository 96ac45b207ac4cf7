// Stand-in for Play Billing's result listeners (acknowledge, billing config, ...) under a readable
// name: `onResult` takes the call's result. Other callbacks share the name; one that is no billing
// listener ignores the result.
package listeners;

import billing.BillingOutcome;

public interface ResultListener {

    default void onResult(BillingOutcome outcome) {
    }
}
