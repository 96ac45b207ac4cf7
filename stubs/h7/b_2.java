// Stand-in for the transport runtime's Clock under its minified name: `a` the time in milliseconds.
package h7;

public interface b_2 {

    long a();
}
