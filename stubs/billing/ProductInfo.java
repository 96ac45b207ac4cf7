// Stand-in for Play Billing's product (QueryProductDetailsParams.Product) under a readable name.
package billing;

public class ProductInfo {
}
