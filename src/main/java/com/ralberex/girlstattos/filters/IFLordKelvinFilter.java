/*
 * The shared curve shader samples a single map, so this filter asks for one texture slot.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.ralberex.girlstattos.R;

/**
 * LordKelvin look: each channel through the lordkelvin_map curve.
 */
public class IFLordKelvinFilter extends InstaFilter {

    public IFLordKelvinFilter(Context context) {
        super(CURVES_SHADER, 1);
        // The slot must be filled here, since onInit reads it during the upload.
        bitmaps[0] = BitmapFactory.decodeResource(context.getResources(), R.drawable.lordkelvin_map);
    }
}
