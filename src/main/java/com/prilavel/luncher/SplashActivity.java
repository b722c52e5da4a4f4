/*
 * Splash screen that stores the advertising ID once and pauses half a second on a background task,
 * then routes the user on the main thread and finishes. A first run saves the current version code
 * and opens ShowNorozPage or ViewPagerUserSetting. Later runs count the launch, refresh alarms and
 * call migrateSettings. That method performs one-off upgrade steps keyed on the previously saved
 * version, such as merging per-slot azan and reminder settings and editing the saved card list
 * through the add-card helpers. After routing, a forced update is installed if its APK is already
 * on disk.
 */
package com.prilavel.luncher;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.activity.CalendarActivity;
import com.prilavel.activity.DownloadUpdateAppService;
import com.prilavel.activity.ShowNorozPage;
import com.prilavel.activity.ViewPagerUserSetting;
import com.prilavel.alarm.notify.NotificationSettings;
import com.prilavel.alarm.notify.azan.AzanScheduler;
import com.prilavel.azan.AzanDefaults;
import com.prilavel.badesaba.AlarmUtils;
import com.prilavel.badesaba.Analytics;
import com.prilavel.badesaba.AppFonts;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.calendar.database.CalendarDatabase;
import com.prilavel.calendar.ui.card.CardDefaults;
import com.prilavel.calendar.ui.card.CardInfo;
import com.prilavel.firbase.FirebaseTracker;
import com.prilavel.firbase.sender.EventSender;
import com.prilavel.reminder.ReminderDefaults;
import app.location3.AppSettings;
import com.prilavel.startup.StartupChecker;
import com.prilavel.util.FileUtils;
import com.prilavel.weather.api.callback.WeatherListener;

import java.util.List;

public class SplashActivity extends BaseActivity implements WeatherListener
{
	/**
	 * Loaded in onCreate and read by migrateSettings and onPostExecute, so both depend on onCreate
	 * having passed the appClosed check.
	 */
	private AppSettings settings;
	private StartupTask startupTask;
	/**
	 * Written from doInBackground's worker thread. It stays empty when the ID lookup throws before
	 * assignment, and that empty value is then stored.
	 */
	private String advertisingId = "";

	////////////////////////////////////////////////////////////////////////////
	////					Lifecycle										////
	////////////////////////////////////////////////////////////////////////////

	@Override
	public void onCreate(
			Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// When the app is flagged closed, the activity finishes at once, with no layout and no
		// startup task.
		if ( AppFonts.appClosed )
		{
			finish();
		}
		else
		{
			initView( R.layout.splash, "View_Splash" );
			settings = AppSettings.getInstance( this );
			if ( startupTask != null )
			{
				startupTask.cancel( true );
				startupTask = null;
			}
			// The task's onPostExecute starts the next activity and finishes this one.
			startupTask = new StartupTask();
			startupTask.execute( new String[0] );
		}
	}

	////////////////////////////////////////////////////////////////////////////
	////					Private Methods									////
	////////////////////////////////////////////////////////////////////////////

