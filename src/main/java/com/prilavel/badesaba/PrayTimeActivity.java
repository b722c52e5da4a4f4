/*
 * Shows a day's prayer times as text and, when started with a "status" extra of "azan" or
 * "rabbana", plays the matching recording over the lock screen. onCreate builds shareText from
 * date values, the city name and eight computed times; onResume puts that text on screen, and the
 * share menu sends the same string. Playback runs playRaw (create the player, watch call state)
 * then playAzanSound (set the music-stream volume, start); stopPlayback undoes both and clears
 * isAzanPlaying. isAzanPlaying decides whether onResume wakes the screen and restarts the sound.
 */
package com.prilavel.badesaba;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;

public class PrayTimeActivity extends SherlockActivity implements OnCompletionListener {

	private LayoutInflater inflater;
	private View view;
	private ActivityHelper helper;
	private String shareText = "";

	/**
	 * True from the moment a recording is chosen in onCreate until stopPlayback; onResume and
	 * onDestroy branch on it.
	 */
	boolean isAzanPlaying = false;

	MediaPlayer mediaPlayer;
	private TelephonyManager telephonyManager;
	/**
	 * Registered for call-state changes only while a recording is loaded, from playRaw until
	 * stopPlayback.
	 */
	private PhoneStateListener phoneStateListener = new PhoneStateMonitor(this);

	/**
	 * Sets the music stream to the user's volume share and starts the player, unless it is already
	 * playing. Requires playRaw to have created mediaPlayer first.
	 */
	private void playAzanSound() {
		if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
			// maxVolume holds a stream type, not a level; it selects the music stream for both the
			// maximum query and the set below.
			int maxVolume = AudioManager.STREAM_MUSIC;
			int percent = (int) (AppConfig.app.preferences.getVolume() * 100);
			AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
			int maxVol = audioManager.getStreamMaxVolume(maxVolume);
			// Scales the stored fraction to the stream's steps with integer division: a setting of
			// 0.5 gives percent 50, and with 15 steps newVol is 750 / 100 = 7.
			int newVol = (percent * maxVol) / 100;
			audioManager.setStreamVolume(maxVolume, newVol, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
			mediaPlayer.setVolume(1.f, 1.f);
			mediaPlayer.start();
		}
	}

	/**
	 * Loads one raw resource and starts listening for call state, but does not start playback;
	 * playAzanSound does that.
	 */
	private void playRaw(int resId) {
		mediaPlayer = MediaPlayer.create(getApplicationContext(), resId);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setVolume(1.f, 1.f);
		telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Also clears the keep-screen-on flag that onResume added. mediaPlayer is null afterwards, so
	 * nothing may touch it until playRaw runs again.
	 */
	private void stopPlayback() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mediaPlayer.stop();
		mediaPlayer.release();
		mediaPlayer = null;
		isAzanPlaying = false;
		telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
	}

	/**
	 * Package-visible pause that keeps the player loaded; a later onResume calls playAzanSound,
	 * which restarts it because it is no longer playing. Requires a non-null mediaPlayer.
	 */
	void pausePlayback() {
		mediaPlayer.pause();
	}

