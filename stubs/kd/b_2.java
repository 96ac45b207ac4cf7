// Stand-in for the Flutter embedding's plugin interface under its minified name. It extends
// FlutterPlugin, so the engine attaches and detaches such plugins like any other.
package kd;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public interface b_2 extends FlutterPlugin {

    void onAttachedToEngine(a_2 binding);

    void onDetachedFromEngine(a_2 binding);

    @Override
    default void onAttachedToEngine(FlutterPluginBinding binding) {
        onAttachedToEngine((a_2) binding);
    }

    @Override
    default void onDetachedFromEngine(FlutterPluginBinding binding) {
        onDetachedFromEngine((a_2) binding);
    }
}
