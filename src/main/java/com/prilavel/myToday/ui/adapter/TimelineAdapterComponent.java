package com.prilavel.myToday.ui.adapter;

import android.view.View;

/**
 * The timeline adapter's checkbox listener: the row's id, the state it asks for (the opposite of
 * the model's) and the clicked view.
 */
public interface TimelineAdapterComponent {
    void onCheckBoxClick(long rowId, boolean isChecked, View view);
}
