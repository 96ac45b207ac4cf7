// Stand-in for a minified media3 class; the code reads its static ImmutableSet `b` only for class
// initialisation.
package b4;

public final class c_2 {
    public static final t9.g0_2 b = new t9.g0_2(com.google.common.collect.ImmutableSet.of());
}
