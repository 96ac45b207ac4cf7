// Stand-in for Play Billing's PricingPhase under its minified name: `a` formatted price, `b` price in
// micros, `c` currency code, `d` billing period, `e` billing cycle count, `f` recurrence mode.
package r6;

import org.json.JSONObject;

public class j_2 {
    public final String a;
    public final long b;
    public final String c;
    public final String d;
    public final int e;
    public final int f;

    j_2(JSONObject json) {
        a = json.optString("formattedPrice");
        b = json.optLong("priceAmountMicros");
        c = json.optString("priceCurrencyCode");
        d = json.optString("billingPeriod");
        e = json.optInt("billingCycleCount");
        f = json.optInt("recurrenceMode");
    }
}
