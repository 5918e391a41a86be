/*
 * The shared curve shader needs a single map, so the count passed up is 1.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Hudson look: each channel through the hudson_map curve.
 */
public class IFHudsonFilter extends InstaFilter {

    public IFHudsonFilter(Context context) {
        super(CURVES_SHADER, 1);
        // This fills slot 0 before onInit turns it into a GL texture.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.hudson_map);
    }
}
