// Stand-in for a minified class of merged lambdas: `a` kind picks the body.
// Kind 7: a failed prepare of the quality lookup; it releases the download helper `b` and hands the
// error to the callback `c` as a failed result.
package me;

import androidx.media3.exoplayer.offline.DownloadHelper;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class g_2 implements Function1<Object, Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public g_2(int kind, Object helper, Object callback) {
        a = kind;
        b = helper;
        c = callback;
    }

    /**
     * Kind `a` is never read: every call runs kind 7's body.
     */
    @Override
    public Object invoke(Object error) {
        ((DownloadHelper) b).e();
        return ((Function1) c).invoke(new if_.g_2(ResultKt.createFailure((Throwable) error)));
    }
}
