// Stand-in for a repackaged org.json JSONObject under a minified name.
package qg;

import org.json.JSONObject;

public class c_2 extends JSONObject {
}
