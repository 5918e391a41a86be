/*
 * Passes pixels through unchanged; with a count of 0, InstaFilter creates, binds and deletes no
 * textures.
 */
package com.ralberex.girlstattos.filters;

import android.content.Context;

/**
 * The unfiltered image: the pass-through shader with no lookup texture.
 */
public class IFNormalFilter extends InstaFilter {

    public IFNormalFilter(Context context) {
        super(NO_FILTER_FRAGMENT_SHADER, 0);
    }
}
