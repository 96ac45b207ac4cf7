package tv.uscreen.daturaonline;

import io.flutter.embedding.android.FlutterActivity;

/** The app's start: the Flutter activity, whose engine carries the registered plugins. */
public class MainActivity extends FlutterActivity {
}
