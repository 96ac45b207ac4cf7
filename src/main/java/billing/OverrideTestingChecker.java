/*
 * Holds volatile references to override-testing collaborators for one context, and reads from the
 * app manifest whether override testing is switched on.
 */
package billing;

import android.content.Context;

import com.google.android.gms.internal.play_billing.n1_2;

import session.MultiCallback;

public final class OverrideTestingChecker {
   public volatile purchase.PurchaseCallback purchaseListener;
   public volatile boolean overridesTesting;
   public final Context context;
   public volatile services.ServiceHandle overrideService;
   public volatile MultiCallback videoPlayer;

   public OverrideTestingChecker(Context context) {
      this.context = context;
   }

   /**
    * Reads the boolean meta-data key using flag 128 (GET_META_DATA). Any failure, including a
    * missing meta-data bundle, is logged and treated as false.
    */
   public final boolean isOverridesTestingEnabled() {
      try {
         return this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData.getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
      } catch (Exception e) {
         n1_2.g("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
         return false;
      }
   }
}
