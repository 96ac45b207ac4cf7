/*
 * Pairs a ProductInfo with a string key, both taken from the builder's X and Y fields at
 * construction.
 */
package billing;

import com.google.android.gms.internal.auth.m_2;

public final class ProductKey {
   public final ProductInfo product;
   public final String key;

   public ProductKey(m_2 builder) {
      this.product = (ProductInfo)builder.X;
      this.key = (String)builder.Y;
   }

   public final ProductInfo getProduct() {
      return this.product;
   }
}
