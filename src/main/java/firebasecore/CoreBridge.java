package firebasecore;

import firebase.AppOptions;

import java.util.HashMap;

/** The firebase_core plugin: INSTANCES keeps each app's custom auth domain, by app name. */
public class CoreBridge {
    public static final HashMap<String, String> INSTANCES = new HashMap<>();

    /** The options as Dart gets them; the auth domain is only known by app name, so it is left out. */
    public static OptionsMessage toOptionsMessage(AppOptions options) {
        OptionsMessage message = new OptionsMessage();
        message.apiKey = options.apiKey;
        message.appId = options.appId;
        message.messagingSenderId = options.messagingSenderId;
        message.projectId = options.projectId;
        message.databaseUrl = options.databaseUrl;
        message.storageBucket = options.storageBucket;
        message.trackingId = options.trackingId;
        return message;
    }
}
