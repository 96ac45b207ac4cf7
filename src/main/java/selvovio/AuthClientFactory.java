/*
 * Constructs an m_2 from the context, options and scope URIs. Any ClientCreationException is
 * rethrown wrapped in InitializationException, so callers handle one checked type.
 */
package selvovio;

import android.content.Context;

import com.google.android.gms.internal.auth.m_2;

import config.ClientOptions;

import errors.ClientCreationException;
import errors.InitializationException;

import java.util.LinkedHashSet;

public final class AuthClientFactory {
    public static m_2 create(Context ctx, ClientOptions options, LinkedHashSet scopeUris) throws InitializationException {
        try {
            return new m_2(ctx, options, scopeUris);
        } catch (ClientCreationException e) {
            throw new InitializationException(e);
        }
    }
}
