// Stand-in for sentry_flutter's SentryFlutterReplayRecorder: the Dart side records the replay. `g`
// starts a recording: it asks Dart, on the plugin's channel, to record into the cache's
// replay_<id> directory at the config's size and frame rate.
package io.sentry.flutter;

import io.flutter.plugin.common.MethodChannel;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SentryFlutterReplayRecorder {
    private final MethodChannel channel;
    private final File cacheDir;

    public SentryFlutterReplayRecorder(MethodChannel channel, File cacheDir) {
        this.channel = channel;
        this.cacheDir = cacheDir;
    }

    public static void g(SentryFlutterReplayRecorder recorder, String replayId, io.sentry.android.replay.y_2 config) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("directory", new File(recorder.cacheDir, "replay_" + replayId).getAbsolutePath());
        arguments.put("width", config.recordingWidth);
        arguments.put("height", config.recordingHeight);
        arguments.put("frameRate", config.frameRate);
        arguments.put("replayId", replayId);
        recorder.channel.invokeMethod("ReplayRecorder.start", arguments);
    }
}