	private boolean migrateSettings()
	{
		// Returns true only when the installed version code is above the saved one. In that case
		// it runs every step whose threshold the saved version is below, plus the common steps at
		// the end. Example: saved 52 and current 60 run the card-23 removal, the under-53 token
		// send and the under-54 card branch, but not the under-36 or under-51 blocks. With an
		// equal or lower version nothing changes and settingsReady is left false.
		int savedVer = settings.getSavedVersion();
		AlarmUtils.init();
		int currentVer = AlarmUtils.getVersionCode(
				this, getPackageName() );

		AppFonts.settingsReady = false;
		if ( currentVer > savedVer )
		{
			// The new version is saved before any migration step runs. A throw further down still
			// marks this version as done, and it reaches onPostExecute's catch, which opens the
			// calendar and finishes.
			settings.setSavedVersion( currentVer );
			settings.setNeedsRefresh( true );
			AzanScheduler.scheduleAll( this );
			CalendarDatabase.getInstance( this ).refresh();
			CalendarHelper.init( this );

			// Checks whether all enabled azan slots, and all enabled reminder slots, share one
			// value. When they do, that value is copied to every slot, and the result is stored in
			// the global azan, reminder and volume flags.
			if ( savedVer < 36 )
			{
				String[] azanNameList = settings.getAzanNames();
				String[] reminderNameList = settings.getReminderNames();
				// The defaults give six azan ids and eight reminder ids and volumes. Stored lists
				// must be at least that long, since later lookups reach index 5 in the azan arrays
				// and index 7 in the volume and reminder arrays.
				int[] azanIdList = AppSettings.parseIntList(
						settings.prefs.getString( "azan_id", "1,1,1,1,1,1" ) );
				int[] reminderIdList = AppSettings.parseIntList(
						settings.prefs.getString( "remind_id", "1,1,1,1,1,1,1,1" ) );
				String[] strVolumeList =
						settings.prefs.getString( "re_volum",
								"6,6,6,6,6,6,6,6" ).split( "," );
				int[] volumeList = new int[strVolumeList.length];

				// A non-numeric entry makes parseInt throw, which ends migration here and lands in
				// onPostExecute's catch.
				for ( int i = 0; i < volumeList.length; i++ )
				{
					volumeList[i] = Integer.parseInt( strVolumeList[i] );
				}

				int[] reminderTypes = settings.getReminderTypes();
				// Each flag stays set while every enabled entry shares the same value
				boolean isAzanEnabled = true, isRemindEnabled = true, isVolumeEnabled = true;
				// Fallbacks kept when no slot of a kind is enabled: id 1, empty name, type -5 and
				// volume 6.
				int azanId = 1, remindId = 1, remindType = -5, volume = 6;
				String azanName = "", reminderName = "";

				boolean[] allAzanEnabled = settings.getAzanEnabled();
				boolean[] allReminderEnabled = settings.getReminderEnabled();
				// Azan slot numbers to inspect, with slot 3 not among them. volumeIdAvailable is
				// matched by position, so the volume for azan position i is
				// volumeList[volumeIdAvailable[i]].
				int[] azanIdAvailable = new int[]{0, 1, 2, 4, 5};
				int[] reminderIdAvailable = new int[]{0, 1, 2, 3, 4, 5, 6, 7};
				int[] volumeIdAvailable = new int[]{0, 2, 3, 5, 6};

				// Holds a position within azanIdAvailable, not a slot number; -1 means no listed
				// slot is enabled.
				int firstAzanIdAvailable = -1;
				for ( int i = 0; i < azanIdAvailable.length; i++ )
				{
					if ( allAzanEnabled[azanIdAvailable[i]] )
					{
						firstAzanIdAvailable = i;
						break;
					}
				}

				int firstRemindIdAvailable = -1;
				for ( int i = 0; i < reminderIdAvailable.length; i++ )
				{
					if ( allReminderEnabled[reminderIdAvailable[i]] )
					{
						firstRemindIdAvailable = i;
						break;
					}
				}

				if ( firstAzanIdAvailable != -1 )
				{
					azanName = azanNameList[azanIdAvailable[firstAzanIdAvailable]];
					azanId = azanIdList[azanIdAvailable[firstAzanIdAvailable]];
					isAzanEnabled = true;

					// Example: slots 0 and 2 enabled with id 2 and names "Adhan" and "adhan" keep
					// the flag true, because names compare ignoring case. A third enabled slot
					// with id 3 clears it.
					for ( int i = 0; i < azanIdAvailable.length; i++ )
					{
						if ( allAzanEnabled[azanIdAvailable[i]] )
						{
							if ( azanId != azanIdList[azanIdAvailable[i]]
									|| !azanName.equalsIgnoreCase( azanNameList[azanIdAvailable[i]] ) )
							{
								isAzanEnabled = false;
								break;
							}
						}
					}
				}

				if ( firstRemindIdAvailable != -1 )
				{
					reminderName = reminderNameList[reminderIdAvailable[firstRemindIdAvailable]];
					remindId = reminderIdList[reminderIdAvailable[firstRemindIdAvailable]];
					remindType = reminderTypes[reminderIdAvailable[firstRemindIdAvailable]];
					isRemindEnabled = true;
					for ( int i = 0; i < reminderIdAvailable.length; i++ )
					{
						if ( allReminderEnabled[reminderIdAvailable[i]] )
						{
							// Reminders must also agree on type, so equal ids and names with
							// different types still clear the flag.
							if ( remindId != reminderIdList[reminderIdAvailable[i]] ||
									remindType != reminderTypes[reminderIdAvailable[i]] ||
									!reminderName.equalsIgnoreCase( reminderNameList[reminderIdAvailable[i]] ) )
							{
								isRemindEnabled = false;
								break;
							}
						}
					}
				}

				if ( firstAzanIdAvailable != -1 )
				{
					isVolumeEnabled = true;
					volume = volumeList[volumeIdAvailable[firstAzanIdAvailable]];
					for ( int i = 0; i < azanIdAvailable.length; i++ )
					{
						if ( allAzanEnabled[azanIdAvailable[i]] )
						{
							if ( volume != volumeList[volumeIdAvailable[i]] )
							{
								isVolumeEnabled = false;
								break;
							}
						}
					}
				}

				// Reminder volumes, indexed by reminder slot, are compared with the azan volume
				// when any azan slot is enabled, otherwise with each other. A false result from
				// the azan check is kept.
				if ( firstRemindIdAvailable != -1 )
				{
					if ( firstAzanIdAvailable == -1 )
					{
						volume = volumeList[reminderIdAvailable[firstRemindIdAvailable]];
					}
					for ( int i = 0; i < reminderIdAvailable.length; i++ )
					{
						if ( allReminderEnabled[reminderIdAvailable[i]] )
						{
							if ( volume != volumeList[reminderIdAvailable[i]] )
							{
								isVolumeEnabled = false;
								break;
							}
						}
					}
				}

				// Azan stays switched on only when the volumes agree as well. If no slot of either
				// kind is enabled, all three flags are stored as true.
				settings.setAzanEnabled( isAzanEnabled && isVolumeEnabled );
				settings.setRemindEnabled( isRemindEnabled );
				settings.setVolumeEnabled( isVolumeEnabled );

				// The shared value is written to every listed slot, disabled ones included. With
				// no enabled azan slot, that value is id 1 and an empty name.
				if ( isAzanEnabled )
				{
					for ( int i = 0; i < azanIdAvailable.length; i++ )
					{
						settings.setAzanId( azanIdAvailable[i], azanId );
						settings.setAzanName( azanIdAvailable[i], azanName );
					}
				}

				if ( isRemindEnabled )
				{
					for ( int i = 0; i < reminderIdAvailable.length; i++ )
					{
						settings.setReminderId( reminderIdAvailable[i], remindId );
						settings.setReminderName( reminderIdAvailable[i], reminderName );
					}
					settings.setReminderTypes( reminderIdAvailable, remindType );
				}

				if ( isVolumeEnabled )
				{
					// The shared volume goes to the eight reminder indexes, not to the azan volume
					// positions.
					settings.setVolumes( reminderIdAvailable, volume );
				}
			}

			// Cleared before any step runs, so it becomes true only once the per-slot merge has
			// finished or been skipped.
			AppFonts.settingsReady = true;

			// Drop card 23 from the saved card list
			int[] ids = settings.getCards();
			// Only the first 23 is removed. Example: [5, 23, 7] shifts in place to [5, 7, 7], then
			// the first two entries are copied out as [5, 7]. When 23 is last, no shift is needed
			// and the shorter copy drops it.
			int removeIndex = -1;
			for ( int i = 0; i < ids.length; i++ )
			{
				if ( ids[i] == 23 )
				{
					removeIndex = i;
					break;
				}
			}
			if ( removeIndex != -1 )
			{
				int[] ids2 = new int[ids.length - 1];
				int len = ids.length - removeIndex - 1;
				if ( len > 0 )
				{
					System.arraycopy( ids, removeIndex + 1, ids, removeIndex, len );
				}
				System.arraycopy( ids, 0, ids2, 0, ids2.length );
				settings.setCards( ids2 );
			}

			if ( savedVer < 53 )
			{
				// The token request completes asynchronously, after this method has returned.
				// Tracking data is sent only when it succeeds with a non-empty token.
				FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener( new OnCompleteListener<InstanceIdResult>()
				{
					@Override
					public final void onComplete( Task<InstanceIdResult> task )
					{
						if( !task.isSuccessful() )
						{
							Log.w( "SplashActivity", "getInstanceId failed", task.getException() );
							return;
						}
						if( task.getResult() != null )
						{
							String token = task.getResult().getToken();
							if ( token != null && !token.equals( "" ) )
							{
								FirebaseTracker firebaseTracker = new FirebaseTracker( getApplicationContext() );
								EventSender eventSender = new EventSender( SplashActivity.this );
								eventSender.send( firebaseTracker.getData(), "track_data" );
							}
						}
					}
				} );
			}

			if ( savedVer < 51 )
			{
				// Installs below 51 get default card types, cards and flags. The three
				// setCardTypes calls run in order, ending with CardDefaults' default order.
				new AzanDefaults( this );
				settings.setCardTypes( AzanDefaults.getDefaults() );
				new ReminderDefaults( this, null );
				settings.setCardTypes( ReminderDefaults.getDefaults() );
				new CardDefaults( this );
				settings.setCards( CardDefaults.getDefaultCards() );
				settings.setCardTypes( CardDefaults.getDefaultOrder() );
				settings.setCardVersion( 1 );

				settings.setAdsEnabled( false );
				settings.setNotesEnabled( true );
				settings.setCardsVisible( false );

				// Insert the new cards before the first card outside removeArray, unless one is already present
				int[] ids3 = settings.getCards();
				// Nothing is added if any id from addArray is already present. Otherwise the new
				// ids go before the first card not in removeArray, or at the end when every card
				// is in it or the list is empty. Example: [12, 5, 7] becomes [12, 30, 24, 26, 25,
				// 28, 5, 7].
				int[] removeArray = {12, 14, 13};
				int[] addArray = {30, 24, 26, 25, 28};
				int addIndex = -1;
				for ( int i = 0; i < ids3.length && addIndex == -1; i++ )
				{
					for ( int j = 0; j < addArray.length; j++ )
					{
						if ( ids3[i] == addArray[j] )
						{
							// -2 records that a new card already exists and also ends the outer
							// loop.
							addIndex = -2;
							break;
						}
					}
				}

				if ( addIndex == -1 )
				{
					int index = -1;
					for ( int i = 0; i < ids3.length && index == -1; i++ )
					{
						boolean shouldRemove = false;
						for ( int j = 0; j < removeArray.length; j++ )
						{
							if ( ids3[i] == removeArray[j] )
							{
								shouldRemove = true;
								break;
							}
						}
						if ( !shouldRemove )
						{
							index = i;
						}
					}

					if ( index == -1 )
					{
						int[] ids4 = new int[ids3.length + addArray.length];
						System.arraycopy( ids3, 0, ids4, 0, ids3.length );
						System.arraycopy( addArray, 0, ids4, ids4.length - addArray.length, addArray.length );
						settings.setCards( ids4 );
					}
					else
					{
						int[] ids4 = new int[ids3.length + addArray.length];
						// Copies the head, shifts the tail right by addArray's length, then fills
						// the gap with the new ids.
						System.arraycopy( ids3, 0, ids4, 0, index );
						System.arraycopy( ids3, index, ids4, index + addArray.length, ids3.length - index );
						System.arraycopy( addArray, 0, ids4, index, addArray.length );
						settings.setCards( ids4 );
					}
				}

				addFixedCard();
				ids3 = settings.getCards();
				StringBuilder cardStr = new StringBuilder();
				// Card ids index CardInfo.titles directly, so each saved id must be a valid index.
				// Id 15 is left out, and each title is followed by a comma.
				for ( int id : ids3 )
				{
					if ( id != 15 )
					{
						cardStr.append( CardInfo.titles[id] ).append( "," );
					}
				}
				Bundle bundle = new Bundle();
				bundle.putString( "cards", cardStr.toString() );
				Analytics.logEvent( "Calendar", "UserCards", bundle );
			}
			else if ( savedVer < 54 )
			{
				// Reached for saved versions 51 to 53: 53 gets only card 30, while 51 and 52 get
				// cards 30 and 28.
				if ( savedVer == 53 )
				{
					addOneCard();
				}
				else
				{
					addTwoCards();
				}
				addFixedCard();
				// Runs after the helpers have edited the list, then stores CardDefaults' updated
				// cards and types.
				new CardDefaults( this );
				settings.setCardTypes( CardDefaults.getUpdatedCardTypes() );
				settings.setCards( CardDefaults.getUpdatedCards() );
				settings.setCardTypes( CardDefaults.getDefaultOrder() );
				settings.setCardVersion( 2 );

				settings.setCardsVisible( false );
				settings.setAdsEnabled( false );
				settings.setNotesEnabled( true );
			}

			// Steps from here run on every upgrade, whatever the saved version.
			AlarmUtils.init();
			AlarmUtils.resetAlarms( this );

			settings.setShowDates( true );
			settings.setShowTitles( true );

			StartupChecker checker = new StartupChecker( this );
			if ( checker.needsRun() )
			{
				checker.run();
			}

			// Out-of-range indexes are reset to 0, except style, which is capped at 3; negative
			// values are not touched.
			if ( settings.getFontIndex() > 6 )
			{
				settings.setFontIndex( 0 );
			}

			if ( settings.getThemeIndex() > 1 )
			{
				settings.setThemeIndex( 0 );
			}

			if ( settings.getFormatIndex() > 1 )
			{
				settings.setFormatIndex( 0 );
			}

			if ( settings.getStyleIndex() > 3 )
			{
				settings.setStyleIndex( 3 );
			}
			return true;
		}

		return false;
	}

