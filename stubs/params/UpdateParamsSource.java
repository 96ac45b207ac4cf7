// Stand-in for a Play Billing builder under a readable name, from which SubscriptionUpdateParams may
// be built; the code passes none.
package params;

public class UpdateParamsSource {
}
