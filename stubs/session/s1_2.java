// Stand-in for media3's SessionResult under its minified name; it is the project's SessionResult.
package session;

public class s1_2 extends SessionResult {

    public s1_2(int resultCode) {
        super(resultCode);
    }
}
