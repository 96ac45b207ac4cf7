/*
 * Tests ParcelMapper, whose integer kind picks a single conversion. Most kinds turn labels, stream
 * keys, subtitle configurations, formats, track groups or cues into a Bundle or read them back;
 * some kinds look values up from an Android Context. Most checks write a value with one kind, read
 * it back with another, and compare either fields or a flattened text form of both bundles, so any
 * dropped key or changed default shows up. Robolectric supplies working Bundle, Parcel, Uri and
 * span classes.
 */
package app.bundle;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import v2.j1_2;
import v2.k1_2;

@RunWith(RobolectricTestRunner.class)
public class ParcelMapperTest {

    /**
     * A new mapper is built for every call, and the kind alone decides which conversion apply
     * performs.
     */
    private static Object map(int kind, Object input) {
        return new ParcelMapper(kind).apply(input);
    }

    /**
     * Nearly every field is set, including labels, initialization data, DRM data and color info,
     * so a round trip that loses any one of them changes the flattened bundle.
     */
    private static Format format(String id, String sampleMimeType) {
        Format.Builder builder = new Format.Builder().setLabels(asList(new Label("en", "English"), new Label(null, "Main")))
                .setContainerMimeType("application/x-mpegURL").setSampleMimeType(sampleMimeType);
        builder.id = id;
        builder.language = "en";
        builder.averageBitrate = 800_000;
        builder.codecs = "avc1.64001f";
        builder.initializationData = asList(new byte[] {1, 2}, new byte[] {3});
        builder.drmInitData = new DrmInitData("cenc");
        builder.width = 1280;
        builder.height = 720;
        builder.colorInfo = new ColorInfo(6, 1, 7, new byte[] {9}, 10, 10);
        return new Format(builder);
    }

    /** A bundle's contents as text, nested bundles, lists and arrays included, its keys in order. */
    private static String flat(Object value) {
        if (value instanceof Bundle) {
            // A TreeMap sorts the keys, so two bundles with the same contents give the same string
            // whatever order their keys were put in.
            TreeMap<String, String> entries = new TreeMap<>();
            ((Bundle) value).keySet().forEach(key -> entries.put(key, flat(((Bundle) value).get(key))));
            return entries.toString();
        }
        // Lists are flattened element by element so that bundles inside them compare by content.
        // Byte arrays are printed by their contents, because an array's own toString shows only
        // its identity.
        return value instanceof List ? ((List<?>) value).stream().map(ParcelMapperTest::flat).collect(Collectors.toList()).toString()
                : value instanceof byte[] ? Arrays.toString((byte[]) value) : String.valueOf(value);
    }

