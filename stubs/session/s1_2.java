// Stand-in for media3-session's SessionResult under its minified name: its result code (0 success,
// negative an error).
package session;

public class s1_2 {
    public final int resultCode;

    public s1_2(int resultCode) {
        this.resultCode = resultCode;
    }
}
