// Stand-in for a Play Billing log protobuf under its minified name: one billing result in a log
// entry (response code, debug message, reason, extra text). `u` gives a builder; `r` and `q` set the
// debug message and the extra text, refusing null as protobuf does.
package com.google.android.gms.internal.play_billing;

import java.util.Objects;

public class c5_2 {
    public int responseCode;
    public String debugMessage = "";
    public int reason;
    public String extra = "";

    public static a5_2 u() {
        return new a5_2();
    }

    public static void r(c5_2 message, String debugMessage) {
        message.debugMessage = Objects.requireNonNull(debugMessage);
    }

    public static void q(c5_2 message, String extra) {
        message.extra = Objects.requireNonNull(extra);
    }

    c5_2 copy() {
        c5_2 copy = new c5_2();
        copy.responseCode = responseCode;
        copy.debugMessage = debugMessage;
        copy.reason = reason;
        copy.extra = extra;
        return copy;
    }
}
