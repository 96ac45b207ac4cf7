/*
 * Connects the video player's Flutter platform channels to native handlers, and gathers a set of
 * small static helpers. setUpAndroidVideoPlayerApi binds fourteen fixed channel names to
 * PlayerApiHandler instances. setUpVideoPlayerInstanceApi binds eleven per-player names, with an
 * optional suffix, to InstanceApiHandler instances. Both use the shared ApiMessageCodec.INSTANCE,
 * and both clear every handler they touch when given a null api. The remaining methods are
 * independent of one another: code-to-name and code-to-number lookups, bit masks over int flags,
 * config lookups with casts, single-element iterators and null-only argument checks. The class
 * keeps no fields, so each method works only on its arguments and on the static objects it
 * reaches.
 */
package app.media2;

import android.os.Parcelable;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ExecutorConfig;
import app.camera.TargetNameConfig;
import app.messages.MessageHandler;
import app.messages.MessageHost;

import capture.CaptureConfig;
import capture.QuirkCollection;

import collections.LongMap;

import com.google.android.gms.internal.auth.r0_2;
import com.google.android.gms.internal.play_billing.i3_2;

import dispatch.DispatcherFactory;

import enums.EnumOrdinals;

import events.EventDispatcher;

import executors.DefaultExecutor;

import extras.ExtraValue;

import failures.ExceptionHandler;

import functions.ValueCallback;

import io.flutter.plugin.common.BinaryMessenger;
import io.sentry.ILogger;
import io.sentry.d2_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.concurrent.Executor;

import messaging.MessageChannel;
import naming.ChannelNames;

import payloads.EventPayload;

import platform.PlatformDispatcherFactory;
import platform.PlatformExceptionHandler;

import results.ResultHolder;
import results.ResultSource;
import results.ResultWrapper;

import ui.UiCallback;

/**
 * Has no instance members; every method is static and is called through the class name.
 */
public abstract class VideoPlayerChannels {

