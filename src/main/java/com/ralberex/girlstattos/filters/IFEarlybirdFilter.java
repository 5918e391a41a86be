/*
 * Reserves one bitmap slot for the single curve texture that the shared shader samples.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Earlybird look: each channel through the earlybird_map curve.
 */
public class IFEarlybirdFilter extends InstaFilter {

    public IFEarlybirdFilter(Context context) {
        super(CURVES_SHADER, 1);
        // It is filled in the constructor, ahead of the onInit upload that reads bitmaps[0].
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.earlybird_map);
    }
}
