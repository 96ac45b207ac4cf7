// Stand-in for a Play Billing log protobuf under its minified name: a log entry of one event type
// with its billing result (a c5_2). `u` gives a builder.
package com.google.android.gms.internal.play_billing;

public class w4_2 {
    public c5_2 event;
    public int eventType;

    public static v4_2 u() {
        return new v4_2();
    }
}
