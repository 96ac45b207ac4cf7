// Stand-in for the Flutter embedding's ActivityAware under its minified name. It extends
// ActivityAware, so the engine attaches such plugins to its activity like any other.
package ld;

import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public interface a_2 extends ActivityAware {

    void onAttachedToActivity(b_2 binding);

    void onReattachedToActivityForConfigChanges(b_2 binding);

    @Override
    default void onAttachedToActivity(ActivityPluginBinding binding) {
        onAttachedToActivity((b_2) binding);
    }

    @Override
    default void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onReattachedToActivityForConfigChanges((b_2) binding);
    }
}
