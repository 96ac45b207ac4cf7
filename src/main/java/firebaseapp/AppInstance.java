/*
 * Wraps a FirebaseApp with its name, options and data-collection flag; after release,
 * ensureNotDeleted and isDataCollectionEnabled throw IllegalStateException.
 */
package firebaseapp;

import firebase.AppOptions;

/** A Firebase app (FirebaseApp): its name and options; once released it may not be used. */
public class AppInstance extends com.google.firebase.FirebaseApp {
    public final String name;
    public final AppOptions options;
    private final boolean dataCollectionEnabled;
    /**
     * Volatile so a release on one thread is seen by checks on others; it only ever goes from
     * false to true.
     */
    private volatile boolean deleted;

    public AppInstance(String name, AppOptions options, boolean dataCollectionEnabled) {
        super(name);
        this.name = name;
        this.options = options;
        this.dataCollectionEnabled = dataCollectionEnabled;
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public Boolean isDataCollectionEnabled() {
        ensureNotDeleted();
        return dataCollectionEnabled;
    }

    /**
     * Only sets the flag; calling it again changes nothing.
     */
    public void release() {
        deleted = true;
    }
}
