/*
 * Runs a month calendar screen with three parts: a header showing the selected day in three
 * calendars, a seven-column grid of day numbers, and a row of prayer times below an events line.
 * PrayTimes holds the shown month and the selected day. Each navigation path (fling, "go to
 * today", cell click, changeDate, reloadDays) first changes that model, then calls loadDayData to
 * copy its day arrays, then calls refreshView to redraw. onCreate builds every grid and prayer
 * cell once, and later redraws only rewrite their text, colors and backgrounds. A second path
 * handles updates: onUpdateResponse parses an "@"-separated reply, compares versions and reports
 * the outcome through showMessage.
 */
package com.prilavel.badesaba;

import android.app.ProgressDialog;
import com.prilavel.activity.ShowNewsActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.File;

public class CalendarActivity extends SherlockActivity implements GestureDetector.OnGestureListener, View.OnClickListener, View.OnTouchListener {
	
	/**
	 * onCreate reads messageType and messageText when AppConfig.pendingMessage is set, so another
	 * component can queue a dialog for the next time this screen is created.
	 */
	public static byte messageType;
	/**
	 * onUpdateResponse overwrites this with the URL field of the update reply when the remote
	 * version is newer.
	 */
	public static String downloadUrl = "http://dl.example/downloads/BadeSaba_J2ME_v3.2.zip";
	public static String messageText = "";

	private PrayTimes dateModel; 
	/**
	 * dayEvents holds the day number for each model index, and zero marks an empty slot that
	 * updateDayCells leaves blank. dayColors holds a code for each index: 0 is normal, 1 is
	 * holiday, 2 is the current day.
	 */
	private int[] dayEvents;
	private byte[] dayColors;

	private GestureDetector gestureDetector;
	/**
	 * A fling changes the month only if it covers more than twice this distance horizontally.
	 */
	private int touchSlop;
	private LayoutInflater inflater;
	private View rootView;
	private Typeface eventsTypeface, christTypeface;
	private ProgressDialog progressDialog;
	DownloadTask updateTask;
	/**
	 * These arrays are static, so every instance shares them. onCreate fills them from resources
	 * before any setup method reads them.
	 */
	private static String[] dayNames, solarMonthNames, lunarMonthNames;
	private String[] persianDigits;

	public static final String[] monthNames = {"January", "February", "March", "April", "May", "June", "July", 
											"August", "September", "October", "November", "December" };

	/**
	 * Row 0 is used when textSizeMode is 0 or 1 and row 1 otherwise. Column 0 sizes the month-name
	 * and weekday header, and column 2 sizes the weekday name cells.
	 */
	private final int [][] textSizes = { {18, 24, 11}, {26, 30, 15} };
	

	/**
	 * onCreate registers this receiver for DATE_CHANGED and TIME_SET, and onDestroy unregisters
	 * it.
	 */
	private BroadcastReceiver dateChangeReceiver = new DateChangeReceiver(this);
	/**
	 * This is true only when the network was available in onCreate and the automatic check
	 * started. onUpdateResponse uses it to gate most of its dialogs.
	 */
	private boolean showUpdateMessages;
	/**
	 * This comes from field 4 of a message reply. applyUpdate saves it as
	 * AppConfig.savedVersionCode, so a message with that code or lower is not shown again on the
	 * check started from onCreate.
	 */
	private int remoteVersionCode = 0;
	/**
	 * This is true for the check started from onCreate and false after the update menu item.
	 * onUpdateResponse uses it to choose which outcomes stay silent.
	 */
	private boolean manualUpdate = false;

	/**
	 * The constructor publishes this instance as AppConfig.currentActivity, which onDestroy
	 * clears. The GestureDetector reports its gestures back to this class.
	 */
	public CalendarActivity() {
		AppConfig.currentActivity = this;
		gestureDetector = new GestureDetector(this);
	}
	
	/**
	 * The dialog is posted with runOnUiThread, so this method can also be called from a callback
	 * off the UI thread. Any open progress dialog is dismissed first.
	 */
	private void showMessage(byte type, String mess) {
		dismissProgress();
		if (updateTask != null) {
			updateTask = null;
		}
		this.runOnUiThread(new DialogRunnable(this, type, this, mess));
	}

	/**
	 * Looks for an already downloaded update for today and installs it if one is found. The key is
	 * the solar year mod 1300, then the month, then the day, with no separators, prefixed by
	 * remoteVer. For example, 1392/5/9 with remoteVer "3.3" gives "3.39259". Any file whose name
	 * contains the key is installed and the method returns true. If the folder did not exist, it
	 * is created and the method returns false.
	 */
	private boolean checkCachedUpdate(String remoteVer) {
		File baseDir;
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			baseDir = new File(Environment.getExternalStorageDirectory()
					.getAbsolutePath(), "mth_app");
		} else
			baseDir = getCacheDir();