	private void addTwoCards()
	{
		// Returns unchanged if 30 or 28 is already present. Otherwise it inserts both before the
		// first card not in removeArray, or appends them when there is none. Example: [13, 24, 5]
		// becomes [13, 30, 28, 24, 5].
		int[] ids3 = settings.getCards();
		int[] removeArray = {12, 14, 13};
		int[] addArray = {30, 28};
		int[] oneTimeJustAdd = {24, 26, 25};

		for ( int i = 0; i < ids3.length; i++ )
		{
			for ( int j = 0; j < 2; j++ )
			{
				if ( ids3[i] == addArray[j] )
				{
					return;
				}
			}
		}

		int index = -1;
		for ( int i = 0; i < ids3.length && index == -1; i++ )
		{
			boolean shouldRemove = false;
			for ( int j = 0; j < removeArray.length; j++ )
			{
				if ( ids3[i] == removeArray[j] )
				{
					shouldRemove = true;
					break;
				}
			}

			// Cards in oneTimeJustAdd always count as valid insertion points.
			for ( int j = 0; j < oneTimeJustAdd.length; j++ )
			{
				if ( ids3[i] == oneTimeJustAdd[j] )
				{
					shouldRemove = false;
					break;
				}
			}

			if ( !shouldRemove )
			{
				index = i;
			}
		}

		if ( index == -1 )
		{
			int[] ids4 = new int[ids3.length + addArray.length];
			System.arraycopy( ids3, 0, ids4, 0, ids3.length );
			System.arraycopy( addArray, 0, ids4, ids4.length - addArray.length, addArray.length );
			settings.setCards( ids4 );
		}
		else
		{
			int[] ids4 = new int[ids3.length + addArray.length];
			System.arraycopy( ids3, 0, ids4, 0, index );
			System.arraycopy( ids3, index, ids4, index + addArray.length, ids3.length - index );
			System.arraycopy( addArray, 0, ids4, index, addArray.length );
			settings.setCards( ids4 );
		}
	}

