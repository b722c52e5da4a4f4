/*
 * Drives a home-screen widget that shows today's solar date and weekday, a clock, the day's prayer
 * times and the time left until the next one. refreshWidget recomputes the date and times, stores
 * them in the "widget" SharedPreferences, builds new RemoteViews and pushes them. updateWidget
 * fills views given by a caller from the static fields, and reloads those fields from preferences
 * when currentDate is null. The static fields are shared by every instance in the process. views,
 * persianDigits and times belong to one instance and must be set before the helpers that read
 * them.
 */
package com.prilavel.badesaba;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.callanix.ClockHelper;
import com.callanix.UpdateService;
import app.location3.AppSettings;

import calendar.CalendarConverter;

import java.util.Calendar;
import java.util.TimeZone;

public class WidgetProvider extends AppWidgetProvider
{

	private RemoteViews views;
	private ComponentName widgetName;
	public static boolean paused=false;
	private String[] persianDigits;
	/**
	 * Entries are read at indices 0, 1, 2, 4, 5 and 7, so the array needs at least eight; entries
	 * 3 and 6 are never shown.
	 */
	private static String[] prayerTimes;		
	private int[] times;	
	/**
	 * Year, 1-based month and day. It stays null until saveCurrentDate or updateWidget fills it,
	 * and updateWidget takes null as its sign to reload from preferences.
	 */
	private static int[] currentDate;
	/**
	 * Offset that showDate turns into a weekday name index.
	 */
	private static int dayIndex;
	
	/**
	 * Minutes from timeNow (minutes since midnight) to strTime, negative once it has passed;
	 * "5:30" at 300 gives 330 − 300 = 30.
	 */
	private static long diffTime(String strTime,long timeNow)
	{
		int[] time = parseTime(strTime);		
		return ((time[0]*60)+time[1])-timeNow;
	}
	
	/**
	 * Formats a minute count as hours, " : " and two-digit minutes: 125 gives "2 : 05" and 600
	 * gives "10 : 00". Hours are not padded.
	 */
	private static String strRemTime(long divNumber)
	{
		long h = divNumber/60, m = divNumber%60;
		
		StringBuilder sb = new StringBuilder(h+"");		
		sb.append(" : ");
		
		if(m <= 9)
			sb.append("0"+m);
		else
			sb.append(m);
		return sb.toString();
	}
	//-----------------------------------------
	private void saveCurrentDate(Context context)
	{				
		// The date and weekday offset go to both the static fields and the "widget" preferences so
		// updateWidget can restore them. times receives convertDate's three values for
		// savePrayerTimes to use.
		CalendarConverter c = new CalendarConverter();
		c.setMonthLengths(AppConfig.lunarMonthLengths);
		c.calculate();
		int  iMonth = c.getDay();
		int[] daysPastMonth = c.getMonthGrid();
		// Counts the leading zeros of the month grid. The loop stops one past the first non-zero
		// cell and the decrement corrects that. For a grid starting 0, 0, 5 the count is 2, and on
		// day 10 dayIndex is 2 + 10 − 1 = 11.
		byte iDayCount = 0 ;		
		
		while(daysPastMonth[iDayCount++] == 0);
		iDayCount-- ;
		
		//index day on week
		dayIndex = (iDayCount + iMonth) - 1 ;		
		//current date
		currentDate = new int[3];
		currentDate[0] = c.getYear();
		currentDate[1] = c.getMonth();
		currentDate[2] = c.getDay();		
		times = c.convertDate(currentDate[1]
									   , currentDate[2]
									   ,0);				
				
		int[] currDateTmp = currentDate ;
		SharedPreferences pref = context.getSharedPreferences("widget", 0);
		SharedPreferences.Editor editor = pref.edit();
		editor.putInt("year", currDateTmp[0]);
		editor.putInt("month", currDateTmp[1]);
		editor.putInt("day", currDateTmp[2]);
		editor.commit();		
		
		int index = dayIndex;
		SharedPreferences pref1 = context.getSharedPreferences("widget", 0);
		SharedPreferences.Editor editor1 = pref1.edit();
		editor1.putInt("index", index);
		editor1.commit();
	}
	
