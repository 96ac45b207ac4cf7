// Stand-in for Kotlin's lambda base class under its minified name; hands on to kotlin-stdlib.
package tf;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {

    public h_2(int arity) {
        super(arity);
    }
}
