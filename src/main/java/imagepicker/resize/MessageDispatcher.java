/*
 * Gathers many unrelated behaviours in one class: the int kind set by a constructor chooses the
 * behaviour, and two untyped slots, target and payload, hold whatever that behaviour needs. It
 * scales a picked image down to requested bounds and quality and saves it in the app cache. It
 * streams JSON tokens through a writer held in target, stores and reloads an installation record
 * as a JSON file, and looks up a string through a content-provider-backed cache. It also reacts to
 * task completions, binary channel messages, window insets and EnumSet construction. Each method
 * casts target and payload to the types its kind expects, so a method must only be used on an
 * instance built with matching slots.
 */
package imagepicker.resize;

import a8.o_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.k4_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.h_2;
import com.google.android.gms.internal.auth.m_2;
import com.google.android.gms.internal.auth.n_2;
import com.google.android.gms.internal.cast.k1_2;
import com.google.android.gms.internal.cast.m2_2;
import com.google.android.gms.internal.cast.n1_2;
import com.google.android.gms.internal.cast.v_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import g.u0_2;

import g3.p0_2;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.ILogger;
import io.sentry.d2_2;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.Writer;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import p7.c0_2;

import s5.d1_2;
import s5.f0_2;
import s5.h0_2;
import s5.w_2;

import t1.s_2;
import t1.t0_2;
import t1.u1_2;

import tv.uscreen.daturaonline.R;

import v7.r_2;
import v7.t_2;
import v7.y_2;

import v8.i_2;

import x7.l_2;

/**
 * Most interface methods assume one kind and cast the slots to match. Only L and onComplete switch
 * on kind: L handles kind 5 plus a default branch, and onComplete handles kinds 8 and 12 plus a
 * default branch.
 */
public class MessageDispatcher implements b7.b_2, o_2, v8.a_2, v8.c_2, s_2, ObjectConstructor, pc.e_2, BasicMessageChannel.Reply<Object>, BinaryMessenger.BinaryMessageHandler, d2_2 {
    public static qd.a_2 sharedInstance;
    /**
     * Second untyped slot whose type depends on kind. Examples are an empty HashMap from the
     * int-only constructor, the resource package name for kind 10, and the serializing helper for
     * kind 29.
     */
    public Object payload;
    // Selects which of the merged behaviours this instance provides.
    public int kind;
    /**
     * First untyped slot. It is cast to a Context in saveScaledBitmap, a JsonWriter in the JSON
     * methods and Resources in getStringResource; getInstallationFile fills it lazily with a File.
     */
    public Object target;

    /**
     * Kind 2 starts with target set to Boolean.FALSE and payload null. Every other kind starts
     * with an empty HashMap as payload and target null.
     */
    public MessageDispatcher(int i) {
        this.kind = i;
        if(i != 2)
            this.payload = new HashMap();
        else this.target = Boolean.FALSE;
    }

    /**
     * Here obj goes to target and obj2 to payload. The last constructor in the class takes the
     * same values in the opposite order: payload first, target second, kind last.
     */
    public MessageDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    public MessageDispatcher(j1.n1_2 n1_2Var, a8.k_2 k_2Var) {
        this.kind = 9;
        this.payload = n1_2Var;
        this.target = k_2Var;
    }

    /**
     * A null argument leaves target null; payload is never set for kind 4.
     */
    public MessageDispatcher(b8.a_2 a_2Var) {
        this.kind = 4;
        this.target = a_2Var == null ? null : a_2Var.Y;
    }

