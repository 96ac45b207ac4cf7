// Stand-in for the Flutter engine's EventSink under its minified name: `a` sends an event.
// EventChannel.EventSink extends it.
package od;

public interface h_2 {

    void a(Object event);
}
