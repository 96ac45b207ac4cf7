// Stand-in for org.json's JSONObject under a minified name; it is org.json.JSONObject: `d` is
// getBoolean, failing with qg.b_2.
package qg;

import org.json.JSONException;

public class c_2 extends org.json.JSONObject {

    public boolean d(String name) throws b_2 {
        try {
            return getBoolean(name);
        } catch (JSONException e) {
            throw new b_2(e.getMessage());
        }
    }
}