	private void addOneCard()
	{
		// Same placement as addTwoCards for card 30 alone, with 28 also counted as a valid
		// insertion point. Example: [14] has no valid point, so it becomes [14, 30].
		int[] ids3 = settings.getCards();
		int[] removeArray = {12, 14, 13};
		int[] addArray = {30};
		int[] oneTimeJustAdd = {24, 26, 25, 28};

		for ( int i = 0; i < ids3.length; i++ )
		{
			for ( int j = 0; j < 1; j++ )
			{
				if ( ids3[i] == addArray[j] )
				{
					return;
				}
			}
		}

		int index = -1;
		for ( int i = 0; i < ids3.length && index == -1; i++ )
		{
			boolean shouldRemove = false;
			for ( int j = 0; j < removeArray.length; j++ )
			{
				if ( ids3[i] == removeArray[j] )
				{
					shouldRemove = true;
					break;
				}
			}

			for ( int j = 0; j < oneTimeJustAdd.length; j++ )
			{
				if ( ids3[i] == oneTimeJustAdd[j] )
				{
					shouldRemove = false;
					break;
				}
			}

			if ( !shouldRemove )
			{
				index = i;
			}
		}

		if ( index == -1 )
		{
			int[] ids4 = new int[ids3.length + addArray.length];
			System.arraycopy( ids3, 0, ids4, 0, ids3.length );
			System.arraycopy( addArray, 0, ids4, ids4.length - addArray.length, addArray.length );
			settings.setCards( ids4 );
		}
		else
		{
			int[] ids4 = new int[ids3.length + addArray.length];
			System.arraycopy( ids3, 0, ids4, 0, index );
			System.arraycopy( ids3, index, ids4, index + addArray.length, ids3.length - index );
			System.arraycopy( addArray, 0, ids4, index, addArray.length );
			settings.setCards( ids4 );
		}
	}

