/*
 * Asks for one texture slot, matching the single map sampled by the shared curve shader.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Valencia look: each channel through the valencia_map curve.
 */
public class IFValenciaFilter extends InstaFilter {

    public IFValenciaFilter(Context context) {
        super(CURVES_SHADER, 1);
        // It must be set before onInit, which uploads it as inputImageTexture2.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.valencia_map);
    }
}
