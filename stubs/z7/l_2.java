// Stand-in for Play services' ResultCallback under its minified name: `a` gets the result.
package z7;

public interface l_2 {

    void a(k_2 result);
}
