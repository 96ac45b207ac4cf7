/*
 * Each helper sends one encoded message as the Dart side would and prints the channel, the request
 * and either the decoded reply or the reason there was none. The run method aims the helpers at
 * four plugin channels, each with the codec that channel uses.
 */
package example;

import app.fenvero.HlsMessageCodec;
import app.media2.ApiMessageCodec;
import chromecast.ChromecastApiCodec;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tv.uscreen.daturaonline.MainActivity;

/**
 * The README example: does the Flutter engine's part. It starts MainActivity under Robolectric and,
 * as the Dart side, sends channel calls on the engine's messenger, printing the replies. The test
 * run leaves it out; run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExample {

    /**
     * Wraps the method and its arguments in a standard method-call envelope. A null reply means no
     * handler answered and is printed as "not implemented". An error envelope makes decodeEnvelope
     * throw, and the catch prints its message instead.
     */
    private static void call(DartExecutor dart, String channel, String method, Object arguments) {
        dart.send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments)),
                reply -> {
                    Object result;
                    try {
                        result = reply == null ? "not implemented"
                                : "success " + StandardMethodCodec.INSTANCE.decodeEnvelope(reply);
                    } catch (RuntimeException e) {
                        result = "error " + e.getMessage();
                    }
                    System.out.println(channel + " " + method + " -> " + result);
                });
    }

    /**
     * Serves message channels that have their own codec: the same codec encodes the request and
     * decodes the reply, and a null reply is printed as "no handler".
     */
    private static void send(DartExecutor dart, String channel, MessageCodec<Object> codec, Object message) {
        dart.send(channel, codec.encodeMessage(message),
                reply -> System.out.println(channel + " " + message + " -> "
                        + (reply == null ? "no handler" : codec.decodeMessage(reply))));
    }

    @Test
    public void run() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Every send below goes through the dart field of the engine's executor, so the replies
        // come from handlers set up while MainActivity started.
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor().dart;
        call(dart, "sqlite3_flutter_libs", "doWorkaround", null);
        // These channels take their arguments as a list, here a single download key that matches
        // nothing.
        send(dart, "dev.flutter.pigeon.hls_downloader.HlsHostApi.getCacheKey", HlsMessageCodec.INSTANCE,
                Collections.singletonList("no-such-download"));
        send(dart, "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.getLookupKeyForAsset",
                ApiMessageCodec.INSTANCE, Arrays.asList("videos/intro.mp4", "demo"));
        // A null message still goes through the codec, so the channel receives an encoded null.
        send(dart, "dev.flutter.pigeon.chromecast.ChromecastApi.startDiscovery", ChromecastApiCodec.INSTANCE, null);
    }
}
