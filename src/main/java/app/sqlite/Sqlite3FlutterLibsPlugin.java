package app.sqlite;

import d2.v_2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import od.q_2;

public class Sqlite3FlutterLibsPlugin implements FlutterPlugin {

  public q_2 channel;

  @Override
  public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    channel =
        new q_2(flutterPluginBinding.getBinaryMessenger(), "sqlite3_flutter_libs");
    channel.b(new v_2(this, 1));
  }

  @Override
  public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    // The null check makes a repeated detach, or a detach without a prior attach, do nothing.
    if (channel != null) {
      channel.b(null);
      channel = null;
    }
  }
}
