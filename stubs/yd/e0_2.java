// Stand-in for in_app_purchase's pigeon PlatformSubscriptionOfferDetails under its minified name:
// `a` base plan id, `b` offer id, `c` offer token, `d` offer tags, `e` pricing phases, `f`
// installment plan.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class e0_2 implements f_2.Fields {
    public String a;
    public String b;
    public String c;
    public java.util.List d;
    public java.util.List e;
    public o_2 f;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b, c, d, e, f));
    }
}