    /**
     * Takes the package name from a string resource bundled with the app, so getStringResource
     * resolves identifiers inside that package.
     */
    public MessageDispatcher(Context context) {
        this.kind = 10;
        n_2.i(context);
        Resources resources = context.getResources();
        this.target = resources;
        this.payload = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * The Boolean.FALSE assignment is immediately replaced by d_2Var.X.
     */
    public MessageDispatcher(m7.d_2 d_2Var) {
        this.kind = 2;
        this.target = Boolean.FALSE;
        this.target = d_2Var.X;
        this.payload = d_2Var.Y;
    }

    /**
     * The JsonWriter in target receives every token. The helper in payload is built from i, and
     * j() delegates to it to serialize arbitrary objects.
     */
    public MessageDispatcher(Writer writer, int i) {
        this.kind = 29;
        this.target = new JsonWriter(writer);
        this.payload = new io.flutter.plugin.editing.a_2(i);
    }

    public MessageDispatcher(sb.a_2 a_2Var) {
        this.kind = 18;
        this.target = (Handler) a_2Var.l;
        this.payload = (s6.a_2) a_2Var.k;
    }

    /**
     * Stores a helper wrapping this instance into a_2Var.Z, so a_2Var keeps a reference back to
     * this dispatcher.
     */
    public MessageDispatcher(ed.s_2 s_2Var, o5.a_2 a_2Var) {
        this.kind = 23;
        this.target = s_2Var;
        this.payload = a_2Var;
        a_2Var.Z = new io.flutter.plugin.editing.a_2(this);
    }

    public MessageDispatcher(xe.b_2 b_2Var, me.a_2 a_2Var, me.k_2 k_2Var) {
        this.kind = 28;
        this.target = new l_2(22, b_2Var, a_2Var);
        this.payload = new ce.p0_2(k_2Var);
    }

    /**
     * Target starts null here; getInstallationFile creates the File on first use and caches it in
     * target.
     */
    public MessageDispatcher(z9.g_2 g_2Var) {
        this.kind = 16;
        this.payload = g_2Var;
    }

    /**
     * Chains to the last constructor with kind 22, so payload holds d_2Var and target holds
     * b_2Var, the casts onMessage relies on.
     */
    public MessageDispatcher(od.d_2 d_2Var, od.b_2 b_2Var) {
        this(d_2Var, b_2Var, 22);
    }

    // Scales the image down to the requested bounds and quality; returns the original path when nothing needs to change.
    public final String resizeImageIfNeeded(String str, Double d10, Double d11, int i10) {
        float f;
        float f2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the dimensions without allocating pixels. BitmapFactory sets
        // them to -1 when the file cannot be decoded, which the check below treats as "return the
        // original".
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(str, options);
        float f10 = (float) options.outWidth;
        float f11 = (float) options.outHeight;
        y.d_2.m("width", f10);
        y.d_2.m("height", f11);
        if (f10 == -1.0f || f11 == -1.0f) {
            return str;
        }
        // With no size limits and a quality of 100 or more there is nothing to do, so the original
        // path is returned unchanged.
        if ((d10 == null && d11 == null && i10 >= 100)) {
            return str;
        }
        try {
            String[] split = str.split("/");
            // The last path segment names the cached copy, so two sources with the same file name
            // map to the same cache file.
            String str2 = split[split.length - 1];
            double d12 = (double) f10;
            double d13 = (double) f11;
            // Width-to-height ratio of the source; it is used below to restore proportions once
            // one side is capped.
            double d14 = d12 / d13;
            boolean z10 = d10 != null;
            boolean z11 = d11 != null;
            if (z10) {
                // Taking the minimum means a limit larger than the image never enlarges it. The
                // limit is rounded, so 999.6 becomes 1000.
                d12 = Math.min(d12, (double) Math.round(d10.doubleValue()));
            }
            if (z11) {
                d13 = Math.min(d13, (double) Math.round(d11.doubleValue()));
            }
            // Compares the raw requested value, not the rounded one, against the source size;
            // aspect correction runs only when at least one limit actually shrinks a side.
            boolean z12 = z10 && d10.doubleValue() < f10;
            boolean z13 = z11 && d11.doubleValue() < f11;
            if (z12 || z13) {
                // Keep the original aspect ratio within the reduced bounds.
                if (d12 / d14 > d13) {
                    // The height limit is the tighter one here. For a 3000x4000 source with
                    // 1000x1000 limits the ratio is 0.75, and 1000/0.75 = 1333 > 1000, so width
                    // becomes round(1000*0.75) = 750.
                    d12 = (double) Math.round(d13 * d14);
                } else {
                    // The width limit is the tighter one here. For a 4000x3000 source with
                    // 1000x1000 limits the height becomes round(1000/1.333) = 750, giving
                    // 1000x750.
                    d13 = (double) Math.round(d12 / d14);
                }
            }
            f = (float) d13;
            f2 = (float) d12;
            y.d_2.m("width", f2);
            y.d_2.m("height", f);
            BitmapFactory.Options options22 = new BitmapFactory.Options();
            int i112 = options.outHeight;
            int i122 = options.outWidth;
            int i132 = 1;
            // Picks the largest power-of-two inSampleSize that keeps both halved dimensions at or
            // above the target. For 4000x3000 to 1000x750 the halves are 2000x1500; the size goes
            // 1, 2, 4 and stops at 8 because 2000/8 = 250 < 1000, so sample size 4 decodes about
            // 1000x750.
            if (i112 > ((int) f) || i122 > ((int) f2)) {
                int i142 = i112 / 2;
                int i152 = i122 / 2;
                while (i142 / i132 >= ((int) f) && i152 / i132 >= ((int) f2)) {
                    i132 *= 2;
                }
            }
            options22.inSampleSize = i132;
            Bitmap decodeFile2 = BitmapFactory.decodeFile(str, options22);
            // If the full decode fails, the original path is returned rather than an error.
            if (decodeFile2 == null) {
                return str;
            }
            File saveScaledBitmap2 = saveScaledBitmap(decodeFile2, Double.valueOf((double) f2), Double.valueOf((double) f), i10, str2);
            String path2 = saveScaledBitmap2.getPath();
            try {
                // Copies metadata from the original file to the new one through the helper in
                // payload. Any exception is only logged, so the resized image is still returned
                // without it.
                k1_2 k1_2Var2 = (k1_2) this.payload;
                l2.g_2 g_2Var3 = new l2.g_2(str);
                l2.g_2 g_2Var22 = new l2.g_2(path2);
                k1_2Var2.getClass();
                k1_2.g(g_2Var3, g_2Var22);
            } catch (Exception e10) {
                Log.e("ImageResizer", "Error preserving Exif data on selected image: " + e10);
            }
            return saveScaledBitmap2.getPath();
        } catch (IOException e11) {
            throw new RuntimeException(e11);
        }
    }

    /**
     * Scales to exactly d10 by d11 (truncated to int) without filtering and encodes the result in
     * memory. It then writes the cache file, and FileOutputStream replaces any earlier file with
     * the same name. Bitmaps with alpha are encoded as PNG, where the quality argument has no
     * effect; all others become JPEG at quality i10.
     */
    public final File saveScaledBitmap(Bitmap bitmap, Double d10, Double d11, int i10, String str) throws IOException {
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, d10.intValue(), d11.intValue(), false);
        // File joins the leading-slash child under the cache directory, giving
        // cacheDir/scaled_<name>.
        File file = new File(((Context) this.target).getCacheDir(), "/scaled_" + str);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        boolean hasAlpha = createScaledBitmap.hasAlpha();
        if (hasAlpha) {
            Log.d("ImageResizer", "image_picker: compressing is not supported for type PNG. Returning the image with original quality");
        }
        createScaledBitmap.compress(hasAlpha ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, i10, byteArrayOutputStream);
        // Creates the cache directory chain if it is missing, so the stream below can open the
        // file.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
        }
        return file;
    }

    @Override
    public final void L(c8.f_2 f_2Var, Object obj) {
        switch(this.kind){

            case 5:
                t_2 t_2Var = (t_2) f_2Var;
                i_2 i_2Var = (i_2) obj;
                r_2 r_2Var = new r_2(i_2Var, 0);
                v7.i_2 i_22 = (v7.i_2) t_2Var.l();
                String[] strArr = (String[]) payload;
                Parcel b02 = i_22.b0();
                v_2.d(b02, r_2Var);
                b02.writeStringArray(strArr);
                i_22.y0(b02, 5);
                return;
            default:
                // Runs before anything is sent; the check is passed target's j() and the "Not
                // connected to device" message.
                n_2.k("Not connected to device", ((c0_2) target).j());
                y_2 y_2Var = (y_2) f_2Var;
                String str = (String) payload;
                i_2 i_2Var2 = (i_2) obj;
                v7.f_2 f_22 = (v7.f_2) y_2Var.l();
                Parcel b03 = f_22.b0();
                b03.writeString(str);
                f_22.y0(b03, 5);
                // The request has already been sent when this slot is checked. If a pending
                // callback p exists, the new caller is failed at once with status 2001 and the
                // first one stays registered; otherwise the new callback becomes p.
                synchronized (((c0_2) target).s) {
                    if (((c0_2) target).p != null) {
                        i_2Var2.a(p0_2.y(new Status(2001, null, null, null)));
                    } else {
                        ((c0_2) target).p = i_2Var2;
                    }
                }
        }
    }

    /**
     * Reads the value for the key in payload through a class-wide cache guarded by h_2's lock,
     * querying the provider only on a cache miss.
     */
    public final Object lookupCachedProperty() {
        String str = (String) this.payload;
        ContentResolver contentResolver = ((Context) ((m_2) this.target).X).getContentResolver();
        Uri uri = h_2.a;
        Object obj;
        String str2;
        synchronized (h_2.class) {
            // The first call creates the map and a fresh token object and registers a content
            // observer on h_2.a for descendants too. Later calls clear every cache and replace the
            // token once flag d has been set, resetting d to false.
            if (h_2.e == null) {
                h_2.d.set(false);
                h_2.e = new HashMap(16, 1.0f);
                h_2.j = new Object();
                contentResolver.registerContentObserver(h_2.a, true, new com.google.android.gms.internal.auth.g_2(0));
            } else if (h_2.d.getAndSet(false)) {
                h_2.e.clear();
                h_2.f.clear();
                h_2.g.clear();
                h_2.h.clear();
                h_2.i.clear();
                h_2.j = new Object();
            }
            obj = h_2.j;
            str2 = null;
            // A cached key returns immediately, even when the cached value is null, so a
            // known-absent key is not queried again.
            if (h_2.e.containsKey(str)) {
                String str3 = (String) h_2.e.get(str);
                if (str3 != null) {
                    str2 = str3;
                }
                return str2;
            }
            int length = h_2.k.length;
        }
        // The query runs outside the lock, passing the key as the only selection argument. The
        // token captured under the lock is passed to h_2.a together with the result.
        Cursor query = contentResolver.query(h_2.a, null, null, new String[]{str}, null);
        if (query != null) {
            String string;
            try {
                // An empty result caches null for the key. A null cursor returns null without
                // caching anything.
                if (!query.moveToFirst()) {
                    h_2.a(str, null, obj);
                    return str2;
                }
                string = query.getString(1);
            } finally {
                query.close();
            }
            if (string != null && string.equals((Object) null)) {
                string = null;
            }
            h_2.a(str, string, obj);
            if (string != null) {
                str2 = string;
            }
        }
        return str2;
    }

    @Override
    public final void onComplete(v8.h_2 h_2Var) {
        switch (this.kind) {
            case 8:
                ((Map) ((l_2) this.payload).Z).remove((i_2) this.target);
                break;
            case 12:
                com.google.android.gms.internal.cast.p_2 p_2Var = (com.google.android.gms.internal.cast.p_2) this.target;
                q7.c_2 c_2Var = (q7.c_2) this.payload;
                p_2Var.getClass();
                boolean z10 = true;
                // The flag defaults to true: a failed task or a bundle without the key keeps z11
                // true. Switching is enabled only when both z11 and c_2Var.v0 are true.
                boolean isSuccessful = h_2Var.h();
                v7.b_2 b_2 = com.google.android.gms.internal.cast.p_2.h;
                boolean z11 = true;
                if (isSuccessful) {
                    Bundle bundle = (Bundle) h_2Var.e();
                    boolean hasFlag = bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                    b_2.b("The module-to-client output switcher flag %s", hasFlag ? "existed" : "not existed");
                    if (hasFlag) {
                        z11 = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                    }
                }
                b_2.e("Set up output switcher flags: %b (from module), %b (from CastOptions)", Boolean.valueOf(z11), Boolean.valueOf(c_2Var.v0));
                if (!z11 || !c_2Var.v0) {
                    z10 = false;
                }
                // Nothing below runs unless both p_2Var.c and p_2Var.d are present. The three
                // booleans are copied into the parameters only on API 30 or later and otherwise
                // keep the defaults of s5.s_2.
                if (p_2Var.c != null && p_2Var.d != null) {
                    q7.c_2 castOptions = p_2Var.d;
                    s5.s_2 s_2Var = new s5.s_2();
                    int i = Build.VERSION.SDK_INT;
                    if (i >= 30) {
                        s_2Var.b = z10;
                    }
                    boolean z12 = castOptions.t0;
                    if (i >= 30) {
                        s_2Var.d = z12;
                    }
                    boolean z13 = castOptions.s0;
                    if (i >= 30) {
                        s_2Var.c = z13;
                    }
                    // Installs the new parameters in the shared object c while keeping the
                    // previous ones in h0_22. Depending on c.g(), it either tears down c.r or
                    // creates and registers it, posting d1_2's runnable in both paths.
                    h0_2 h0_2Var = new h0_2(s_2Var);
                    f0_2.b();
                    s5.g_2 c = f0_2.c();
                    h0_2 h0_22 = c.u;
                    c.u = h0_2Var;
                    if (!c.g()) {
                        s5.n_2 n_2Var = c.r;
                        if (n_2Var != null) {
                            c.j(n_2Var);
                            c.r = null;
                            d1_2 d1_2Var = c.c;
                            ((Handler) d1_2Var.d).post((Runnable) d1_2Var.h);
                        }
                    } else {
                        if (c.r == null) {
                            s5.b_2 b_2Var = new s5.b_2(c, 1);
                            Context context = c.h;
                            s5.n_2 n_2Var2 = new s5.n_2(context, b_2Var);
                            c.r = n_2Var2;
                            c.a(n_2Var2, true);
                            c.m();
                            d1_2 d1_2Var2 = c.c;
                            ((Handler) d1_2Var2.d).post((Runnable) d1_2Var2.h);
                        }
                        // Compares flag d of the old parameters (false when there were none) with
                        // the new ones. Only when it changes is c.A pushed into c.r, and message 2
                        // is sent only if o0 was not already set.
                        if ((h0_22 != null && h0_22.d) != h0_2Var.d) {
                            w_2 w_2Var = c.r;
                            w_2Var.n0 = c.A;
                            if (!w_2Var.o0) {
                                w_2Var.o0 = true;
                                w_2Var.Z.sendEmptyMessage(2);
                            }
                        }
                    }
                    c.a.b(769, h0_2Var);
                    b_2.e("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", Boolean.valueOf(p_2Var.g), Boolean.valueOf(z10), Boolean.valueOf(z12), Boolean.valueOf(z13));
                    // When castOptions.t0 is enabled, installs an o_2 built from p_2Var.f as c().f
                    // and records the transfer-to-local event.
                    if (z12) {
                        Object o_2Var = com.google.android.gms.internal.cast.o_2.c;
                        com.google.android.gms.internal.cast.r_2 r_2Var = p_2Var.f;
                        n_2.i(r_2Var);
                        com.google.android.gms.internal.cast.o_2 o_2Var2 = new com.google.android.gms.internal.cast.o_2(r_2Var);
                        f0_2.b();
                        f0_2.c().f = o_2Var2;
                        m2_2.a(n1_2.CAST_TRANSFER_TO_LOCAL_ENABLED);
                        break;
                    }
                }
                break;
            default:
                q9.k_2 k_2Var = (q9.k_2) this.target;
                i_2 i_2Var = (i_2) this.payload;
                synchronized (k_2Var.f) {
                    k_2Var.e.remove(i_2Var);
                }
                break;
        }
    }

    @Override
    public final Object t(v8.h_2 h_2Var) {
        x7.b_2 b_2 = (x7.b_2) target;
        Bundle bundle = (Bundle) payload;
        b_2.getClass();
        if (h_2Var.h()) {
            Bundle bundle2 = (Bundle) h_2Var.e();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                h_2Var = b_2.a(bundle).l(x7.p_2.X, sg.s_2.n0);
            }
        }
        return h_2Var;
    }

    @Override
    public final void i(boolean z10) {
        ((JsonWriter) this.target).o0 = z10;
    }

    @Override
    public final d2_2 a(long j) {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            cVar.l();
            cVar.a();
            cVar.X.write(Long.toString(j));
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final d2_2 b(Number number) {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            if (number == null) {
                cVar.g();
            } else {
                cVar.l();
                String obj = number.toString();
                if (cVar.o0 || (!obj.equals("-Infinity") && !obj.equals("Infinity") && !obj.equals("NaN"))) {
                    cVar.a();
                    cVar.X.append(obj);
                } else {
                    throw new IllegalArgumentException("Numeric values must be finite, but was " + number);
                }
            }
            return this;
        } catch (Throwable th) {
            // sneakyThrow lets checked writer exceptions escape from methods that do not declare
            // them.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final d2_2 c(double d10) {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            cVar.l();
            // Unlike b, this checks the double itself, so Double.NaN is rejected unless o0 is set.
            if (cVar.o0 || (!Double.isNaN(d10) && !Double.isInfinite(d10))) {
                cVar.a();
                cVar.X.append(Double.toString(d10));
                return this;
            }
            throw new IllegalArgumentException("Numeric values must be finite, but was " + d10);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final d2_2 d() {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            cVar.l();
            cVar.a();
            cVar.X.append("\n");
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final d2_2 e(String str) {
        JsonWriter cVar = (JsonWriter) this.target;
        if (str == null) {
            cVar.g();
        } else {
            cVar.l();
            cVar.a();
            cVar.i(str);
        }
        return this;
    }

    @Override
    public final void f(Serializable serializable) {
        ((MethodChannel.Result) this.target).success(serializable);
    }

    @Override
    public final d2_2 g() {
        try {
            JsonWriter beginObject = (JsonWriter) this.target;
            beginObject.l();
            beginObject.a();
            int i = beginObject.Z;
            int[] iArr = beginObject.Y;
            if (i == iArr.length) {
                beginObject.Y = Arrays.copyOf(iArr, i * 2);
            }
            beginObject.Y[beginObject.Z++] = 3;
            beginObject.X.write(123);
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object get() {
        return new ContextRegistry((Context) ((hf.a_2) this.target).get(), (RegistryConfig) ((hf.a_2) this.payload).get());
    }

    @Override
    public final u1_2 h(View view, u1_2 u1_2Var) {
        u0_2 u0_2Var = (u0_2) this.target;
        t2.c_2 c_2Var = (t2.c_2) this.payload;
        int i = c_2Var.X;
        int i2 = c_2Var.Z;
        int i3 = c_2Var.m0;
        ((BottomSheetBehavior) u0_2Var.Y).s = u1_2Var.d();
        WeakHashMap weakHashMap = t0_2.a;
        boolean z10 = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) u0_2Var.Y;
        // Bottom padding follows the inset only when flag n is set; the inset value is also stored
        // in the behaviour's r.
        if (bottomSheetBehavior.n) {
            bottomSheetBehavior.r = u1_2Var.a();
            paddingBottom = ((BottomSheetBehavior) u0_2Var.Y).r + i3;
        }
        if (((BottomSheetBehavior) u0_2Var.Y).o) {
            paddingLeft = u1_2Var.b() + (z10 ? i2 : i);
        }
        if (((BottomSheetBehavior) u0_2Var.Y).p) {
            paddingRight = u1_2Var.c() + (z10 ? i : i2);
        }
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        if (u0_2Var.X) {
            ((BottomSheetBehavior) u0_2Var.Y).l = u1_2Var.a.f().d;
        }
        BottomSheetBehavior bottomSheetBehavior2 = (BottomSheetBehavior) u0_2Var.Y;
        // Calls I() only when n or u0_2Var.X is set, the two cases where stored inset values
        // changed.
        if (bottomSheetBehavior2.n || u0_2Var.X) {
            bottomSheetBehavior2.I();
        }
        return u1_2Var;
    }

    @Override
    public final d2_2 j(ILogger logger, Object obj) {
        ((io.flutter.plugin.editing.a_2) this.payload).o(this, logger, obj);
        return this;
    }

    @Override
    public final void k(String str, HashMap hashMap) {
        ((MethodChannel.Result) this.target).error("sqlite_error", str, hashMap);
    }

    @Override
    public final d2_2 l(Boolean bool) {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            if (bool == null) {
                cVar.g();
            } else {
                cVar.l();
                cVar.a();
                cVar.X.write(bool.booleanValue() ? "true" : "false");
            }
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final d2_2 m() {
        ((JsonWriter) this.target).g();
        return this;
    }

    @Override
    public final d2_2 p(String str) {
        JsonWriter cVar = (JsonWriter) this.target;
        if (str == null) {
            cVar.getClass();
            throw new NullPointerException("name == null");
        } else if (cVar.p0 == null) {
            if (cVar.Z != 0) {
                cVar.p0 = str;
                return this;
            }
            throw new IllegalStateException("JsonWriter is closed.");
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public final d2_2 n() {
        ((JsonWriter) this.target).b(1, 2, ']');
        return this;
    }

    @Override
    public final void onMessage(ByteBuffer byteBuffer, BinaryMessenger.BinaryReply g_23) {
        try {
            ((od.b_2) this.target).l(((MessageCodec<Object>) ((od.d_2) this.payload).d).decodeMessage(byteBuffer), new l_2(this, g_23, 15));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + (String) ((od.d_2) this.payload).b, "Failed to handle message", e);
            g_23.reply(null);
        }
    }

    @Override
    public final d2_2 q(boolean z10) {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            cVar.l();
            cVar.a();
            cVar.X.write(z10 ? "true" : "false");
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void reply(Object obj) {
        ((ConcurrentLinkedQueue) ((o5.a_2) this.payload).Y).remove((nd.i_2) this.target);
        if (!((ConcurrentLinkedQueue) ((o5.a_2) this.payload).Y).isEmpty()) {
            Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + String.valueOf(((nd.i_2) this.target).a));
        }
    }

    @Override
    public final d2_2 u() {
        ((JsonWriter) this.target).b(3, 5, '}');
        return this;
    }

    @Override
    public final d2_2 r() {
        try {
            JsonWriter cVar = (JsonWriter) this.target;
            cVar.l();
            cVar.a();
            int i = cVar.Z;
            int[] iArr = cVar.Y;
            if (i == iArr.length) {
                cVar.Y = Arrays.copyOf(iArr, i * 2);
            }
            cVar.Y[cVar.Z++] = 1;
            cVar.X.write(91);
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object construct() {
        Object obj = this.target;
        if (obj instanceof ParameterizedType) {
            Type type = ((ParameterizedType) obj).getActualTypeArguments()[0];
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
            throw new JsonIOException("Invalid EnumSet type: " + this.target.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + this.target.toString());
    }


    /**
     * Double-checked lazy creation under this instance's lock. The file is named
     * PersistedInstallation.<f()>.json in the files directory and stays cached in target
     * afterwards.
     */
    public final File getInstallationFile() {
        if (((File) this.target) == null) {
            synchronized (this) {
                if (((File) this.target) == null) {
                    z9.g_2 g_25 = (z9.g_2) this.payload;
                    g_25.a();
                    this.target = new File(g_25.a.getFilesDir(), "PersistedInstallation." + ((z9.g_2) this.payload).f() + ".json");
                }
            }
        }
        return (File) this.target;
    }

    public final String getStringResource(String str) {
        int identifier = ((Resources) this.target).getIdentifier(str, "string", (String) this.payload);
        // getIdentifier returns 0 for a missing name, which becomes null rather than a resource
        // exception.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.target).getString(identifier);
    }

    /**
     * Serializes the seven record fields into one JSON object, storing Status as its enum ordinal.
     * It writes a temporary file in the files directory and renames it over the installation file,
     * so the target is replaced in one step. JSON errors, I/O errors and a failed rename all end
     * in the empty catch with no signal to the caller.
     */
    public final void writePersistedInstallation(pa.a_2 a_2Var) {
        try {
            qg.c_2 c_2Var = new qg.c_2();
            c_2Var.z(a_2Var.a, "Fid");
            c_2Var.z(a_2Var.b.ordinal(), "Status");
            c_2Var.z(a_2Var.c, "AuthToken");
            c_2Var.z(a_2Var.d, "RefreshToken");
            c_2Var.z(a_2Var.f, "TokenCreationEpochInSecs");
            c_2Var.z(a_2Var.e, "ExpiresInSecs");
            c_2Var.z(a_2Var.g, "FisError");
            z9.g_2 g_2Var = ((z9.g_2) this.payload);
            g_2Var.a();
            File createTempFile = File.createTempFile("PersistedInstallation", "tmp", g_2Var.a.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(createTempFile)) {
                fileOutputStream.write(c_2Var.toString().getBytes("UTF-8"));
            }
            if (!createTempFile.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (qg.b_2 | IOException unused) {
        }
    }

    /**
     * Reads the whole file in 16 KB chunks. A missing or unparsable file yields an empty object,
     * so the defaults apply: null strings, status ordinal 0 and times 0.
     */
    public final pa.a_2 readPersistedInstallation() {
        qg.c_2 c_2Var;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        c_2Var = new qg.c_2(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | qg.b_2 unused) {
            c_2Var = new qg.c_2();
        }
        String x10 = c_2Var.x("Fid", (String) null);
        int q = c_2Var.q(0, "Status");
        String x2 = c_2Var.x("AuthToken", (String) null);
        String x3 = c_2Var.x("RefreshToken", (String) null);
        long u = c_2Var.u("TokenCreationEpochInSecs", 0L);
        long u2 = c_2Var.u("ExpiresInSecs", 0L);
        String x4 = c_2Var.x("FisError", (String) null);
        int h = pa.a_2.h;
        k4_2 k4_2Var = new k4_2(7);
        k4_2Var.p0 = 0L;
        // ATTEMPT_MIGRATION is set first but replaced by the stored ordinal below. Reordering
        // pa.c_2 changes what stored files mean, and an ordinal beyond values() throws
        // ArrayIndexOutOfBoundsException.
        k4_2Var.p(pa.c_2.ATTEMPT_MIGRATION);
        k4_2Var.o0_3 = 0L;
        k4_2Var.Y = x10;
        k4_2Var.p(pa.c_2.values()[q]);
        k4_2Var.m0 = x2;
        k4_2Var.n0 = x3;
        k4_2Var.p0 = u;
        k4_2Var.o0_3 = u2;
        k4_2Var.q0 = x4;
        return k4_2Var.e();
    }

    /**
     * The general constructor takes payload first, target second and kind last, the reverse slot
     * order of the (int, Object, Object) constructor.
     */
    public MessageDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    // Rethrows checked writer exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(th).
        throw (T) thrown;
    }

}
