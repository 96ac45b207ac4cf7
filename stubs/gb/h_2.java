// Stand-in for Mux's customer video data under its minified name: `a` its values.
package gb;

public class h_2 {
    public final QueryData a = new QueryData();
}
