// Stand-in for in_app_purchase's pigeon PlatformBillingResult under its minified name: `a` response
// code, `b` debug message.
package yd;

import java.util.ArrayList;
import java.util.Arrays;

public class n_2 implements f_2.Fields {
    public Long a;
    public String b;

    @Override
    public ArrayList<Object> toList() {
        return new ArrayList<>(Arrays.asList(a, b));
    }
}
