// Stand-in for Sentry's JsonObjectReader under its minified name, over one number: `u` reads it as
// an int, `p` as a long, `D` as a double; each throws NumberFormatException when it does not fit.
package io.sentry;

public class m1_2 {
    private final String number;

    public m1_2(String number) {
        this.number = number;
    }

    public Integer u() {
        return Integer.valueOf(number);
    }

    public Long p() {
        return Long.valueOf(number);
    }

    public Double D() {
        return Double.valueOf(number);
    }
}
