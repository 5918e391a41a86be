/*
 * The shared curve shader samples one map, so exactly one bitmap slot exists.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Walden look: each channel through the walden_map curve.
 */
public class IFWaldenFilter extends InstaFilter {

    public IFWaldenFilter(Context context) {
        super(CURVES_SHADER, 1);
        // Decoded here, ahead of the onInit upload that reads bitmaps[0].
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.walden_map);
    }
}
