package imagepicker.resize;

import android.content.Context;

/** The registry of transport backends of an application context, with the config they are made with. */
public final class ContextRegistry {
    public final Context context;
    public final RegistryConfig config;

    public ContextRegistry(Context context, RegistryConfig config) {
        this.context = context;
        this.config = config;
    }
}
