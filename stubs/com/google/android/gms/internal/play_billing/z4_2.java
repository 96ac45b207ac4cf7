// Stand-in for a Play Billing log protobuf under its minified name: a count of events. `t` gives a
// builder, `s` sets the count.
package com.google.android.gms.internal.play_billing;

public class z4_2 {
    public int count;

    public static d3_2 t() {
        return new d3_2();
    }

    public static void s(z4_2 message, int count) {
        message.count = count;
    }
}
