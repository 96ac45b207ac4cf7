// Stand-in for Kotlin's Function1 under its minified name.
package sf;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
