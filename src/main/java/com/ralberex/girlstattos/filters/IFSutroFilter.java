/*
 * The shared curve shader reads one map, so one bitmap slot is allocated.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Sutro look: each channel through the sutro_map curve.
 */
public class IFSutroFilter extends InstaFilter {

    public IFSutroFilter(Context context) {
        super(CURVES_SHADER, 1);
        // Decoded before onInit, whose upload reads this slot.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sutro_map);
    }
}
