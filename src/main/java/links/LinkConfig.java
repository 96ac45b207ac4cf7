/*
 * Non-instantiable holder of one constant, the default link, which is set to Uri.EMPTY.
 */
package links;

import android.net.Uri;

/** Link settings: defaultUri, the link used when none is given (none). */
public final class LinkConfig {
    public static final Uri defaultUri = Uri.EMPTY;

    private LinkConfig() {}
}
