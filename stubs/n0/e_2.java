// Stand-in for a minified class whose static `h` the code reads only for class initialisation.
package n0;

public final class e_2 {
    public static final e_2 h = new e_2();
}
