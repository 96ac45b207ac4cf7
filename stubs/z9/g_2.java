// Stand-in for Firebase's FirebaseApp under its minified name: `a` the application context, `a()`
// checks that the app was not deleted, `f()` the key that the app's stored files are named by.
package z9;

import android.content.Context;
import android.util.Base64;
import java.nio.charset.StandardCharsets;

public class g_2 {
    public final Context a;
    private final String name;
    private final String applicationId;
    private volatile boolean deleted;

    public g_2(Context context, String name, String applicationId) {
        a = context.getApplicationContext();
        this.name = name;
        this.applicationId = applicationId;
    }

    public void a() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** The app's name and application id, each URL-safe Base64 without padding, joined by '+'. */
    public String f() {
        return encode(name) + "+" + encode(applicationId);
    }

    /**
     * This stub only sets the flag, while FirebaseApp's delete also unregisters the app and
     * notifies its delete listeners.
     */
    public void delete() {
        deleted = true;
    }

    private static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
