/*
 * One lookup texture backs the shared curve shader, so the count passed up is 1.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Rise look: each channel through the rise_map curve.
 */
public class IFRiseFilter extends InstaFilter {

    public IFRiseFilter(Context context) {
        super(CURVES_SHADER, 1);
        // It must exist before onInit uploads it as inputImageTexture2.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.rise_map);
    }
}
