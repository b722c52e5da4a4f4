/*
 * A dialog preference for choosing a lunar month and day from two spinners whose labels come from
 * string arrays. The host sets the month and day fields before the dialog opens, and the spinners
 * start on those values. When the user confirms, the pair is saved as a "month/day" string, but
 * only if the change listener accepts it.
 */
package com.prilavel.activity;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.prilavel.badesaba.R;

public class DatePreference extends DialogPreference{
	   /**
	    * One-based month, set from outside before the dialog is bound; 1 selects spinner position
	    * 0.
	    */
	   int month;
	   int day;
	Spinner monthSpinner;
	Spinner daySpinner;
	Context context;
	AdapterView.OnItemSelectedListener itemSelectedListener = new SpinnerItemListener(this); 
	public DatePreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		setPositiveButtonText("Set");
		setNegativeButtonText("Cancel");
		setDialogLayoutResource(R.layout.datedia);
	}

	public DatePreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context=context;
		setPositiveButtonText("Set");
		setNegativeButtonText("Cancel");
		setDialogLayoutResource(R.layout.datedia);
	}

	@Override
	protected View onCreateDialogView() {
		View dialog = super.onCreateDialogView();

		monthSpinner = (Spinner) dialog.findViewById(R.id.monthspiner);
		daySpinner = (Spinner) dialog.findViewById(R.id.dayspiner);

		return dialog;
	}

	@Override
	protected void onBindDialogView(View view) {

		// The spinners are rebuilt each time the dialog is bound, so the lists always come fresh
		// from the resources.
		SpinnerAdapter adapter2 = new SpinnerAdapter(this,context,context.getResources().getStringArray(R.array.lunarMonthName));
		monthSpinner.setAdapter(adapter2);
		monthSpinner.setOnItemSelectedListener(itemSelectedListener);

		SpinnerAdapter adapter = new SpinnerAdapter(this,context,context.getResources().getStringArray(R.array.lunar_day));
		daySpinner.setAdapter(adapter);
		daySpinner.setOnItemSelectedListener(itemSelectedListener);

		// Spinner positions are zero-based, so the one-based day 15 selects position 14.
		daySpinner.setSelection(day - 1);
		monthSpinner.setSelection(month - 1);

	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		super.onDialogClosed(positiveResult);

		if (positiveResult) {
			// For example, month 9 and day 15 give "9/15", which PrefsActivity splits on the
			// slash.
			String newValue = month + "/" + day;
			if (callChangeListener(newValue)) {
				persistString(newValue);
			}
		}
	}
}
