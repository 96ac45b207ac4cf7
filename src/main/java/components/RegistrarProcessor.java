/*
 * A single-method interface, so a lambda can implement it; the list it returns is a raw, untyped
 * List.
 */
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/** Gives the components of a registrar that are to be used. */
public interface RegistrarProcessor {
    List process(ComponentRegistrar registrar);
}
