package glutil;

import android.opengl.GLES20;

/** Checks GL for an error after an operation, and throws it with the operation's name. */
public final class Trace {

    private Trace() {}

    public static void check(String operation) {
        int error = GLES20.glGetError();
        if (error != GLES20.GL_NO_ERROR) {
            throw new RuntimeException(operation + ": glError 0x" + Integer.toHexString(error));
        }
    }
}
