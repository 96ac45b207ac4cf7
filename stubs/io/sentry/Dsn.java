// Stand-in for Sentry's Dsn: parses scheme://publicKey[:secret]@host/projectId; `b` is the public key.
package io.sentry;

import java.net.URI;

public final class Dsn {
    public final String b;

    public Dsn(String dsn) {
        String userInfo = dsn == null ? null : URI.create(dsn).getUserInfo();
        if (userInfo == null || userInfo.isEmpty()) {
            throw new IllegalArgumentException("Invalid DSN: No public key provided.");
        }
        b = userInfo.split(":", 2)[0];
    }
}
