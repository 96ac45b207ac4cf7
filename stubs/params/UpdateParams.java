// Stand-in for Play Billing's SubscriptionUpdateParams under a readable name: the old purchase token
// or the original external transaction id, and the replacement mode.
package params;

public class UpdateParams {
    public String oldPurchaseToken;
    public int replacementMode;
    public String originalExternalTransactionId;

    public UpdateParams(UpdateParamsSource source) {
    }
}
