// Stand-in for the Cast framework's CastContext under its minified name: `b` is getSharedInstance,
// one per application, `c` the session manager. Like the framework, it builds the OptionsProvider
// that the manifest names in its meta-data and keeps the options it gives.
package q7;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import castconfig.CastSettings;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.internal.auth.n_2;
import com.google.android.gms.internal.cast.e_2;
import java.util.List;

public final class b_2 {
    public static final String OPTIONS_PROVIDER_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static b_2 shared;
    public final Context context;
    public final CastSettings options;
    public final List<e_2> additionalSessionProviders;
    public final h_2 c = new h_2();

    private b_2(Context context, OptionsProvider provider) {
        this.context = context;
        options = provider.getCastOptions(context);
        additionalSessionProviders = provider.getAdditionalSessionProviders(context);
    }

    public static b_2 b(Context context) {
        n_2.c();
        Context application = context.getApplicationContext();
        // A new application context replaces the shared instance here; CastContext keeps its first
        // instance for the process.
        if (shared == null || shared.context != application) {
            shared = new b_2(application, optionsProvider(application));
        }
        return shared;
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(OPTIONS_PROVIDER_KEY);
            if (name == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of "
                        + "OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key "
                        + OPTIONS_PROVIDER_KEY + ".");
            }
            return (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
