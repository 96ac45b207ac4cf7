// Stand-in for org.json's JSONObject under a minified name; it is org.json.JSONObject: `d` is
// getBoolean, failing with qg.b_2; `w` is optString; `z` is put and `x`, `q`, `u` optString, optInt
// and optLong with a fallback (value or fallback first, as the minified code has them). Bad JSON text
// fails with qg.b_2.
package qg;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;

public class c_2 extends org.json.JSONObject {

    public c_2() {
    }

    public c_2(String json) throws b_2 {
        super(members(json));
    }

    private static Map<String, Object> members(String json) throws b_2 {
        try {
            org.json.JSONObject parsed = new org.json.JSONObject(json);
            Map<String, Object> members = new LinkedHashMap<>();
            for (Iterator<String> names = parsed.keys(); names.hasNext(); ) {
                String name = names.next();
                members.put(name, parsed.opt(name));
            }
            return members;
        } catch (JSONException e) {
            throw new b_2(e.getMessage());
        }
    }

    public c_2 z(Object value, String name) throws b_2 {
        try {
            put(name, value);
            return this;
        } catch (JSONException e) {
            throw new b_2(e.getMessage());
        }
    }

    public String x(String name, String fallback) {
        return optString(name, fallback);
    }

    public int q(int fallback, String name) {
        return optInt(name, fallback);
    }

    public long u(String name, long fallback) {
        return optLong(name, fallback);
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
