/*
 * Keeps one shared instance that pushes the cached UpdateServiceTime.widgetData to every placed
 * WidgetProvider and WidgetDashClock widget, to the ongoing date notification and to the DashClock
 * extension data. A time update only refreshes hour and minute, unless no data is cached yet. A
 * date update recomputes everything through CalculateWidgetData and then rebuilds the notification
 * and the extension data. Each widget's RemoteViews is filled by its provider's updateInfo and
 * wired with click intents that open SplashActivity or broadcast actions back to WidgetProvider.
 */
package com.prilavel.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.RemoteViews;

import com.google.android.apps.dashclock.api.ExtensionData;
import com.prilavel.splash.ui.SplashActivity;
import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

import java.util.Calendar;
import java.util.TimeZone;

public class UpdateFunctions 
{
	/**
	 * A fixed id means each notify replaces the previous date notification, and
	 * hideNotificatonDate removes that same one.
	 */
	private static final int NOTIFICATION_ID = 1001;

	private static UpdateFunctions myInstance = null;
	private NotificationManager mNotificationManager;
	private Bitmap largeIcon;

	private ExtensionData mExtensionData ;//for show in dashboard software

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so
	 * mNotificationManager, mExtensionData and the icon table persist between updates.
	 */
	public static UpdateFunctions getInstance()
	{
		if(myInstance == null)
			myInstance = new UpdateFunctions();

		return myInstance;
	}

	/**
	 * Stays null until a date update has run notificationSetData.
	 */
	public ExtensionData getExtensionData()
	{
		// used to show date and other data in DashClock
		return mExtensionData;
	}

	public void updateTimeWidget(Context context)
	{
		updateInfo(context, false);
	}

	public void updateDateWidget(Context context)
	{
		updateInfo(context, true);
	}

	public void hideNotificatonDate(Context context)
	{
		if(mNotificationManager == null)
			mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		mNotificationManager.cancel(NOTIFICATION_ID);
	}

	/**
	 * The data is recomputed when nothing is cached or when updateData is set. So even a time
	 * update computes the full data the first time after the process starts. Hour and minute are
	 * overwritten on every call, and the notification and extension data are rebuilt only on date
	 * updates.
	 */
	private void updateInfo(Context context, boolean updateData)
	{
		int[] hourMin = getTime();

		if(UpdateServiceTime.widgetData == null || updateData)
		{
			CalculateWidgetData calculateWidgetData = new CalculateWidgetData(context);
			UpdateServiceTime.widgetData = calculateWidgetData.setCurrentDatInfo();
		}

		UpdateServiceTime.widgetData.hour = hourMin[0];
		UpdateServiceTime.widgetData.min = hourMin[1];

		updateWidget(context);
		updateWidgetDashClock(context);

		if(updateData)
			notificationSetData(context);
	}

	private void notificationSetData(Context context)
	{
		String[] monthSolar = context.getResources().getStringArray(R.array.solarMonthName);
		// The solar month is 1-based, so month 1 reads index 0.
		String title = monthSolar[UpdateServiceTime.widgetData.currDateSolar[1] - 1];

		// Today's solar day picks the icon, so day 12 gives R.drawable.day12.
		int icon = getDayIconResource(UpdateServiceTime.widgetData.currDateSolar[2]);

		String expandTitle 	= UpdateServiceTime.widgetData.dayOfWeekName + " " + UpdateServiceTime.widgetData.solarDate;//title notification
		String expandBody	= UpdateServiceTime.widgetData.christDate + " " + context.getString(R.string.Virgol) + " " + UpdateServiceTime.widgetData.lunarDate;//body notification

		Intent launchAppIntent	= new Intent(context, SplashActivity.class);	
		PendingIntent launchAppPendingIntent = PendingIntent.getActivity(context, 0, launchAppIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		// publicClassVar exists here, because this method runs only right after setCurrentDatInfo,
		// whose setPublicFunction creates it.
		if(Constants.publicClassVar.getPreference.getNotifyDate())
		{
			if(mNotificationManager == null)
				mNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE); 

			if(largeIcon == null)
				largeIcon 			= BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

			Notification mBuilder = new Notification(icon, expandTitle, System.currentTimeMillis());

			RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_date);
			remoteView.setImageViewResource(R.id.icon, icon);
			remoteView.setTextViewText(R.id.title, expandTitle);
			remoteView.setTextViewText(R.id.text, expandBody);
			mBuilder.contentView = remoteView;
			// FLAG_ONGOING_EVENT keeps the notification from being swiped away, and tapping it
			// opens SplashActivity.
			mBuilder.flags |= Notification.FLAG_ONGOING_EVENT;
			mBuilder.contentIntent = launchAppPendingIntent;

			mNotificationManager.notify(NOTIFICATION_ID, mBuilder);
		}

