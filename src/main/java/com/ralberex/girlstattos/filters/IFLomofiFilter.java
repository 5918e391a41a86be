/*
 * One curve texture feeds the shared shader, so exactly one bitmap slot is reserved.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Lomofi look: each channel through the lomofi_map curve.
 */
public class IFLomofiFilter extends InstaFilter {

    public IFLomofiFilter(Context context) {
        super(CURVES_SHADER, 1);
        // Decoded before onInit, which uploads bitmaps[0] as inputImageTexture2.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.lomofi_map);
    }
}
