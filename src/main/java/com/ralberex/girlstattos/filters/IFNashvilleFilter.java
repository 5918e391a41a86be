/*
 * Reserves the one bitmap slot that the shared curve shader's single lookup texture needs.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Nashville look: each channel through the nashville_map curve.
 */
public class IFNashvilleFilter extends InstaFilter {

    public IFNashvilleFilter(Context context) {
        super(CURVES_SHADER, 1);
        // It is filled at construction, before onInit uploads bitmaps[0] to the GPU.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.nashville_map);
    }
}
