// Stand-in for Play Billing's UserChoiceDetails.Product under its minified name: `a` id, `b` type,
// `c` offer token (null when empty).
package r6;

import org.json.JSONObject;

public class o_2 {
    public final String a;
    public final String b;
    public final String c;

    public o_2(JSONObject json) {
        a = json.optString("id");
        b = json.optString("type");
        String offerToken = json.optString("offerToken");
        c = offerToken.isEmpty() ? null : offerToken;
    }
}
