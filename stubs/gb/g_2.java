// Stand-in for Mux's customer player data under its minified name: `a` its values, `a(key)` one.
package gb;

public class g_2 {
    public final QueryData a = new QueryData();

    public String a(String key) {
        return a.values.get(key);
    }
}
