// Stand-in for androidx MediaRouteSelector under its minified name: the control categories that a
// route must support.
package s5;

import android.content.IntentFilter;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public final class x_2 {
    public final List<String> controlCategories;

    public x_2(Bundle bundle, List<String> controlCategories) {
        // The bundle argument is dropped; MediaRouteSelector keeps it as its backing bundle.
        this.controlCategories = new ArrayList<>(controlCategories);
    }

    public boolean matchesControlFilters(List<IntentFilter> filters) {
        for (IntentFilter filter : filters) {
            for (String category : controlCategories) {
                if (filter.hasCategory(category)) {
                    return true;
                }
            }
        }
        return false;
    }
}
