// Stand-in for Play Billing's BillingResult under a readable name: `responseCode` and `debugMessage`.
// It is the same class as r6.h_2, whose `a` and `b` hold the same values.
package billing;

public class ResponseInfo extends r6.h_2 {
    public final int responseCode;
    public final String debugMessage;

    public ResponseInfo(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
