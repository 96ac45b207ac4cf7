// Stand-in for a minified class of merged helpers; here in_app_purchase's Translator: `m` a
// BillingResult for Dart, `M` a product type for Dart ("subs" SUBS, any other INAPP).
package y2;

public final class b_2 {

    private b_2() {
    }

    public static yd.n_2 m(r6.h_2 billingResult) {
        yd.n_2 result = new yd.n_2();
        result.a = (long) billingResult.a;
        result.b = billingResult.b;
        return result;
    }

    public static yd.v_2 M(String productType) {
        return "subs".equals(productType) ? yd.v_2.SUBS : yd.v_2.INAPP;
    }
}
