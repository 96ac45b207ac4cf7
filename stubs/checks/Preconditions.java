// Stand-in for Sentry's IntegrationUtils under a readable name: `addIntegration` records an installed
// integration's name in `INTEGRATIONS`.
package checks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Preconditions {
    public static final Set<String> INTEGRATIONS = new CopyOnWriteArraySet<>();

    public static void addIntegration(String name) {
        INTEGRATIONS.add(name);
    }
}
