// Stand-in for org.json's JSONObject under a minified name; it is org.json.JSONObject: `d` is
// getBoolean, failing with qg.b_2; `w` is optString.
package qg;

import org.json.JSONException;

public class c_2 extends org.json.JSONObject {

    public c_2() {
    }

    public c_2(String json) throws JSONException {
        super(json);
    }

    public boolean d(String name) throws b_2 {
        try {
            return getBoolean(name);
        } catch (JSONException e) {
            throw new b_2(e.getMessage());
        }
    }

    public String w(String name) {
        return optString(name);
    }
}