	//-----------------------------------------
	private void showRemainingTime(Context context,int hr,int min)
	{
		// Draws the clock with zero-padded minutes (hour 7, minute 5 gives "7 : 05"). It then
		// checks entries 0, 1, 2, 4, 5 and 7 in that order, and only the first not yet passed gets
		// the highlighted label. An exact match shows just its name. A later one shows the
		// remaining time and the Ta string followed by its name.
		String[] prayerNames = {context.getResources().getString(R.string.AzanSobh),
				context.getResources().getString(R.string.ToloeAftab),
				context.getResources().getString(R.string.AzanZohr),
				context.getResources().getString(R.string.GhorobeAftab),
				context.getResources().getString(R.string.AzanMaghreb),
				context.getResources().getString(R.string.NimeShab)};
		String timeRemainNext = context.getResources().getString(R.string.Ta) + " ";
		
		String clockTime;
		if(min > 9)
			clockTime = "" + min;
		else 
			clockTime = "0" + min;
		clockTime = hr + " : " +  clockTime ;
				
		views.setTextViewText(R.id.tvClock, toPersianDigits(clockTime));		
		// Screen sizes 0 and 1 get a 50 sp clock, and larger sizes get 60 sp.
		if(AppConfig.screenSize == 0 || AppConfig.screenSize == 1)
			views.setFloat(R.id.tvClock, "setTextSize", 50.0f);
		else
			views.setFloat(R.id.tvClock, "setTextSize", 60.0f);
		//--------------------
		long timeRemain,timeNow = hr*60+min, diff;
		
		// timeNow is minutes since midnight, so 14:20 gives 860.
		diff = diffTime(prayerTimes[0],timeNow);
		if(diff >= 0)
			if(diff == 0)
				setPrayerLabel(context,R.id.tvTimeFajr,prayerNames[0],"");					
			else
			{
				timeRemainNext += prayerNames[0];
				timeRemain = diff;
				setPrayerLabel(context,R.id.tvTimeFajr,timeRemainNext,strRemTime(timeRemain));
			}
		else
		{				
			diff = diffTime(prayerTimes[1],timeNow);
			if(diff >= 0)
				if(diff == 0)
					setPrayerLabel(context,R.id.tvTimeSunrise,prayerNames[1],"");						
				else
				{
					timeRemainNext += prayerNames[1];
					timeRemain = diff;
					setPrayerLabel(context,R.id.tvTimeSunrise,timeRemainNext,strRemTime(timeRemain));
				}
			else
			{
				diff = diffTime(prayerTimes[2],timeNow);
				if(diff >= 0)
					if(diff == 0)
						setPrayerLabel(context,R.id.tvTimeNoon,prayerNames[2],"");	
					else
					{
						timeRemainNext += prayerNames[2];
						timeRemain = diff;
						setPrayerLabel(context,R.id.tvTimeNoon,timeRemainNext,strRemTime(timeRemain));
					}
				else
				{
					diff = diffTime(prayerTimes[4],timeNow);
					if(diff >= 0)
						if(diff == 0)
							setPrayerLabel(context,R.id.tvTimeSunset,prayerNames[3],"");	
						else
						{								
							timeRemainNext += prayerNames[3];
							timeRemain = diff;
							setPrayerLabel(context,R.id.tvTimeSunset,timeRemainNext,strRemTime(timeRemain));
						}	
					else
					{
						diff = diffTime(prayerTimes[5],timeNow);
						if(diff >= 0)
							if(diff == 0)
								setPrayerLabel(context,R.id.tvTimeMaghrib,prayerNames[4],"");	
							else
							{								
								timeRemainNext += prayerNames[4];
								timeRemain = diff;
								setPrayerLabel(context,R.id.tvTimeMaghrib,timeRemainNext,strRemTime(timeRemain));
							}
						else
						{
							// An hour below 3 in the last entry is taken as after midnight, so a
							// day is added. At 23:00 (1380) with "0:45", the wait is 1440 − 1380 +
							// 45 = 105 minutes.
							int[] time =parseTime(prayerTimes[7]);							
							
							if(time[0] < 3)				
								diff = ((1440 - timeNow) + (time[0]*60+time[1]));
							else											
								diff = ((time[0]*60+time[1]) - timeNow);
														
							// The remaining-time text is cleared only when the entry's hour is 3
							// or more and that time has passed.
							if(diff >= 0)
								if(diff == 0)
									setPrayerLabel(context,R.id.tvTimeMidnight,prayerNames[5],"");	
								else
								{								
									timeRemainNext += prayerNames[5];
									timeRemain = diff;
									setPrayerLabel(context,R.id.tvTimeMidnight,timeRemainNext,strRemTime(timeRemain));
								}								
							else
								views.setTextViewText(R.id.tvRemainTime, "");
						}	
					}
				}
			}
		}		
	}
	
	private void setPrayerLabel(Context context , int prayerID, String lable,String time)
	{
		// Colours the upcoming row and puts the converted remaining time above the label in
		// tvRemainTime. An empty time leaves the first line blank.
		views.setTextColor(prayerID, context.getResources().getColor(R.color.azanRemind_color));
		StringBuilder sb = new StringBuilder(toPersianDigits(time));
		sb.append("\n");
		sb.append(lable);
		views.setTextViewText(R.id.tvRemainTime, sb.toString());
	}
	//-----------------------------------------
	private static int[] currentTime()
	{
		int[] time = new int[2];
		// A Calendar in the device's default zone supplies the 24-hour hour and the minute.
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
		time[0] = c.get(Calendar.HOUR_OF_DAY);
		time[1] = c.get(Calendar.MINUTE);  
		
		return time;
	}
	
