// Stand-in for Firebase's FirebaseInstallationsRegistrar with its minified member: `a` makes the
// installations component, which keeps a random installation id and reaches no server.
package com.google.firebase.installations;

import androidx.appcompat.widget.k4_2;
import java.util.UUID;

public class FirebaseInstallationsRegistrar {

    /** The installations component: its installation id. */
    public static final class Installations {
        public final String id = UUID.randomUUID().toString();
    }

    public static Object a(k4_2 container) {
        return new Installations();
    }
}
