// Stand-in for a minified class of Pigeon helpers under a readable name: `errorResult` is the reply to
// a failed call (app.fenvero's wrapError).
package mb;

import java.util.ArrayList;

public final class Preconditions {

    public static ArrayList<Object> errorResult(Throwable error) {
        return new ArrayList<>(app.fenvero.HlsHostApiKt.wrapError(error));
    }
}
