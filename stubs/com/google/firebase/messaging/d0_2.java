// Stand-in for a Firebase Messaging class under its minified name; TaskDispatcher imports it.
package com.google.firebase.messaging;

public final class d0_2 {
}
