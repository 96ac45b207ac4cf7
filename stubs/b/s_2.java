// Stand-in for a minified helper of PackageManager flags: `e` those of a package info lookup (its
// requested permissions), `d` those of an application info lookup (none).
package b;

import android.content.pm.PackageManager;

public final class s_2 {

    private s_2() {
    }

    public static int e() {
        return PackageManager.GET_PERMISSIONS;
    }

    public static int d() {
        return 0;
    }
}