	private void addFixedCard()
	{
		// Puts card 29 at the front unless it is already in the list. Example: [5, 7] becomes [29,
		// 5, 7].
		int[] ids3 = settings.getCards();
		int[] addArray = {29};

		for ( int i = 0; i < ids3.length; i++ )
		{
			for ( int j = 0; j < 1; j++ )
			{
				if ( ids3[i] == addArray[j] )
				{
					return;
				}
			}
		}

		int[] ids4 = new int[ids3.length + addArray.length];
		System.arraycopy( addArray, 0, ids4, 0, addArray.length );
		System.arraycopy( ids3, 0, ids4, 1, ids3.length );
		settings.setCards( ids4 );
	}

	////////////////////////////////////////////////////////////////////////////
	////						Listeners									////
	////////////////////////////////////////////////////////////////////////////

	@Override
	public final void onListResult(
			List list, int requestCode, String value )
	{

	}

	/**
	 * Left empty like onListResult above, so any result delivered to this listener is dropped.
	 */
	@Override
	public final void onAdsResult(
			Object result, int requestCode, String value )
	{

	}

	////////////////////////////////////////////////////////////////////////////
	////						Background Tasks							////
	////////////////////////////////////////////////////////////////////////////

	final class StartupTask extends AsyncTask
	{

