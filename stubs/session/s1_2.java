// Stand-in for media3-session's SessionResult under its minified name; it is the project's
// SessionResult: its result code (0 success, negative an error).
package session;

public class s1_2 extends SessionResult {

    public s1_2(int resultCode) {
        super(resultCode);
    }
}
