// Stand-in for Firebase's DefaultUserAgentPublisher under its minified name: the user agent lists the
// components' library versions, then those registered at run time, as "name/version" separated by
// spaces.
package ta;

import java.util.Set;

public class b_2 {
    private final Set<a_2> libraryVersions;
    private final c_2 registrar;

    public b_2(Set libraryVersions, c_2 registrar) {
        this.libraryVersions = libraryVersions;
        this.registrar = registrar;
    }

    public String getUserAgent() {
        String agent = toUserAgent(libraryVersions);
        Set<a_2> registered = registrar.getRegisteredVersions();
        return registered.isEmpty() ? agent : agent + " " + toUserAgent(registered);
    }

    private static String toUserAgent(Set<a_2> versions) {
        StringBuilder agent = new StringBuilder();
        for (a_2 version : versions) {
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(version.libraryName).append('/').append(version.version);
        }
        return agent.toString();
    }
}
