/*
 * Checked exception that carries the SurfaceHandle involved, so whoever catches it can still reach
 * that surface.
 */
package capture;

/** A surface was closed before it could be used; surface is the one. */
public class SurfaceClosedError extends Exception {
    public final SurfaceHandle surface;

    public SurfaceClosedError(SurfaceHandle surface, String message) {
        super(message);
        this.surface = surface;
    }
}