		/**
		 * Runs off the main thread. The advertising ID is fetched only while none is stored and
		 * Play Services report success. A failed lookup is logged and the field's current value,
		 * normally empty, is stored, so a later launch tries again. The half-second sleep keeps
		 * the splash visible before onPostExecute. Only an interruption is caught here, so other
		 * exceptions escape.
		 */
		@Override
		protected final Object doInBackground( Object[] params )
		{
			try
			{
				AlarmUtils.init();
				AppSettings appSettings = AppSettings.getInstance( SplashActivity.this );

				if ( appSettings.getAdvertisingId().length() == 0 &&
						GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable( SplashActivity.this ) == ConnectionResult.SUCCESS )
				{
					try
					{
						// Google Play Services are available
						AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(
								SplashActivity.this );
						advertisingId = idInfo.getId();
						System.out.println( "ApplicationConstants.ADVERTISING_ID_CLIENT==>" + advertisingId );
						AppSettings.getInstance( SplashActivity.this ).setAdvertisingId( advertisingId );
					}
					catch ( Exception e )
					{
						Log.d( "ADVERTISING_ID_CLIENT", e.toString(), e );
						AppSettings.getInstance( SplashActivity.this ).setAdvertisingId( advertisingId );
					}
				}
				else
				{
					System.out.println( "Google Play Services are not available, or not updated" );
				}
				Thread.sleep( 500 );
			}
			catch ( InterruptedException e )
			{
				e.printStackTrace();
			}
			return null;
		}

