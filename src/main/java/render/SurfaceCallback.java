/*
 * Expects a current EGL context on the calling thread, as SurfaceController.attach provides,
 * because glGenTextures needs one; any kind other than 1 fails at once.
 */
package render;

import android.opengl.GLES20;

import gl.RenderState;
import gl.ShaderProgram;

/** Set-up run on a controller's new EGL core; kind 1 makes its video texture and its renderer. */
public final class SurfaceCallback implements Runnable {
    private final SurfaceController controller;
    private final int kind;

    public SurfaceCallback(SurfaceController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("No set-up of kind " + kind);
        }
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        // glGenTextures writes one new texture name into slot 0, and that name becomes the
        // controller's textureId.
        controller.textureId = textures[0];
        controller.renderer = new RenderState(new ShaderProgram());
    }
}
