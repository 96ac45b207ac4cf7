/*
 * Exercises the plugin on the sqlite3_flutter_libs method channel inside a FlutterEngine started
 * by Robolectric through MainActivity. The call helper encodes a doWorkaround call with the
 * standard codec, sends it through the engine's Dart executor, and collects replies synchronously.
 * The test then removes the plugin and checks that the channel is cleared and that calls go
 * unanswered.
 */
package app.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import tv.uscreen.daturaonline.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class Sqlite3FlutterLibsPluginTest {

    /**
     * The list is read as soon as send returns, so the test relies on the reply arriving
     * synchronously. With no handler, the one reply is null.
     */
    private static List<ByteBuffer> call(FlutterEngine engine) {
        List<ByteBuffer> replies = new ArrayList<>();
        engine.getDartExecutor().dart.send("sqlite3_flutter_libs",
                StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("doWorkaround", null)),
                replies::add);
        return replies;
    }

    @Test
    public void callLoadsSqlite3AndRepliesSuccessUntilDetached() {
        FlutterEngine engine = Robolectric.setupActivity(MainActivity.class).getFlutterEngine();
        Sqlite3FlutterLibsPlugin plugin =
                (Sqlite3FlutterLibsPlugin) engine.getPlugins().get(Sqlite3FlutterLibsPlugin.class);

        List<ByteBuffer> replies = call(engine);
        assertEquals(1, replies.size());
        // A success envelope with a null result decodes to null. An error envelope would make
        // decodeEnvelope throw, so reaching this line means the call succeeded.
        assertNull(StandardMethodCodec.INSTANCE.decodeEnvelope(replies.get(0)));

        // Removing the plugin through the engine detaches it and clears its channel field.
        engine.getPlugins().remove(Sqlite3FlutterLibsPlugin.class);
        assertNull(plugin.channel);
        // The reply is null because no handler is left on the channel.
        assertNull(call(engine).get(0));
        // A second detach with a null binding does not throw, and calls still get exactly one
        // reply.
        plugin.onDetachedFromEngine(null);
        assertTrue(call(engine).size() == 1);
    }
}
