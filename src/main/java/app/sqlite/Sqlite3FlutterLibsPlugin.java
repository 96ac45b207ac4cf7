/*
 * Opens a method channel named "sqlite3_flutter_libs" on attach, handled by a v_2 built from this
 * plugin, and unhooks it on detach.
 */
package app.sqlite;

import d2.v_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;
public class Sqlite3FlutterLibsPlugin implements FlutterPlugin {

  public MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    channel =
        new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "sqlite3_flutter_libs");
    channel.setMethodCallHandler(new v_2(this, 1));
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // A detach with no channel open, such as a second detach, does nothing.
    if (channel != null) {
      channel.setMethodCallHandler(null);
      channel = null;
    }
  }
}
