/*
 * Holds loosely typed state (sku, builder, enabled, mode) whose meaning depends on which
 * constructor filled it. Used as an update-parameters builder, toParams checks that a purchase
 * token in sku and an external transaction id in builder are not both given, and copies them with
 * mode into UpdateParams. Used as a call wrapper, execute requires a listener in sku and makes
 * this object the parent of a new instance, whose launch forwards to that parent's listener.
 */
package billing;

import android.text.TextUtils;
import android.view.KeyEvent;

import api.ResultListener;

import params.UpdateParams;
import params.UpdateParamsSource;

import session.KeyEventSession;

public final class BillingFlowBuilder {
   public Object sku;
   public boolean enabled;
   public Object builder;
   public int mode;

   public BillingFlowBuilder() {
      this.mode = 0;
   }

   public BillingFlowBuilder(int i) {
      this.enabled = true;
      this.mode = 0;
   }

   /**
    * enabled becomes true only when features is non-null and autoResolve is set; for example, null
    * features with autoResolve true gives false.
    */
   public BillingFlowBuilder(BillingFlowBuilder parent, features.ApiFeature[] features, boolean autoResolve, int mode) {
      this.builder = parent;
      this.sku = features;
      boolean resolvedEnabled;
      if (features != null && autoResolve) {
         resolvedEnabled = true;
      } else {
         resolvedEnabled = false;
      }

      this.enabled = resolvedEnabled;
      this.mode = mode;
   }

   public BillingFlowBuilder(KeyEventSession session, KeyEvent keyEvent) {
      this.builder = session;
      // mode records how many handlers the session held at construction, not any later count.
      this.mode = ((events.KeyHandler[])session.handlers).length;
      this.enabled = false;
      this.sku = keyEvent;
   }

   public static BillingFlowBuilder create() {
      return new BillingFlowBuilder(0);
   }

   public final BillingFlowBuilder execute() {
      com.google.android.gms.internal.auth.n_2.a("execute parameter required", (ResultListener)this.sku != null);
      return new BillingFlowBuilder(this, (features.ApiFeature[])this.builder, this.enabled, this.mode);
   }

   public final UpdateParams toParams() {
      int oldPurchaseGiven;
      // A non-empty sku string counts as old-purchase information.
      if (!TextUtils.isEmpty((String)this.sku) || !TextUtils.isEmpty((String)null)) {
         oldPurchaseGiven = 1;
      } else {
         oldPurchaseGiven = 0;
      }

      boolean hasExternalId;
      if (!TextUtils.isEmpty((String)this.builder)) {
         hasExternalId = true;
      } else {
         hasExternalId = false;
      }

      // Giving both a token and an external id is rejected. With neither, the builder is still
      // accepted when enabled is true, so an instance from create() with both unset yields
      // parameters holding nulls.
      if (oldPurchaseGiven != 0 && hasExternalId) {
         throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
      } else if (this.enabled || oldPurchaseGiven != 0 || hasExternalId) {
         UpdateParams updateParams = new UpdateParams((UpdateParamsSource) null);
         updateParams.oldPurchaseToken = (String)this.sku;
         updateParams.replacementMode = this.mode;
         updateParams.originalExternalTransactionId = (String)this.builder;
         return updateParams;
      } else {
         throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
      }
   }

   /**
    * Needs an instance produced by execute, so that builder holds the parent whose sku is the
    * listener that receives the client and source.
    */
   public final void launch(client.ApiClient apiClient, tasks.TaskSource source) {
      ((ResultListener)((BillingFlowBuilder)this.builder).sku).accept(apiClient, source);
   }
}
