/*
 * Builds the app's settings screen from an XML resource and registers itself as the change or
 * click listener on most entries. Changes are applied as they happen: font values go into static
 * AppConfig fields, and widget colours, sizes and fonts are committed to shared preferences before
 * the widget is redrawn. The lunar date is pushed to DateManager at once. Prayer-calculation
 * changes only set a flag, and prayer times are recomputed when the back key leaves the screen.
 * Ringtone picks come back through onActivityResult, and the request code decides which sound
 * setting receives the chosen URI.
 */
package com.prilavel.activity;

import com.prilavel.news.ui.activity.GroupSettingActivity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.KeyEvent;

import app.location3.AppSettings;
import com.prilavel.util.AppConfig;
import com.prilavel.util.DateTimeTask;
import com.prilavel.util.StorageUtils;
import com.prilavel.manager.DateManager;
import com.prilavel.manager.SettingsUpdater;
import com.prilavel.badesaba.R;
import com.prilavel.model.DateInfo;
import com.prilavel.widget.WidgetUpdater;

public class PrefsActivity extends BasePreferenceActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {
	
	/**
	 * Set by any prayer-calculation key in onPreferenceChange and read only in onKeyDown, so
	 * several changes cause a single recomputation.
	 */
	private boolean prayerChanged;
	private boolean widgetChanged;
	private DatePreference datePref;
	private ColorPickerPreference fontColorPref;
	private AppSettings settings;
	private DateTimeTask dateTimeTask;
	
	// views
	private Preference selectCityPref;
	private Preference groupPref;
	private Preference gpsPref;
	
	
		
	/**
	 * Order matters: onPreferenceClick uses index 3 ("manage_notify") as a trigger and
	 * re-registers the screens from index 6 to the end.
	 */
	private String[] screenKeys= {"manageAzannScreen","ManageOghateShareyScreen",
			"ManageProgram","manage_notify",
		    "ManageRemind_Note","ManageQiba","manage_notify_date",
		    "managenotifyPray"};
	
	private int defaultIndex = 4;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		prayerChanged = false;
		widgetChanged = false;
		settings = AppSettings.getInstance(this);
		
		addPreferencesFromResource(R.xml.preferences);
		
		for (int i=0;i<screenKeys.length;i++) {
			PreferenceScreen screen = (PreferenceScreen)findPreference(screenKeys[i]);
			if (screen!=null){
				StorageUtils sutils = StorageUtils.getInstance();
				// In the restricted version, the reminder/note screen is emptied and disabled
				// instead of receiving a click listener.
				if(sutils.isRestrictedVersion(this) && screenKeys[i].equalsIgnoreCase("ManageRemind_Note"))
				{
					screen.removeAll();
					screen.setEnabled(false);
				}//if
				else
					screen.setOnPreferenceClickListener(this);
				
				if(screenKeys[i].equalsIgnoreCase("ManageProgram"))
				{
					screen.setOnPreferenceClickListener(this);
					
					StorageUtils.getInstance();
					// Below API 14 the phone-reminder category is removed from the program screen;
					// otherwise its checkbox is watched for changes.
					if (Build.VERSION.SDK_INT < 14){
						PreferenceCategory cat=(PreferenceCategory)findPreference(this.getResources().getString(R.string.manage_remind_phone_key));
						screen.removePreference(cat);
					}else
					{
						CheckBoxPreference chk=(CheckBoxPreference)findPreference("usePhoneRemind");
						chk.setOnPreferenceChangeListener(this);
					}
				}//if program
				else
					screen.setOnPreferenceClickListener(this);
			}//if screen
		}//for
		
		fontColorPref = (ColorPickerPreference)findPreference("font_color");
		// Set here, before the screen is shown, so the colour preference draws its preview.
		fontColorPref.showPreview = true;
		fontColorPref.setOnPreferenceChangeListener(this);
		
		Preference myPref = (Preference) findPreference("font_type");
		myPref.setOnPreferenceChangeListener(this);
		myPref = (Preference) findPreference("font_size");
		myPref.setOnPreferenceChangeListener(this);
		
		
		
		datePref = (DatePreference)findPreference("date_pref");
		datePref.setOnPreferenceChangeListener(this);

		myPref = (Preference) findPreference("date_pref");
		// Seeds the date dialog with DateManager's current month and day so its spinners open on
		// the stored date rather than on position -1.
		DateInfo dateInfo = DateManager.getInstance(this).getDate(2);
		int month = dateInfo.month;
		int day = dateInfo.day;
		datePref.month = month;
		datePref.day = day;

