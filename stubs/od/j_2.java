// Stand-in for the Flutter engine's StreamHandler under its minified name; it serves as an
// EventChannel.StreamHandler too.
package od;

import io.flutter.plugin.common.EventChannel;

public interface j_2 extends EventChannel.StreamHandler {

    void onListen(Object arguments, h_2 events);

    @Override
    void onCancel(Object arguments);

    @Override
    default void onListen(Object arguments, EventChannel.EventSink events) {
        onListen(arguments, (h_2) events);
    }
}
