// Stand-in for Firebase's GlobalLibraryVersionRegistrar under its minified name: `Y` the one instance,
// made on first use; it keeps the library versions registered at run time.
package ta;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class c_2 {
    /**
     * Nothing here creates Y, unlike the real getInstance, which makes it on first use.
     */
    public static volatile c_2 Y;
    private final Set<a_2> versions = new LinkedHashSet<>();

    public c_2(int kind) {
    }

    public synchronized void registerVersion(String libraryName, String version) {
        versions.add(new a_2(libraryName, version));
    }

    public synchronized Set<a_2> getRegisteredVersions() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(versions));
    }
}
