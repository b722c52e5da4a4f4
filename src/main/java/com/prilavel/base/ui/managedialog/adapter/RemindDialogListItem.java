/*
 * Plain holder for a reminder row; RemindDialogListCustomAdapter fills both public fields right
 * after constructing it.
 */
package com.prilavel.base.ui.managedialog.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RemindDialogListItem extends RecyclerView.ViewHolder {
    public TextView titleTextView;
    public CheckBox checkBox;
    public RemindDialogListItem(View view) {
        super(view);
    }
}
