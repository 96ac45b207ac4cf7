/*
 * Gathers many conversions into one class: media objects to and from Android Bundles, package and
 * app lookups from a Context, and several sentry-side factories and scope callbacks. A caller
 * fixes kind in the constructor and then calls the one interface method whose switch gives that
 * kind a meaning; the other methods fall to their default branch. Several apply branches build
 * nested mappers to convert list elements: kind 7 uses kind 2 for labels, kind 9 uses kind 7 for
 * formats, kinds 18 and 21 use kind 23, and kind 26 uses kind 22. Writer and reader pairs share
 * keys: 1 with 2, 3 with 5, 4 with 6, 8 with 9, and 11 with the default branch.
 */
package app.bundle;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableString;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.StreamKey;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Ints;

import io.sentry.android.core.util.AndroidLazyEvaluator;
import io.sentry.i4_2;
import io.sentry.o2_2;
import io.sentry.p2_2;
import io.sentry.s0_2;
import io.sentry.t0_2;
import io.sentry.transport.ICurrentDateProvider;
import io.sentry.v4_2;
import io.sentry.z2_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import session.g1_2;

import t9.m0_2;
import t9.r0_2;
import t9.v1_2;

import v2.j1_2;
import v2.k1_2;
import v2.o1_2;

/**
 * One class serves many callbacks, and `kind` picks the branch in every method. The same number
 * means unrelated work in each method: kind 5 reads "device_name" in a() but rebuilds a StreamKey in
 * apply(). Keep callers' kind values in step with the switch cases.
 */
