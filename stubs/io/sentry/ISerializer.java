// Stand-in for Sentry's ISerializer: writes an object as JSON.
package io.sentry;

import java.io.IOException;
import java.io.Writer;

public interface ISerializer {

    void serialize(Object entity, Writer writer) throws IOException;
}
