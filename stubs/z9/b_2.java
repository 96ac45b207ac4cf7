// Stand-in for a minified holder of one flag (`a`).
package z9;

public class b_2 {
    public boolean a;
}
