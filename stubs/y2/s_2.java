// Stand-in for media3's ListenerSet.Event under its minified name: `invoke` runs the event on one
// listener.
package y2;

public interface s_2 {

    void invoke(Object listener);
}
