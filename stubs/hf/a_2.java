// Stand-in for javax.inject's Provider under its minified name: `get` gives the value.
package hf;

public interface a_2 {

    Object get();
}