	/**
	 * Splits at the first colon, so "5:30" gives {5, 30}. strTime must hold a colon with integers
	 * on both sides, or substring or parseInt throws.
	 */
	private static int[] parseTime(String strTime)
	{
		int[] time = new int[2];
		int pos = strTime.indexOf(":", 0);
		time[0] = Integer.parseInt(strTime.substring(0, pos));
		time[1] = Integer.parseInt(strTime.substring(pos + 1, strTime.length()));
		
		return time;
	}
	
	/**
	 * Each character that Character.isDigit accepts is replaced by the persianDigits entry at its
	 * numeric value, so '7' becomes persianDigits[7]; all other characters are copied.
	 * persianDigits must be loaded first.
	 */
	private String toPersianDigits(String s)
	{	        
		StringBuilder sb = new StringBuilder();
		char ch[] = s.toCharArray();

		for(char c:ch)
			if(Character.isDigit(c))
				sb.append(persianDigits[Integer.parseInt(c+"")]);
			else
				sb.append(c);

		return sb.toString();
	}
	//-------------------------------
	private void savePrayerTimes(Context context)
	{				
		//Start Init
		DataLoader loadManager = new DataLoader(context);
		// After loading stored data, AppConfig.app, its themeHelper and its preferences are
		// created where null, since the call below reads location and time zone from those
		// preferences. times must already hold saveCurrentDate's output.
		loadManager.load() ;
		
		if(AppConfig.app==null)
			AppConfig.app=new AppSession();
		
		if(AppConfig.app.themeHelper==null)
			AppConfig.app.themeHelper=new ThemeHelper(context);
		
		if(AppConfig.app.preferences==null)
			AppConfig.app.preferences=new AppSettings(context);		
		
		prayerTimes = ThemeHelper.getPrayerTimes(times[0], times[1], times[2], AppConfig.app.preferences.getLatitude(), AppConfig.app.preferences.getLongitude(), AppConfig.app.preferences.getTimeZone(),AppConfig.app.preferences);

		// Each time is digit-converted and then stored under "oghat" plus its index.
		for(int i = 0; i < prayerTimes.length; i++)
			prayerTimes[i] = toPersianDigits(prayerTimes[i]);
		
		String[] prayerTimesTmp = prayerTimes ;
		SharedPreferences pref = context.getSharedPreferences("widget", 0);
		SharedPreferences.Editor editor = pref.edit();
		for(int i=0;i<prayerTimesTmp.length;i++)
		{			
			editor.putString("oghat"+i, prayerTimesTmp[i]);
		}
		editor.commit();		
	}

	//-------------------------
	private void showPrayerTimes(Context context)
	{
		// Every shown row is reset to white first, so only the row chosen later in
		// showRemainingTime stays highlighted. tvTimeSunset shows entry 4 and tvTimeMaghrib shows
		// entry 5, matching showRemainingTime.
		views.setTextColor(R.id.tvTimeMidnight,context.getResources().getColor(R.color.white));
		views.setTextViewText(R.id.tvTimeMidnight, prayerTimes[7]);

		views.setTextColor(R.id.tvTimeMaghrib,context.getResources().getColor(R.color.white));
		views.setTextViewText(R.id.tvTimeMaghrib, prayerTimes[5]);
		
		views.setTextColor(R.id.tvTimeSunset,context.getResources().getColor(R.color.white));
		views.setTextViewText(R.id.tvTimeSunset, prayerTimes[4]);
		
		views.setTextColor(R.id.tvTimeNoon,context.getResources().getColor(R.color.white));
		views.setTextViewText(R.id.tvTimeNoon, prayerTimes[2]);
		
		views.setTextColor(R.id.tvTimeSunrise,context.getResources().getColor(R.color.white));
		views.setTextViewText(R.id.tvTimeSunrise, prayerTimes[1]);
		
		views.setTextColor(R.id.tvTimeFajr,context.getResources().getColor(R.color.white));
		views.setTextViewText(R.id.tvTimeFajr, prayerTimes[0]);
	}
	
