// Stand-in for Play Billing's UserChoiceDetails under its minified name, read from its JSON: `Z` the
// JSON object, `m0` the products.
package session;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class a_2 {
    public final qg.c_2 Z;
    public final List<r6.o_2> m0 = new ArrayList<>();

    public a_2(String json) throws JSONException {
        Z = new qg.c_2(json);
        JSONArray products = Z.optJSONArray("products");
        for (int i = 0; products != null && i < products.length(); i++) {
            m0.add(new r6.o_2(products.getJSONObject(i)));
        }
    }
}
