// Stand-in for Play Billing's SubscriptionOfferDetails under its minified name: `a` base plan id, `b`
// offer id, `c` offer token, `d` the pricing phases (`Y`), `e` offer tags, `f` the installment plan
// (or null).
package r6;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class k_2 {
    public final String a;
    public final String b;
    public final String c;
    public final PricingPhases d;
    public final ArrayList<String> e = new ArrayList<>();
    public final t1.r_2 f;

    k_2(JSONObject json) throws JSONException {
        a = json.getString("basePlanId");
        String offerId = json.optString("offerId");
        b = offerId.isEmpty() ? null : offerId;
        c = json.getString("offerIdToken");
        d = new PricingPhases(json.getJSONArray("pricingPhases"));
        JSONArray tags = json.optJSONArray("offerTags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            e.add(tags.getString(i));
        }
        JSONObject plan = json.optJSONObject("installmentPlanDetails");
        f = plan == null ? null : new t1.r_2(plan);
    }

    public static final class PricingPhases {
        public final List<j_2> Y = new ArrayList<>();

        PricingPhases(JSONArray phases) throws JSONException {
            for (int i = 0; i < phases.length(); i++) {
                Y.add(new j_2(phases.getJSONObject(i)));
            }
        }
    }
}
