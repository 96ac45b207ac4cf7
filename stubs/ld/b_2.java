// Stand-in for the Flutter embedding's ActivityPluginBinding under its minified name; the engine's
// binding, fd.e_2, implements it, so one binding serves both names.
package ld;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

public interface b_2 extends ActivityPluginBinding {
}
