// Stand-in for Play services' Status: a result whose `b` (isSuccess) holds for codes 0 and below.
package com.google.android.gms.common.api;

public final class Status implements z7.k_2 {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** A status with no message, resolution or connection result here. */
    public Status(int statusCode, String statusMessage, android.app.PendingIntent pendingIntent,
            com.google.android.gms.common.ConnectionResult connectionResult) {
        this(statusCode);
    }

    @Override
    public Status a() {
        return this;
    }

    public boolean b() {
        return statusCode <= 0;
    }

    @Override
    public String toString() {
        // Only the number is printed in this stub, unlike Play services, which prints the code's
        // name and the resolution.
        return "Status{statusCode=" + statusCode + "}";
    }
}
