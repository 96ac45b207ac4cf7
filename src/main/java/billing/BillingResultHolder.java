/*
 * Immutable holder that carries one g6_2 result through the k_2 base type.
 */
package billing;

import com.google.android.gms.internal.play_billing.g6_2;

public final class BillingResultHolder extends com.google.android.gms.internal.play_billing.k_2 {
    public final g6_2 result;

    
    public BillingResultHolder(g6_2 result)
    {
        this.result = result;
    }
}
