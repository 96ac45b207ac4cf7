/*
 * Tracks Firebase apps in a static map by name; forName and release both lock AppInstance.class,
 * the lock that guards that map.
 */
package apps;

import java.util.HashMap;
import java.util.Map;

import firebase.AppOptions;

/** The Firebase apps made so far, by name: forName finds one, release deletes it. */
public class AppInstance extends firebaseapp.AppInstance {
    protected static final Map<String, AppInstance> apps = new HashMap<>();

    protected AppInstance(String name, AppOptions options) {
        super(name, options, true);
    }

    public static synchronized AppInstance forName(String name) {
        // Trimming means " main " finds the app stored under main; a null name throws
        // NullPointerException here.
        AppInstance app = apps.get(name.trim());
        if (app == null) {
            throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. ");
        }
        return app;
    }

    @Override
    public void release() {
        synchronized (AppInstance.class) {
            apps.remove(name);
        }
        super.release();
    }
}
