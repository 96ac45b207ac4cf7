// Stand-in for the Cast framework's OptionsProvider: the class that the app names in its manifest
// meta-data, which CastContext (q7.b_2) builds and asks for the Cast options.
package com.google.android.gms.cast.framework;

import android.content.Context;
import castconfig.CastSettings;
import com.google.android.gms.internal.cast.e_2;
import java.util.List;

public interface OptionsProvider {

    CastSettings getCastOptions(Context context);

    List<e_2> getAdditionalSessionProviders(Context context);
}
