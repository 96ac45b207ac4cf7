/*
 * Exercises MessageDispatcher through its many constructors, each pairing it with different
 * collaborators, and checks one behaviour per test. The behaviours are scaling picked images into
 * the cache with their EXIF, writing JSON, answering Flutter messages and method calls, persisting
 * installation entries, and looking up strings and Gservices keys. The rest cover Cast binder
 * calls, router params, task bookkeeping, EnumSet creation, bottom-sheet insets and a registry
 * factory. Native graphics mode makes bitmaps really encode and decode. Replies and binder
 * transactions go into the got list, and each send is expected to complete before the assertion
 * that follows it.
 */
package imagepicker.resize;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.ExifInterface;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.WindowInsets;
import com.google.android.gms.internal.auth.h_2;
import com.google.android.gms.internal.cast.k1_2;
import com.google.android.gsf.GservicesProvider;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonIOException;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.sentry.SentryOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessageDispatcherTest {
    /**
     * This is the Robolectric application; its cache and files directories are where the results
     * below are expected.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every one.
     */
    private final List<Object> got = new ArrayList<>();

    /**
     * Writes a solid bitmap at quality 100 into a new temporary directory, so the same name used
     * in different calls never collides.
     */
    private File image(String name, int width, int height, Bitmap.CompressFormat format, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(Files.createTempDirectory("picked").toFile(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    /**
     * Reads only the stored width and height, without decoding the pixels.
     */
    private static int[] size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[] {options.outWidth, options.outHeight};
    }

    @Test
    public void largeImagesAreScaledIntoTheCacheWithTheirExif() throws Exception {
        File photo = image("photo.jpg", 400, 200, Bitmap.CompressFormat.JPEG, Color.RED);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_MAKE, "Acme");
        exif.saveAttributes();
        MessageDispatcher resizer = new MessageDispatcher(0, context, new k1_2());

        // A 400 by 200 image with a maximum width of 100 keeps its 2:1 ratio and becomes 100 by
        // 50. It is written to the cache as scaled_ plus the original name, with the Make tag
        // copied over.
        String scaled = resizer.resizeImageIfNeeded(photo.getPath(), 100.0, null, 90);
        assertEquals(new File(context.getCacheDir(), "scaled_photo.jpg").getPath(), scaled);
        assertEquals(asList(100, 50), asList(size(scaled)[0], size(scaled)[1]));
        assertEquals("Acme", new ExifInterface(scaled).getAttribute(ExifInterface.TAG_MAKE));
        // One-pixel stripes, read at a quarter of their size, average out to grey; read whole
        // and then scaled, they would keep one stripe's colour.
        int[] pixels = new int[400 * 200];
        // The width of 400 is even, so every row starts on black and the columns alternate: the
        // stripes are vertical and one pixel wide.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 2 == 0 ? Color.BLACK : Color.WHITE;
        }
        File stripes = new File(photo.getParentFile(), "stripes.jpg");
        try (FileOutputStream out = new FileOutputStream(stripes)) {
            Bitmap.createBitmap(pixels, 400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Reads the red channel at the centre of the 100 by 50 result. Pure black gives 0 and pure
        // white gives 255, so the range checked next rules out both.
        int grey = Color.red(BitmapFactory.decodeFile(resizer.resizeImageIfNeeded(stripes.getPath(), 100.0, null, 100)).getPixel(50, 25));
        assertTrue("red " + grey, grey > 64 && grey < 192);

        File clear = image("clear.png", 300, 300, Bitmap.CompressFormat.PNG, Color.TRANSPARENT);
        // Limits of 120 wide and 60 high on a 300 by 300 image: the height is the tighter bound,
        // so both sides become 60. The output stays PNG even with quality 50.
        String png = resizer.resizeImageIfNeeded(clear.getPath(), 120.0, 60.0, 50);
        assertEquals(asList(60, 60), asList(size(png)[0], size(png)[1]));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(png, options);
        assertEquals("image/png", options.outMimeType);
    }

    @Test
    public void unchangedOrUnreadableImagesKeepTheirPath() throws Exception {
        MessageDispatcher resizer = new MessageDispatcher(0, context, new k1_2());
        String photo = image("small.jpg", 40, 20, Bitmap.CompressFormat.JPEG, Color.BLUE).getPath();
        // With no width or height limit, the input path comes back unchanged.
        assertEquals(photo, resizer.resizeImageIfNeeded(photo, null, null, 100));
        // Limits larger than the image still produce a copy in the cache, but the copy is not
        // enlarged: 40 by 20 stays 40 by 20.
        String copy = resizer.resizeImageIfNeeded(photo, 100.0, 100.0, 100);
        assertEquals(asList(new File(context.getCacheDir(), "scaled_small.jpg").getPath(), 40, 20),
                asList(copy, size(copy)[0], size(copy)[1]));
        File text = new File(context.getFilesDir(), "notes.txt");
        Files.write(text.toPath(), "not an image".getBytes());
        // A file that does not decode as an image returns its own path.
        assertEquals(text.getPath(), resizer.resizeImageIfNeeded(text.getPath(), 10.0, 10.0, 50));
    }

    @Test
    public void sentryWriterWritesJsonAndRefusesNonFiniteNumbersUnlessLenient() {
        StringWriter out = new StringWriter();
        Map<String, Object> extra = new LinkedHashMap<>();
        extra.put("tags", asList("a\"b", null));
        extra.put("deep", Collections.singletonMap("k", asList(1)));
        // The chain is expected to write exactly the JSON asserted next. The quote and the newline
        // are escaped and the null list entry is written as null. The list inside the nested map
        // appears as the string "[1]" rather than as an array.
        new MessageDispatcher(out, 2).g().p("id").a(7).p("ok").q(true).p("ratio").c(0.5).p("name").e("x\ny")
                .p("extra").j(new SentryOptions().getLogger(), extra).u();
        assertEquals("{\"id\":7,\"ok\":true,\"ratio\":0.5,\"name\":\"x\\ny\",\"extra\":{\"tags\":[\"a\\\"b\",null],"
                + "\"deep\":{\"k\":\"[1]\"}}}", out.toString());
        try {
            // By default a NaN value is refused with IllegalArgumentException.
            new MessageDispatcher(new StringWriter(), 2).r().b(Double.NaN);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        StringWriter lenientOut = new StringWriter();
        MessageDispatcher lenient = new MessageDispatcher(lenientOut, 2);
        lenient.i(true);
        // After i(true) on this writer, NaN and positive infinity come out as bare tokens and the
        // null comes out as null.
        lenient.r().b(Double.NaN).c(Double.POSITIVE_INFINITY).l(null).n();
        assertEquals("[NaN,Infinity,null]", lenientOut.toString());
    }

    @Test
    public void basicMessagesReachTheHandlerAndItsReplyGoesBack() {
        DartExecutor messenger = new FlutterEngine(context).getDartExecutor();
        StandardMessageCodec codec = new StandardMessageCodec();
        // The handler throws on a null message, and the test expects that to reach Dart as an
        // empty reply; "hi" is answered with "hi!".
        messenger.setMessageHandler("echo", new MessageDispatcher(new od.d_2(messenger, "echo", codec, null),
                (message, reply) -> {
                    if (message == null) {
                        throw new IllegalStateException("nothing to echo");
                    }
                    reply.s(message + "!");
                }));
        // Both sends are answered before the loop ends, so got holds the replies in the order they
        // were sent.
        for (Object message : asList("hi", null)) {
            messenger.dart.send("echo", codec.encodeMessage(message),
                    reply -> got.add(reply == null ? "no reply" : codec.decodeMessage(reply)));
        }
        assertEquals(asList("hi!", "no reply"), got);
    }

    @Test
    public void settingsRepliesDropTheirConfigurationAndResultsReachDart() {
        DartExecutor messenger = new FlutterEngine(context).getDartExecutor();
        StandardMessageCodec codec = new StandardMessageCodec();
        o5.a_2 queue = new o5.a_2();
        nd.i_2 first = new nd.i_2();
        nd.i_2 second = new nd.i_2();
        // The queue holds two entries, and only first is tied to the outgoing message below.
        queue.Y.addAll(asList(first, second));
        messenger.dart.setMessageHandler("flutter/settings", (message, reply) -> reply.reply(codec.encodeMessage(null)));
        // Once the settings handler has replied, first is expected to be gone from the queue and
        // second to remain.
        new od.d_2(messenger, "flutter/settings", codec, null)
                .k(Collections.singletonMap("textScaleFactor", 1.0), new MessageDispatcher(23, first, queue));
        assertEquals(asList(second), new ArrayList<>(queue.Y));

        // Answers "query" with a success and any other method with an error that carries a message
        // and a details map.
        new MethodChannel(messenger, "sqflite").setMethodCallHandler((call, result) -> {
            MessageDispatcher operation = new MessageDispatcher(0, result, null);
            if (call.method.equals("query")) {
                operation.f("row");
            } else {
                operation.k("no such table", new HashMap<>(Collections.singletonMap("sql", "DROP x")));
            }
        });
        for (String method : asList("query", "execute")) {
            messenger.dart.send("sqflite", StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, null)), reply -> {
                try {
                    got.add(StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
                } catch (FlutterException e) {
                    // An error envelope makes decodeEnvelope throw FlutterException. Its code,
                    // message and details are joined so that the expected code, sqlite_error,
                    // shows up in got.
                    got.add(e.code + ": " + e.getMessage() + " " + e.details);
                }
            });
        }
        assertEquals(asList("row", "sqlite_error: no such table {sql=DROP x}"), got);
    }

    @Test
    public void installationEntriesAreStoredInFilesDirAndBadFilesGiveDefaults() throws Exception {
        z9.g_2 app = new z9.g_2(context, "[DEFAULT]", "1:123:android:abc");
        MessageDispatcher store = new MessageDispatcher(app);
        // The expected file sits in the files directory, with the fixed PersistedInstallation
        // prefix and the .json suffix.
        File file = store.getInstallationFile();
        assertEquals(new File(context.getFilesDir(), "PersistedInstallation.W0RFRkFVTFRd+MToxMjM6YW5kcm9pZDphYmM.json"), file);
        store.writePersistedInstallation(new pa.a_2("fid1", pa.c_2.REGISTERED, "auth", "refresh", 3600, 1700000000, null));
        // A new instance reads back every field that was written, with the two int values returned
        // as longs: 3600L and 1700000000L.
        pa.a_2 read = new MessageDispatcher(app).readPersistedInstallation();
        assertEquals(asList("fid1", pa.c_2.REGISTERED, "auth", "refresh", 3600L, 1700000000L, null),
                asList(read.a, read.b, read.c, read.d, read.e, read.f, read.g));
        // Only one Persisted file remains after the write, so no side file is left behind.
        assertEquals(asList(file.getName()), asList(context.getFilesDir().list((dir, name) -> name.startsWith("Persisted"))));
        Files.write(file.toPath(), "{not json".getBytes());
        // Unparsable JSON gives defaults instead of an exception: a null fid, ATTEMPT_MIGRATION,
        // and 0 in field e.
        pa.a_2 fallback = store.readPersistedInstallation();
        assertEquals(asList(null, pa.c_2.ATTEMPT_MIGRATION, 0L), asList(fallback.a, fallback.b, fallback.e));
    }

    @Test
    public void stringsAndGservicesKeysAreLookedUp() throws Exception {
        MessageDispatcher strings = new MessageDispatcher(context);
        // Resources are found by name; an unknown name gives null rather than an exception.
        assertTrue(strings.getStringResource("common_google_play_services_unknown_issue").startsWith("%1$s is having trouble"));
        assertEquals("Rewind", strings.getStringResource("fast_rewind_title"));
        assertNull(strings.getStringResource("no_such_string"));

        // Registers the Gservices content provider so that the lookups below query a real
        // provider.
        Robolectric.setupContentProvider(GservicesProvider.class, "com.google.android.gsf.gservices");
        MessageDispatcher lookup = new MessageDispatcher(0, new com.google.android.gms.internal.auth.m_2(context,
                new config.ClientOptions(), new java.util.LinkedHashSet<>(asList("https://www.googleapis.com/auth/games"))),
                "gms:feature");
        // No row exists yet, so the lookup gives null.
        assertNull(lookup.lookupCachedProperty());
        assertTrue(h_2.e.containsKey("gms:feature"));
        ContentValues row = new ContentValues();
        row.put("name", "gms:feature");
        row.put("value", "on");
        // After a row with that name is inserted, the same lookup object returns the new value, so
        // the earlier miss is not kept.
        context.getContentResolver().insert(h_2.a, row);
        assertEquals("on", lookup.lookupCachedProperty());
    }

    @Test
    public void castCallsReachTheServiceAndOnlyOneRequestMayWait() throws Exception {
        IBinder[] callback = new IBinder[1];
        Binder castService = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Each fake binder checks the interface token, then records the transaction code
                // and payload in got.
                data.enforceInterface(v7.i_2.DESCRIPTOR);
                callback[0] = data.readStrongBinder();
                got.add(code + " " + asList(data.createStringArray()));
                return true;
            }
        };
        v8.i_2 source = new v8.i_2();
        // Sends code 5 with both namespaces and hands the service a callback binder, which the
        // fake above captures.
        new MessageDispatcher(5, null, new String[] {"urn:x-cast:a", "urn:x-cast:b"}).L(new v7.t_2(castService), source);
        Parcel status = Parcel.obtain();
        status.writeInt(0);
        // The service answers through the captured callback with code 1 and an int 0 in the
        // parcel.
        callback[0].transact(1, status, null, 0);
        assertTrue(source.getTask().h());

        Binder controller = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(v7.f_2.DESCRIPTOR);
                return got.add(code + " " + data.readString());
            }
        };
        p7.c0_2 client = new p7.c0_2(true);
        v8.i_2 first = new v8.i_2();
        v8.i_2 second = new v8.i_2();
        // Two requests share one client. The first is kept in client.p with no task yet, and the
        // second fails at once with code 2001. Both still reach the controller, as the got list
        // shows.
        new MessageDispatcher(0, client, "status").L(new v7.y_2(controller), first);
        new MessageDispatcher(0, client, "status").L(new v7.y_2(controller), second);
        assertSame(first, client.p);
        assertNull(first.getTask());
        assertEquals("2001: ", second.getTask().d().getMessage());
        assertEquals(asList("5 [urn:x-cast:a, urn:x-cast:b]", "5 status", "5 status"), got);
        try {
            // With a client constructed with false, the call throws IllegalStateException.
            new MessageDispatcher(0, new p7.c0_2(false), "status").L(new v7.y_2(controller), new v8.i_2());
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Not connected to device", e.getMessage());
        }
    }

    @Test
    public void outputSwitcherFlagsBecomeTheRouterParams() {
        s5.f0_2 router = s5.f0_2.d(context);
        List<s5.h0_2> params = new ArrayList<>();
        // Collects every router params change for a Cast route selector.
        router.a(new s5.x_2(null, asList("com.google.android.gms.cast.CATEGORY_CAST")), new s5.f0_2.Callback() {
            @Override
            public void onRouterParamsChanged(s5.f0_2 changed, s5.h0_2 value) {
                params.add(value);
            }
        }, 0);
        q7.c_2 options = new q7.c_2();
        options.v0 = true;
        options.t0 = true;
        Bundle flags = new Bundle();
        flags.putBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED", true);
        // Completing with the output-switcher flag set in the result bundle is expected to change
        // the router params and the global router state checked below. These changes appear only
        // once the main looper has run.
        new MessageDispatcher(12, new com.google.android.gms.internal.cast.p_2(router, options,
                new com.google.android.gms.internal.cast.r_2(), true), options).onComplete(new v8.o_2(flags, null));
        shadowOf(Looper.getMainLooper()).idle();
        s5.g_2 global = s5.f0_2.c();
        assertEquals(asList(true, false, true), asList(params.get(0).b, params.get(0).c, params.get(0).d));
        assertTrue(global.providers.contains(global.r));
        assertFalse(global.r.o0);
        assertEquals(global.A, global.r.n0);
        assertTrue(global.f instanceof com.google.android.gms.internal.cast.o_2);
    }

    @Test
    public void messagingRetriesAndTaskBookkeeping() {
        MessageDispatcher retry = new MessageDispatcher(0, new x7.b_2(), new Bundle());
        v8.o_2 plain = new v8.o_2(new Bundle(), null);
        // A result with a plain bundle is passed through as the same object.
        assertSame(plain, retry.t(plain));
        Bundle messenger = new Bundle();
        messenger.putBoolean("google.messenger", true);
        // A bundle flagged with google.messenger instead yields a task whose error message is
        // MISSING_INSTANCEID_SERVICE.
        assertEquals("MISSING_INSTANCEID_SERVICE", ((v8.h_2) retry.t(new v8.o_2(messenger, null))).d().getMessage());

        v8.i_2 source = new v8.i_2();
        Map<v8.i_2, Boolean> waiting = new HashMap<>(Collections.singletonMap(source, true));
        // Completion removes the source from the waiting map.
        new MessageDispatcher(8, source, new x7.l_2(0, null, waiting)).onComplete(plain);
        assertTrue(waiting.isEmpty());
        q9.k_2 pending = new q9.k_2();
        pending.e.add(source);
        // In the same way, completion removes the source from the pending list.
        new MessageDispatcher(0, pending, source).onComplete(plain);
        assertTrue(pending.e.isEmpty());
    }

    /**
     * This field is read only through reflection: its generic type supplies the EnumSet's element
     * type.
     */
    private EnumSet<TimeUnit> units;

    @Test
    @SuppressWarnings("unchecked")
    public void enumSetsAreMadeForTheirElementType() throws Exception {
        Type type = getClass().getDeclaredField("units").getGenericType();
        EnumSet<TimeUnit> set = (EnumSet<TimeUnit>) new MessageDispatcher(0, type, null).construct();
        set.add(TimeUnit.SECONDS);
        assertEquals(EnumSet.of(TimeUnit.SECONDS), set);
        try {
            // The raw EnumSet class names no element type, so construction fails with
            // JsonIOException.
            new MessageDispatcher(0, EnumSet.class, null).construct();
            fail();
        } catch (JsonIOException e) {
            assertEquals("Invalid EnumSet type: class java.util.EnumSet", e.getMessage());
        }
    }

    @Test
    public void bottomSheetInsetsPadTheViewFromItsFirstPadding() {
        View sheet = new View(context);
        sheet.setPadding(1, 2, 3, 4);
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.n = true;
        behavior.o = true;
        behavior.peekHeight = 100;
        t1.u1_2 insets = new t1.u1_2(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(10, 20, 30, 40))
                .setMandatorySystemGestureInsets(android.graphics.Insets.of(0, 0, 0, 50)).build());
        MessageDispatcher listener = new MessageDispatcher(0, new g.u0_2(behavior, true), new t2.c_2(5, 6, 7));
        listener.h(sheet, insets);
        // A second call returns the same insets and leaves the padding as the first call set it,
        // so nothing accumulates. Left is 15 = 10 + 5 and bottom is 47 = 40 + 7, with 5 and 7
        // coming from the t2.c_2 arguments rather than from the view's current padding. Top and
        // right keep 2 and 3.
        assertSame(insets, listener.h(sheet, insets));
        assertEquals(asList(15, 2, 3, 47), asList(sheet.getPaddingLeft(), sheet.getPaddingTop(), sheet.getPaddingRight(),
                sheet.getPaddingBottom()));
        // The behaviour records the top inset 20, the bottom inset 40 and the gesture inset 50.
        // The peek height grows by the bottom inset: 100 + 40 = 140.
        assertEquals(asList(20, 40, 50, 140), asList(behavior.s, behavior.r, behavior.l, behavior.calculatedPeekHeight));
    }

    @Test
    public void registryFactoryBuildsTheRegistryFromItsProviders() {
        RegistryConfig config = new RegistryConfig(context);
        // Each provider lambda returns one dependency, and get builds the registry from both.
        ContextRegistry registry = (ContextRegistry) new MessageDispatcher(0, (hf.a_2) () -> context,
                (hf.a_2) () -> config).get();
        assertSame(context, registry.context);
        assertSame(config, registry.config);
    }
}
