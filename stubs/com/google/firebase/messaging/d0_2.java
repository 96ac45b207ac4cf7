// Stand-in for a Firebase Messaging class under its minified name; the code reads its static `c` only
// for class initialisation.
package com.google.firebase.messaging;

public final class d0_2 {
    public static int c;
}