public final class ParcelMapper implements ListenerSet.Event, io.sentry.util.c_2, ICurrentDateProvider, AndroidLazyEvaluator.AndroidEvaluator,
                                p2_2, io.sentry.util.a_2, g1_2, Function {

    /** Selects which conversion each method performs. */
    public final int kind;

    /**
     * No range check is made. A kind that a method's switch lacks takes that method's default
     * branch, so a wrong number shows up as a different result or a ClassCastException, not as an
     * error here.
     */
    public ParcelMapper(int kind){
        this.kind = kind;
    }

    @Override
    public long E(){
        int coreValue = io.sentry.android.core.a_2.u0;
        // Every kind returns the same value. uptimeMillis counts milliseconds since boot but stops
        // during deep sleep, so it suits measuring intervals, not wall-clock times.
        return SystemClock.uptimeMillis();
    }

    /**
     * The result type depends on kind: a String for 5 and 9, a PackageInfo for 7 and 8, and an
     * ApplicationInfo for 10 and every other kind. Every branch except 5 catches any Throwable and
     * returns null, so callers must treat null as a failed lookup.
     */
    public Object a(Context context) {
        switch (kind) {
            case 5:
                // Settings.Global.getString returns null when the setting is absent, and this
                // branch has no try block, so a failure from the resolver reaches the caller.
                return Settings.Global.getString(
                        context.getContentResolver(),
                        "device_name");
            case 7:
                try {
                    // The flag value comes from b.s_2.e(). A NameNotFoundException or any other
                    // Throwable becomes null.
                    return context.getPackageManager()
                            .getPackageInfo(context.getPackageName(), b.s_2.e());
                } catch (Throwable ignored) {
                    return null;
                }
            case 8:
                try {
                    // Flags 0 ask for the basic PackageInfo with no extra sections.
                    return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch (Throwable ignored) {
                    return null;
                }
            case 9:
                try {
                    android.content.pm.ApplicationInfo applicationInfo =
                            context.getApplicationInfo();
                    int labelRes = applicationInfo.labelRes;
                    // When labelRes is 0 there is no string resource, so nonLocalizedLabel is used
                    // if set, else PackageManager.getApplicationLabel; otherwise the resource is
                    // resolved in the current locale. For example, labelRes 0 with
                    // nonLocalizedLabel "Demo" gives "Demo" without asking PackageManager.
                    return labelRes == 0
                            ? (applicationInfo.nonLocalizedLabel != null
                                    ? applicationInfo.nonLocalizedLabel.toString()
                                    : context.getPackageManager()
                                            .getApplicationLabel(applicationInfo)
                                            .toString())
                            : context.getString(labelRes);
                } catch (Throwable ignored) {
                    return null;
                }
            case 10:
                try {
                    // Same lookup as the default branch, but with flags from b.s_2.d() instead of
                    // GET_META_DATA.
                    return context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), b.s_2.d());
                } catch (Throwable ignored) {
                    return null;
                }
            default:
                try {
                    // Any kind other than 5 and 7 to 10 lands here. GET_META_DATA makes the
                    // returned ApplicationInfo carry the manifest meta-data bundle.
                    return context.getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(),
                                    android.content.pm.PackageManager.GET_META_DATA);
                } catch (Throwable ignored) {
                    return null;
                }
        }
    }

    /**
     * Only kinds 15 and 16 act, both in the same way: they call e(true) after a cast that throws
     * ClassCastException for another type. Every other kind ignores the value.
     */
    @Override
    public void accept(Object value){
        switch (kind){
            case 15:
                ((io.sentry.hints.g_2) value).e(true);
                return;
            case 16:
                ((io.sentry.hints.g_2) value).e(true);
                return;
        }
    }

    /**
     * Each branch casts input to the type it expects, so a mismatch throws ClassCastException.
     * Branches that call getClass or Objects.requireNonNull on a value throw NullPointerException
     * when it is null. The default branch covers every kind not listed, including 14 to 16, and
     * always treats input as a Bundle.
     */
    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                Label labelPair = (Label) input;
                // This is plain concatenation, so a null language prints as the text null:
                // Label("en", "Main") gives "en: Main", and Label(null, "Main") gives "null:
                // Main".
                return labelPair.language + ": " + labelPair.value;
            case 1:
                Label pairToSave = (Label) input;
                pairToSave.getClass();
                Bundle pairBundle = new Bundle();
                String firstPart = pairToSave.language;
                // Language is optional, so its key is left out when null and kind 2 reads it back
                // as null. Value is always written.
                if (firstPart != null) {
                    pairBundle.putString(Label.FIELD_LANGUAGE_INDEX, firstPart);
                }
                pairBundle.putString(Label.FIELD_VALUE_INDEX, pairToSave.value);
                return pairBundle;
            case 2:
                Bundle savedPair = (Bundle) input;
                // requireNonNull makes a bundle without the value key fail with
                // NullPointerException, while a missing language simply becomes null.
                return new Label(
                        savedPair.getString(Label.FIELD_LANGUAGE_INDEX), Objects.requireNonNull(savedPair.getString(Label.FIELD_VALUE_INDEX)));
            // Zero fields are not stored, and kind 5 reads a missing key as 0, so the round trip
            // is exact. For example, (0, 4, 0) stores only the group index key.
            case 3:
                StreamKey triple = (StreamKey) input;
                triple.getClass();
                Bundle tripleBundle = new Bundle();
                int xValue = triple.periodIndex;
                if (xValue != 0) {
                    tripleBundle.putInt(StreamKey.FIELD_PERIOD_INDEX, xValue);
                }
                int yValue = triple.groupIndex;
                if (yValue != 0) {
                    tripleBundle.putInt(StreamKey.FIELD_GROUP_INDEX, yValue);
                }
                int zValue = triple.streamIndex;
                if (zValue != 0) {
                    tripleBundle.putInt(StreamKey.FIELD_STREAM_INDEX, zValue);
                }
                return tripleBundle;
            case 4:
                MediaItem.SubtitleConfiguration config = (MediaItem.SubtitleConfiguration) input;
                config.getClass();
                Bundle configBundle = new Bundle();
                // The uri is written even when null, but kind 6 null-checks it on the way back, so
                // a bundle without a uri cannot be restored.
                configBundle.putParcelable(MediaItem.SubtitleConfiguration.FIELD_URI, config.uri);
                String firstText = config.mimeType;
                if (firstText != null) {
                    configBundle.putString(MediaItem.SubtitleConfiguration.FIELD_MIME_TYPE, firstText);
                }
                String secondText = config.language;
                if (secondText != null) {
                    configBundle.putString(MediaItem.SubtitleConfiguration.FIELD_LANGUAGE, secondText);
                }
                int firstNumber = config.selectionFlags;
                // Zero flags and null strings are left out. Kind 6 reads them back with defaults 0
                // and null, so each omitted field returns unchanged.
                if (firstNumber != 0) {
                    configBundle.putInt(MediaItem.SubtitleConfiguration.FIELD_SELECTION_FLAGS, firstNumber);
                }
                int secondNumber = config.roleFlags;
                if (secondNumber != 0) {
                    configBundle.putInt(MediaItem.SubtitleConfiguration.FIELD_ROLE_FLAGS, secondNumber);
                }
                String thirdText = config.label;
                if (thirdText != null) {
                    configBundle.putString(MediaItem.SubtitleConfiguration.FIELD_LABEL, thirdText);
                }
                String fourthText = config.id;
                if (fourthText != null) {
                    configBundle.putString(MediaItem.SubtitleConfiguration.FIELD_ID, fourthText);
                }
                return configBundle;
            case 5:
                Bundle savedTriple = (Bundle) input;
                // Each getInt defaults to 0, which restores every index that kind 3 skipped for
                // being zero.
                return new StreamKey(
                        savedTriple.getInt(StreamKey.FIELD_PERIOD_INDEX, 0),
                        savedTriple.getInt(StreamKey.FIELD_GROUP_INDEX, 0),
                        savedTriple.getInt(StreamKey.FIELD_STREAM_INDEX, 0));
            case 6:
                Bundle savedConfig = (Bundle) input;
                Uri uri = (Uri) savedConfig.getParcelable(MediaItem.SubtitleConfiguration.FIELD_URI);
                // A missing or null uri throws NullPointerException here, before any other field
                // is read.
                uri.getClass();
                String savedFirstText = savedConfig.getString(MediaItem.SubtitleConfiguration.FIELD_MIME_TYPE);
                String savedSecondText = savedConfig.getString(MediaItem.SubtitleConfiguration.FIELD_LANGUAGE);
                int savedFirstNumber = savedConfig.getInt(MediaItem.SubtitleConfiguration.FIELD_SELECTION_FLAGS, 0);
                int savedSecondNumber = savedConfig.getInt(MediaItem.SubtitleConfiguration.FIELD_ROLE_FLAGS, 0);
                String savedThirdText = savedConfig.getString(MediaItem.SubtitleConfiguration.FIELD_LABEL);
                String savedFourthText = savedConfig.getString(MediaItem.SubtitleConfiguration.FIELD_ID);
                MediaItem.SubtitleConfiguration.Builder configBuilder = new MediaItem.SubtitleConfiguration.Builder(uri);
                // Only the first text goes through MimeTypes.normalizeMimeType. The other values are
                // copied as read.
                configBuilder.mimeType = MimeTypes.normalizeMimeType(savedFirstText);
                configBuilder.language = savedSecondText;
                configBuilder.selectionFlags = savedFirstNumber;
                configBuilder.roleFlags = savedSecondNumber;
                configBuilder.label = savedThirdText;
                configBuilder.id = savedFourthText;
                return new MediaItem.SubtitleConfiguration(configBuilder);
            case 7:
                Bundle savedItem = (Bundle) input;
                Format.Builder itemBuilder = new Format.Builder();
                if (savedItem != null) {
                    // The class loader is set before any getParcelable call so that nested
                    // parcelables, such as the DRM data and the item list, can be unparcelled.
                    savedItem.setClassLoader(c0.g_2.class.getClassLoader());
                }
                // Each missing key falls back to the matching field of the shared defaults
                // instance Format.DEFAULT.
                String firstString = savedItem.getString(Format.FIELD_ID);
                Format defaults = Format.DEFAULT;
                itemBuilder.id = firstString == null ? defaults.id : firstString;
                String secondString = savedItem.getString(Format.FIELD_LABEL);
                itemBuilder.label = secondString == null ? defaults.label : secondString;
                // When the labels key is absent, the constant v1_2.n0 goes to setLabels instead of
                // a mapped list.
                ArrayList nestedItems = savedItem.getParcelableArrayList(Format.FIELD_LABELS);
                // ParcelMapper(2) turns each nested bundle back into a Label.
                itemBuilder.setLabels(
                        nestedItems == null
                                ? v1_2.n0
                                : c0.g_2.w(new ParcelMapper(2), (ArrayList) nestedItems));
                String thirdString = savedItem.getString(Format.FIELD_LANGUAGE);
                itemBuilder.language = thirdString == null ? defaults.language : thirdString;
                // getInt returns its default only when the key is missing or holds another type,
                // so a stored 0 stays 0 rather than taking the Format.DEFAULT value.
                itemBuilder.selectionFlags = savedItem.getInt(Format.FIELD_SELECTION_FLAGS, defaults.selectionFlags);
                itemBuilder.roleFlags = savedItem.getInt(Format.FIELD_ROLE_FLAGS, defaults.roleFlags);
                itemBuilder.auxiliaryTrackType = savedItem.getInt(Format.FIELD_AUXILIARY_TRACK_TYPE, defaults.auxiliaryTrackType);
                itemBuilder.averageBitrate = savedItem.getInt(Format.FIELD_AVERAGE_BITRATE, defaults.averageBitrate);
                itemBuilder.peakBitrate = savedItem.getInt(Format.FIELD_PEAK_BITRATE, defaults.peakBitrate);
                String fourthString = savedItem.getString(Format.FIELD_CODECS);
                itemBuilder.codecs = fourthString == null ? defaults.codecs : fourthString;
                String fifthString = savedItem.getString(Format.FIELD_CONTAINER_MIME_TYPE);
                itemBuilder.setContainerMimeType(fifthString == null ? defaults.containerMimeType : fifthString);
                String sixthString = savedItem.getString(Format.FIELD_SAMPLE_MIME_TYPE);
                itemBuilder.setSampleMimeType(sixthString == null ? defaults.sampleMimeType : sixthString);
                itemBuilder.maxInputSize = savedItem.getInt(Format.FIELD_MAX_INPUT_SIZE, defaults.maxInputSize);
                ArrayList dataChunks = new ArrayList();
                // Initialization data lives under keyForInitializationData(0), (1), and so on, and
                // reading stops at the first missing index, so chunks after a gap are dropped.
                // With chunks at 0 and 1 and none at 2 the list has two entries; with chunks at 0
                // and 2 only the first is kept.
                int chunkIndex = 0;
                while (true) {
                    byte[] chunk = savedItem.getByteArray(Format.keyForInitializationData(chunkIndex));
                    if (chunk == null) {
                        break;
                    }
                    dataChunks.add(chunk);
                    chunkIndex++;
                }
                itemBuilder.initializationData = dataChunks;
                // Unlike most fields, drmInitData and projectionData have no fallback to
                // Format.DEFAULT and stay null when their keys are absent.
                itemBuilder.drmInitData = (DrmInitData) savedItem.getParcelable(Format.FIELD_DRM_INIT_DATA);
                itemBuilder.subsampleOffsetUs = savedItem.getLong(Format.FIELD_SUBSAMPLE_OFFSET_US, defaults.subsampleOffsetUs);
                itemBuilder.width = savedItem.getInt(Format.FIELD_WIDTH, defaults.width);
                itemBuilder.height = savedItem.getInt(Format.FIELD_HEIGHT, defaults.height);
                itemBuilder.decodedWidth = savedItem.getInt(Format.FIELD_DECODED_WIDTH, defaults.decodedWidth);
                itemBuilder.decodedHeight = savedItem.getInt(Format.FIELD_DECODED_HEIGHT, defaults.decodedHeight);
                itemBuilder.frameRate = savedItem.getFloat(Format.FIELD_FRAME_RATE, defaults.frameRate);
                itemBuilder.rotationDegrees = savedItem.getInt(Format.FIELD_ROTATION_DEGREES, defaults.rotationDegrees);
                itemBuilder.pixelWidthHeightRatio = savedItem.getFloat(Format.FIELD_PIXEL_WIDTH_HEIGHT_RATIO, defaults.pixelWidthHeightRatio);
                itemBuilder.projectionData = savedItem.getByteArray(Format.FIELD_PROJECTION_DATA);
                itemBuilder.stereoMode = savedItem.getInt(Format.FIELD_STEREO_MODE, defaults.stereoMode);
                itemBuilder.maxSubLayers = savedItem.getInt(Format.FIELD_MAX_SUB_LAYERS, defaults.maxSubLayers);
                Bundle nestedInfo = savedItem.getBundle(Format.FIELD_COLOR_INFO);
                // If the nested bundle is absent, colorInfo keeps the builder's value. If the bundle is
                // present but some of its ints are missing, those ints become -1.
                if (nestedInfo != null) {
                    itemBuilder.colorInfo =
                            new ColorInfo(
                                    nestedInfo.getInt(ColorInfo.FIELD_COLOR_SPACE, -1),
                                    nestedInfo.getInt(ColorInfo.FIELD_COLOR_RANGE, -1),
                                    nestedInfo.getInt(ColorInfo.FIELD_COLOR_TRANSFER, -1),
                                    nestedInfo.getByteArray(ColorInfo.FIELD_HDR_STATIC_INFO),
                                    nestedInfo.getInt(ColorInfo.FIELD_LUMA_BITDEPTH, -1),
                                    nestedInfo.getInt(ColorInfo.FIELD_CHROMA_BITDEPTH, -1));
                }
                itemBuilder.channelCount = savedItem.getInt(Format.FIELD_CHANNEL_COUNT, defaults.channelCount);
                itemBuilder.sampleRate = savedItem.getInt(Format.FIELD_SAMPLE_RATE, defaults.sampleRate);
                itemBuilder.pcmEncoding = savedItem.getInt(Format.FIELD_PCM_ENCODING, defaults.pcmEncoding);
                itemBuilder.encoderDelay = savedItem.getInt(Format.FIELD_ENCODER_DELAY, defaults.encoderDelay);
                itemBuilder.encoderPadding = savedItem.getInt(Format.FIELD_ENCODER_PADDING, defaults.encoderPadding);
                itemBuilder.accessibilityChannel = savedItem.getInt(Format.FIELD_ACCESSIBILITY_CHANNEL, defaults.accessibilityChannel);
                itemBuilder.tileCountHorizontal = savedItem.getInt(Format.FIELD_TILE_COUNT_HORIZONTAL, defaults.tileCountHorizontal);
                itemBuilder.tileCountVertical = savedItem.getInt(Format.FIELD_TILE_COUNT_VERTICAL, defaults.tileCountVertical);
                itemBuilder.cryptoType = savedItem.getInt(Format.FIELD_CRYPTO_TYPE, defaults.cryptoType);
                return new Format(itemBuilder);
            case 8:
                k1_2 groupEntry = (k1_2) input;
                groupEntry.getClass();
                Bundle entryBundle = new Bundle();
                // The nested group is stored as the bundle returned by a.e(). Ints.toArray copies
                // the index list into a new int array and throws NullPointerException if the list
                // or any element is null.
                Bundle groupData = groupEntry.a.e();
                entryBundle.putBundle(k1_2.c, groupData);
                int[] indexData = Ints.toArray(groupEntry.b);
                entryBundle.putIntArray(k1_2.d, indexData);
                return entryBundle;
            case 9:
                Bundle savedEntry = (Bundle) input;
                Bundle savedGroup = savedEntry.getBundle(k1_2.c);
                // getClass makes a missing group bundle fail with NullPointerException before the
                // formats are read.
                savedGroup.getClass();
                ArrayList<?> savedItems = savedGroup.getParcelableArrayList(j1_2.f);
                // Each element must be a Format bundle in the layout kind 7 reads. An absent list
                // gives v1_2.n0 rather than going through the mapper.
                m0_2 items =
                        savedItems == null
                                ? v1_2.n0
                                : c0.g_2.w(new ParcelMapper(7), (ArrayList) savedItems);
                // A missing name key gives the empty string, not null.
                j1_2 restoredGroup =
                        new j1_2(
                                savedGroup.getString(j1_2.g, ""),
                                (Format[]) items.toArray(new Format[0]));
                // The index array is required. Ints.asList wraps it as a fixed-size list view
                // backed by the array rather than a copy.
                int[] savedIndices = savedEntry.getIntArray(k1_2.d);
                savedIndices.getClass();
                return new k1_2(restoredGroup, Ints.asList(savedIndices));
            case 10:
                o1_2 groupState = (o1_2) input;
                groupState.getClass();
                Bundle stateBundle = new Bundle();
                Bundle groupContent = groupState.b.e();
                stateBundle.putBundle(o1_2.f, groupContent);
                stateBundle.putIntArray(o1_2.g, groupState.d);
                stateBundle.putBooleanArray(o1_2.h, groupState.e);
                stateBundle.putBoolean(o1_2.i, groupState.c);
                return stateBundle;
            case 11:
                x2.b_2 displayItem = (x2.b_2) input;
                // Kind 11 starts from the bundle built by a() on the item and adds the bitmap
                // under w only when one is set. The default branch checks w before the byte array
                // under x, so this parcelable takes precedence over any encoded bytes.
                Bundle itemBundle = displayItem.a();
                Bitmap image = displayItem.d;
                if (image != null) {
                    itemBundle.putParcelable(x2.b_2.w, image);
                }
                return itemBundle;
            case 12:
                x2.b_2 orderedItem = (x2.b_2) input;
                Ordering sharedConstant = CueGroup.Z_INDEX_ORDER;
                return orderedItem.r;
            case 13:
                return new x_2((y2.g_2) input);
            case 17:
                a4.l_2 arrayHolder = (a4.l_2) input;
                Pattern pattern = h3.d_2.J0;
                // Kinds 17 and 19 give the same result: r0_2.G applied to the holder's X field.
                return r0_2.G(arrayHolder.X);
            case 18:
                HlsSampleStreamWrapper source = (HlsSampleStreamWrapper) input;
                // l() is called before trackGroups is read. Lists.transform returns a lazy view,
                // so ParcelMapper(23) runs on each group only when r0_2.w reads that element.
                source.l();
                TrackGroupArray sourceGroups = source.trackGroups;
                sourceGroups.getClass();
                return r0_2.w(Lists.transform(sourceGroups.trackGroups, new ParcelMapper(23)));
            case 19:
                return r0_2.G(((a4.l_2) input).X);
            case 20:
                return ((h4.p_2) input).d().getClass().getSimpleName();
            case 21:
                TrackGroupArray periodGroups = ((MediaPeriod) input).getTrackGroups();
                periodGroups.getClass();
                // Same path as kind 18, but the groups come from MediaPeriod.getTrackGroups with
                // no call made first.
                return r0_2.w(Lists.transform(periodGroups.trackGroups, new ParcelMapper(23)));
            case 22:
                // Kind 26 applies this kind to each track group to build that group's bundle.
                return ((j1_2) input).e();
            case 23:
                j1_2 group = (j1_2) input;
                TrackGroupArray emptyGroups = TrackGroupArray.EMPTY;
                // Kinds 18 and 21 map every track group through this kind, so changing what it
                // returns changes both of their results.
                return group.c;
            case 24:
                c5.b_2 valueHolder = (c5.b_2) input;
                ImmutableSet staticSet = b4.c_2.b;
                // Kinds 24 and 25 take the same holder type and return its b and c fields.
                return valueHolder.b;
            case 25:
                c5.b_2 otherHolder = (c5.b_2) input;
                ImmutableSet staticSetAgain = b4.c_2.b;
                return otherHolder.c;
            case 26:
                TrackGroupArray groupsToSave = (TrackGroupArray) input;
                groupsToSave.getClass();
                Bundle groupsBundle = new Bundle();
                ParcelMapper groupMapper = new ParcelMapper(22);
                // Each track group becomes a bundle through ParcelMapper(22), and the resulting
                // list is stored under FIELD_TRACK_GROUPS.
                ArrayList groupBundles = c0.g_2.i0(groupsToSave.trackGroups, groupMapper);
                groupsBundle.putParcelableArrayList(TrackGroupArray.FIELD_TRACK_GROUPS, groupBundles);
                return groupsBundle;
            case 27:
                Objects.requireNonNull(input);
                throw null;
            case 28:
                return (a5.p_2) input;
            default:
                // Rebuilds an x2.b_2 from the layout kind 11 writes. Fields whose keys are missing
                // take fallback values instead of failing; the exception is span data for span
                // types 1, 2 and 4.
                Bundle savedDisplay = (Bundle) input;
                CharSequence text = savedDisplay.getCharSequence(x2.b_2.s);
                if (text != null) {
                    ArrayList<?> spanBundles = savedDisplay.getParcelableArrayList(x2.b_2.t);
                    // Spans are applied only when both the text and the span list exist. The text
                    // is replaced by a SpannableString copy so that setSpan can attach to it.
                    if (spanBundles != null) {
                        SpannableString spannable = SpannableString.valueOf(text);
                        text = spannable;
                        Iterator<?> spanIterator = spanBundles.iterator();
                        while (true) {
                            if (!spanIterator.hasNext()) {
                                break;
                            }
                            Bundle spanBundle = (Bundle) spanIterator.next();
                            int spanStart = spanBundle.getInt(x2.d_2.a);
                            int spanEnd = spanBundle.getInt(x2.d_2.b);
                            int spanFlags = spanBundle.getInt(x2.d_2.c);
                            // The type defaults to -1, which matches no branch, so a span with no
                            // type or a type outside 1 to 4 is skipped. Types 1, 2 and 4 need the
                            // data bundle and throw NullPointerException without it; type 3 does
                            // not read it.
                            int spanType = spanBundle.getInt(x2.d_2.d, -1);
                            Bundle spanData = spanBundle.getBundle(x2.d_2.e);
                            if (spanType == 1) {
                                spanData.getClass();
                                spannable.setSpan(
                                        new x2.g_2(Objects.requireNonNull(spanData.getString(x2.g_2.c)), spanData.getInt(x2.g_2.d)),
                                        spanStart,
                                        spanEnd,
                                        spanFlags);
                            } else if (spanType == 2) {
                                spanData.getClass();
                                spannable.setSpan(
                                        new x2.h_2(
                                                spanData.getInt(x2.h_2.d),
                                                spanData.getInt(x2.h_2.e),
                                                spanData.getInt(x2.h_2.f)),
                                        spanStart,
                                        spanEnd,
                                        spanFlags);
                            } else if (spanType == 3) {
                                spannable.setSpan(new x2.e_2(), spanStart, spanEnd, spanFlags);
                            } else if (spanType == 4) {
                                spanData.getClass();
                                spannable.setSpan(
                                        new x2.i_2(
                                                Objects.requireNonNull(spanData.getString(x2.i_2.b))),
                                        spanStart,
                                        spanEnd,
                                        spanFlags);
                            }
                        }
                    }
                }
                Serializable firstAlignment = savedDisplay.getSerializable(x2.b_2.u);
                if (firstAlignment == null) {
                    firstAlignment = null;
                }
                Serializable secondAlignment = savedDisplay.getSerializable(x2.b_2.v);
                if (secondAlignment == null) {
                    secondAlignment = null;
                }
                // Any bitmap found, whether parcelled under w or decoded from the bytes under x,
                // clears the text, so a bundle holding both gives an item with only the image. The
                // text is cleared even when decodeByteArray returns null for bytes it cannot
                // decode, which leaves both text and bitmap null.
                Bitmap bitmap = (Bitmap) savedDisplay.getParcelable(x2.b_2.w);
                if (bitmap == null) {
                    byte[] bitmapBytes = savedDisplay.getByteArray(x2.b_2.x);
                    if (bitmapBytes != null) {
                        bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
                        text = null;
                    }
                } else {
                    text = null;
                }
                // The float and int of each pair are only read when both keys are present.
                float firstFloat = -3.4028235E38f;
                int firstInt = Integer.MIN_VALUE;
                if (savedDisplay.containsKey(x2.b_2.y) && savedDisplay.containsKey(x2.b_2.z)) {
                    firstFloat = savedDisplay.getFloat(x2.b_2.y);
                    firstInt = savedDisplay.getInt(x2.b_2.z);
                }
                // Single-key values fall back to Integer.MIN_VALUE for ints and to -3.4028235E38f,
                // which equals -Float.MAX_VALUE, for floats, the same fallbacks the paired reads
                // use.
                int secondInt = savedDisplay.containsKey(x2.b_2.A) ? savedDisplay.getInt(x2.b_2.A) : Integer.MIN_VALUE;
                float secondFloat = savedDisplay.containsKey(x2.b_2.B) ? savedDisplay.getFloat(x2.b_2.B) : -3.4028235E38f;
                int thirdInt = savedDisplay.containsKey(x2.b_2.C) ? savedDisplay.getInt(x2.b_2.C) : Integer.MIN_VALUE;
                float thirdFloat = -3.4028235E38f;
                int fourthInt = Integer.MIN_VALUE;
                // The keys of this pair are read the other way round from the first pair: the
                // float comes from E and the int from D.
                if (savedDisplay.containsKey(x2.b_2.E) && savedDisplay.containsKey(x2.b_2.D)) {
                    thirdFloat = savedDisplay.getFloat(x2.b_2.E);
                    fourthInt = savedDisplay.getInt(x2.b_2.D);
                }
                float fourthFloat = savedDisplay.containsKey(x2.b_2.F) ? savedDisplay.getFloat(x2.b_2.F) : -3.4028235E38f;
                float fifthFloat = savedDisplay.containsKey(x2.b_2.G) ? savedDisplay.getFloat(x2.b_2.G) : -3.4028235E38f;
                boolean hasColor = savedDisplay.containsKey(x2.b_2.H);
                int colorValue = hasColor ? savedDisplay.getInt(x2.b_2.H) : -16777216;
                boolean colorEnabled = savedDisplay.getBoolean(x2.b_2.I, false) && hasColor;
                int fifthInt = savedDisplay.containsKey(x2.b_2.J) ? savedDisplay.getInt(x2.b_2.J) : Integer.MIN_VALUE;
                // These last two values fall back to 0, not to the minimum values used above.
                float sixthFloat = savedDisplay.containsKey(x2.b_2.K) ? savedDisplay.getFloat(x2.b_2.K) : 0.0f;
                return new x2.b_2(
                        text,
                        (Layout.Alignment) firstAlignment,
                        (Layout.Alignment) secondAlignment,
                        bitmap,
                        firstFloat,
                        firstInt,
                        secondInt,
                        secondFloat,
                        thirdInt,
                        fourthInt,
                        thirdFloat,
                        fourthFloat,
                        fifthFloat,
                        colorEnabled,
                        colorValue,
                        fifthInt,
                        sixthFloat,
                        savedDisplay.containsKey(x2.b_2.L) ? savedDisplay.getInt(x2.b_2.L) : 0);
        }
    }

    /**
     * Kinds 2 and 3 return the same type of new object. Every unlisted kind, including 0, 4 and 5,
     * builds the count map in the default branch. Each call builds a new object, except kind 6,
     * which returns a Boolean.
     */
    @Override
    public Object c(){
        switch (kind){
            case 1:
                String propagationTargets = i4_2.DEFAULT_PROPAGATION_TARGETS;
                return new z2_2(0);
            case 2:
                return new io.sentry.metrics.b_2();
            case 3:
                return new io.sentry.metrics.b_2();
            case 6:
                try {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo =
                            new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // An importance of 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so the
                    // result is true only while this process runs in the foreground. Any Throwable
                    // from the query gives false.
                    return Boolean.valueOf(runningAppProcessInfo.importance == 100);
                } catch (Throwable ignored) {
                    return Boolean.FALSE;
                }
            default:
                // One AtomicLong starting at 0 is stored for each pair of reason and category enum
                // values. unmodifiableMap blocks adding or removing keys, but each AtomicLong
                // stays mutable, so callers count by incrementing the value found for a pair; a
                // pair not in the map reads as null.
                ConcurrentHashMap lostCounts = new ConcurrentHashMap();
                for (io.sentry.clientreport.d_2 reason : io.sentry.clientreport.d_2.values()) {
                    for (io.sentry.i_2 category : io.sentry.i_2.values()) {
                        lostCounts.put(
                                new io.sentry.clientreport.b_2(reason.getReason(), category.getCategory()),
                                new AtomicLong(0L));
                    }
                }
                return Collections.unmodifiableMap(lostCounts);
        }
    }

    /**
     * Both branches cast scope to o2_2, so any other s0_2 implementation throws
     * ClassCastException.
     */
    @Override
    public void d(s0_2 scope){
        switch (kind){
            case 12:
                int replayValue = io.sentry.android.replay.capture.p_2.v;
                // checkNotNullParameter is given the scope and the name "it" before it is used.
                Intrinsics.checkNotNullParameter(scope, "it");
                io.sentry.protocol.t_2 emptyId = io.sentry.protocol.t_2.Y;

                ((o2_2)scope).c(emptyId);
                return;
            default:
                o2_2 lockedScope = (o2_2)scope;
                // Holding p for the whole step makes the swap of s and the observer calls one unit
                // for any code that also synchronizes on p. An observer that blocks keeps the lock
                // held.
                synchronized (lockedScope.p){
                    a0.j_2 freshContext = new a0.j_2(18);
                    o2_2 targetScope = (o2_2)scope;
                    targetScope.s = freshContext;
                    // The snapshot from H() is taken once, and the same object goes to every
                    // observer along with the scope.
                    v4_2 contextSnapshot = freshContext.H();
                    Iterator it =
                            targetScope.l.getScopeObservers().iterator();
                    while (it.hasNext()){
                        ((t0_2)it.next()).d(contextSnapshot, targetScope);
                    }
                    Object currentValue = lockedScope.s.X;
                    return;
                }
        }
    }

    @Override
    public Object e(session.f0_2 owner, session.ControllerInfo entry, int index){
        switch (this.kind){
            case 0:
                Objects.requireNonNull(owner);
                throw null;
            default:
                Objects.requireNonNull(owner);
                throw null;
        }
    }

    @Override
    public void invoke(Object listener){
        // Every kind does the same: the cast to c_2 throws ClassCastException for a listener of
        // another type, and getClass throws NullPointerException for null. Nothing else happens.
        switch (kind){
            case 0:
                ((c_2) listener).getClass();
                return;
            default:
                ((c_2) listener).getClass();
                return;
        }
    }

    /**
     * Only kind is kept; the other arguments are not stored, so this instance behaves the same as
     * one built with ParcelMapper(kind).
     */
    public ParcelMapper(b_2 source, String name, long start, long end, int kind){
        this.kind = kind;
    }

    /**
     * As with the other extra constructor, only kind is stored.
     */
    public ParcelMapper(String name, session.q_2 state, int kind){
        this.kind = kind;
    }
}
