/*
 * Spinner adapter whose rows each show one title, with three modes fixed by the constructor that
 * ran. Mode 0 takes a String array and a system LayoutInflater. Mode 1 takes a String array and
 * inflates through CalendarConverterActivity's inflater. Mode 2 takes a list held with a
 * DefinitionShiftActivity. The inflater and source fields are typed Object and hold different
 * things per mode, so getView casts them by mode. Count, item and id behave alike in every mode,
 * and the item and id are just the position.
 */
package com.prilavel.city.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.media.R;

import app.support.AppUtils;

import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.shifts.ui.DefinitionShiftActivity;

import java.util.ArrayList;
import java.util.List;

public final class ConverterSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    /**
     * Taken at construction, so later changes to the list are not reflected; in mode 2 it is the
     * list size at that moment.
     */
    public final int count;
    /**
     * Holds a LayoutInflater in mode 0, the CalendarConverterActivity in mode 1 and the item list
     * in mode 2, while source holds the String array in modes 0 and 1 and the
     * DefinitionShiftActivity in mode 2.
     */
    public final Object inflater;
    public final Object source;
    public final int mode;

    public ConverterSpinnerAdapter(Context context, String[] array) {
        mode = 0;
        this.source = array;
        this.count = array.length;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public final int getCount() {
        switch (this.mode) {
            case 0:
                return this.count;
            case 1:
                return this.count;
            default:
                return this.count;
        }
    }

    @Override
    public final Object getItem(int position) {
        switch (this.mode) {
            case 0:
                return Integer.valueOf(position);
            case 1:
                return Integer.valueOf(position);
            default:
                return Integer.valueOf(position);
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 0:
                return (long) position;
            case 1:
                return (long) position;
            default:
                return (long) position;
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        LinearLayout layout;

        switch (this.mode) {
            case 0:
                if (convertView == null) {
                    layout = (LinearLayout) ((LayoutInflater) this.inflater)
                            .inflate(2131558908, null, false);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView textView = layout.findViewById(R.id.title);
                textView.setText(((String[]) this.source)[position]);
                // End gravity is applied on every bind, for new and recycled rows alike, and only
                // in mode 0.
                textView.setGravity(Gravity.END);
                return layout;
            case 1:
                if (convertView == null) {
                    layout = (LinearLayout) ((CalendarConverterActivity) this.inflater).inflater.
                            inflate(2131558908, null, false);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView tvTitle = layout.findViewById(R.id.title);
                // An exception while setting the text is printed and the row is still returned.
                try {
                    tvTitle.setText(((String[]) this.source)[position]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return layout;
            default:
                if (convertView == null) {
                    layout = (LinearLayout) ((LayoutInflater) ((DefinitionShiftActivity) this.source).
                            getSystemService("layout_inflater")).
                            inflate(2131558908, null, false);
                } else {
                    layout = (LinearLayout) convertView;
                }
                TextView shiftTitle = layout.findViewById(R.id.title);
                // Each element is cast to CharSequence, so the list must hold CharSequence values.
                shiftTitle.setText((CharSequence) ((List) this.inflater).get(position));
                // The light typeface is applied on every bind in this mode, not only when the row
                // is inflated.
                shiftTitle.setTypeface(AppUtils.getLightTypeface());
                return layout;
        }
    }

    public ConverterSpinnerAdapter(DefinitionShiftActivity definitionShiftActivity, ArrayList items) {
        mode = 2;
        this.source = definitionShiftActivity;
        this.inflater = items;
        this.count = items.size();
    }

    public ConverterSpinnerAdapter(CalendarConverterActivity calendarConverterActivity, String[] array) {
        mode = 1;
        this.inflater = calendarConverterActivity;
        this.source = array;
        this.count = array.length;
    }
}