		// The extension data is rebuilt on every date update, whatever the notification preference
		// says.
		mExtensionData = new ExtensionData()
		.visible(true)
		.icon(icon)
		.status(title)
		.expandedTitle(expandTitle)
		.expandedBody(expandBody)
		.clickIntent(launchAppIntent);
	}

	/**
	 * Builds a fresh RemoteViews for each placed widget id; when none are placed, the array is
	 * empty and nothing is updated.
	 */
	private void updateWidget(Context context)
	{
		AppWidgetManager awm = AppWidgetManager.getInstance(context);
		ComponentName comp = new ComponentName(context,WidgetProvider.class); 
		int[] widgetIds = awm.getAppWidgetIds(comp);
		for(int widgetId : widgetIds)
		{
			RemoteViews views = buildUpdateWidget(context, widgetId);  
			awm.updateAppWidget(widgetId, views);
		}
	}

	private RemoteViews buildUpdateWidget(Context context, int widgetId)
	{
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_layout);			
		// A throwaway provider instance is used only to fill the views from the shared widget
		// data.
		WidgetProvider mWidgetProvider = new WidgetProvider();
		mWidgetProvider.updateInfo(context, views, UpdateServiceTime.widgetData);// update Information

		//on click open application
		Intent clockIntent = new Intent(context, SplashActivity.class);
		PendingIntent clockPendingIntent = PendingIntent.getActivity(context, 0, clockIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.llClock, clockPendingIntent);

		//on click change date
		Intent currDateIntent = new Intent(context,WidgetProvider.class);
		currDateIntent.setAction("currDateAction");
		// All three broadcasts use request code 0, but their different actions keep them as
		// separate PendingIntents. FLAG_UPDATE_CURRENT refreshes any existing one with the same
		// action.
		PendingIntent CurrDatePendingIntent = PendingIntent.getBroadcast(context, 0, currDateIntent,PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.ivChangeDate , CurrDatePendingIntent);
		views.setOnClickPendingIntent(R.id.tvCurrentDateSolar , CurrDatePendingIntent);

		//on click change Theme
		Intent themeIntent = new Intent(context,WidgetProvider.class);
		themeIntent.setAction("ThemeAction");
		// The variable is reused, but this PendingIntent carries ThemeAction and is bound only to
		// ivChangeTheme.
		CurrDatePendingIntent = PendingIntent.getBroadcast(context, 0, themeIntent,PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.ivChangeTheme , CurrDatePendingIntent);

		//on click show Event
		Intent eventIntent = new Intent(context,WidgetProvider.class);
		eventIntent.setAction("EventsAction");
		PendingIntent EventsPendingIntent = PendingIntent.getBroadcast(context, 0, eventIntent,PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.llEvents , EventsPendingIntent);

		return views;
	}

	/**
	 * Works like updateWidget, but for the WidgetDashClock widgets and their own layout.
	 */
	private void updateWidgetDashClock(Context context)
	{
		AppWidgetManager awm = AppWidgetManager.getInstance(context);
		ComponentName comp = new ComponentName(context,WidgetDashClock.class); 
		int[] widgetIds = awm.getAppWidgetIds(comp);
		for(int widgetId : widgetIds)
		{
			RemoteViews views = buildUpdateWidgetDashClock(context, widgetId);  
			awm.updateAppWidget(widgetId, views);
		}
	}

	private RemoteViews buildUpdateWidgetDashClock(Context context, int widgetId)
	{
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget_dashclock);
		WidgetDashClock widgetDashClock = new WidgetDashClock();

		widgetDashClock.updateInfo(context, views, UpdateServiceTime.widgetData);// update Information

		//on click in open application
		Intent clockIntent = new Intent(context, SplashActivity.class);
		PendingIntent clockPendingIntent = PendingIntent.getActivity(context, 0, clockIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		views.setOnClickPendingIntent(R.id.llDashClock, clockPendingIntent);

		return views;
	}

	/**
	 * Returns {hour 0-23, minute} in the device's default time zone.
	 */
	private int[] getTime()
	{
		int[] returnVal = new int[2];
		TimeZone tz = TimeZone.getTimeZone(TimeZone.getDefault().getID());
		Calendar calendar = Calendar.getInstance(tz);
		returnVal[0] = calendar.get(Calendar.HOUR_OF_DAY);
		returnVal[1] = calendar.get(Calendar.MINUTE);
		return returnVal;
	}

	private int[] daysIcons;
	public UpdateFunctions() {
		// Length 32 lets days 1 to 31 index directly; index 0 is left at 0.
		daysIcons = new int[32];
		daysIcons[1] = R.drawable.day1;
		daysIcons[2] = R.drawable.day2;
		daysIcons[3] = R.drawable.day3;
		daysIcons[4] = R.drawable.day4;
		daysIcons[5] = R.drawable.day5;
		daysIcons[6] = R.drawable.day6;
		daysIcons[7] = R.drawable.day7;
		daysIcons[8] = R.drawable.day8;
		daysIcons[9] = R.drawable.day9;
		daysIcons[10] = R.drawable.day10;
		daysIcons[11] = R.drawable.day11;
		daysIcons[12] = R.drawable.day12;
		daysIcons[13] = R.drawable.day13;
		daysIcons[14] = R.drawable.day14;
		daysIcons[15] = R.drawable.day15;
		daysIcons[16] = R.drawable.day16;
		daysIcons[17] = R.drawable.day17;
		daysIcons[18] = R.drawable.day18;
		daysIcons[19] = R.drawable.day19;
		daysIcons[20] = R.drawable.day20;
		daysIcons[21] = R.drawable.day21;
		daysIcons[22] = R.drawable.day22;
		daysIcons[23] = R.drawable.day23;
		daysIcons[24] = R.drawable.day24;
		daysIcons[25] = R.drawable.day25;
		daysIcons[26] = R.drawable.day26;
		daysIcons[27] = R.drawable.day27;
		daysIcons[28] = R.drawable.day28;
		daysIcons[29] = R.drawable.day29;
		daysIcons[30] = R.drawable.day30;
		daysIcons[31] = R.drawable.day31;

	}

	/**
	 * Returns 0 for day 0. Any index outside 0..31 throws ArrayIndexOutOfBoundsException, which
	 * this catch handles, so the method returns 0 there too.
	 */
	private int getDayIconResource(int day) {
		int resource = 0;
		try
		{
			resource = daysIcons[day];
		}
		catch (IndexOutOfBoundsException e)
		{

		}
		return resource;
	}
}
