// Stand-in for a minified class that keeps the task sources still waiting: `e` holds them, `f` is the
// lock that guards it.
package q9;

import java.util.ArrayList;
import java.util.Collection;

public class k_2 {
    public final Collection e = new ArrayList();
    public final Object f = new Object();
}
