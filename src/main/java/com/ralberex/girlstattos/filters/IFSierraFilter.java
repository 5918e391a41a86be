/*
 * Reserves a single slot for the one curve texture that the shared shader samples.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * Sierra look: each channel through the sierra_map curve.
 */
public class IFSierraFilter extends InstaFilter {

    public IFSierraFilter(Context context) {
        super(CURVES_SHADER, 1);
        // Set here so that onInit finds bitmaps[0] ready to upload.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.sierra_map);
    }
}
