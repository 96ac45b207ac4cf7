// Stand-in for a minified helper that R8 left where a lambda body was unreachable: `J` checks its
// argument is not null, and the caller then throws; `C` joins three strings, `B` two.
package unnamed;

import java.util.Objects;

public final class d_2 {

    public static void J(Object value) {
        Objects.requireNonNull(value);
    }

    public static String B(String first, String second) {
        return first + second;
    }

    public static String C(String first, String second, String third) {
        return first + second + third;
    }
}
