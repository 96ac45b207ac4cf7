/*
 * Builds a GL program that samples an external OES texture. The vertex shader places each vertex
 * by uMVPMatrix and maps its texture coordinate through uTexMatrix; the fragment shader outputs
 * the sampled colour. After linking, the constructor looks up the two uniform and two attribute
 * locations that drawing binds. GL calls here need a current GL context on the calling thread.
 */
package gl;

import android.opengl.GLES20;

/** A GL program that draws an external (video) texture, with the locations of its inputs. */
public class ShaderProgram {
    private static final String VERTEX = "uniform mat4 uMVPMatrix;\nuniform mat4 uTexMatrix;\nattribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\nvarying vec2 vTextureCoord;\nvoid main() {\n"
            + "  gl_Position = uMVPMatrix * aPosition;\n  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n}\n";
    private static final String FRAGMENT = "#extension GL_OES_EGL_image_external : require\nprecision mediump float;\n"
            + "varying vec2 vTextureCoord;\nuniform samplerExternalOES sTexture;\nvoid main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n}\n";
    public final int handle;
    public final int mvpMatrixLocation;
    public final int texMatrixLocation;
    public final int positionLocation;
    public final int texCoordLocation;

    public ShaderProgram() {
        handle = GLES20.glCreateProgram();
        GLES20.glAttachShader(handle, shader(GLES20.GL_VERTEX_SHADER, VERTEX));
        GLES20.glAttachShader(handle, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT));
        GLES20.glLinkProgram(handle);
        // Throws a RuntimeException naming the step if GL reports an error after linking.
        glutil.Trace.check("glLinkProgram");
        // A location of -1 means the name is not an active input of the linked program.
        mvpMatrixLocation = GLES20.glGetUniformLocation(handle, "uMVPMatrix");
        texMatrixLocation = GLES20.glGetUniformLocation(handle, "uTexMatrix");
        positionLocation = GLES20.glGetAttribLocation(handle, "aPosition");
        texCoordLocation = GLES20.glGetAttribLocation(handle, "aTextureCoord");
    }

    /**
     * Compiles source as a shader of the given type and returns its handle for attaching to the
     * program.
     */
    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        glutil.Trace.check("glCompileShader");
        return shader;
    }
}
