// Stand-in for Firebase's ComponentRegistrar: getComponents lists the components that a library
// registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {

    List getComponents();
}
