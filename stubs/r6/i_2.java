// Stand-in for Play Billing's OneTimePurchaseOfferDetails under its minified name: `a` formatted
// price, `b` price in micros, `c` currency code.
package r6;

import org.json.JSONObject;

public class i_2 {
    public final String a;
    public final long b;
    public final String c;

    i_2(JSONObject json) {
        a = json.optString("formattedPrice");
        b = json.optLong("priceAmountMicros");
        c = json.optString("priceCurrencyCode");
    }
}
