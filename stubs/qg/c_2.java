// Stand-in for a minified JSON object; it is org.json's JSONObject: `w` is optString.
package qg;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 extends JSONObject {

    public c_2(String json) throws JSONException {
        super(json);
    }

    public String w(String key) {
        return optString(key);
    }
}
