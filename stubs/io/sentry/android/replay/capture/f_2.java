// Stand-in for Sentry's replay BaseCaptureStrategy under its minified name: `i` the replay id; `m`
// the persisted current screen, set with `c(strategy, screen, property)`; `r` the strategy's
// delegated properties (r[2] the current screen).
package io.sentry.android.replay.capture;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public abstract class f_2 {
    public static final KProperty<?>[] r = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(f_2.class, "recorderConfig", "getRecorderConfig()Ljava/lang/Object;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(f_2.class, "segmentTimestamp", "getSegmentTimestamp()Ljava/util/Date;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(f_2.class, "currentScreen", "getCurrentScreen()Ljava/lang/String;", 0))};
    public final Persisted m = new Persisted();
    private final io.sentry.protocol.t_2 replayId;

    protected f_2(io.sentry.protocol.t_2 replayId) {
        this.replayId = replayId;
    }

    public io.sentry.protocol.t_2 i() {
        return replayId;
    }

    /** A value kept by property name (setValue is `c`). */
    public static final class Persisted {
        private final java.util.Map<String, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

        public void c(Object strategy, Object value, KProperty<?> property) {
            if (value == null) {
                values.remove(property.getName());
            } else {
                values.put(property.getName(), value);
            }
        }

        public Object a(KProperty<?> property) {
            return values.get(property.getName());
        }
    }
}
