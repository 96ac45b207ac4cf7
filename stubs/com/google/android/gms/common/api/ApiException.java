// Stand-in for Play services' ApiException: a failure with a Status; its message starts with the
// status code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {

    public ApiException(Status status) {
        // The status message is left out of this stub's message, unlike Play services, which puts
        // it after the colon.
        super(status.statusCode + ": ");
    }
}
