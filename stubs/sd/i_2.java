// Stand-in for a minified plugin callback: `b` receives a key and its value.
package sd;

public interface i_2 {

    void b(String key, String value);
}
