/*
 * One lookup texture means one slot, which matches the single map that the shared shader declares.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Hefe look: each channel through the hefe_map curve.
 */
public class IFHefeFilter extends InstaFilter {

    public IFHefeFilter(Context context) {
        super(CURVES_SHADER, 1);
        // It must be set before onInit runs, because onInit uploads it as inputImageTexture2.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hefe_map);
    }
}
