package firebasecore;

import java.util.Map;

/** What Dart gets for an initialised Firebase app. */
public final class InitializeResult implements InitializeResponse {
    public String name;
    public OptionsMessage options;
    public Boolean dataCollectionEnabled;
    public Map pluginConstants;
}
