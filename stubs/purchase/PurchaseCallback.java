// Stand-in for Play Billing's PurchasesUpdatedListener under a readable name.
package purchase;

public interface PurchaseCallback {
}
