// Stand-in for a minified lambda: `L0` gives the HLS host API's message codec (Pigeon's codec by lazy).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0<Object> {
    public static final e_2 L0 = new e_2();

    @Override
    public Object invoke() {
        return app.fenvero.HlsMessageCodec.INSTANCE;
    }
}
