// Stand-in for CameraX's SurfaceProcessingQuirk, with its member under its minified name.
package androidx.camera.core.internal.compat.quirk;

/** A device quirk that may be worked around by processing the surface. */
public interface SurfaceProcessingQuirk {
    /** Whether this quirk is worked around by surface processing (workaroundBySurfaceProcessing). */
    boolean b();
}
