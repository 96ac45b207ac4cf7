// Stand-in for a Firebase Messaging callable under its minified name: `a` computes a value.
package com.google.firebase.messaging;

public interface o_2 {

    Object a() throws Exception;
}