	/**
	 * Fires when the recording ends, so cleanup happens without user action.
	 */
	@Override
	public void onCompletion(MediaPlayer arg0) {
		stopPlayback();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/** Called when the activity is first created. */
	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.praytime_show, null);
		setContentView(view);

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);
		// Without extras no recording is set up and isAzanPlaying stays false, so the screen only
		// shows text.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			helper = new ActivityHelper(this);
			helper.setup();
			helper.applyWindow(getWindow());
			helper.applyTheme();

			String action = extras.getString("status");
			// When extras exist, "status" must be present, since equals is called on the returned
			// string.
			if (action.equals("azan")) {
				isAzanPlaying = true;
				int azanIndex = AppConfig.app.preferences.getAzanIndex();
				// Positions follow the stored azan index, which must be 0 to 4.
				int[] azanResIds = { R.raw.abozeid, R.raw.ghalvash, R.raw.sharif, R.raw.moazenzade, R.raw.kherad };
				playRaw(azanResIds[azanIndex]);
				playAzanSound();
			} else if (action.equals("rabbana")) {
				isAzanPlaying = true;
				playRaw(R.raw.rabanaa);
				playAzanSound();
			}
		}

		shareText = "";
		int[] gDate = null, pDate = null;
		// Prefers the shared PrayTimes, otherwise builds a fresh one when themeHelper exists; if
		// neither applies, pDate stays null and shareText stays empty.
		if (AppConfig.prayTimes != null) {
			gDate = AppConfig.prayTimes.getValues((byte) 0);
			pDate = AppConfig.prayTimes.getValues((byte) 1);
		} else if (AppConfig.app.themeHelper != null) {
			PrayTimes p = new PrayTimes();
			gDate = p.getValues((byte) 0);
			pDate = p.getValues((byte) 1);
		}
		if (pDate != null) {

			String[] text = getResources().getStringArray(R.array.prayTimeLable);

			// computeTimes must return at least eight entries and the label array must hold at
			// least ten, as indices 0 to 7 and 0 to 9 are read below.
			String[] times = AppConfig.app.themeHelper.computeTimes(gDate[0], gDate[1], gDate[2], AppConfig.app.preferences.getLatitude(), AppConfig.app.preferences.getLongitude(), AppConfig.app.preferences.getTimeZone(), AppConfig.app.preferences);
			text[0] += pDate[0] + "/" + pDate[1] + "/" + pDate[2];
			// A custom city is found by its position in getCityIds; otherwise the city at
			// AppConfig.indexes[3] is used.
			text[1] += AppConfig.useCustomCity ? AppConfig.app.newsManager.getCityNameAt(AppConfig.app.newsManager.getCityIds()[AppConfig.customCityIndex])
					: AppConfig.app.newsManager.getCityName(AppConfig.indexes[3]);
			text[2] += " " + times[0];
			text[3] += " " + times[1];
			text[4] += " " + times[2];
			text[5] += " " + times[3];
			text[6] += " " + times[4];
			text[7] += " " + times[5];
			text[8] += " " + times[6];
			text[9] += " " + times[7];
			// Each label line ends with a newline, so the shared and displayed text is one line
			// per label.
			for (int i = 0; i < text.length; i++) {
				shareText += text[i] + "\n";
			}
		}

		TextView titr = (TextView) view.findViewById(R.id.titlePage);
		String sTitle = getString(R.string.oghatShareiItem);
		AppConfig.app.themeHelper.applyTextStyle(titr, AppConfig.titleFont, getResources().getColor(R.color.black), Color.WHITE);
		titr.setText(sTitle);
		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
		linearLayout.setBackgroundDrawable(AppConfig.headerBackground);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.showtext_menu, menu);
		MenuItem item = menu.findItem(R.id.itmShare);
		ShareActionProvider shareActionProvider = (ShareActionProvider) item.getActionProvider();
		// A null history file name keeps the share provider from saving chooser history.
		shareActionProvider.setShareHistoryFileName(null);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		// The intent takes shareText as it is when the menu is built; onCreate has already filled
		// it.
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		shareActionProvider.setShareIntent(shareIntent);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Once playback completes, stopPlayback has already cleared the flag, so this runs only
		// while the sound is still loaded.
		if (isAzanPlaying) {
			stopPlayback();
		}
		if (AppConfig.prayTimes != null) {
			AppConfig.app.newsManager.release();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case R.id.itmShare:
			result = super.onOptionsItemSelected(item);
			break;
		// Opens settings; no result is handled here and the method returns false.
		case R.id.menu_settings:
			Intent intent = new Intent(this, PrefsActivity.class);
			startActivityForResult(intent, 0);
			break;
		}
		return result;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onResume() {
		super.onResume();

		// While a recording is active the window shows over the keyguard, dismisses it, turns the
		// screen on and keeps it on until stopPlayback clears that last flag.
		if (isAzanPlaying) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			AppConfig.app.themeHelper.applyWindowStyle(getWindow());
		}

		AppConfig.app.themeHelper.applyWindowStyle(getWindow(), view);
		TextView tvPrayTimes = (TextView) view.findViewById(R.id.tvPrayTimes);
		AppConfig.app.themeHelper.applyTextStyle(tvPrayTimes);
		tvPrayTimes.setText(shareText);
		// Resumes a paused recording; playAzanSound does nothing if it is already playing.
		if (isAzanPlaying)
			playAzanSound();
	}
}
