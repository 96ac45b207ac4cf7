// Stand-in for the Cast API client under its minified name: `j` tells whether it is connected to the
// device, `p` is the task source of the one request waiting for the device's answer, `s` its lock.
package p7;

public class c0_2 {
    public final Object s = new Object();
    public v8.i_2 p;
    private final boolean connected;

    public c0_2(boolean connected) {
        this.connected = connected;
    }

    public boolean j() {
        return connected;
    }
}