		myPref.setOnPreferenceChangeListener(this);

		myPref = (Preference) findPreference("notifyDate");
		myPref.setOnPreferenceChangeListener(this);

		myPref = (Preference) findPreference("Summer_on");
		myPref.setOnPreferenceChangeListener(this);

		myPref = (Preference) findPreference("calc_type");
		myPref.setOnPreferenceChangeListener(this);
		
		myPref = (Preference) findPreference("asr_type");
		myPref.setOnPreferenceChangeListener(this);
		
		myPref = (Preference) findPreference("nimeshab_type");
		myPref.setOnPreferenceChangeListener(this);

		myPref = (Preference) findPreference("show_cal_type");
		myPref.setOnPreferenceChangeListener(this);

		ColorPickerPreference colorPref = (ColorPickerPreference)findPreference("textColorNB");
		colorPref.setOnPreferenceChangeListener(this);
		
		colorPref = (ColorPickerPreference)findPreference("backColorNB");
		colorPref.setOnPreferenceChangeListener(this);
	
		colorPref = (ColorPickerPreference)findPreference("bgDayNB");
		colorPref.setOnPreferenceChangeListener(this);

		colorPref = (ColorPickerPreference)findPreference("dayNumberNB");
		colorPref.setOnPreferenceChangeListener(this);


		colorPref = (ColorPickerPreference)findPreference("backColorNB");
		colorPref.setOnPreferenceChangeListener(this);
		
		myPref = (Preference) findPreference("fontSizeNB");
		myPref.setOnPreferenceChangeListener(this);
		
		myPref = (Preference) findPreference("fontTypeNB");
		myPref.setOnPreferenceChangeListener(this);

		//Prayer.
		myPref = (Preference) findPreference("notifyPray");
		myPref.setOnPreferenceChangeListener(this);

		myPref = (Preference) findPreference("showAsrIshaPrayNB");
		myPref.setOnPreferenceChangeListener(this);

		colorPref = (ColorPickerPreference)findPreference("textColorPrayNB");
		colorPref.setOnPreferenceChangeListener(this);
		
		colorPref = (ColorPickerPreference)findPreference("backColorPrayNB");
		colorPref.setOnPreferenceChangeListener(this);
		
		colorPref = (ColorPickerPreference)findPreference("backColorItemPrayNB");
		colorPref.setOnPreferenceChangeListener(this);
		
		myPref = (Preference) findPreference("fontSizePrayNB");
		myPref.setOnPreferenceChangeListener(this);
		
		myPref = (Preference) findPreference("fontTypePrayNB");
		myPref.setOnPreferenceChangeListener(this);
		
		selectCityPref = (Preference)findPreference("select_city");
		selectCityPref.setOnPreferenceClickListener(this);
		
		
		groupPref = (Preference)findPreference("group_key");
		groupPref.setOnPreferenceClickListener(this);
		
		gpsPref = findPreference("gps_pref");
		gpsPref.setOnPreferenceClickListener(this);
		
		//bright pref
		myPref = (CheckBoxPreference) findPreference("bright_type");
		myPref.setOnPreferenceChangeListener(this);
		
		myPref = (CheckBoxPreference) findPreference("bright_azan_type");
		myPref.setOnPreferenceChangeListener(this);
		
		// The info entry's summary is the "edit" label followed by the install type reported by
		// StorageUtils.
		String key = "info_badesaba";
		
		Preference selectBadesabaPref = (Preference)findPreference(key);

		StorageUtils utils = StorageUtils.getInstance();
		
		String installType = utils.getInstallType(PrefsActivity.this);
		
		String title = this.getString(R.string.edit_badesaba)+" "+installType;
		
		selectBadesabaPref.setSummary(title);
		
