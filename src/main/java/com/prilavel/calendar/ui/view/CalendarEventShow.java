/*
 * Fragment that inflates a layout, sets a typeface on its text views and fills one of them with
 * calendar event text parsed as HTML. onCreateView inflates through the base class, then sets
 * fonts, then content. setContentItem picks its data source by
 * ManageCalendarInfoBase.moodCalender: zero reads three dates from CalendarTable, any other value
 * reads the current entry of CalendarStore.
 */
package com.prilavel.calendar.ui.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.internal.c_2;
import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import tracker.ScreenTracker;
import table.CalendarTable;
import store.CalendarStore;
import date.CalendarDate;

public class CalendarEventShow extends BaseFragment
{

	/**
	 * Views that get the typeface; entry 0 is also the view setContentItem writes into.
	 */
	private static final int[] txtviewID = {
			R.id.FCC_showHolidayText
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	}

	private void initFontView ()
	{
		for (int i = 0; i < txtviewID.length; i++)
		{
			TextView txtView = (TextView) currView.findViewById(txtviewID [ i ]);
			txtView.setTypeface(c_2.r());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		setLayoutView(R.layout.fragment_calender_show_content, inflater, container);

		// Runs after setLayoutView because both this and setContentItem look views up in currView.
		initFontView();

		setContentItem();

		return currView;
	}

	public void setContentItem()
	{
		String txt;
		if (ManageCalendarInfoBase.moodCalender == 0)
		{
			CalendarTable calDataBase = CalendarTable.getInstance(mContext);
			CalendarDate todyDate = calDataBase.getDate(0);
			CalendarDate farDate = calDataBase.getDate(1);
			CalendarDate daregDate = calDataBase.getDate(2);

			ScreenTracker screenTracker = new ScreenTracker(null);
			// Shifts the weekday by one with wrap: weekDay 2 gives 3, weekDay 6 or 13 gives 0.
			int showDay = calDataBase.weekDay % 7;
			if (showDay == 6)
			{
				showDay = 0;
			} else
			{
				showDay++;
			}
			txt = screenTracker.getEventText(calDataBase.context, farDate,
					daregDate, todyDate, showDay, false);
		} else
		{
			CalendarStore calDataBase = CalendarStore.getInstance(mContext);
			CalendarDate todayDate = calDataBase.getDate(0);
			ScreenTracker screenTracker = new ScreenTracker(null);
			// The store's index selects both date arrays and is passed where the other branch
			// passes the shifted weekday.
			txt = screenTracker.getEventText(calDataBase.context, calDataBase.dates[calDataBase.index],
					calDataBase.altDates[calDataBase.index], todayDate, calDataBase.index, false);
		}
		TextView textView = (TextView) currView.findViewById(txtviewID [ 0 ]);
		textView.setText(Html.fromHtml(txt));
	}

	public static CalendarEventShow newInstance()
	{
		CalendarEventShow timeLine = new CalendarEventShow();
		return timeLine;
	}
}
