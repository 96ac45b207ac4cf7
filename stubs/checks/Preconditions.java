// Stand-in for Kotlin's Intrinsics under a readable name; hands on to kotlin-stdlib. The same name is
// Sentry's IntegrationUtils: `addIntegration` records an installed integration's name in
// `INTEGRATIONS`.
package checks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    public static final Set<String> INTEGRATIONS = new CopyOnWriteArraySet<>();

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkResult(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void addIntegration(String name) {
        INTEGRATIONS.add(name);
    }
}
