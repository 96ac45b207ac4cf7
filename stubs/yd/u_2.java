// Stand-in for in_app_purchase's pigeon PlatformProductDetailsResponse under its minified name: `a`
// billing result, `b` product details.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class u_2 implements f_2.Fields {
    public n_2 a;
    public java.util.List b;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b));
    }
}
