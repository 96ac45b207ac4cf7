// Stand-in for in_app_purchase's pigeon PlatformUserChoiceDetails under its minified name: `a`
// original external transaction id, `b` external transaction token, `c` products.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class f0_2 implements f_2.Fields {
    public String a;
    public String b;
    public java.util.List c;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b, c));
    }
}
