/*
 * Shows a full-screen, dimmed splash image chosen by AppConfig.screenSize and starts a
 * SplashTimer. startApp then loads stored data, detects an app upgrade by comparing the installed
 * version code with the saved one, and picks the next screen. A donate state of 1 opens the donate
 * screen and nothing else. Otherwise a "status" extra of azan or rabbana opens the prayer-time
 * screen and any other value opens the calendar; the run count goes up and background services
 * start. The splash always finishes at the end of startApp.
 */
package com.prilavel.badesaba;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.callanix.UpdateService;
import app.location3.AppSettings;

public class SplashActivity extends Activity
{
	ActivityHelper windowHelper;

	/**
	 * DataLoader.load runs before anything reads AppConfig.app. windowHelper must already exist,
	 * which onCreate sets up.
	 */
	static void startApp(SplashActivity activity)
	{
		new DataLoader(activity).load();
		activity.windowHelper.initialize();
		int donateState = AppConfig.app.preferences.getDonateState();
		int savedVersion = AppConfig.app.preferences.getVersionCode();
		// 4 is used when the package lookup throws, so a failed lookup never counts as an upgrade
		// when the saved code is 4 or more.
		int versionCode = 4;
		try
		{
			versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
		}
		catch (Exception e)
		{
			// keep the default version code
		}
		AppConfig.isNewVersion = false;
		if (versionCode > savedVersion)
		{
			AppConfig.isNewVersion = true;
			// An upgrade from a saved code of 10 or less only gets the first update text with type
			// 21. A later upgrade gets type 3 and migrates the schema and then the data, in that
			// order.
			if (savedVersion <= 10)
			{
				CalendarActivity.updateInfoType = 21;
				CalendarActivity.updateInfoText = activity.getString(R.string.update_info_txt);
			}
			else
			{
				CalendarActivity.updateInfoType = 3;
				AppConfig.app.dataManager.upgradeSchema();
				AppConfig.app.dataManager.upgradeData();
				CalendarActivity.updateInfoText = activity.getString(R.string.update_info_txt2);
			}
			// Unless the donate state is 1, an upgrade resets the base dates and the 13-entry
			// lunar month length table. It then saves them through DataLoader and refreshes the
			// theme helper.
			if (donateState != 1)
			{
				// base date: solar, lunar and gregorian
				AppConfig.baseSolarYear = 1392;
				AppConfig.baseLunarYear = 1434;
				AppConfig.baseLunarMonth = 5;
				AppConfig.baseLunarDay = 9;
				AppConfig.baseGregorianYear = 2013;
				AppConfig.baseGregorianMonth = 3;
				AppConfig.baseGregorianDay = 21;
				AppConfig.lunarMonthLengths = new byte[]{30, 30, 29, 30, 30, 29, 30, 29, 29, 30, 29, 30, 30};
				new DataLoader(activity).save();
				AppConfig.app.themeHelper.refresh();
			}
			// Saving the new code makes the upgrade branch run once per version increase.
			AppConfig.app.preferences.setVersionCode(versionCode);
		}
		if (donateState == 1)
		{
			// In the donate case isNewVersion is cleared again, and neither the run count nor any
			// service is touched.
			AppConfig.isNewVersion = false;
			Intent intent = new Intent(activity, DonateActivity.class);
			intent.putExtra("type", 1);
			activity.startActivity(intent);
		}
		else
		{
			Bundle extras = activity.getIntent().getExtras();
			Intent intent;
			if (extras != null)
			{
				String status = extras.getString("status");
				// Only the exact strings azan and rabbana lead to PrayTimeActivity; a missing
				// status (null) or any other value falls back to CalendarActivity. CLEAR_TOP
				// removes any activities above an existing PrayTimeActivity.
				if (!"azan".equals(status) && !"rabbana".equals(status))
				{
					intent = new Intent(activity, CalendarActivity.class);
				}
				else
				{
					intent = new Intent(activity, PrayTimeActivity.class);
					intent.putExtra("status", status);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				}
			}
			else
			{
				intent = new Intent(activity, CalendarActivity.class);
			}
			AppSettings preferences = AppConfig.app.preferences;
			preferences.setRunCount(preferences.getRunCount() + 1);
			activity.startActivity(intent);
			activity.startService(new Intent(activity, ServiceNews.class));
			// UpdateService starts only when at least one WidgetProvider instance is placed.
			// ServiceNews starts on every non-donate launch.
			if (AppWidgetManager.getInstance(activity)
					.getAppWidgetIds(new ComponentName(activity, WidgetProvider.class)).length > 0)
			{
				activity.startService(new Intent(activity, UpdateService.class));
			}
		}
		// Finishing in both branches removes the splash from the back stack.
		activity.finish();
	}

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View rootView = inflater.inflate(R.layout.splash, null);
		
        setContentView(rootView);
        
        //---set Full screen---
        windowHelper = new ActivityHelper(this) ;
        windowHelper.setFullScreen(getWindow());
		
		ImageView ivSplash= (ImageView)rootView.findViewById(R.id.ivSplash);
		
		// Sizes 0 to 3 map to splash1 to splash4. Any other value falls back to splash2, the same
		// image as size 1.
		switch(AppConfig.screenSize)
		{
			case 0 :
				ivSplash.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.splash1));
				break;
			case 1 :
				ivSplash.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.splash2));
				break;
			case 2 :
				ivSplash.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.splash3));
				break;
			case 3 :
				ivSplash.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.splash4));
				break;
			default:
				ivSplash.setBackgroundDrawable(this.getResources().getDrawable(R.drawable.splash2));
				break;					
		
		}
		
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// The 0.60 dim amount only takes effect together with FLAG_DIM_BEHIND, which is added
		// below.
		lp.dimAmount = 0.60f;
		Window window = this.getWindow();
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		
		// The timer starts last, after the layout and windowHelper exist.
		new SplashTimer(this).start();
	}

	@Override
    protected void onResume() 
	{
    	super.onResume();
    	Window window = getWindow(); 
        // These flags are added on every resume, so the splash shows over the lock screen, turns
        // the display on and keeps it on while visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON );

    }	
}
