/*
 * Uses its own shader rather than the shared curve one, because it looks up one value per pixel
 * instead of one per channel; one lookup texture backs it.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Inkwell look: black and white, the luma of each pixel looked up in the inkwell_map curve.
 */
public class IFInkwellFilter extends InstaFilter {

    /**
     * The weights .3, .59 and .11 add up to 1, so grey stays within 0..1 and is a valid x
     * coordinate. A pure red pixel gives x = 0.3, and the map's red value at that point goes to
     * all three outputs with alpha 1.
     */
    public static final String SHADER =
            "precision lowp float;\n varying highp vec2 textureCoordinate;\n \n uniform sampler2D inputImageTexture;\n uniform sampler2D inputImageTexture2;  //map\n \n void main()\n {\n     vec3 texel = texture2D(inputImageTexture, textureCoordinate).rgb;\n     float grey = dot(texel, vec3(.3, .59, .11));\n     gl_FragColor = vec4(texture2D(inputImageTexture2, vec2(grey, 0.5)).rrr, 1.0);\n }";

    public IFInkwellFilter(Context context) {
        super(SHADER, 1);
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.inkwell_map);
    }
}