		myPref = (Preference) findPreference("check_date_time");
		myPref.setOnPreferenceClickListener(this);
	}
	
	
	/**
	 * The key passes through three separate if/else chains: general settings, then the
	 * date-notification widget, then the prayer-notification widget. Returning true at the end
	 * lets the framework also persist the new value for every key.
	 */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		String key = preference.getKey();
		// AppConfig fields are static, so anything drawn after this point uses the new font
		// colour, size or typeface without a restart.
		if (key.equals("font_color"))
			AppConfig.fontColor = (Integer)newValue;
		else if (key.equals("font_size")) {
			int size = Integer.parseInt(newValue.toString());
			AppConfig.fontSize = size;
		}
		else if (key.equals("font_type")) {
			String skinPath = newValue.toString();
			// The stored value is a file name under the assets "fonts/" folder; createFromAsset
			// throws if that file does not exist.
			Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/"+ skinPath);
			AppConfig.fontTypeface = tf;
		}
		else if (key.equals("asr_type"))
		{
			// Only the flag is set; prayer times are recomputed in onKeyDown when the back key is
			// pressed.
			prayerChanged = true;
		}
		else if (key.equals("calc_type"))
		{
			prayerChanged = true;
		}
		else if (key.equals("nimeshab_type"))
		{
			prayerChanged = true;
		}
		else if (key.equals("higherLatitudes_type"))
		{
			prayerChanged = true;
		}
		else if (key.equals("Summer_on"))
		{
			prayerChanged = true;
		}
		else if(key.equals("show_cal_type"))
		{
			widgetChanged = true;
		}
		else if (key.equals("date_pref")) {
			// The value comes from DatePreference in the form "month/day", so "9/15" gives month 9
			// and day 15. The date manager, date settings and displayed date are then updated in
			// that order.
			String[] dates = newValue.toString().split("/");
			int month = Integer.parseInt(dates[0]);
			int day = Integer.parseInt(dates[1]);
			DateManager dateManager=DateManager.getInstance(this);

			dateManager.setLunarDate(month, day);

			SettingsUpdater.getInstance(this).update(AppConfig.dateSettings);
			StorageUtils utils=StorageUtils.getInstance();
			utils.refreshDate(this);
		}
		else if (key.equals("patch_note"))
		{
			// the chosen sound is stored in onActivityResult
		}
		if (key.equals("notifyDate")) {
			boolean todayRemind = (Boolean)newValue;

			// The value is committed here because the framework persists it only after this method
			// returns; without this commit, the widget update below would read the old value.
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putBoolean("notifyDate", todayRemind);
			editor.commit();

			WidgetUpdater updater = WidgetUpdater.getInstance(PrefsActivity.this);
			if (todayRemind)
				updater.update(true);
			else
			{
				// The notification manager is fetched lazily. Turning the option off cancels
				// notification ID 1001 instead of redrawing.
				if (updater.notificationManager == null)
					updater.notificationManager = (NotificationManager) updater.context.getSystemService("notification");
				updater.notificationManager.cancel(1001);
			}
		}
		else if (key.equals("backColorNB"))
		{
			int color = (Integer)newValue;
			// Each widget-style branch below follows the same pattern: a synchronous commit under
			// the same key, then a forced widget update, so the widget shows the new value at
			// once.
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("backColorNB", color);
			editor.commit();
			WidgetUpdater.getInstance(this).update(true);
		}
		else if (key.equals("textColorNB"))
		{
			int color = (Integer)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("textColorNB", color);
			editor.commit();
			WidgetUpdater.getInstance(this).update(true);
		}
		else if (key.equals("fontSizeNB"))
		{
			String size = (String)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putString("fontSizeNB", size);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
		}
		else if (key.equals("fontTypeNB"))
		{
			String type = (String)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putString("fontTypeNB", type);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
		}
		else if (key.equals("bgDayNB"))
		{
			
			int color = (Integer)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("bgDayNB", color);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
			
		}
		else if (key.equals("dayNumberNB"))
		{
			
			int color = (Integer)newValue;
			
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("dayNumberNB", color);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
			
		}
		
		//Prayer
		if (key.equals("notifyPray")) {
			boolean showPrayer = (Boolean)newValue;

			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putBoolean("notifyPray", showPrayer);
			editor.commit();

			WidgetUpdater updater = WidgetUpdater.getInstance(PrefsActivity.this);
			if (showPrayer)
				updater.update(true);
			else
			{
				if (updater.notificationManager == null)
					updater.notificationManager = (NotificationManager) updater.context.getSystemService("notification");
				// Same as the date branch, but for the prayer notification, which uses ID 1002.
				updater.notificationManager.cancel(1002);
			}
		}
		else if (key.equals("showAsrIshaPrayNB"))
		{
			boolean showAsrIsha = (Boolean)newValue;
			// This flag is written through the AppSettings setter rather than an editor, and the
			// widget is then redrawn.
			settings.setShowAsrIshaPray(showAsrIsha);
			WidgetUpdater updater = WidgetUpdater.getInstance(PrefsActivity.this);
			updater.update(true);
		}
		else if (key.equals("backColorPrayNB"))
		{
			int color = (Integer)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("backColorPrayNB", color);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
			
		}
		else if (key.equals("textColorPrayNB"))
		{
			int color = (Integer)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("textColorPrayNB", color);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
		}
		else if (key.equals("fontSizePrayNB"))
		{
			String size = (String)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putString("fontSizePrayNB", size);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
		}
		else if (key.equals("fontTypePrayNB"))
		{
			String type = (String)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putString("fontTypePrayNB", type);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
		}
		else if (key.equals("backColorItemPrayNB"))
		{
			
			int color = (Integer)newValue;
			SharedPreferences.Editor editor = settings.prefs.edit();
			editor.putInt("backColorItemPrayNB", color);
			editor.commit();
			WidgetUpdater.getInstance(PrefsActivity.this).update(true);
			
		}
		
		else if (key.equals("showAsrIshaPrayNB"))
		{
			boolean showAsrIsha = (Boolean)newValue;
			settings.setShowAsrIshaPray(showAsrIsha);
			
		}
		
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			// Clears the static activity reference that the date-time check sets in
			// onPreferenceClick.
			DateTimeTask.activity = null;
			if (prayerChanged){
				StorageUtils utils=StorageUtils.getInstance();
				// Prayer times are recomputed only here, so leaving the screen by any path other
				// than the back key does not refresh them.
				utils.refreshPrayerTimes(this);
			}
			result = super.onKeyDown(keyCode, event);
			break;
		}
		default:
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}
	
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
	
		
		
		// plain preferences (not screens) are handled by their key
		boolean isNotPrefScreen =  !(preference instanceof PreferenceScreen);
		if(isNotPrefScreen)
		{
			String key = preference.getKey();
			
			// The guard only holds while checkDateTime runs, because the field is reset to null as
			// soon as the call returns.
			if(key.compareTo("check_date_time")==0)
			{
				if(dateTimeTask!=null)
					return true;
				DateTimeTask.activity = PrefsActivity.this;
	    		dateTimeTask=new DateTimeTask();
	    		dateTimeTask.checkDateTime(true);
		    	dateTimeTask=null;
				
				return true;
			}else if(key.compareTo("gps_pref")==0){
		    	
					// set new city from gps
					GpsDialog gpsDialog = new GpsDialog(this, null);
					gpsDialog.show();
					// The GPS dialog handles choosing a new city; it is shown with no callback
					// argument.
					return false;
				
			}
			else if (preference.equals(selectCityPref)) {
		    	
				Intent intent = new Intent(this, ViewPagerSelectCity.class);
				intent.setData(Uri.parse("badesaba://selectcity?tab=" + settings.getSelectCityTab()));
				selectCityPref.setIntent(intent);
				return false;
			} else if (preference.equals(groupPref)) {
		    	
				Intent intent = new Intent(this, GroupSettingActivity.class);
				groupPref.setIntent(intent);
				return false;
			}
		}
		
		// The rest of the method handles nested screens, whose own dialog opens when they are
		// clicked.
		PreferenceScreen p = (PreferenceScreen)preference;
		
		// Opening the "manage_notify" screen re-registers this listener on screenKeys[6] and [7],
		// the date- and prayer-notification screens.
		if (screenKeys[3].equals(p.getKey())){
			for(int i =6;i<screenKeys.length;i++)
			{
				PreferenceScreen screen = (PreferenceScreen)findPreference(screenKeys[i]);

				if (screen!=null)
				screen.setOnPreferenceClickListener(this);
			
			
			}
		}
			
		// Set custom dialog background color
		p.getDialog().getWindow().setBackgroundDrawableResource(R.color.white);

		// Returning false lets the framework continue its default handling of the click.
		return false;
	}
	
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks are ignored, and so is a pick whose URI extra is null, such as the
		// silent option; neither changes any stored sound.
		if (resultCode != RESULT_OK)
			return;
		Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
		if (pickedUri != null) {
			String patch = pickedUri.toString();
			// Codes 5000–9999 select a badesaba note sound (5003 gives index 3), codes of 10000
			// and up select a note sound (10002 gives index 2), and anything below 5000 sets the
			// single "patch_note" string.
			if ((requestCode >= 5000) && (requestCode<10000)){
				int index = requestCode-5000;
				AppSettings.badesabaNotePath = patch;
				settings.setBadesabaNoteSound(index, patch);
			}
			else if (requestCode >= 10000){
					int index = requestCode-10000;
					AppSettings.notePath = patch;
					settings.setNoteSound(index, patch);
			}
			else {
				SharedPreferences pref = settings.prefs;
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("patch_note", patch);
				editor.commit();			
			}
		}
	}
}
