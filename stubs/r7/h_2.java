// Stand-in for the Cast framework's RemoteMediaClient.Callback under its minified name: `e` is
// onStatusUpdated.
package r7;

public abstract class h_2 {

    public void e() {
    }
}
