// Stand-in for a minified holder class: a kind and a slot, and a value `X` that the code sets. Merged
// into it: a holder of a reply (`X`), and Sentry's JsonObjectSerializer, made with its maximum depth,
// whose `o` writes any value on an object writer (io.sentry.d2_2).
package io.flutter.plugin.editing;

import io.flutter.plugin.common.BasicMessageChannel;
import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.d2_2;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class a_2 {
    public final int kind;
    public final int slot;
    public Object X;
    private int maxDepth;

    public a_2(int kind, int slot) {
        this.kind = kind;
        this.slot = slot;
    }

    public a_2(int maxDepth) {
        this(0, 0);
        this.maxDepth = maxDepth;
    }

    public a_2(BasicMessageChannel.Reply<Object> reply) {
        this(0, 0);
        X = reply;
    }

    /**
     * Writes strings, characters, booleans, numbers, enums by name, maps as objects (keys as text) and
     * collections and arrays as arrays; anything else, or a map or collection deeper than the maximum
     * depth, as its text.
     */
    public void o(d2_2 writer, ILogger logger, Object value) {
        write(writer, logger, value, 0);
    }

    private void write(d2_2 writer, ILogger logger, Object value, int depth) {
        if (value == null) {
            writer.m();
        } else if (value instanceof String || value instanceof Character) {
            writer.e(value.toString());
        } else if (value instanceof Boolean) {
            writer.l((Boolean) value);
        } else if (value instanceof Number) {
            writer.b((Number) value);
        } else if (value instanceof Enum) {
            writer.e(((Enum<?>) value).name());
        } else if ((value instanceof Map || value instanceof Collection || value instanceof Object[])
                && depth >= maxDepth) {
            logger.log(SentryLevel.DEBUG, "Max depth exceeded. Calling toString() on object.");
            writer.e(value instanceof Object[] ? Arrays.toString((Object[]) value) : value.toString());
        } else if (value instanceof Map) {
            writer.g();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writer.p(String.valueOf(entry.getKey()));
                write(writer, logger, entry.getValue(), depth + 1);
            }
            writer.u();
        } else if (value instanceof Collection || value instanceof Object[]) {
            writer.r();
            for (Object item : value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value) {
                write(writer, logger, item, depth + 1);
            }
            writer.n();
        } else {
            writer.e(value.toString());
        }
    }
}
