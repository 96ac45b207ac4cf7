// Stand-in for media3's Format under its minified name, with the fields the code reads: `h` the
// average bitrate, `i` the peak bitrate, `j` the bitrate (the average when known, else the peak),
// `v` the width and `w` the height; -1 marks an unknown value.
// Built from its builder (v2.p_2) it has every field: `a` id, `b` label, `c` labels, `d` language,
// `e` selection and `f` role flags, `g` auxiliary track type, `k` codecs, `n` container and `o` sample
// MIME type, `p` maximum input size, `q` initialisation data, `r` DRM data, `t_3` subsample offset,
// `x`/`y` decoded width and height, `z` frame rate, `A` rotation, `B` pixel ratio, `C` projection
// data, `D` stereo mode, `E` color info, `F` maximum sub-layers, `G` channels, `H` sample rate, `I`
// PCM encoding, `J`/`K` encoder delay and padding, `L` accessibility channel, `N`/`O` tile counts,
// `P` crypto type. `R` is the format with the defaults; `S` to `B0` and `d(i)` (the i-th chunk of
// initialisation data) are the keys of the bundle that toBundle writes.
package v2;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class q_2 extends common.TrackFormat {
    public static final String S = "0";
    public static final String T = "1";
    public static final String U = "2";
    public static final String V = "3";
    public static final String W = "4";
    public static final String X = "5";
    public static final String Y = "6";
    public static final String Z = "7";
    public static final String a0 = "9";
    public static final String b0_3 = "a";
    public static final String c0 = "b";
    public static final String e0 = "d";
    public static final String f0 = "e";
    public static final String g0 = "f";
    public static final String h0 = "g";
    public static final String i0 = "h";
    public static final String j0 = "i";
    public static final String k0 = "j";
    public static final String l0 = "k";
    public static final String m0 = "l";
    public static final String n0 = "m";
    public static final String o0 = "n";
    public static final String p0 = "o";
    public static final String q0 = "p";
    public static final String r0 = "q";
    public static final String s0 = "r";
    public static final String t0 = "s";
    public static final String u0 = "t";
    public static final String v0 = "u";
    public static final String w0 = "v";
    public static final String x0 = "w";
    public static final String y0 = "x";
    public static final String z0 = "y";
    public static final String A0 = "z";
    public static final String B0 = "10";
    public static final q_2 R = new q_2(new p_2());
    public final int h;
    public final int i;
    public final int j;
    public final int v;
    public final int w;
    public final String a;
    public final String b;
    public final List c;
    public final String d;
    public final int e;
    public final int f;
    public final int g;
    public final String k;
    public final String n;
    public final String o;
    public final int p;
    public final List q;
    public final m_2 r;
    public final long t_3;
    public final int x;
    public final int y;
    public final float z;
    public final int A;
    public final float B;
    public final byte[] C;
    public final int D;
    public final i_2 E;
    public final int F;
    public final int G;
    public final int H;
    public final int I;
    public final int J;
    public final int K;
    public final int L;
    public final int N;
    public final int O;
    public final int P;

    public q_2(int averageBitrate, int peakBitrate, int width, int height) {
        this(builder(averageBitrate, peakBitrate, width, height));
    }

    public q_2(p_2 builder) {
        a = builder.a;
        b = builder.b;
        c = Collections.unmodifiableList(new ArrayList<>(builder.c));
        d = builder.d;
        e = builder.e;
        f = builder.f;
        g = builder.g;
        h = builder.h;
        i = builder.i;
        j = h != -1 ? h : i;
        k = builder.j;
        n = builder.l;
        o = builder.m;
        p = builder.o;
        q = builder.q == null ? Collections.emptyList() : builder.q;
        r = builder.r;
        t_3 = builder.s;
        v = builder.u;
        w = builder.v;
        x = builder.w;
        y = builder.x;
        z = builder.y;
        A = builder.z;
        B = builder.A;
        C = builder.B;
        D = builder.C;
        E = builder.D;
        F = builder.E;
        G = builder.F;
        H = builder.G;
        I = builder.H;
        J = builder.I;
        K = builder.J;
        L = builder.K;
        N = builder.M;
        O = builder.N;
        P = builder.O;
    }

    private static p_2 builder(int averageBitrate, int peakBitrate, int width, int height) {
        p_2 builder = new p_2();
        builder.h = averageBitrate;
        builder.i = peakBitrate;
        builder.u = width;
        builder.v = height;
        return builder;
    }

    /** The key of the chunk of initialisation data at the index. */
    public static String d(int index) {
        return "c_" + Integer.toString(index, 36);
    }

    /** The format as a bundle; the labels through app.bundle.ParcelMapper(1) (Label::toBundle). */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(S, a);
        bundle.putString(T, b);
        ArrayList<Bundle> labels = new ArrayList<>();
        for (Object label : c) {
            labels.add((Bundle) new app.bundle.ParcelMapper(1).apply(label));
        }
        bundle.putParcelableArrayList(x0, labels);
        bundle.putString(U, d);
        bundle.putInt(V, e);
        bundle.putInt(W, f);
        bundle.putInt(y0, g);
        bundle.putInt(X, h);
        bundle.putInt(Y, i);
        bundle.putString(Z, k);
        bundle.putString(a0, n);
        bundle.putString(b0_3, o);
        bundle.putInt(c0, p);
        for (int index = 0; index < q.size(); index++) {
            bundle.putByteArray(d(index), (byte[]) q.get(index));
        }
        bundle.putParcelable(e0, r);
        bundle.putLong(f0, t_3);
        bundle.putInt(g0, v);
        bundle.putInt(h0, w);
        bundle.putInt(A0, x);
        bundle.putInt(B0, y);
        bundle.putFloat(i0, z);
        bundle.putInt(j0, A);
        bundle.putFloat(k0, B);
        bundle.putByteArray(l0, C);
        bundle.putInt(m0, D);
        if (E != null) {
            bundle.putBundle(n0, E.toBundle());
        }
        bundle.putInt(z0, F);
        bundle.putInt(o0, G);
        bundle.putInt(p0, H);
        bundle.putInt(q0, I);
        bundle.putInt(r0, J);
        bundle.putInt(s0, K);
        bundle.putInt(t0, L);
        bundle.putInt(v0, N);
        bundle.putInt(w0, O);
        bundle.putInt(u0, P);
        return bundle;
    }
}
