// Stand-in for a minified media3 parser; the code reads its static Pattern `J0` (runs of white space)
// only for class initialisation.
package h3;

import java.util.regex.Pattern;

public final class d_2 {
    public static final Pattern J0 = Pattern.compile("\\s+");
}
