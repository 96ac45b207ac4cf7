// Stand-in for a minified holder of a DRM session manager: `e` the manager.
package ce;

public class c_2 {
    public final k3.q_2 e;

    public c_2(k3.q_2 drmSessionManager) {
        e = drmSessionManager;
    }
}
