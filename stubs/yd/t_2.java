// Stand-in for in_app_purchase's pigeon PlatformProductDetails under its minified name: `a`
// description, `b` name, `c` product id, `d` type, `e` title, `f` one-time offer, `g` subscription
// offers.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class t_2 implements f_2.Fields {
    public String a;
    public String b;
    public String c;
    public v_2 d;
    public String e;
    public p_2 f;
    public java.util.List g;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b, c, d, e, f, g));
    }
}
