/*
 * Gathers today's widget content into the one StructWidgetData held by the instance. It makes sure
 * the shared Constants.publicClassVar helpers exist and opens their private database.
 * CalendarEngine then yields today's solar date, which is converted to the Christian and lunar
 * dates. The weekday index, events, notes, formatted date strings and oghatSharei are all derived
 * from those dates. Only setCurrentDatInfo is public; each private helper reads fields that
 * earlier steps of that method have already filled.
 */
package com.prilavel.widget;

import JCalendar.CalendarEngine;

import android.content.Context;

import com.prilavel.badesaba.BookMark;
import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.DataReader;
import com.prilavel.badesaba.GlobalFunction;
import com.prilavel.badesaba.PublicClassVar;
import com.prilavel.badesaba.R;
import com.prilavel.database.ManageDBNote;
import com.prilavel.database.ManageSqlLiteInPrivate;
import com.prilavel.struct.NoteItem;
import com.taltarex.perference.GetPreference;

import unnamed.WidgetAlarmUtils;

/**
 * Builds one StructWidgetData for today: the date in three calendars, events, notes and
 * oghatSharei. Every displayed string is passed through WidgetAlarmUtils.localizeDigits with
 * farsiNumber.
 */
public class CalculateWidgetData
{

	private Context mContext;

	private StructWidgetData widgetData = null;

	public CalculateWidgetData(Context context)
	{
		mContext = context;
		widgetData = new StructWidgetData();
	}

	/**
	 * Order matters. farsiNumber must be loaded before any localizeDigits call. setPublicFunction
	 * must run before anything reads Constants.publicClassVar. The dates must exist before
	 * setCurrDateStr and getAzanValue use them. Repeated calls on one instance refill and return
	 * the same object.
	 */
	public StructWidgetData setCurrentDatInfo()
	{
		widgetData.farsiNumber = mContext.getResources().getStringArray(R.array.persianDigits);
		// create object public_class and globalfunction 
		// for using preference and database
		setPublicFunction();

		// The lunar month lengths are handed to the engine before InitCalendar, and only after
		// InitCalendar are getYEAR, getCurrentMonth and getCurrentDay read.
		CalendarEngine mClass = new CalendarEngine();
		mClass.SetLunarDays(Constants.numberOfDayPerMonth_Lunary);
		mClass.InitCalendar();

		widgetData.dayIndex = getDay(mClass);

		// Stored as {year, month, day} with a 1-based month, since setCurrDateStr and
		// UpdateFunctions index month-name arrays with month - 1.
		widgetData.currDateSolar = new int[3];
		widgetData.currDateSolar[0] = mClass.getYEAR();
		widgetData.currDateSolar[1] = mClass.getCurrentMonth();
		widgetData.currDateSolar[2] = mClass.getCurrentDay();

		// convertDate takes the solar month and day; mode 0 gives the Christian date and mode 2
		// the lunar date, both read later in the same {year, month, day} order.
		widgetData.currDateChrist = mClass.convertDate(widgetData.currDateSolar[1], widgetData.currDateSolar[2], 0);	  
		widgetData.currDateLunar  = mClass.convertDate(widgetData.currDateSolar[1], widgetData.currDateSolar[2], 2);
		// Events are looked up from today's solar month and day, today's lunar month and day, and
		// tomorrow's lunar day.
		widgetData.event = Constants.publicClassVar.glfu.RetrieveAllData(
				widgetData.currDateSolar[1], widgetData.currDateSolar[2], 
				widgetData.currDateLunar[1], widgetData.currDateLunar[2], getDayLunarTommarow(mClass, widgetData.currDateSolar[1], widgetData.currDateSolar[2])
				);
		widgetData.event = WidgetAlarmUtils.localizeDigits(widgetData.event, widgetData.farsiNumber);
		widgetData.note = getNotes(widgetData.currDateSolar[1], widgetData.currDateSolar[2]);

		setCurrDateStr();
		getAzanValue();

		return widgetData;
	}

	/**
	 * Joins the subjects of all notes for the given solar month and day with "-", so "A", "B", "C"
	 * gives "A-B-C" and no notes gives an empty string. It also closes the private database that
	 * setPublicFunction opened, so that open and close pair up within one setCurrentDatInfo call.
	 */
	private String getNotes(int mSolarMonth, int mSolarDay)
	{
		String mNote = "";

		ManageDBNote managSQL_DL = new ManageDBNote();
		managSQL_DL.setDB();
		NoteItem[] noteMatrix = managSQL_DL.getNotes(mSolarMonth, mSolarDay);
		if(noteMatrix.length > 0){
			mNote = noteMatrix[0].subject;
			for(int i=1; i<noteMatrix.length; i++)
				mNote += "-" + noteMatrix[i].subject;
		}

		mNote = WidgetAlarmUtils.localizeDigits(mNote, widgetData.farsiNumber);

		Constants.publicClassVar.manageSqlLiteInPrivate.closeDB();
		return mNote;
	}

