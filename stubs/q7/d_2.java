// Stand-in for the Cast framework's CastSession under its minified name: a session on a stand-in
// device; `k` is the device, `j` its remote media client.
package q7;

import com.google.android.gms.cast.CastDevice;
import r7.l_2;

public final class d_2 extends g_2 {
    public final CastDevice k;
    public final l_2 j = new l_2();

    public d_2(CastDevice device) {
        k = device;
    }

    @Override
    public void end() {
        super.end();
        j.disconnect();
    }
}