	//-----------------------------------------
	private void showDate(Context context)
	{		
		String[] dayNames = context.getResources().getStringArray(R.array.DaysName);
		String[] solarMonthName = context.getResources().getStringArray(R.array.solarMonthName);
		StringBuilder sb;
		
		// The offset is reduced mod 7 and shifted by one, with 6 wrapping to 0: 11 gives 4 then 5,
		// and 13 gives 6 then 0. Day, month name and year follow, joined by triple spaces.
		int index=dayIndex %7;
		if (index==6){
			index=0;
		}else{
			index+=1;
		}
		sb = new StringBuilder(dayNames[index]);
		sb.append("   ");
				
		sb.append(currentDate[2]+"");
		sb.append("   ");			
		sb.append(solarMonthName[currentDate[1]-1]);
		sb.append("   ");
		sb.append(currentDate[0]+"");
		views.setTextViewText(R.id.CurrentDateSolar, toPersianDigits(sb.toString()));			

		// Sizes 0 and 1 get 20 sp date text, and the others get 25 sp.
		if(AppConfig.screenSize == 0 || AppConfig.screenSize == 1)
			views.setFloat(R.id.CurrentDateSolar, "setTextSize", 20.0f);
		else
			views.setFloat(R.id.CurrentDateSolar, "setTextSize", 25.0f);
	}
	//----------------------------------------------------------------
	private void refreshWidget(Context context)
	{		
		// Order matters: views and persianDigits must exist before any show step, and
		// saveCurrentDate must run before savePrayerTimes because it fills times. updateAppWidget
		// with the component name replaces every instance of this widget.
		int[] time=currentTime();
		
		views = new RemoteViews(context.getPackageName(),R.layout.widget_layout);
		widgetName = new ComponentName(context,WidgetProvider.class);
		
		persianDigits = context.getResources().getStringArray(R.array.persianDigits);
			
		saveCurrentDate(context) ;
		savePrayerTimes(context);
		showDate(context) ;
		showPrayerTimes(context);
		showRemainingTime(context,time[0],time[1]) ;
		
		
		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		appWidgetManager.updateAppWidget(widgetName, views);	
	}
	//----------------------------------------------------------------
	public final void updateWidget(Context context,RemoteViews views1)
	{
		// Fills the caller's RemoteViews and never calls updateAppWidget itself. When currentDate
		// is null, the date, weekday index and eight "oghat" times come from the "widget"
		// preferences. The defaults are 1391/1/1, index 1 and "0:0".
		int[] time=currentTime();		
		views = views1;
		persianDigits = context.getResources().getStringArray(R.array.persianDigits);
		
		if(currentDate==null){
			int[] currDate = {1391,1,1};		
			SharedPreferences pref = context.getSharedPreferences("widget", 0);
			currDate[0] = pref.getInt("year",1391);
			currDate[1] = pref.getInt("month",1);
			currDate[2] = pref.getInt("day",1);
			currentDate=currDate;
			
			dayIndex=context.getSharedPreferences("widget", 0).getInt("index",1);			
			
			String[] prayerTimesTmp = new String[8];
								
			SharedPreferences pref1	= context.getSharedPreferences("widget", 0);
			for(int i=0;i<prayerTimesTmp.length;i++)
			{
				prayerTimesTmp[i] = pref1.getString("oghat"+i, "0:0");
			}
			prayerTimes=prayerTimesTmp;
		}			
		
		showDate(context) ;
		showPrayerTimes(context);		
		showRemainingTime(context,time[0],time[1]) ;			
	}
	//----------------------------------------------------------------
	@Override
	public void onDisabled(Context context) 
	{
		// When the last instance is removed, stopped is set before UpdateService is stopped.
		UpdateService.stopped = true;
		context.stopService(new Intent(context, UpdateService.class));		
		super.onDisabled(context);
	}
	//----------------------------------------------------------------
	@Override
	public void onEnabled(Context context) 
	{
		// The widget is drawn as soon as the first instance is added. Clock updates are then
		// scheduled, and UpdateService starts with stopped cleared.
		refreshWidget(context);
		ClockHelper.scheduleUpdate();
		UpdateService.stopped = false;		
		context.startService(new Intent(context, UpdateService.class));
		super.onEnabled(context);
	}
	//----------------------------------------------------------------
	@Override
	public void onReceive(Context context, Intent intent) 
	{		
		// Only date, time and time-zone broadcasts force a full recompute. Every action
		// reschedules and starts UpdateService before super dispatches it to the matching
		// callback.
		String strAction = intent.getAction();
		if(strAction.equalsIgnoreCase(Intent.ACTION_DATE_CHANGED) ||
			strAction.equalsIgnoreCase(Intent.ACTION_TIME_CHANGED) ||
			strAction.equalsIgnoreCase(Intent.ACTION_TIMEZONE_CHANGED))
			refreshWidget(context);
		
		ClockHelper.scheduleUpdate();
		context.startService(new Intent(context, UpdateService.class));		
		super.onReceive(context, intent);
	}
	//----------------------------------------------------------------
	@Override
	public void onUpdate(Context context ,AppWidgetManager appWidgetManager, int[] appWidgetIds) 
	{		
		// No redraw happens here: the ClockHelper update is rescheduled and UpdateService is
		// started.
		ClockHelper.scheduleUpdate();
		context.startService(new Intent(context, UpdateService.class));		
	}
}
