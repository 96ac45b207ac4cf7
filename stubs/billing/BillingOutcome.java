// Stand-in for Play Billing's BillingResult under a further name, as the code hands it to listeners.
package billing;

public class BillingOutcome extends ResponseInfo {

    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
