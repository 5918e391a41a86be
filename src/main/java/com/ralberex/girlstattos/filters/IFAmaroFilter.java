/*
 * The shared curve shader samples one lookup texture, so the filter reserves one bitmap slot.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Amaro look: each channel through the amaro_map curve.
 */
public class IFAmaroFilter extends InstaFilter {

    public IFAmaroFilter(Context context) {
        super(CURVES_SHADER, 1);
        // This is decoded here so that it exists before onInit uploads it.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.amaro_map);
    }
}
