// Stand-in for Firebase Messaging's bind request under its minified name: the intent handed to the
// service, and `b` the task source completed when the service has handled it.
package com.google.firebase.messaging;

import android.content.Intent;

public class e0_2 {
    public final Intent a;
    public final v8.i_2 b = new v8.i_2();

    public e0_2(Intent intent) {
        a = intent;
    }
}
