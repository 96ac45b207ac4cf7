// Stand-in for Play services' LifecycleCallback: a callback overrides the lifecycle steps it needs,
// `c` onCreate with its saved state, `f` onStart, `d` onResume, `g` onStop.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public abstract class LifecycleCallback {

    public void c(Bundle savedState) {
    }

    public void f() {
    }

    public void d() {
    }

    public void g() {
    }
}
