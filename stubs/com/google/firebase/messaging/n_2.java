// Stand-in for Firebase Messaging's auto-init event handler under its minified name: `a` the
// auto-init it reports to.
package com.google.firebase.messaging;

public final class n_2 {
    public final tasks.TaskHandle a;

    public n_2(tasks.TaskHandle autoInit) {
        a = autoInit;
    }
}