	/**
	 * Adds one day to the solar date, treating months 1 to 6 as 31 days and 7 to 12 as 30. For
	 * example, 6/31 becomes 7/1 and 3/10 becomes 3/11. Past month 12 it clamps to 12/30 instead of
	 * moving into the next year, so 12/30 gives 12/30 again. Only the lunar day of the result is
	 * returned.
	 */
	private int getDayLunarTommarow(CalendarEngine mClass, int mSolarMonth, int mSolarDay)
	{
		//return day of lunar tomorrow
		int[] mSolarDate = new int[3];
		int day = mSolarDay + 1;
		mSolarDate[0] = mSolarMonth;
		mSolarDate[1] = day;
		if(mSolarDate[0] <= 6){
			if(mSolarDate[1] > 31){
				mSolarDate[0] += 1;
				mSolarDate[1] = 1;
			}
		}else{
			if(mSolarDate[1] > 30){
				mSolarDate[0] += 1;
				mSolarDate[1] = 1;
			}
		}
		if(mSolarDate[0] > 12){
			mSolarDate[0] = 12;
			mSolarDate[1] = 30;
		}
		int[] dateLunar = mClass.convertDate(mSolarDate[0], mSolarDate[1], 2);
		return dateLunar[2];
	}

	/**
	 * (day + startDay - 1) % 7 is today's column in the month grid, which is then shifted by one
	 * with 6 wrapping to 0. With startDay 2 and day 5: (5+2-1)%7 = 6, giving 0. With startDay 0
	 * and day 1: 0, giving 1. The 0..6 result indexes DaysName.
	 */
	private int getDay(CalendarEngine mClass){

		int day = mClass.getCurrentDay();
		int startDay = countStartDay(mClass);
		day = (day + startDay - 1) % 7;
		if(day == 6)
			day = 0;
		else
			day++;
		return day;
	}

	/**
	 * Counts the leading zero entries of the current month's day array, which is the offset of the
	 * month's first day. The array needs at least one nonzero entry, or the index runs past its
	 * end.
	 */
	private byte countStartDay(CalendarEngine mClass){

		byte startDay = 0;
		int[] monthMat = mClass.getCurentMonthDays();
		while(monthMat[startDay] == 0)
			startDay++;

		return startDay;
	}

	private void getAzanValue()
	{

		// Prayer times are computed from the Christian date plus the stored longitude, latitude
		// and summer-time flag, and each returned string is then localized in place.
		widgetData.oghatSharei = Constants.publicClassVar.glfu.getOghatSharei(widgetData.currDateChrist[0], 
				widgetData.currDateChrist[1], 
				widgetData.currDateChrist[2], 
				Constants.publicClassVar.getPreference.getLongitudePref(), 
				Constants.publicClassVar.getPreference.getLatitudePref(), 
				Constants.publicClassVar.getPreference.getIsSummerTime(), 
				Constants.publicClassVar.getPreference);
		for(int i=0; i<widgetData.oghatSharei.length; i++){
			widgetData.oghatSharei[i] = WidgetAlarmUtils.localizeDigits(widgetData.oghatSharei[i], widgetData.farsiNumber);
		}
	}

	/**
	 * Each date string has the form day, two spaces, month name, two spaces, year. For example,
	 * solar {1402, 1, 5} gives "5  " + solarMonthName[0] + "  1402" before its digits are
	 * localized.
	 */
	private void setCurrDateStr()
	{

		String[] DaysName = mContext.getResources().getStringArray(R.array.DaysName);
		widgetData.dayOfWeekName = DaysName[widgetData.dayIndex];

		String[] monthName = mContext.getResources().getStringArray(R.array.solarMonthName);
		widgetData.solarDate = widgetData.currDateSolar[2] + "  " + monthName[widgetData.currDateSolar[1]-1] + "  " + widgetData.currDateSolar[0];
		widgetData.solarDate = WidgetAlarmUtils.localizeDigits(widgetData.solarDate, widgetData.farsiNumber);

		monthName = mContext.getResources().getStringArray(R.array.lunarMonthName);
		widgetData.lunarDate = widgetData.currDateLunar[2] + "  " + monthName[widgetData.currDateLunar[1]-1] + "  " + widgetData.currDateLunar[0];
		widgetData.lunarDate = WidgetAlarmUtils.localizeDigits(widgetData.lunarDate, widgetData.farsiNumber);

		monthName = mContext.getResources().getStringArray(R.array.christMonthNameFarsi);
		widgetData.christDate = widgetData.currDateChrist[2] + "  " + monthName[widgetData.currDateChrist[1]-1] + "  " + widgetData.currDateChrist[0];
		widgetData.christDate = WidgetAlarmUtils.localizeDigits(widgetData.christDate, widgetData.farsiNumber);
	}

	/**
	 * BookMark is read and closed first. Each missing member of the shared publicClassVar is then
	 * created, while existing ones are kept. openDB runs on every call and is matched by the
	 * closeDB in getNotes.
	 */
	private void setPublicFunction()
	{
		BookMark bookmark = new BookMark(mContext);
		bookmark.ReadData();
		bookmark.CloseRMS();

		if(Constants.publicClassVar == null){
			Constants.publicClassVar		= new PublicClassVar();
		}
		if(Constants.publicClassVar.glfu == null){
			Constants.publicClassVar.glfu = new GlobalFunction();
		}
		if(Constants.publicClassVar.dataReader == null){
			Constants.publicClassVar.dataReader = new DataReader(mContext);
		}
		if(Constants.publicClassVar.getPreference == null){
			Constants.publicClassVar.getPreference = new GetPreference(mContext);
		}
		if(Constants.publicClassVar.manageSqlLiteInPrivate == null){
			Constants.publicClassVar.manageSqlLiteInPrivate = new ManageSqlLiteInPrivate(mContext);
		}
		Constants.publicClassVar.manageSqlLiteInPrivate.openDB();

	}

}
