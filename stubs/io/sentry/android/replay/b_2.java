// Stand-in for a minified class of merged lambdas: `r0` writes a stream key as
// "period.group.stream", the form in which cache keys carry their stream keys.
package io.sentry.android.replay;

import androidx.media3.common.StreamKey;
import kotlin.jvm.functions.Function1;

public final class b_2 implements Function1<Object, String> {
    public static final b_2 r0 = new b_2();

    @Override
    public String invoke(Object streamKey) {
        StreamKey key = (StreamKey) streamKey;
        return key.periodIndex + "." + key.groupIndex + "." + key.streamIndex;
    }
}
