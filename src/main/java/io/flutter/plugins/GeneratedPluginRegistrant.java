package io.flutter.plugins;

import android.util.Log;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins on an engine; FlutterActivity calls it when it builds its engine.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().add(new chromecast.ChromecastPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin chromecast, chromecast.ChromecastPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.fenvero.HlsDownloaderPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin hls_downloader, app.fenvero.HlsDownloaderPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.media2.VideoPlayerPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin video_player_android, app.media2.VideoPlayerPlugin", e);
        }
        try {
            flutterEngine.getPlugins().add(new app.sqlite.Sqlite3FlutterLibsPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin sqlite3_flutter_libs, app.sqlite.Sqlite3FlutterLibsPlugin", e);
        }
    }
}
