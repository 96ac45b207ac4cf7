package imagepicker.resize;

import android.content.Context;

/** What a ContextRegistry is set up with: the context its backends are created in. */
public final class RegistryConfig {
    public final Context context;

    public RegistryConfig(Context context) {
        this.context = context;
    }
}
