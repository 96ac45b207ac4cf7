// Stand-in for the Flutter engine's SettingsChannel.SentConfiguration under its minified name: `a`
// is its generation, one more for each configuration made.
package nd;

public final class i_2 {
    private static int nextGeneration = Integer.MIN_VALUE;
    public final int a;

    public i_2() {
        synchronized (i_2.class) {
            a = nextGeneration++;
        }
    }
}
