/*
 * One slot is reserved for the single lookup texture that the shared curve shader declares.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Toaster look: each channel through the toaster_map curve.
 */
public class IFToasterFilter extends InstaFilter {

    public IFToasterFilter(Context context) {
        super(CURVES_SHADER, 1);
        // It is filled in the constructor, before onInit turns bitmaps[0] into a texture.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.toaster_map);
    }
}
