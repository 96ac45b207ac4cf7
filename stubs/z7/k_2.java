// Stand-in for Play services' Result under its minified name: `a` is getStatus.
package z7;

import com.google.android.gms.common.api.Status;

public interface k_2 {

    Status a();
}
