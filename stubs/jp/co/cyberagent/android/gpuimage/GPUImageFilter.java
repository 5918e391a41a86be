package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

/**
 * Stand-in for GPUImage's filter: holds a vertex and a fragment shader and the hooks that a
 * renderer runs; the program is only created, since no shader compiles off a GPU.
 */
public class GPUImageFilter {

    public static final String NO_FILTER_VERTEX_SHADER =
            "attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\n"
            + "void main() {\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}";
    public static final String NO_FILTER_FRAGMENT_SHADER =
            "varying highp vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\n"
            + "void main() {\n    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n}";

    private final String vertexShader;
    private final String fragmentShader;
    private int program;

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    public void onInit() {
        // Only creates an empty program here; the real filter compiles and links both shaders in
        // onInit.
        program = GLES20.glCreateProgram();
    }

    public void onDrawArraysPre() {
    }

    public void onDestroy() {
        GLES20.glDeleteProgram(program);
    }

    public int getProgram() {
        return program;
    }
}