		if (!baseDir.exists())
			baseDir.mkdirs();
		else {
			// Index 1 is the solar date, matching its use in updateDateHeader.
			int[] todayDate = dateModel.getDate((byte) 1);
			String todayDateString = "" + (todayDate[0] % 1300) + todayDate[1] + todayDate[2];
			if (remoteVer != null && remoteVer.length() > 0)
				todayDateString = remoteVer + todayDateString;

			String[] childrens = baseDir.list();
			if (childrens != null) {
				for (int i = 0; i < childrens.length; i++) {
					if (childrens[i].contains(todayDateString)) {
						AppConfig.app.themeHelper.installUpdate(baseDir.getPath() + "/" + childrens[i]);
						return true;
					}
				}
			}
		}
		return false;
	}
	
	/**
	 * Fills two rows of six cells, adding entries from last to first. Child 0 therefore holds the
	 * last label and child 5 the first, which puts the first entry at the right end. Row 0 gets
	 * the labels. Row 1 stays empty until updateOghatTable writes the times into it.
	 */
	private void setupOghatTable() {
		TableLayout tblOghat = (TableLayout)rootView.findViewById(R.id.tlOghatSharei);
		
		int[] oghatStrings = new int[] { 
			R.string.AzanSobh, 
			R.string.ToloeAftab, 
			R.string.AzanZohr, 
			R.string.GhorobeAftab, 
			R.string.AzanMaghreb, 
			R.string.NimeShab, 
		};
		
		//name of oghat
		TableRow tr = (TableRow)tblOghat.getChildAt(0);
		for (int i = oghatStrings.length-1; i >= 0; i--) {
			View cell = inflater.inflate(R.layout.day_oghatsharei, null, false);
			TextView tvOghat = (TextView)cell.findViewById(R.id.tvOghatSharei);
			tvOghat.setTypeface(AppConfig.oghatFont);
			tvOghat.setText(oghatStrings[i]);
			// The tag keeps the entry's position in oghatStrings, which is the reverse of its
			// child position.
			tvOghat.setTag(String.valueOf(i));
			tr.addView(cell);
		}
		
		//oghat
		tr = (TableRow)tblOghat.getChildAt(1);
		for (int i = oghatStrings.length-1; i >= 0; i--) {
			View cell = inflater.inflate(R.layout.day_oghatsharei, null, false);
			TextView tvOghat = (TextView)cell.findViewById(R.id.tvOghatSharei);
			tvOghat.setTypeface(AppConfig.oghatFont);
			tvOghat.setText("");
			tvOghat.setTag(String.valueOf(i));
			tr.addView(cell);
		}		
	}

	private void setupDayNames() {
		TableLayout tl = (TableLayout)rootView.findViewById(R.id.tldaysTag);
		TableRow tr = (TableRow)tl.getChildAt(0);

		// The reverse order mirrors setupOghatTable, so dayNames[0] becomes the rightmost column.
		for (int i = dayNames.length-1; i >= 0; i--) {
			//day cell
			View cell = inflater.inflate(R.layout.daytag, null, false);
			TextView tvDay = (TextView)cell.findViewById(R.id.tvDayTag);
			tvDay.setTypeface(AppConfig.dayFont);
			if (AppConfig.textSizeMode == 1 || AppConfig.textSizeMode == 0)
				tvDay.setTextSize(textSizes[0][2]);
			else
				tvDay.setTextSize(textSizes[1][2]);
			
			tvDay.setText(dayNames[i]);
			tvDay.setTag(String.valueOf(i));
			
			// The last name is added first, so it is the leftmost column, and it is drawn in the
			// holiday color.
			if (i == dayNames.length-1)
				tvDay.setTextColor(getResources().getColor(R.color.holiday_color));
			tr.addView(cell);
		}
	}

	/**
	 * Builds the empty day grid: seven cells for each row of the layout, added with i from 6 down
	 * to 0. Child c of row j therefore carries the tag j*7+6-c. For example, child 0 of row 1 is
	 * tagged 13. onClick later reads this tag back.
	 */
	private void setupDayCells() {
		TableLayout tl = (TableLayout)rootView.findViewById(R.id.tldaysNumber);
		for (int j=0; j < tl.getChildCount(); j++) {
			TableRow tr = (TableRow)tl.getChildAt(j);
			for (int i = 6; i >= 0; i--) {
				//day cell
				View cell = inflater.inflate(R.layout.day, null, false);
				TextView tvDay = (TextView)cell.findViewById(R.id.tvDay);
				tvDay.setText("");
				tvDay.setTag("" + ((j*7)+i));
				tvDay.setOnClickListener(this);
				tr.addView(cell);
			}
		}
	}
	
	/**
	 * Computes the prayer times for the Gregorian date (index 0) at the latitude, longitude and
	 * time zone stored in settings.
	 */
	private void updateOghatTable() {
		int[] currentDay = dateModel.getDate((byte) 0);
		ThemeHelper themeHelper = AppConfig.app.themeHelper;
		String [] oghats = ThemeHelper.computePrayerTimes(currentDay[0], currentDay[1], currentDay[2], 
				AppConfig.app.settings.getLatitude(), AppConfig.app.settings.getLongitude(), AppConfig.app.settings.getTimeZone(), AppConfig.app.settings);
		
		TableLayout tblOghat = (TableLayout)rootView.findViewById(R.id.tlOghatSharei);
		
		// Entry i goes to child i. Because the labels were added in reverse, child 0 (label 5)
		// gets oghats[7] and child 5 (label 0) gets oghats[0]. Each time therefore lands under its
		// own label.
		String [] newOghatStrings = new String[] {oghats[7], oghats[5], oghats[4], oghats[2], oghats[1], oghats[0]};
	
		// This loop runs once and touches only row 1. Row 0 keeps the labels.
		for (int j=1; j <= 1; j++) {
			TableRow tr = (TableRow)tblOghat.getChildAt(j);
			//oghatStrings
			for (int i = tr.getChildCount()-1; i >= 0; i--) {
				View cell = tr.getChildAt(i);
				TextView tvOghat = (TextView)cell.findViewById(R.id.tvOghatSharei);
				tvOghat.setText(newOghatStrings[i]);
			}		
		}
	}

	final void updateDateHeader() {
		int dayOfWeek = dateModel.getSelectedIndex();
		// Turns a grid index into a dayNames index: column 6 maps to 0, and every other column
		// maps to its value plus 1. For example, 13 gives 6, which maps to 0, and 9 gives 2, which
		// maps to 3.
		dayOfWeek = (dayOfWeek % 7 == 6 ? 0 : dayOfWeek % 7 + 1);

		int[] shamsi = dateModel.getDate((byte) 1);
		int[] qamari = dateModel.getDate((byte) 2);
		int[] miladi = dateModel.getDate((byte) 0);

		String qamariDateString, miladiDateString;

		// Month numbers are 1-based, so 1 is subtracted before indexing the name arrays.
		if (lunarAsNumbers)
			qamariDateString = "" + (qamari[0]) + " / " + (qamari[1]) + " / " + (qamari[2]);
		else
			qamariDateString = "" + (qamari[2]) + " " + lunarMonthNames[qamari[1] - 1] + " " + qamari[0];

		if (gregorianAsNumbers)
			miladiDateString = "" + (miladi[0]) + " / " + (miladi[1]) + " / " + (miladi[2]);
		else
			miladiDateString = "" + (miladi[2]) + " " + monthNames[miladi[1] - 1] + " " + miladi[0];

		TextView tv = (TextView) rootView.findViewById(R.id.tvDayofMonth);
		tv.setTypeface(AppConfig.dayFont, Typeface.BOLD);
		tv.setText("" + shamsi[2]);
		tv = (TextView) rootView.findViewById(R.id.tvDayofWeek);
		tv.setTypeface(AppConfig.dayFont);
		tv.setText(dayNames[dayOfWeek]);
		tv = (TextView) rootView.findViewById(R.id.tvMonthName);
		tv.setTypeface(AppConfig.dayFont);
		// Only the last two digits of the solar year are shown, so 1392 becomes 92.
		tv.setText(solarMonthNames[shamsi[1] - 1] + "  " + (shamsi[0] % 100));
		tv = (TextView) rootView.findViewById(R.id.CurrentDateLunar);
		tv.setTypeface(AppConfig.lunarFont);
		tv.setText(qamariDateString);
		tv = (TextView) rootView.findViewById(R.id.CurrentDateChrist);
		tv.setTypeface(christTypeface, Typeface.BOLD);
		tv.setText(miladiDateString);
	}

	//refresh all contetns of view
	private void refreshView() {
		updateDateHeader();
		
		updateDayCells();
		
		String currentEvent = dateModel.getEventText();
		TextView eventTextView = (TextView) rootView.findViewById(R.id.events);
		eventTextView.setTypeface(eventsTypeface);
		StringBuilder eventSb = new StringBuilder();
		
		for(char c:currentEvent.toCharArray()){
			if(Character.isDigit(c)){
				// The character's digit value selects the matching element of the persianDigits
				// resource array. For example, '7' becomes persianDigits[7].
				eventSb.append(persianDigits[Integer.parseInt(c+"")]);
			}else
				eventSb.append(c);
		}
		currentEvent=eventSb.toString();
		
		eventTextView.setText(currentEvent);
	
		updateOghatTable();
	}
	
	/**
	 * Every cell is cleared first, so numbers and backgrounds from a longer previous month do not
	 * stay behind. The selected index, the note flags and each day's color code then choose a
	 * background and a text color for every non-empty slot.
	 */
	private void updateDayCells() {
		TableLayout tl = (TableLayout)rootView.findViewById(R.id.tldaysNumber);
		for (int j=0; j < tl.getChildCount(); j++) {
			TableRow tr = (TableRow)tl.getChildAt(j);
			for (int i = 0; i < tr.getChildCount(); i++) {
				View cell = tr.getChildAt(i);
				TextView tvDay = (TextView)cell.findViewById(R.id.tvDay);
				tvDay.setText("");
				tvDay.setBackgroundDrawable(null);
			}		
		}
		
		tl = (TableLayout)rootView.findViewById(R.id.tldaysNumber);
		
		boolean[] notes = dateModel.getNoteFlags();
		// The note flags are indexed from this offset. Every non-empty index must therefore be at
		// least this value, or the notes lookup goes out of range.
		int first3 = dateModel.getNoteOffset();
		int firstDayOfMonth = dateModel.getSelectedIndex();
		for (int index=0; index < dayEvents.length-1; index++) {
			if (dayEvents[index] != 0) {
				// getCellPosition gives the grid position. Dividing by 7 picks the row, and
				// 6-(pos%7) picks the child, which mirrors the tagging in setupDayCells. For
				// example, position 9 maps to row 1, child 4.
				int column = dateModel.getCellPosition(index); //position
				int cellLeft = 6-(column%7);
				TableRow tr = (TableRow)tl.getChildAt(column/7);
				View cell = tr.getChildAt(cellLeft);
				
				TextView tvDay = (TextView)cell.findViewById(R.id.tvDay);
				int color = dayColors[index];
				String dString = "" + dayEvents[index];
				Drawable selectedBG = null;
				//this is selected day
				if (index == firstDayOfMonth) { 
					if (notes[index-first3])
						selectedBG = getResources().getDrawable(R.drawable.daynote_selected_bg);
					else
						selectedBG = getResources().getDrawable(R.drawable.day_selected_bg);
				} else {
					if (notes[index-first3])
						selectedBG = getResources().getDrawable(R.drawable.daynote_bg);
				}
				// Code 2 replaces any selected or note background with the current-day background
				// and white text, so the current-day look wins over the selected-day look.
				switch (color) {
					case 0:
						color = Color.BLACK;
						break;
					case 1:
						color = getResources().getColor(R.color.holiday_color);
						break;
					case 2:
						if (notes[index-first3])
							selectedBG = getResources().getDrawable(R.drawable.curdaynote_selected_bg);
						else
							selectedBG = getResources().getDrawable(R.drawable.curday_selected_bg);
						color = Color.WHITE;
						break;
				}
 
				tvDay.setBackgroundDrawable(selectedBG);
				tvDay.setTextColor(color);
				tvDay.setTypeface(AppConfig.dayFont);
				tvDay.setText(dString);
			}
		}		
	}
	
	/**
	 * The redraw methods read only these copies. Every change to the model must therefore be
	 * followed by this call before refreshView.
	 */
	private void loadDayData() {
		dayEvents = dateModel.getDayNumbers();
		dayColors = dateModel.getDayColors();
	}


	
	/********************* activity callbacks **********************************/
	
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * The order here matters: name arrays are loaded before the setup methods, the root view is
	 * inflated before the cells are built, and the model exists before loadDayData. onResume
	 * performs the first full redraw.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		dayNames = getResources().getStringArray(R.array.DaysName);
		solarMonthNames = getResources().getStringArray(R.array.solarMonthName);
		lunarMonthNames = getResources().getStringArray(R.array.lunar_month);
		persianDigits=getResources().getStringArray(R.array.persianDigits);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);	
		
		inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		rootView = inflater.inflate(R.layout.calendar_days, null);

		setContentView(rootView);
		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		
		dateModel = new PrayTimes();

		rootView.setOnTouchListener(this);

		eventsTypeface = Typeface.createFromAsset(getAssets(), "fonts/tradbdo_0.ttf");
		christTypeface = Typeface.createFromAsset(getAssets(), "fonts/calibrib.ttf");

		DisplayMetrics localDisplayMetrics = new DisplayMetrics();
		WindowManager mpWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		mpWindowManager.getDefaultDisplay().getMetrics(localDisplayMetrics);

		// This is the platform's scaled touch slop for this context, used as the fling threshold.
		touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
		
		TextView tv = (TextView)rootView.findViewById(R.id.tvDayofMonth);
		tv.setBackgroundDrawable(AppConfig.dayBackground);
		
		RelativeLayout rl = (RelativeLayout)rootView.findViewById(R.id.calendarView);
		rl.setBackgroundDrawable(AppConfig.calendarBackground);
		
		
		TextView tvMonthName, tvDayofWeek;

		tvMonthName = (TextView)rootView.findViewById(R.id.tvMonthName);
		if (AppConfig.textSizeMode == 1 || AppConfig.textSizeMode == 0)
			tvMonthName.setTextSize(textSizes[0][0]);
		else
			tvMonthName.setTextSize(textSizes[1][0]);
		
		tvDayofWeek = (TextView)rootView.findViewById(R.id.tvDayofWeek);
		if (AppConfig.textSizeMode == 1 || AppConfig.textSizeMode == 0)
			tvDayofWeek.setTextSize(textSizes[0][0]);
		else
			tvDayofWeek.setTextSize(textSizes[1][0]);
		
		// The three tables are built only here, so no later code adds or removes cells.
		setupDayNames();

		setupDayCells();
		
		setupOghatTable();
		
		View svallDays = rootView.findViewById(R.id.svallDays);
		// The scrolling day area also forwards its touches to the gesture detector, so flings work
		// over the grid and not only over the root view.
		svallDays.setOnTouchListener(this);
		
		IntentFilter filters = new IntentFilter();
		filters.addAction("android.intent.action.DATE_CHANGED");
		filters.addAction("android.intent.action.TIME_SET");
		this.registerReceiver(dateChangeReceiver, filters);
		
		loadDayData();

		tv = (TextView) rootView.findViewById(R.id.CurrentDateLunar);
		tv.setOnClickListener(new LunarClickListener(this));
		tv = (TextView) rootView.findViewById(R.id.CurrentDateChrist);
		tv.setOnClickListener(new ChristClickListener(this));
		
		// The flag is cleared after the dialog is queued, so a later creation does not show the
		// same message again.
		if (AppConfig.pendingMessage) {
			showMessage(messageType, messageText);
			AppConfig.pendingMessage = false;
		}
		
		showUpdateMessages = false;
		ThemeHelper themeHelper = AppConfig.app.themeHelper;
		// The automatic update check starts only when a network is available. Only then are its
		// reply dialogs enabled.
		if (ThemeHelper.isNetworkAvailable(this)) {
			this.manualUpdate = true;
			UpdateChecker updateThread = new UpdateChecker();
			updateThread.check(this);
			showUpdateMessages = true;
		}
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.calendar_menu, menu);
		return true;
	}

	/**
	 * Besides unregistering the receiver, this closes the shared database and saves app state
	 * through DataLoader.
	 */
	protected void onDestroy() {
		super.onDestroy();
		AppConfig.currentActivity = null;
		
		unregisterReceiver(dateChangeReceiver);
		AppConfig.app.database.close();
		new DataLoader(this).save();
	}

	/**
	 * Returning true lets the detector keep tracking the gesture, which it needs in order to
	 * report a fling later.
	 */
	public boolean onDown(MotionEvent arg0) {
		return true;
	}

	/**
	 * Changes the month when a swipe is long enough and fast enough. A positive horizontal
	 * velocity above 200 moves to the next month, and one below -200 moves to the previous month.
	 * For example, with a touchSlop of 16 the swipe must cover more than 32 pixels. Any exception
	 * returns false, so the gesture goes unhandled.
	 */
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		try {
		if (e1 == null || e2 == null)
			return false;

		int XdifferentOfStartAndEnd = (int) Math.abs(e1.getX() - e2.getX());
		boolean runFling = (XdifferentOfStartAndEnd > (2 * touchSlop));

			//minimum speed is needed for fling
		// detect swipe direction from x spedd
		if ((runFling) && ((int) velocityX > 200)) {
				dateModel.nextMonth();
				loadDayData();
				refreshView();
				return true;
			} else if ((runFling) && ((int) velocityX < -200)) {
				dateModel.previousMonth();
				loadDayData();
				refreshView();
				return true;
			}
		} catch(Exception e) {
			return false;
		}
		return false;
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			boolean needShow = false;
			if (AppConfig.app.settings.isBazaarMessageShown())
				needShow = false;
			else {
				int dayBackCount = AppConfig.app.settings.getRunCount();
				// This condition is true once the run count reaches 7.
				if (dayBackCount >= 7 || dayBackCount >= 10)
					needShow = true;
			}
			
			if (needShow)
			{
				//Bazaar badeSaba
				String CAFE_BAZAAR_PACKAGE = "com.farsitel.bazaar";
				
				boolean checkPackage = false;
				ThemeHelper themeHelper = AppConfig.app.themeHelper;
				// The store dialog needs both the package named above to be installed and a
				// network to be available.
				if (ThemeHelper.isPackageInstalled(this, CAFE_BAZAAR_PACKAGE)) {
					themeHelper = AppConfig.app.themeHelper;
					if (ThemeHelper.isNetworkAvailable(this))
						checkPackage = true;
				}
					
				if (checkPackage) {
					
					showMessage((byte)20, getString(R.string.messageBazzar));
					
					AppConfig.app.settings.markBazaarMessageShown();
					// Returning without calling super.onKeyDown skips the default back handling
					// for this press, so the dialog shows and the screen stays open. The shown
					// flag ensures this happens only once.
					return false; 
				}
			}
			return super.onKeyDown(keyCode, event);
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	public void onLongPress(MotionEvent arg0) {}


	
	/**
	 * Each menu item either starts another screen or acts in place. Items that open text or search
	 * screens first set AppConfig.menuAction, which those screens can read. The method always
	 * returns false.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		final int newsIndex = 6;
		String text = "";

		switch (item.getItemId()) {
		case R.id.menu_settings:
			startActivityForResult(new Intent(this, PrefsActivity.class), 0);
			break;
		case R.id.menu_about:
			intent = new Intent(this, aboutUsActivity.class);
			intent.putExtra("type", 1);
			startActivity(intent);
			break;
		case R.id.menu_Help:
			intent = new Intent(this, aboutUsActivity.class);
			intent.putExtra("type", 2);
			startActivity(intent);
			break;
		case R.id.Yaddasht:
			intent = new Intent(this, ShowNoteActivity.class);
			startActivity(intent);
			break;
		case R.id.goToday:
			dateModel.goToToday();
			loadDayData();
			refreshView();
			break;
		case R.id.changeDay:
			intent = new Intent(this, CalendarConverterActivity.class);
			startActivity(intent);
			break;
		case R.id.menu_sendSelf:
			// Copies the installed package file into the share folder, then offers it through an
			// ACTION_SEND intent limited to the Bluetooth package. If the source path is null, a
			// toast is shown instead.
			String srcPath, destFolder = "";
			ThemeHelper themeHelper = AppConfig.app.themeHelper;
			srcPath = ThemeHelper.getApkPath(this);
			if (srcPath == null) {
				Toast.makeText(this, "\u00d8\u00af\u00d8\u00b3\u00d8\u00aa\u00d8\u00b1\u00d8\u00b3\u00db\u0152 \u00d8\u00a8\u00d9\u2021 \u00d8\u00a8\u00d8\u00b1\u00d9\u2020\u00d8\u00a7\u00d9\u2026\u00d9\u2021 \u00d8\u00a7\u00d9\u2026\u00da\u00a9\u00d8\u00a7\u00d9\u2020 \u00d9\u00be\u00d8\u00b0\u00db\u0152\u00d8\u00b1 \u00d9\u2020\u00d9\u2026\u00db\u0152 \u00d8\u00a8\u00d8\u00a7\u00d8\u00b4\u00d8\u00af", 2).show();
			} else {
				themeHelper = AppConfig.app.themeHelper;
				File cacheDir = ThemeHelper.getShareFolder(this);
				if (cacheDir != null) {
					destFolder = cacheDir + File.separator + "BadeSaba.apk";
					themeHelper = AppConfig.app.themeHelper;
					if (ThemeHelper.copyFile(srcPath, destFolder)) {
						Intent posintent = new Intent(Intent.ACTION_SEND);
						posintent.setType("application/*");
						posintent.setPackage("com.android.bluetooth");
						
						posintent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(cacheDir, "BadeSaba.apk")));
						startActivity(posintent);
					}
				}
			}
			break;
		case R.id.menu_news:
			startActivity(new Intent(this, ShowNewsActivity.class));
			break;
		case R.id.menu_update:
			this.manualUpdate = false;
			// A cached update for today is installed directly. Otherwise a cancelable progress
			// dialog is shown, and showMessage or dismissProgress closes it when the reply is
			// handled.
			if (!checkCachedUpdate("")) {
				progressDialog = ProgressDialog.show(this, "", getString(R.string.connecting_update));
				progressDialog.setCancelable(true);
				
				UpdateChecker updateThread = new UpdateChecker();
				updateThread.check(this);					
			}
			break;
		case R.id.menu_opinon:
			startActivity(new Intent(this, GetOpinonActivity.class));
			break;
		case R.id.menu_donate:
			intent = new Intent(this, DonateActivity.class);
			intent.putExtra("type", 2);
			startActivity(intent);
			break;
		case R.id.AmaalDay:
			AppConfig.menuAction = "mth.ar";
			intent = new Intent(this, ShowTextActivity.class);
			intent.putExtra("type", 1);
			startActivity(intent);
			break;
		case R.id.Adabday:
			AppConfig.menuAction = "mth.ad";
			startActivity(new Intent(this, SearchActivity.class));
			break;
		case R.id.AdieDay:
			AppConfig.menuAction = "mth.dr";
			startActivity(new Intent(this, SearchActivity.class));
			break;
		case R.id.RamezanDoa:
			AppConfig.menuAction = "mth.do";
			intent = new Intent(this, ShowTextActivity.class);
			intent.putExtra("type", 3);
			startActivity(intent);
			break;
		case R.id.oghatSharei:
			startActivity(new Intent(this, PrayTimeActivity.class));
			break;
		// Before the submenu opens, the item at index 6 is retitled with the count of unread news,
		// written in local digits, or reset to its plain title when the count is zero.
		case R.id.OtherMenu:
			int news = AppConfig.app.database.getNewNewsCount();
			if (news > 0) {
				themeHelper = AppConfig.app.themeHelper;
				text = " - (" + ThemeHelper.toLocalDigits(news + "", this) + ") " + getString(R.string.new_case);
				item.getSubMenu().getItem(newsIndex).setTitle(getString(R.string.news_text) + text);
			} else
				item.getSubMenu().getItem(newsIndex).setTitle(getString(R.string.news_text));
			break;
		}
		return false;
	}

	public void onOptionsMenuClosed(android.view.Menu menu) {
		super.onOptionsMenuClosed(menu);
	}
	
	/**
	 * Reapplies the window settings and recomputes the side padding from the current display size.
	 * For example, a 720-pixel-wide portrait screen gets 720/14+1 = 52 pixels per side. Calling
	 * refreshView here also picks up settings changed on other screens.
	 */
	protected void onResume() {
		ThemeHelper themeHelper = AppConfig.app.themeHelper;
		ThemeHelper.applyWindowSettings(getWindow());	
		themeHelper = AppConfig.app.themeHelper;

		// horizontal padding of the calendar depends on the orientation
		Window window = getWindow();
		Display display = window.getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();
		RelativeLayout calendarLayout = (RelativeLayout) rootView.findViewById(R.id.calendarView);
		if (width < height)
			calendarLayout.setPadding(width / 14 + 1, 0, width / 14 + 1, 0);
		else
			calendarLayout.setPadding(width / 19 + 1, 0, width / 19 + 1, 0);

		refreshView();
		super.onResume();
	}

	public boolean onScroll(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3) {
		return false;
	}

	public void onShowPress(MotionEvent arg0) {}

	public boolean onSingleTapUp(MotionEvent arg0) {
		return true;
	}

	/**
	 * Both the root view and the scrolling day area route their touches here, and from here into
	 * the fling handling.
	 */
	public boolean onTouch(View view, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	//when cell is clicked in gird
	public void onClick(View v) {
		if(v instanceof TextView){
			String tag = (String) v.getTag();
			if(tag != ""){
				int pos = Integer.parseInt(tag);
				if(pos >= 0 && pos < dayEvents.length )
					if (dateModel.selectDay(pos-1))
						refreshView();
				return;
			}
		}
	}

	/**
	 * Compares dotted version strings part by part. A missing part counts as "0". Each part is
	 * compared as a number when both sides parse as integers, and as text otherwise. For example,
	 * "3.2" against "3.10" is negative because 2 < 10, and "3.2" against "3.2.0" is 0.
	 */
	private static int compareVersions(String a, String b) {
		String[] pa = a.split("\\."), pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i].trim() : "0";
			String y = i < pb.length ? pb[i].trim() : "0";
			int c;
			try {
				c = Integer.valueOf(x).compareTo(Integer.valueOf(y));
			} catch (NumberFormatException e) {
				c = x.compareTo(y);
			}
			if (c != 0)
				return c;
		}
		return 0;
	}

	/**
	 * The field is set to null even when no dialog was shown, so calling this twice is harmless.
	 */
	private void dismissProgress() {
		if (progressDialog != null)  
			progressDialog.dismiss();
		progressDialog = null;
	}


	/**
	 * Reloads the model's data and then redraws, for callers that changed data the model depends
	 * on.
	 */
	public final void reloadDays() {
		dateModel.reload();
		loadDayData();
		refreshView();
	}
	
	/**
	 * Moves the model to the given day in the given calendar type and then redraws fully.
	 */
	public final void changeDate(int selectedDay, int selectedType) {
		dateModel.setDate(selectedDay, selectedType);
		loadDayData();
		refreshView();		
	}

	/**
	 * Parses an update reply. Split on "@", field 1 is the remote version name, field 2 is the
	 * download URL, field 3 is an optional message, and field 4 is that message's version code. A
	 * message longer than one character takes priority over the version comparison. Replies that
	 * are null, shorter than 8 characters, not answered with 200, or not starting with "@" end in
	 * the error dialog.
	 */
	public final void onUpdateResponse(int responseCode, String str) {
		if ((str == null) || (str.length() < 8)) {
			if (!manualUpdate)
				showMessage((byte) -1, getString(R.string.error_update));
			return;
		}

		String strMessage = new String(str);

		if ((responseCode == 200) && (str.startsWith("@"))) {
			// split drops trailing empty fields. For example, "@3.3@u@@" gives ["", "3.3", "u"],
			// so the message check is skipped and the version path runs.
			String tempstr[] = strMessage.split("@");
			int messageIndex = 3;
			if (tempstr.length > messageIndex && tempstr[messageIndex].compareTo("@") != 0)
				if (tempstr[messageIndex].length() > 1) {
					strMessage = tempstr[messageIndex];
					int msgVerIndex = 4;
					boolean showDialog = true;
					if (tempstr.length > msgVerIndex) {
						remoteVersionCode = Integer.parseInt(tempstr[msgVerIndex]);
						// This suppresses the dialog only on the check started from onCreate, and
						// only when the message code is not above the saved one.
						showDialog = !(remoteVersionCode <= AppConfig.savedVersionCode && manualUpdate);
					}
					try {
						// The message text is encoded with the default charset and then decoded
						// back as UTF-8.
						strMessage = new String(strMessage.getBytes(), "UTF-8");
					} catch (Exception e) {
						Log.e("utf8", "conversion", e);
					}
					if (showUpdateMessages && showDialog) {
						showMessage((byte) 2, strMessage);
					} else
						dismissProgress();
					return;
				}

			String localVersion = "";
			int remoteVersionIndex = 1;
			int urlIndex = 2;
			try {
				ThemeHelper themeHelper = AppConfig.app.themeHelper;
				localVersion = themeHelper.getVersionName();
				if (compareVersions(localVersion, tempstr[remoteVersionIndex]) == 0) {
					strMessage = getString(R.string.equal_Version);
					if (showUpdateMessages && !manualUpdate)
						showMessage((byte) 2, strMessage);
					return;
				} else if (compareVersions(localVersion, tempstr[remoteVersionIndex]) < 0) {
					if (!checkCachedUpdate(tempstr[remoteVersionIndex])) {
						downloadUrl = tempstr[urlIndex];
						AppConfig.remoteVersionName = tempstr[remoteVersionIndex];
						strMessage = getString(R.string.download_new_Version_f)
									+ localVersion + " " + getString(R.string.download_new_Version_e) + " "
									+ tempstr[remoteVersionIndex];
						showMessage((byte) 1, strMessage);			
					}
					return;
				} else {
					dismissProgress();
					return;
				}
			} catch (Exception e) {
				if (!showUpdateMessages)
					return;
			}
		}
		showMessage((byte) -1, getString(R.string.error_update));
	}

	/**
	 * Switches the model's display mode and redraws only the grid, using the arrays already
	 * loaded. The header and prayer times are left as they were.
	 */
	public final void refreshDays(boolean lunar) {
		dateModel.setDisplayMode(lunar);
		updateDayCells();
	}

	
	/**
	 * updateDateHeader reads these flags to choose numeric or named dates. They are
	 * package-private, so other classes in the package can change them.
	 */
	boolean gregorianAsNumbers = false, lunarAsNumbers = false;

	/**
	 * Index 0 gives the Gregorian date, 1 the solar date and 2 the lunar date, as updateDateHeader
	 * uses them.
	 */
	public final int[] getDateArray(byte index) {
	return dateModel.getDate(index);
	}
	
	/**
	 * Saves the version code from the last message reply, so a later check started from onCreate
	 * does not repeat that message.
	 */
	public final void applyUpdate() {
		AppConfig.savedVersionCode = remoteVersionCode;
		new DataLoader(this).save();
	}
	
	public final void showCityWarning() {
		showMessage((byte) 4, getString(R.string.warring_set_city));
	}
	
	public final void openStoreRating() {
		// Opens the store details page for this package through a store-specific URI scheme.
		Intent it = new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=com.prilavel.badesaba"));
		startActivity(it);
	}
	
}
