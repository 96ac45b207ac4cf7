package firebasecore;

import android.content.Context;

import java.util.HashMap;

/** The firebase_core plugin as it initializes apps: its context; authDomains is CoreBridge's map of auth domains. */
public class CorePlugin extends CoreBridge {
    public static final HashMap<String, String> authDomains = INSTANCES;
    public final Context context;

    public CorePlugin(Context context) {
        this.context = context;
    }
}
