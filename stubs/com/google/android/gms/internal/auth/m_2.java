// Stand-in for a minified Play services class that serves several roles through `X` and `Y`: as an
// auth client built from a context, its options and the scope URIs it asks for, `X` is the context
// and `Y` the options; it cannot be created without a scope, or with a scope that is no URI.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.net.Uri;
import config.ClientOptions;
import errors.ClientCreationException;
import java.util.LinkedHashSet;

public class m_2 {
    public Object X;
    public Object Y;

    public m_2(Context context, ClientOptions options, LinkedHashSet scopeUris) throws ClientCreationException {
        if (scopeUris == null || scopeUris.isEmpty()) {
            throw new ClientCreationException("At least one scope must be requested.");
        }
        for (Object scope : scopeUris) {
            if (Uri.parse(String.valueOf(scope)).getScheme() == null) {
                throw new ClientCreationException("Scope is not a URI: " + scope);
            }
        }
        X = context;
        Y = options;
    }
}
