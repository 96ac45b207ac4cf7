// Stand-in for kotlin.Pair under its minified name: `X` first, `Y` second.
package if_;

import java.util.Objects;

public final class e_2 {
    public final Object X;
    public final Object Y;

    public e_2(Object first, Object second) {
        X = first;
        Y = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof e_2 && Objects.equals(X, ((e_2) other).X) && Objects.equals(Y, ((e_2) other).Y);
    }

    @Override
    public int hashCode() {
        return Objects.hash(X, Y);
    }
}
