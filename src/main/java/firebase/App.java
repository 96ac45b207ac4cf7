/*
 * initialize trims the name, then, while holding the AppInstance class lock, rejects a name
 * already in the shared apps map and otherwise creates, registers and returns a new App. Two
 * concurrent initialize calls for the same name therefore let exactly one of them succeed.
 */
package firebase;

import android.content.Context;

import apps.AppInstance;

/** A Firebase app made from options (FirebaseApp.initializeApp); a name may be taken once. */
public class App extends AppInstance {

    private App(String name, AppOptions options) {
        super(name, options);
    }

    public static App initialize(Context context, AppOptions options, String name) {
        // Trimming first makes " main " and "main" clash; a null name throws NullPointerException
        // before the lock is taken.
        String normalized = name.trim();
        synchronized (AppInstance.class) {
            if (apps.containsKey(normalized)) {
                throw new IllegalStateException("FirebaseApp name " + normalized + " already exists!");
            }
            App app = new App(normalized, options);
            apps.put(normalized, app);
            return app;
        }
    }
}
