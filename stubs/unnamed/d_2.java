// Stand-in for R8 outlined helpers: `C` joins three strings.
package unnamed;

public final class d_2 {

    private d_2() {
    }

    public static String C(String first, String second, String third) {
        return first + second + third;
    }
}
