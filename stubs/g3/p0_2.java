// Stand-in for Google Play services' Tasks helpers under a minified name
package g3;

import v8.o_2;

public final class p0_2 {
    private p0_2() {
    }

    /** A task already completed successfully with the given result (forResult). */
    public static o_2 x(Object result) {
        return new o_2(result, null);
    }
}
