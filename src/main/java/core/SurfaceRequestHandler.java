/*
 * Called with each request; the implementer answers through request.provideSurface.
 */
package core;

/** Provides the surface that a camera output asks for. */
public interface SurfaceRequestHandler {

    void onSurfaceRequested(RequestedSurface request);
}
