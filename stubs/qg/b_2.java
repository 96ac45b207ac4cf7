// Stand-in for org.json's JSONException under a minified name; it is org.json.JSONException.
package qg;

public class b_2 extends org.json.JSONException {

    public b_2(String message) {
        super(message);
    }
}
