/*
 * Reserves the one slot that the shared curve shader's single lookup texture needs.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * XproII look: each channel through the xproii_map curve.
 */
public class IFXproIIFilter extends InstaFilter {

    public IFXproIIFilter(Context context) {
        super(CURVES_SHADER, 1);
        // This fills slot 0 before onInit uploads it to the GPU.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.xproii_map);
    }
}
