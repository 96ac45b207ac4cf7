// Stand-in for Gson's JsonIOException under its minified name.
package com.google.gson;

public class n_2 extends RuntimeException {

    public n_2(String message) {
        super(message);
    }
}
