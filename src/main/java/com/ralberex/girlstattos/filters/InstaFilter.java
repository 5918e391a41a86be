/*
 * Pairs a GPUImage fragment shader with extra lookup textures. Subclasses fill bitmaps in their
 * constructors, onInit uploads them, onDrawArraysPre binds them before each draw, and onDestroy
 * deletes them. Both arrays get one length at construction, so index i always names the same
 * bitmap and texture.
 */
package com.ralberex.girlstattos.filters;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Base of the IF filters: a fragment shader over the source image and n lookup textures, where
 * bitmaps[i] is sampled as inputImageTexture(i+2) through texture unit i+1.
 */
public class InstaFilter extends GPUImageFilter {

    /**
     * Shared by the filters whose look is one curve: each channel is looked up in
     * inputImageTexture2 at row y=0.5.
     */
    public static final String CURVES_SHADER =
            "precision lowp float;\n varying highp vec2 textureCoordinate;\n \n uniform sampler2D inputImageTexture;\n uniform sampler2D inputImageTexture2;  //map\n \n void main()\n {\n     vec3 texel = texture2D(inputImageTexture, textureCoordinate).rgb;\n     texel = vec3(\n                  texture2D(inputImageTexture2, vec2(texel.r, 0.5)).r,\n                  texture2D(inputImageTexture2, vec2(texel.g, 0.5)).g,\n                  texture2D(inputImageTexture2, vec2(texel.b, 0.5)).b);\n     gl_FragColor = vec4(texel, 1.0);\n }";

    /**
     * The constructor sizes this array but leaves every slot null; each slot must hold a bitmap
     * before onInit reads it.
     */
    protected final Bitmap[] bitmaps;
    /**
     * These GL texture names stay zero until glGenTextures fills them in onInit.
     */
    private final int[] textures;

    public InstaFilter(String fragmentShader, int textureCount) {
        super(NO_FILTER_VERTEX_SHADER, fragmentShader);
        bitmaps = new Bitmap[textureCount];
        textures = new int[textureCount];
    }

    @Override
    public void onInit() {
        super.onInit();
        GLES20.glGenTextures(textures.length, textures, 0);
        for (int i = 0; i < textures.length; i++) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // The min filter must be set because its default expects mipmaps, which are never
            // built here, and would leave the texture incomplete. Clamping S keeps linear lookups
            // near x = 0 or 1 from blending with the opposite end of the curve.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmaps[i], 0);
        }
    }

    @Override
    public void onDrawArraysPre() {
        for (int i = 0; i < textures.length; i++) {
            // Unit 0 is left for the source image, so lookup i goes on unit i+1; with one texture,
            // that is unit 1 bound as inputImageTexture2.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            // The uniform is looked up by name on every draw. A shader that lacks the name gets
            // location -1, which glUniform1i silently ignores.
            GLES20.glUniform1i(GLES20.glGetUniformLocation(getProgram(), "inputImageTexture" + (i + 2)), i + 1);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the names made in onInit; the array keeps those stale values until the next onInit
        // overwrites them.
        GLES20.glDeleteTextures(textures.length, textures, 0);
    }
}
