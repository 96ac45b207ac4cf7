// Stand-in for a Firebase Messaging intent handler under its minified name: `a` handles an intent.
package com.google.firebase.messaging;

import android.content.Intent;

public interface i_2 {

    void a(Intent intent);
}
