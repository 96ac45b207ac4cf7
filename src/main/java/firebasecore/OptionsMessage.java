package firebasecore;

/** A Firebase app's options as Dart gets them. */
public class OptionsMessage {
    public String apiKey;
    public String appId;
    public String messagingSenderId;
    public String projectId;
    public String databaseUrl;
    public String storageBucket;
    public String trackingId;
    public String authDomain;
}
