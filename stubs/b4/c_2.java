// Stand-in for a minified media3 class; the code reads its static ImmutableSet `b` only for class
// initialisation.
package b4;

import com.google.common.collect.ImmutableSet;

public final class c_2 {
    public static final ImmutableSet b = ImmutableSet.of();
}
