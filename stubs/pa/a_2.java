// Stand-in for Firebase Installations' PersistedInstallationEntry under its minified name: `a` the
// installation id, `b` its status, `c` the auth token, `d` the refresh token, `e` the token's lifetime
// and `f` its creation time (seconds), `g` the last error. androidx.appcompat.widget.k4_2 builds it.
package pa;

public final class a_2 {
    public static int h;
    public final String a;
    public final c_2 b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;

    public a_2(String fid, c_2 status, String authToken, String refreshToken, long expiresInSecs,
            long tokenCreationEpochInSecs, String fisError) {
        a = fid;
        b = status;
        c = authToken;
        d = refreshToken;
        e = expiresInSecs;
        f = tokenCreationEpochInSecs;
        g = fisError;
    }
}