    /** Registers a handler for every player API channel, or clears them when no api is given. */
    public static void setUpAndroidVideoPlayerApi(BinaryMessenger binaryMessenger, PlayerApiHost api) {
        {
            // Each block builds a channel from a fixed name, an empty suffix and the shared codec,
            // then installs a PlayerApiHandler carrying api and a code. In block order the codes
            // run 0, 5 to 13, then 1 to 4, so the fourteen channels cover 0 to 13 once each. The
            // code alone is what tells the handlers apart.
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.initialize", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            // With a null api every block below also calls setHandler(null), so one call with null
            // removes an earlier setup from all fourteen names.
            if (api != null) {
                // Every handler gets the same api object, so all fourteen channels call into one
                // implementation, each through its own code.
                channel.setHandler(new PlayerApiHandler(api, 0));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.create", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                // Code 5 goes to create because codes 1 to 4 belong to the last four blocks. When
                // renumbering or adding a block, check that no other block already uses the new
                // code.
                channel.setHandler(new PlayerApiHandler(api, 5));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.dispose", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 6));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMixWithOthers", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 7));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.getLookupKeyForAsset", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 8));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.isAutoPictureInPictureSupported", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 9));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.isPictureInPictureSupported", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 10));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setMuxData", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 11));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setCurrentPlayingInfo", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 12));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.startPictureInPicture", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 13));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.stopPictureInPicture", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                // stopPictureInPicture takes code 1 even though it is the eleventh block, which
                // shows that codes do not follow block position.
                channel.setHandler(new PlayerApiHandler(api, 1));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.setAutoPictureInPicture", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 2));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.enterFullscreen", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 3));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix("dev.flutter.pigeon.video_player_android.AndroidVideoPlayerApi.exitFullscreen", ""),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new PlayerApiHandler(api, 4));
            } else {
                channel.setHandler(null);
            }
        }
    }

    /** Registers a handler for every per-player channel; a non-empty suffix is appended after a dot. */
    public static void setUpVideoPlayerInstanceApi(
            BinaryMessenger binaryMessenger, String messageChannelSuffix, PlayerWrapper api) {
        // A suffix such as "player7" becomes ".player7", while an empty suffix adds nothing, so
        // each player's channels get distinct names. A null suffix throws NullPointerException at
        // isEmpty before any channel is built.
        String suffix = messageChannelSuffix.isEmpty() ? "" : ("." + messageChannelSuffix);
        {
            // The eleven blocks below use InstanceApiHandler codes 0, 2 to 10, then 1, covering
            // each of 0 to 10 once, all under the same suffix.
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setLooping",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            // A null api clears the handlers for this suffix only; channels registered under
            // other suffixes keep theirs.
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 0));
            } else {
                // Clearing reaches only the names built from this call's suffix, so it must pass
                // the same suffix that was used at setup.
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setVolume",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                // setVolume takes code 2 because code 1 is kept for setVideoChapters in the last
                // block.
                channel.setHandler(new InstanceApiHandler(api, 2));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setPlaybackSpeed",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 3));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.play",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 4));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.pause",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 5));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.seekTo",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 6));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.getPlaybackState",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 7));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.selectClosedCaptionLocale",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 8));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.clearClosedCaptionLocaleSelection",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 9));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setPreferredAudioTrackId",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                channel.setHandler(new InstanceApiHandler(api, 10));
            } else {
                channel.setHandler(null);
            }
        }
        {
            MessageChannel channel =
                    new MessageChannel(
                            binaryMessenger,
                            ChannelNames.withSuffix(
                                    "dev.flutter.pigeon.video_player_android.VideoPlayerInstanceApi.setVideoChapters",
                                    suffix),
                            ApiMessageCodec.INSTANCE,
                            null);
            if (api != null) {
                // setVideoChapters, the last block, takes code 1, the one value skipped after
                // setLooping's 0.
                channel.setHandler(new InstanceApiHandler(api, 1));
            } else {
                channel.setHandler(null);
            }
        }
    }

    /**
     * Maps codes 1 to 8 to fixed names. Any other code, including 0 and negatives, returns the
     * four-letter string "null" rather than a null reference, so a caller never receives null.
     */
    public static String anchorName(int code) {
        if (code == 1) {
            return "UNKNOWN";
        }
        if (code == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (code == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (code == 4) {
            return "LEFT";
        }
        if (code == 5) {
            return "RIGHT";
        }
        if (code == 6) {
            return "TOP";
        }
        if (code == 7) {
            return "BOTTOM";
        }
        if (code == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Uses the same lookup style for codes 1 to 4. For example, 3 returns "QUEUED", and 5 falls
     * through to the string "null".
     */
    public static String stateName(int code) {
        if (code == 1) {
            return "IDLE";
        }
        if (code == 2) {
            return "QUEUING";
        }
        if (code == 3) {
            return "QUEUED";
        }
        if (code == 4) {
            return "RUNNING";
        }
        return "null";
    }

    public static boolean hasProcessingQuirk(QuirkCollection source) {
        // The findAll result is cast to ArrayList, so a different list type there fails with
        // ClassCastException before the loop starts.
        for (SurfaceProcessingQuirk quirk : (ArrayList<SurfaceProcessingQuirk>) source.findAll(SurfaceProcessingQuirk.class)) {
            // Stops at the first quirk whose b() is true. An empty result, or one where every b()
            // is false, ends at false.
            if (quirk.b()) {
                return true;
            }
        }
        return false;
    }

    public static int[] intValues() {
        // Passes 9 to EnumOrdinals.range and returns that array directly.
        return EnumOrdinals.range(9);
    }

    public static Executor getExecutor(ExecutorConfig config, DefaultExecutor defaultExecutor) {
        // Falls back to defaultExecutor through retrieve's default argument. The cast fails with
        // ClassCastException if the stored value is not an Executor.
        return (Executor)
                config.retrieve(ExecutorConfig.EXECUTOR, defaultExecutor);
    }

    public static String getStringValue(CaptureConfig config) {
        // Unlike getStringOrDefault, this passes no default, so the result depends only on what
        // the config holds under TARGET_NAME. The cast requires a String or null.
        return (String) config.retrieve(TargetNameConfig.TARGET_NAME);
    }

    public static String getStringOrDefault(TargetNameConfig config, String defaultValue) {
        // Reads the same TARGET_NAME key as getStringValue, but supplies defaultValue to retrieve.
        return (String) config.retrieve(TargetNameConfig.TARGET_NAME, defaultValue);
    }

    public static void dispatchEvent(EventDispatcher listener, EventPayload eventData, int e) {
        // The argument order differs from the parameter order: e goes first, a constant 0 second
        // and eventData last.
        listener.dispatch(e, 0, eventData);
    }

    public static int getNaturalRotation() {
        // Returns the first code from EnumOrdinals.range(4) whose degrees are 0. Only code 1 maps
        // to 0, so the result is 1 if that code comes before any code outside 1 to 4. A code
        // outside that range would throw NullPointerException in rotationToDegrees first.
        for (int rotation : EnumOrdinals.range(4)) {
            if (rotationToDegrees(rotation) == 0) {
                return rotation;
            }
        }
        // Reached only when no code from the range maps to 0 degrees.
        throw new IllegalArgumentException("Invalid rotation degrees specified: 0");
    }

    public static int combineFlags(int flag1, int flag2, int e, int event) {
        // OR-ing 0 changes nothing, and 0x80 (128) is always set. For example, combineFlags(1, 2,
        // 4, 8) gives 1|2|4|128|8 = 143.
        return flag1 | flag2 | e | 0 | 0x80 | event;
    }

    public static int getMaskedFlags(int flag) {
        // Keeps only bits 0x80 and 0x100 (128 and 256). For example, 0x1FF gives 0x180 = 384, and
        // any result of combineFlags still has 128 here.
        return flag & 0x180;
    }

    /**
     * Codes 1 to 4 map to quarter turns: 1 is 0, 2 is 90, 3 is 180 and 4 is 270 degrees.
     */
    public static int rotationToDegrees(int code) {
        if (code == 1) {
            return 0;
        }
        if (code == 2) {
            return 90;
        }
        if (code == 3) {
            return 180;
        }
        if (code != 4) {
            // Any code outside 1 to 4 reaches throw null, which raises NullPointerException rather
            // than IllegalArgumentException.
            throw null;
        }
        return 270;
    }

    public static int extractFlag(int flags) {
        // Returns 64 when bit 0x40 is set, else 0. For example, 0xC0 gives 64 and 0x80 gives 0.
        return flags & 0x40;
    }

    /**
     * Maps code to 1 << (code - 1) for code from 1 to 29. For example, 1 gives 1, 10 gives 512, and
     * 29 gives 268435456. Any other code throws NullPointerException through throw null.
     */
    public static int toBitFlag(int code) {
        // Code 1 is handled by the final else branch. Every other branch returns twice the value
        // of the code before it.
        if (code != 1) {
            if (code == 2) {
                return 2;
            } else if (code == 3) {
                return 4;
            } else if (code == 4) {
                return 8;
            } else if (code == 5) {
                return 16;
            } else if (code == 6) {
                return 32;
            } else if (code == 7) {
                return 64;
            } else if (code == 8) {
                return 128;
            } else if (code == 9) {
                return 256;
            } else if (code == 10) {
                return 512;
            } else if (code == 11) {
                return 1024;
            } else if (code == 12) {
                return 2048;
            } else if (code == 13) {
                return 4096;
            } else if (code == 14) {
                return 8192;
            } else if (code == 15) {
                return 16384;
            } else if (code == 16) {
                return 32768;
            } else if (code == 17) {
                return 65536;
            } else if (code == 18) {
                return 131072;
            } else if (code == 19) {
                return 262144;
            } else if (code == 20) {
                return 524288;
            } else if (code == 21) {
                return 1048576;
            } else if (code == 22) {
                return 2097152;
            } else if (code == 23) {
                return 4194304;
            } else if (code == 24) {
                return 8388608;
            } else if (code == 25) {
                return 16777216;
            } else if (code == 26) {
                return 33554432;
            } else if (code == 27) {
                return 67108864;
            } else if (code == 28) {
                return 134217728;
            } else if (code == 29) {
                return 268435456;
            } else {
                throw null;
            }
        } else {
            return 1;
        }
    }

    public static boolean isSwapped(int rotation, boolean isRotated) {
        // Only the low three bits count, so 12 and 4 both give norm 4. Norm 4 is always swapped,
        // and norm 3 only when isRotated is true. So 11 & 7 = 3 with isRotated false gives false,
        // as does every other norm.
        int norm = rotation & 7;
        if (norm == 4) {
            return true;
        }
        return isRotated && norm == 3;
    }

    public static Long putLong(long first, LongMap map, Long key, long value) {
        // Stores first under key and returns value boxed, discarding whatever put returns. For
        // example, putLong(5, map, 7L, 9) maps 7 to 5 and returns 9.
        map.put(key, Long.valueOf(first));
        return Long.valueOf(value);
    }

    public static String describeView(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // Appends the result of recyclerView.z() to the caller's builder, so the builder keeps the
        // added text after the call. The return value is the whole builder content, not only the
        // appended part.
        stringBuilder.append(recyclerView.z());
        return stringBuilder.toString();
    }

    public static StringBuilder joinStrings(String first, String separator, String second) {
        // Builds a new builder on each call; for example, ("a", "-", "b") holds "a-b", and the
        // caller can keep appending to it.
        return new StringBuilder(first).append(separator).append(second);
    }

    public static Iterator loadFirstServices() {
        try {
            // The iterator walks one PlatformDispatcherFactory created per call. Arrays.asList is
            // fixed-size, so calling remove through this iterator throws
            // UnsupportedOperationException.
            return Arrays.asList(new DispatcherFactory[]{new PlatformDispatcherFactory()}).iterator();
        } catch (Throwable throwable) {
            // Any Throwable from building the factory, errors included, is rethrown as
            // ServiceConfigurationError with its message and cause kept.
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static void doNothing() {
    }

    public static void assertNullParcelable(Parcelable parcelable) {
        // Accepts only null; any non-null Parcelable throws a ClassCastException with no message.
        if (parcelable != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullAuthValue(r0_2 authValue) {
        // Applies the same null-only check as assertNullParcelable to this argument type.
        if (authValue != null) {
            throw new ClassCastException();
        }
    }

    public static void assertNullBillingValue(i3_2 billingValue) {
        // Applies the same null-only check as assertNullParcelable, failing with
        // ClassCastException for any non-null value.
        if (billingValue != null) {
            throw new ClassCastException();
        }
    }

    public static void setListener(MessageHost listener, int eventCode, MessageChannel channel) {
        // Installs a new MessageHandler that pairs listener with eventCode on channel. Each call
        // makes a fresh handler object.
        channel.setHandler(new MessageHandler(listener, eventCode));
    }

    public static void invokeWithWrapper(ResultSource wrapper, UiCallback callback) {
        // Wraps the source in a new ResultWrapper on each call before handing it to callback.
        callback.invoke(new ResultWrapper(wrapper));
    }

    public static void invokeWithHolder(ResultHolder holder, ValueCallback callback) {
        // Works like invokeWithWrapper, except the wrapper is built from a ResultHolder and given
        // to a ValueCallback.
        callback.invoke(new ResultWrapper(holder));
    }

    public static void addFourStrings(ArrayList list, String first, String second, String third, String fourth) {
        // Appends the four values at the end of list in argument order. Nulls and repeats are
        // added as given, since ArrayList allows both.
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static void restoreFromMap(Map map, String key, d2_2 session, String defaultValue, ILogger logger) {
        // The value is read before session.p and session.j run, so j receives whatever was stored
        // before those calls. For a key that is absent, get gives null, which is passed on to j.
        Object value = map.get(key);
        session.p(defaultValue);
        session.j(logger, value);
    }

    public static void assertNullKfValue(ExtraValue kfValue) {
        // Applies the same null-only check as assertNullParcelable, here for an ExtraValue.
        if (kfValue != null) {
            throw new ClassCastException();
        }
    }

    public static Iterator loadSecondServices() {
        try {
            // Mirrors loadFirstServices, but with a single PlatformExceptionHandler in place of a
            // dispatcher factory.
            return Arrays.asList(new ExceptionHandler[]{new PlatformExceptionHandler()}).iterator();
        } catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }
}
