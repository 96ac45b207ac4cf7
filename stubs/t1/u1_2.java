// Stand-in for androidx's WindowInsetsCompat under its minified name, over the platform's
// WindowInsets: `a()`, `b()`, `c()`, `d()` the system window insets at the bottom, left, right and
// top; `a.f()` the mandatory system gesture insets, whose `d` is the bottom.
package t1;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class u1_2 {
    public final Impl a;

    public u1_2(WindowInsets insets) {
        a = new Impl(insets);
    }

    public int a() {
        return a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets.getSystemWindowInsetTop();
    }

    public static final class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * This calls the API 29 method directly, while WindowInsetsCompat falls back to the system
         * window insets on older releases.
         */
        public Edges f() {
            return new Edges(insets.getMandatorySystemGestureInsets());
        }
    }

    /** androidx's Insets: `a` left, `b` top, `c` right, `d` bottom. */
    public static final class Edges {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Edges(Insets insets) {
            a = insets.left;
            b = insets.top;
            c = insets.right;
            d = insets.bottom;
        }
    }
}
