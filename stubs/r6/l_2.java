// Stand-in for Play Billing's ProductDetails under its minified name, read from its JSON: `c`
// product id, `d` type, `e` title, `f` name, `g` description, `a()` the one-time offer (or null),
// `j` the subscription offers (or null).
package r6;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class l_2 {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    public final List<k_2> j;
    private final i_2 oneTimeOffer;

    public l_2(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        c = object.getString("productId");
        d = object.getString("type");
        e = object.optString("title");
        f = object.optString("name");
        g = object.optString("description");
        JSONObject offer = object.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new i_2(offer);
        JSONArray offers = object.optJSONArray("subscriptionOfferDetails");
        j = offers == null ? null : new ArrayList<>();
        for (int i = 0; offers != null && i < offers.length(); i++) {
            j.add(new k_2(offers.getJSONObject(i)));
        }
    }

    public i_2 a() {
        return oneTimeOffer;
    }
}
