// Stand-in for Play Billing's result listeners (acknowledge, billing config, ...) under a readable
// name: `onResult` takes the call's result. Other callbacks share the name and take their result
// as an error code and its description instead (`setDescription`, a null code being success); each
// kind of listener ignores the other form.
package listeners;

import billing.BillingOutcome;

public interface ResultListener {

    default void onResult(BillingOutcome outcome) {
    }

    default void setDescription(String code, String description) {
    }
}