    @Test
    public void labelsStreamKeysAndSubtitleConfigurationsComeBack() {
        // Kind 0 gives the label as text, and a null language is printed as "null".
        assertEquals("null: Main", map(0, new Label(null, "Main")));
        // Kind 1 stores only one entry, because the null language is left out; kind 2 reads back
        // an equal label.
        Bundle label = (Bundle) map(1, new Label(null, "Main"));
        assertEquals(1, label.size());
        assertEquals(new Label(null, "Main"), map(2, label));

        Bundle key = (Bundle) map(3, new StreamKey(0, 4, 0));
        // Three indices go in, but the bundle holds only one entry; kind 5 still restores 0, 4 and
        // 0.
        assertEquals(1, key.size());
        StreamKey back = (StreamKey) map(5, key);
        assertEquals(asList(0, 4, 0), asList(back.periodIndex, back.groupIndex, back.streamIndex));

        MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse("https://cdn.test/subs.vtt"));
        // The mime type is given in mixed case and comes back lowercased as "text/vtt". The role
        // flags and label are never set, so they come back as 0 and null.
        builder.mimeType = "text/VTT";
        builder.language = "de";
        builder.selectionFlags = 1;
        builder.id = "s1";
        // Kind 4 writes the configuration to a bundle and kind 6 reads it back.
        MediaItem.SubtitleConfiguration config = (MediaItem.SubtitleConfiguration) map(6, map(4, new MediaItem.SubtitleConfiguration(builder)));
        assertEquals(Uri.parse("https://cdn.test/subs.vtt"), config.uri);
        assertEquals(asList("text/vtt", "de", 1, 0, null, "s1"), asList(config.mimeType, config.language, config.selectionFlags, config.roleFlags, config.label, config.id));
    }

    @Test
    public void formatsOverridesAndTrackGroupsComeBack() {
        Format format = format("v1", "video/AVC");
        // Kind 7 reads a Format from a bundle. The flattened bundles of the original and the copy
        // must match key for key, nested data included.
        Format back = (Format) map(7, format.toBundle());
        assertEquals(flat(format.toBundle()), flat(back.toBundle()));
        assertEquals("video/avc", back.sampleMimeType);
        // The bitrate comes out as the average bitrate from the builder, since no other bitrate
        // was set.
        assertEquals(800_000, back.bitrate);
        // A bundle without keys gives the defaults' values.
        Format empty = (Format) map(7, new Bundle());
        // Unset sizes and bitrates read as -1, the subsample offset as Long.MAX_VALUE and the
        // pixel ratio as 1.
        assertEquals(asList(-1, -1, Long.MAX_VALUE, 1f), asList(empty.averageBitrate, empty.width, empty.subsampleOffsetUs, empty.pixelWidthHeightRatio));

        j1_2 video = new j1_2("hls:0", new Format[] {format, format("v2", "video/avc")});
        // Kind 8 writes the group together with its index list, and kind 9 reads them back. The
        // id, the two formats and the indices 0 and 1 survive.
        k1_2 override = (k1_2) map(9, map(8, new k1_2(video, asList(0, 1))));
        assertEquals(asList("hls:0", 2, asList(0, 1)), asList(override.a.b, override.a.c, override.b));
        assertEquals(flat(video.e()), flat(override.a.e()));

        TrackGroupArray groups = new TrackGroupArray(video, new j1_2("audio", new Format[] {format("a1", "audio/mp4a-latm")}));
        // Kind 21 gives the number of formats in each of the period's track groups: 2 for video
        // and 1 for audio.
        assertEquals(asList(2, 1), map(21, (MediaPeriod) () -> groups));
        // Kind 26 stores the groups as a list under FIELD_TRACK_GROUPS. Wrapping the second saved
        // group by hand with an empty index array shows that kind 9 accepts the group bundle in
        // the form kind 26 writes.
        ArrayList<Bundle> saved = ((Bundle) map(26, groups)).getParcelableArrayList(TrackGroupArray.FIELD_TRACK_GROUPS);
        Bundle entry = new Bundle();
        entry.putBundle(k1_2.c, saved.get(1));
        entry.putIntArray(k1_2.d, new int[0]);
        assertEquals("a1", ((k1_2) map(9, entry)).a.d[0].id);
    }

    @Test
    public void cuesComeBackWithSpansOrBitmap() {
        SpannableString text = new SpannableString("漢字 and voice");
        // The three spans cover characters 0–2, 7–12 with inclusive ends, and 3–6, so each can be
        // told apart by its start and end after the round trip.
        text.setSpan(new x2.g_2("かんじ", 1), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new x2.i_2("Ann"), 7, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        text.setSpan(new x2.e_2(), 3, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The -3.4028235E38f argument is -Float.MAX_VALUE. The assertion below does not check it
        // or the null arguments.
        x2.b_2 cue = new x2.b_2(text, Layout.Alignment.ALIGN_CENTER, null, null, 0.9f, 0, 2, 0.5f, 1, 1, 0.05f,
                0.8f, -3.4028235E38f, true, 0xFF00FF00, 1, 10f, 3);
        // Parcelled, as between processes: the text keeps no custom spans but those in the bundle.
        Parcel parcel = Parcel.obtain();
        // Writing the bundle to a Parcel and reading it from position 0 forces real serialization.
        // Spans survive only if kind 11 stored them in the bundle itself.
        parcel.writeBundle((Bundle) map(11, cue));
        parcel.setDataPosition(0);
        x2.b_2 back = (x2.b_2) map(14, parcel.readBundle());
        assertEquals("漢字 and voice", back.text.toString());
        Spanned spanned = (Spanned) back.text;
        x2.g_2 ruby = spanned.getSpans(0, spanned.length(), x2.g_2.class)[0];
        // The first span keeps its text, its value 1 and its range 0 to 2.
        assertEquals(asList("かんじ", 1, 0, 2), asList(ruby.a, ruby.b, spanned.getSpanStart(ruby), spanned.getSpanEnd(ruby)));
        assertEquals("Ann", spanned.getSpans(0, spanned.length(), x2.i_2.class)[0].a);
        assertEquals(1, spanned.getSpans(0, spanned.length(), x2.e_2.class).length);
        assertEquals(asList(Layout.Alignment.ALIGN_CENTER, 0.9f, 0, 2, 0.5f, 1, 1, 0.05f, 0.8f, true, 0xFF00FF00, 1, 10f, 3),
                asList(back.b, back.e, back.f, back.g, back.h, back.i, back.n, back.o, back.j, back.l, back.m, back.p, back.q, back.r));
        // Kind 12 on the restored cue gives 3, the constructor's last argument.
        assertEquals(3, map(12, back));

        Bitmap bitmap = Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888);
        // A cue that holds only a bitmap is written with kind 11 but read with kind 15. The
        // restored bitmap has the same pixels and the text stays null.
        x2.b_2 image = (x2.b_2) map(15, map(11, new x2.b_2(null, bitmap)));
        assertTrue(bitmap.sameAs(image.d));
        assertNull(image.text);
    }

    @Test
    public void sentryLookupsAnswerFromTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Global.putString(context.getContentResolver(), "device_name", "Pixel Test");
        // Kind 5 reads the global "device_name" setting that was just written.
        assertEquals("Pixel Test", new ParcelMapper(5).a(context));
        // Kind 7 gives the PackageInfo of the application's own package, and kind 9 gives its
        // app_name string resource.
        assertEquals(context.getPackageName(), ((PackageInfo) new ParcelMapper(7).a(context)).packageName);
        assertEquals(context.getString(tv.uscreen.daturaonline.R.string.app_name), new ParcelMapper(9).a(context));
    }
}
