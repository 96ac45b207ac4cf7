// Stand-in for Kotlin's synchronized lazy value under its minified name; hands on to kotlin.LazyKt.
package if_;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2 {
    private final Lazy<Object> lazy;

    public h_2(Function0<Object> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
