// Stand-in for Play Billing's client calls under a readable name. There is no Play Store on this
// machine, so each call is answered BILLING_UNAVAILABLE (3): no product details, nothing
// acknowledged, nothing bought.
package billing;

import java.util.ArrayList;
import listeners.ResultListener;
import params.RequestParams;
import session.MultiCallback;

public class BillingService {
    static final BillingOutcome UNAVAILABLE = new BillingOutcome(3, "Billing service unavailable on device.");

    /** Product details for the request, handed to the ProductDetailsResponseListener. */
    public void executeWithCallback(BillingRequest request, MultiCallback callback) {
        callback.queryProductDetails(UNAVAILABLE, new ArrayList<>());
    }

    /** Acknowledges the purchase whose token is the request's id. */
    public void executeWithParams(RequestParams params, ResultListener listener) {
        // The request's purchase token is ignored; every acknowledgement gets the same unavailable
        // result.
        listener.onResult(UNAVAILABLE);
    }

    /** Asks whether billing is available, logging on the given logger. */
    public void executeWithLogger(TagLogger logger, ResultListener listener) {
        logger.info(UNAVAILABLE.debugMessage);
        listener.onResult(UNAVAILABLE);
    }
}
