// Stand-in for the Flutter embedding's plugin binding under its minified name: `a` the application
// context, `b` the messenger. FlutterPlugin.FlutterPluginBinding extends it, so one binding serves both.
package kd;

import android.content.Context;

public class a_2 {
    public final Context a;
    public final od.g_2 b;

    public a_2(Context a, od.g_2 b) {
        this.a = a;
        this.b = b;
    }
}
