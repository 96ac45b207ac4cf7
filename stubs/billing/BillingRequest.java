// Stand-in for Play Billing's QueryProductDetailsParams under a readable name.
package billing;

public class BillingRequest {
}
