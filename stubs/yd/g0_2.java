// Stand-in for in_app_purchase's pigeon PlatformUserChoiceProduct under its minified name: `a` id,
// `b` offer token, `c` type.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class g0_2 implements f_2.Fields {
    public String a;
    public String b;
    public v_2 c;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b, c));
    }
}
