// Stand-in for Firebase's ComponentContainer under an R8-repackaged name: `o` gives every component
// registered for a class (setOf). Merged into it (kind 7): Firebase Installations'
// PersistedInstallationEntry.Builder, `Y` the installation id, `m0` the auth token, `n0` the refresh
// token, `q0` the last error, `p0` the token's creation time and `o0_3` its lifetime (seconds); `p`
// sets the status, `e` builds the entry (pa.a_2).
package androidx.appcompat.widget;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class k4_2 {
    private final Map<Class<?>, Set<?>> components;
    public String Y;
    public String m0;
    public String n0;
    public String q0;
    public long p0;
    public long o0_3;
    private pa.c_2 status;

    public k4_2(Map<Class<?>, Set<?>> components) {
        this.components = components;
    }

    public k4_2(int kind) {
        this(Collections.emptyMap());
    }

    public k4_2 p(pa.c_2 registrationStatus) {
        if (registrationStatus == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        status = registrationStatus;
        return this;
    }

    public pa.a_2 e() {
        if (status == null) {
            throw new IllegalStateException("Missing required properties: registrationStatus");
        }
        return new pa.a_2(Y, status, m0, n0, o0_3, p0, q0);
    }

    public Set o(Class<?> type) {
        Set<?> set = components.get(type);
        return set == null ? Collections.emptySet() : new HashSet<>(set);
    }
}
