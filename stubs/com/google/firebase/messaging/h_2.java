// Stand-in for Firebase Messaging's broadcast processor under its minified name; the code reads its
// static lock `c` only for class initialisation.
package com.google.firebase.messaging;

public final class h_2 {
    public static final Object c = new Object();
}
