/*
 * Checks that AuthClientFactory.create builds a client from a context, options and a set of
 * scopes. It also checks that a rejected scope surfaces as an InitializationException wrapping a
 * ClientCreationException. Both calls share the same context and options, so only the scope set
 * decides which path runs.
 */
package selvovio;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import com.google.android.gms.internal.auth.m_2;
import config.ClientOptions;
import errors.ClientCreationException;
import errors.InitializationException;
import java.util.LinkedHashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthClientFactoryTest {

    @Test
    public void createsTheClientOrWrapsWhyItCannot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ClientOptions options = new ClientOptions();
        m_2 client = AuthClientFactory.create(context, options,
                new LinkedHashSet<>(asList("https://www.googleapis.com/auth/userinfo.email")));
        // The returned client is expected to hold the very context and options passed in, in
        // fields X and Y.
        assertEquals(asList(context, options), asList(client.X, client.Y));
        InitializationException failed = assertThrows(InitializationException.class,
                () -> AuthClientFactory.create(context, options, new LinkedHashSet<>(asList("email"))));
        // The test expects the wrapper exception, not ClientCreationException itself, with the
        // offending scope named in the message.
        assertSame(ClientCreationException.class, failed.getCause().getClass());
        assertEquals("Scope is not a URI: email", failed.getMessage());
    }
}
