/*
 * Feeds a sideways thumbnail list from the array of drawable ids passed in; an entry's index
 * serves as its position and as its item id.
 */
package com.ralberex.girlstattos.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The filter strip: one thumbnail per drawable id, in the array's order.
 */
public class Adapter_Filters extends BaseAdapter {

    Context context;
    int[] images;

    public Adapter_Filters(Context context, int[] images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is and only its drawable is swapped; the cast holds
        // because getView only ever returns ImageViews.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        imageView.setImageResource(images[position]);
        return imageView;
    }
}
