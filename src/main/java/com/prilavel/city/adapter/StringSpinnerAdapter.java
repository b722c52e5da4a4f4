/*
 * Spinner adapter that shows a String array as one title row per entry, reusing convertView when
 * the spinner passes one back. The item and id for a row are both its position, not the string.
 */
package com.prilavel.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.media.R;

import app.support.AppUtils;

public final class StringSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    public final String[] items;
    public final LayoutInflater inflater;


    public StringSpinnerAdapter(Context context, String[] items) {
        // The array is kept without a copy, so later changes to its entries show on the next
        // getView, while its length stays fixed.
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.length;
    }

    @Override
    public final Object getItem(int position) {
        return position;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout layout;
        TextView titleTv;
        // The light typeface is set only when a row is first inflated, since a recycled view keeps
        // it.
        if (convertView == null) {
            layout = (LinearLayout) inflater
                    .inflate(2131558908, null);
            titleTv = layout.findViewById(R.id.title);
            titleTv.setTypeface(AppUtils.getLightTypeface());
        } else {
            layout = (LinearLayout) convertView;
            titleTv = layout.findViewById(R.id.title);
        }

        // The position must lie within the array, since it indexes it directly.
        String title = items[position];
        titleTv.setText(title);

        return layout;
    }
}
