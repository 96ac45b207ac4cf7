package app.sqlite;

import d2.v_2;

import kd.a_2;
import kd.b_2;

import od.q_2;

public class Sqlite3FlutterLibsPlugin implements b_2 {

  public q_2 channel;

  @Override
  public void onAttachedToEngine(a_2 flutterPluginBinding) {
    channel =
        new q_2(flutterPluginBinding.b, "sqlite3_flutter_libs");
    channel.b(new v_2(this, 1));
  }

  @Override
  public void onDetachedFromEngine(a_2 binding) {
    // The null check makes a repeated detach, or a detach without a prior attach, do nothing.
    if (channel != null) {
      channel.b(null);
      channel = null;
    }
  }
}
