/*
 * Holds what drawing needs: a program, an MVP matrix starting as identity, and shared buffers for
 * a full-screen quad.
 */
package gl;

import android.opengl.Matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/** What a frame is drawn with: the program, its model-view-projection matrix, and a full-screen quad. */
public class RenderState {
    /**
     * Four clip-space corners: bottom-left, bottom-right, top-left, top-right; texBuffer gives the
     * matching texture corners in the same order.
     */
    public static final FloatBuffer vertexBuffer = buffer(-1, -1, 1, -1, -1, 1, 1, 1);
    public static final FloatBuffer texBuffer = buffer(0, 0, 1, 0, 0, 1, 1, 1);
    public final ShaderProgram program;
    public final float[] mvpMatrix = new float[16];

    public RenderState(ShaderProgram program) {
        this.program = program;
        Matrix.setIdentityM(mvpMatrix, 0);
    }

    private static FloatBuffer buffer(float... values) {
        // Four bytes per float; a direct buffer in native order so GL can read it, rewound to 0
        // after filling.
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
