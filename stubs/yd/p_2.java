// Stand-in for in_app_purchase's pigeon PlatformOneTimePurchaseOfferDetails under its minified
// name: `a` price in micros, `b` formatted price, `c` currency code.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class p_2 implements f_2.Fields {
    public Long a;
    public String b;
    public String c;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b, c));
    }
}
