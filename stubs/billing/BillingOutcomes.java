// Stand-in for Play Billing's table of fixed BillingResults under a readable name: `FAILED` is the
// result of a call that failed before reaching the service (response code ERROR, 6).
package billing;

public final class BillingOutcomes {
    public static final BillingOutcome FAILED = new BillingOutcome(6, "An internal error occurred.");
}
