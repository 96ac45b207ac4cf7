// Stand-in for in_app_purchase's pigeon PlatformInstallmentPlanDetails under its minified name: `a`
// commitment payments count, `b` subsequent commitment payments count.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class o_2 implements f_2.Fields {
    public Long a;
    public Long b;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b));
    }
}
