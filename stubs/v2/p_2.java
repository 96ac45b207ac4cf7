// Stand-in for media3's Format.Builder under its minified name. Its fields become the Format's (v2.q_2)
// as that class tells; `i(List)` sets the labels, `e(String)` the container and `k(String)` the sample
// MIME type, each normalised. -1 marks an unknown value, as in media3.
package v2;

import java.util.Collections;
import java.util.List;

public class p_2 {
    public String a;
    public String b;
    List c = Collections.emptyList();
    public String d;
    public int e;
    public int f;
    public int g;
    public int h = -1;
    public int i = -1;
    public String j;
    String l;
    String m;
    public int o = -1;
    public List q;
    public m_2 r;
    public long s = Long.MAX_VALUE;
    public int u = -1;
    public int v = -1;
    public int w = -1;
    public int x = -1;
    public float y = -1f;
    public int z = -1;
    public float A = 1f;
    public byte[] B;
    public int C = -1;
    public i_2 D;
    public int E = 1;
    public int F = -1;
    public int G = -1;
    public int H = -1;
    public int I;
    public int J;
    public int K = -1;
    public int M = -1;
    public int N = -1;
    public int O;

    public p_2 i(List labels) {
        c = labels;
        return this;
    }

    public p_2 e(String containerMimeType) {
        l = p0_2.p(containerMimeType);
        return this;
    }

    public p_2 k(String sampleMimeType) {
        m = p0_2.p(sampleMimeType);
        return this;
    }
}
