// Stand-in for in_app_purchase's pigeon PlatformPricingPhase under its minified name: `a` billing
// cycle count, `b` recurrence mode, `c` price in micros, `d` billing period, `e` formatted price,
// `f` currency code.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class s_2 implements f_2.Fields {
    public Long a;
    public c0_2 b;
    public Long c;
    public String d;
    public String e;
    public String f;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b, c, d, e, f));
    }
}