		/**
		 * Runs on the main thread after the sleep. A missing "first" key counts as a first run,
		 * since the default is 1.
		 */
		@Override
		protected final void onPostExecute( Object result )
		{
			try
			{
				if ( settings.prefs.getInt( "first", 1 ) == 1 )
				{
					AlarmUtils.init();
					int versionCode = AlarmUtils.getVersionCode( SplashActivity.this, getPackageName() );
					// Saving the current version code means the next launch's migrateSettings sees
					// no upgrade.
					settings.setSavedVersion( versionCode );
					AlarmUtils.init();
					AlarmUtils.markFirstRun( SplashActivity.this, true );
					AzanScheduler.scheduleAll( SplashActivity.this );
					AppFonts.settingsReady = false;

					Intent intent;
					if ( ShowNorozPage.isNorozPeriod( SplashActivity.this ) )
					{
						intent = new Intent( SplashActivity.this, ShowNorozPage.class );
						intent.putExtra( "first", true );
					}
					else
					{
						intent = new Intent( SplashActivity.this, ViewPagerUserSetting.class );
					}
					startActivity( intent );
				}
				else
				{
					// The launch counter is written with commit, which writes synchronously before
					// migration starts.
					int runNumber = settings.getRunNumber();
					runNumber++;
					SharedPreferences.Editor editor = settings.prefs.edit();
					editor.putInt( "RunNumber_type", runNumber );
					editor.commit();

					AlarmUtils.init();
					AlarmUtils.refreshAlarms( SplashActivity.this );

					Intent intent;
					// Migration runs here on the main thread. Only a true result allows the Noroz
					// page; otherwise the calendar opens.
					if ( migrateSettings() )
					{
						new NotificationSettings( SplashActivity.this ).apply( false );
						if ( ShowNorozPage.isNorozPeriod( SplashActivity.this ) )
						{
							intent = new Intent( SplashActivity.this, ShowNorozPage.class );
							intent.putExtra( "first", false );
						}
						else
						{
							intent = new Intent( SplashActivity.this, CalendarActivity.class );
						}
					}
					else
					{
						intent = new Intent( SplashActivity.this, CalendarActivity.class );
					}
					startActivity( intent );
				}
				// If anything above throws, the catch below opens the calendar instead.
				finish();
			}
			catch ( Exception e )
			{
				e.printStackTrace();
				startActivity( new Intent( SplashActivity.this, CalendarActivity.class ) );
				finish();
			}

			// Outside the try, so this runs even after finish(), and an exception here is not
			// caught. These keys are read through com.prilavel.settings.AppSettings, not the
			// app.location3 class used above.
			String name = com.prilavel.settings.AppSettings.getInstance( SplashActivity.this ).prefs.getString( "updateForceName", "" );
			int version = com.prilavel.settings.AppSettings.getInstance( SplashActivity.this ).prefs.getInt( "updateForceVersion", 0 );

			AlarmUtils.init();
			int myVer = AlarmUtils.getAppVersion( SplashActivity.this );

			// Installs only when a name is stored, its version is above the running one and the
			// APK already exists at the download path. An empty name or a version of 0 skips it.
			if ( name.length() > 0 && version > myVer )
			{
				String path = DownloadUpdateAppService.getApkPath( SplashActivity.this, name, version );
				FileUtils fileUtils = new FileUtils();
				if ( fileUtils.fileExists( path ) )
				{
					AlarmUtils.init();
					AlarmUtils.installUpdate( SplashActivity.this, path );
				}
			}

		}
	}
}
