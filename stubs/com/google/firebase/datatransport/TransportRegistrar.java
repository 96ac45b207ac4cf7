// Stand-in for Firebase's TransportRegistrar with its minified members: `a`, `b` and `c` make the
// transport factories of its components, `a` for the CCT backend, `b` and `c` for the legacy one.
// The factories send nothing. As a ComponentRegistrar, getComponents lists the three components, each
// by its factory (ca.f_2).
package com.google.firebase.datatransport;

import androidx.appcompat.widget.k4_2;

public class TransportRegistrar implements com.google.firebase.components.ComponentRegistrar {

    /** A transport factory for one backend. */
    public static final class TransportFactory {
        public final String backend;

        TransportFactory(String backend) {
            this.backend = backend;
        }
    }

    @Override
    public java.util.List getComponents() {
        return java.util.Arrays.asList((ca.f_2) TransportRegistrar::a, (ca.f_2) TransportRegistrar::b,
                (ca.f_2) TransportRegistrar::c);
    }

    public static Object a(k4_2 container) {
        return new TransportFactory("cct");
    }

    public static Object b(k4_2 container) {
        return new TransportFactory("legacy_cct");
    }

    public static Object c(k4_2 container) {
        return new TransportFactory("legacy_cct");
    }
}
