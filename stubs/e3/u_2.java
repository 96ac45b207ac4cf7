// Stand-in for media3's playback exception under its minified name.
package e3;

public class u_2 extends Exception {

    public u_2(String message, Throwable cause) {
        super(message, cause);
    }
}
