// Stand-in for androidx.media's RemoteUserInfo under its minified name: `a` holds the controlling
// app's package name (`a`), pid (`b`) and uid (`c`); two are equal when all three are.
package p5;

import java.util.Objects;

public final class g0_2 {
    public final Impl a;

    public g0_2(String packageName, int pid, int uid) {
        a = new Impl(packageName, pid, uid);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g0_2 && a.equals(((g0_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    public static final class Impl {
        public final String a;
        public final int b;
        public final int c;

        Impl(String packageName, int pid, int uid) {
            a = packageName;
            b = pid;
            c = uid;
        }

        @Override
        public boolean equals(Object o) {
            // Pids must match even when unknown (negative); androidx's RemoteUserInfo then
            // compares only package name and uid.
            return o instanceof Impl && a.equals(((Impl) o).a) && b == ((Impl) o).b && c == ((Impl) o).c;
        }

        @Override
        public int hashCode() {
            return Objects.hash(a, b, c);
        }
    }
}
