/*
 * Shows a reminder alarm screen and plays its sound. onCreate reads the reminder from the intent
 * extras, fills the text views, picks the chosen sound file or the bundled fallback and builds a
 * MediaPlayer. onPrepared then sets the volume, starts playback or switches to vibrate or silence,
 * and begins listening to call state. The fields muted, playbackCompleted and mediaPlayer are
 * shared by the mute button, the completion callback and the phone state listener, which pause and
 * resume sound around calls. onResume adds window flags once, and resetScreenOn and releasePlayer
 * undo them and free the player on back press or destroy.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.common.Fonts;
import com.prilavel.common.AppNavigator;
import com.prilavel.setting.Settings2;
import com.prilavel.calendar.model.CalendarDate;
import com.prilavel.remind.manager.EventManager;
import com.prilavel.remind.model.EventData;
import com.prilavel.theme.changeTheme.ThemeManager;

import java.io.File;

public class AlarmNoteShowActivity extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener {
    /**
     * Set only when the extras carry status 1; it gates the special first onResume, so a plain
     * launch never adds the alarm window flags.
     */
    private boolean hasAlarmData = false;
    private ImageView muteButton;
    private MediaPlayer mediaPlayer;
    private Settings2 settings;
    private TelephonyManager telephonyManager;
    /**
     * User mute state, toggled by the mute button and forced on in the silent and vibrate-only
     * paths; the phone listener reads it but never writes it, so a call pauses the sound without
     * counting as a user mute.
     */
    private boolean muted;
    /**
     * True until the end of the first onResume, so the window flags are added only once even if
     * the activity is paused and resumed.
     */
    private boolean firstResume = true;
    /**
     * Set by onCompletion and cleared by startPlayback; it stops the call-end handler from
     * restarting a sound that already finished.
     */
    private boolean playbackCompleted;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setupView(R.layout.alarm_note_page, "View_ShowAlarm");
        this.settings = Settings2.getInstance(this);
        this.setFontRecursively(this, this.layoutView);
        TextView headerTitle = (TextView) this.layoutView.findViewById(R.id.header_title);
        headerTitle.setTypeface(Fonts.typeface);
        headerTitle.setText(this.getString(R.string.remind_path_str));
        // A one-entry array, so the loop runs once: it shows the back button and routes its clicks
        // to onClick.
        int[] buttonIds = new int[]{R.id.header_action_navigation_back};
        for (int index = 0; index <= 0; ++index) {
            ImageView button = (ImageView) this.layoutView.findViewById(buttonIds[index]);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
        Bundle extras = this.getIntent().getExtras();
        // Only status 1 builds the alarm; any other status or missing extras leaves just the
        // header and the rotating clock, with no player, mute button or telephony manager.
        if (extras != null && extras.getInt("status") == 1) {
            EventData eventData;
            TextView textView;
            String subject = extras.getString("subject");
            String time = extras.getString("time");
            // Missing keys default to -1; an id of -1 skips the lookup, and then place, comment
            // and date keep their layout text.
            int eventId = extras.getInt("id", -1);
            int year = extras.getInt("year", -1);
            int month = extras.getInt("month", -1);
            int day = extras.getInt("day", -1);
            int dayOfWeek = extras.getInt("dayOfWeek", -1);
            if (EventManager.getInstance(this) != null && eventId != -1) {
                eventData = EventManager.getEventById(eventId);
            } else {
                eventData = null;
            }
            textView = (TextView) this.layoutView.findViewById(R.id.alarmpage_tv_subject);
            textView.setText(subject);
            textView = (TextView) this.layoutView.findViewById(R.id.alarmpage_tv_time);
            textView.setText(time);
            if (eventData != null) {
                textView = (TextView) this.layoutView.findViewById(R.id.alarmpage_tv_place);
                textView.setText(" " + eventData.place);
                textView = (TextView) this.layoutView.findViewById(R.id.alarmpage_tv_comment);
                textView.setText(" " + eventData.comment);
                // The date is rebuilt from the separate year, month and day extras rather than
                // from the event record, so missing extras pass -1 through.
                CalendarDate calendarDate = new CalendarDate();
                calendarDate.year = year;
                calendarDate.month = month;
                calendarDate.day = day;
                TextView dateView = (TextView) this.layoutView.findViewById(R.id.alarmpage_tv_date);
                AppNavigator.getInstance();
                dateView.setText(AppNavigator.getDateText(this, calendarDate, dayOfWeek));
            }
            this.hasAlarmData = true;
            this.settings.preferences.getInt("remind_type", 1);
            // The chosen sound is stored as a URI string, defaulting to the system notification
            // sound URI, and is turned into a file path so that exists() can check it.
            Uri uri = Uri.parse(this.settings.preferences.getString("patch_note", "content://settings/system/notification_sound"));
            AppNavigator.getInstance();
            String soundPath = AppNavigator.getPathFromUri(uri, this);
            File soundFile = new File(soundPath);
            // Fall back to the bundled alarm sound when the chosen file is missing.
            boolean useDefaultSound = !soundFile.exists();
            try {
                if (useDefaultSound) {
                    // Only the listeners are set on the bundled sound, while the file branch below
                    // also calls prepare() synchronously.
                    this.mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
                    this.mediaPlayer.setOnPreparedListener(this);
                    this.mediaPlayer.setOnCompletionListener(this);
                } else {
                    this.mediaPlayer = new MediaPlayer();
                    this.mediaPlayer.setDataSource(soundFile.getAbsolutePath());
                    this.mediaPlayer.setOnPreparedListener(this);
                    this.mediaPlayer.setOnCompletionListener(this);
                    this.mediaPlayer.prepare();
                }
            }
            catch (Exception exception) {
                exception.printStackTrace();
                if (!useDefaultSound) {
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.release();
                    }
                    this.mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
                    if (this.mediaPlayer != null) {
                        this.mediaPlayer.setOnPreparedListener(this);
                        this.mediaPlayer.setOnCompletionListener(this);
                    }
                }
            }
            try {
                // A failed lookup leaves telephonyManager null, and each later use checks for null
                // first.
                this.telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
            }
            catch (Exception exception) {
                this.telephonyManager = null;
            }
            this.muteButton = (ImageView) this.layoutView.findViewById(R.id.alarmpage_iv_mute);
            this.muteButton.setVisibility(View.VISIBLE);
            this.muteButton.setOnClickListener(this);
            // The icon starts in the sound-on state, matching muted being false.
            ThemeManager.getInstance().applyImage(this.muteButton, R.drawable.ic_prayer_times_sound_on);
        }
        // Runs for every launch, alarm or not.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.clock_rotate);
        this.layoutView.findViewById(R.id.alarm_note_page_iv_clock).setAnimation(animation);
    }

    /**
     * Walks the view tree depth-first and sets the shared typeface on each TextView leaf, only
     * descending into ViewGroups. Each call has its own try, so an exception thrown in a child
     * call is printed there and the parent's loop goes on with the next sibling.
     */
    private void setFontRecursively(Context context, View view) {
        try {
            if (view instanceof ViewGroup) {
                int index;
                ViewGroup viewGroup = (ViewGroup) view;
                for (index = 0; index < viewGroup.getChildCount(); ++index) {
                    View child = viewGroup.getChildAt(index);
                    this.setFontRecursively(context, child);
                }
            } else {
                View leafView = view;
                if (leafView instanceof TextView) {
                    TextView textView = (TextView) leafView;
                    textView.setTypeface(Fonts.typeface);
                }
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Only swaps the icon and pauses or restarts playback; it never writes the muted field, so
     * callers set that themselves, and the phone listener leaves it untouched.
     */
    private void setMuted(Boolean mute) {
        if (mute.booleanValue()) {
            ThemeManager.getInstance().applyImage(this.muteButton, R.drawable.ic_prayer_times_sound_off);
            if (this.mediaPlayer != null) {
                // pause keeps the playback position, so unmuting continues from where the sound
                // stopped.
                this.mediaPlayer.pause();
            }
        } else {
            ThemeManager.getInstance().applyImage(this.muteButton, R.drawable.ic_prayer_times_sound_on);
            this.startPlayback();
        }
    }

    /**
     * Clearing playbackCompleted here lets a restarted sound be resumed again after a call ends.
     */
    private void startPlayback() {
        if (this.mediaPlayer != null) {
            this.playbackCompleted = false;
            this.mediaPlayer.start();
        }
    }

    /**
     * Called from both onBackPressed and onDestroy; on the second call the player is already null,
     * so only the listener removal, focus release and screen reset run again.
     */
    private void releasePlayer() {
        if (this.telephonyManager != null) {
            this.telephonyManager.listen(this.phoneStateListener, 0);
        }
        AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.abandonAudioFocus(this.audioFocusListener);
        }
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.resetScreenOn();
    }

    /**
     * Releases the wake lock through PrayTimeActivity's static clearWakeLock and removes the
     * window flags that onResume and onPrepared may have added, so the screen can turn off.
     */
    private void resetScreenOn() {
        PrayTimeActivity.clearWakeLock();
        Window window = this.getWindow();
        window.clearFlags(128);
        window.clearFlags(524288);
        window.clearFlags(4194304);
        window.clearFlags(2097152);
        this.layoutView.setKeepScreenOn(false);
    }

    @Override
    public void onDestroy() {
        this.releasePlayer();
        PrayTimeActivity.clearWakeLock();
        super.onDestroy();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Marks the sound as finished and lets the screen turn off; muted keeps its value.
        this.playbackCompleted = true;
        this.resetScreenOn();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                this.onBackPressed();
                break;
            case R.id.alarmpage_iv_mute:
                // Any press of mute also drops the keep-screen-on state, even when it unmutes.
                this.resetScreenOn();
                // Toggles: the first press pauses, the next calls startPlayback, which replays
                // from the start if the sound had already completed.
                boolean mute = !this.muted;
                this.muted = mute;
                this.setMuted(mute);
        }
    }

    @Override
    public void onResume() {
        // Only the first resume of an alarm launch calls resumeBase instead of super.onResume and
        // adds the window flags; the extra flag 128 and the view's keep-on are added only when the
        // setting asks for it.
        if (this.hasAlarmData && this.firstResume) {
            boolean keepScreenOn = this.settings.isScreenOnForAlarm();
            super.resumeBase();
            Window window = this.getWindow();
            window.addFlags(524288);
            window.addFlags(4194304);
            window.addFlags(2097152);
            if (keepScreenOn) {
                window.addFlags(128);
                this.layoutView.setKeepScreenOn(true);
            }
        } else {
            super.onResume();
        }
        // Cleared on every launch, so later resumes take the plain super.onResume path.
        this.firstResume = false;
    }

    @Override
    public void onBackPressed() {
        // Stops the sound and the screen-on state before finishing, not just later in onDestroy.
        this.releasePlayer();
        PrayTimeActivity.clearWakeLock();
        this.finish();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Skips setup when the player is already playing; the check reads the field, not the
        // callback's argument.
        if (this.mediaPlayer == null || !this.mediaPlayer.isPlaying()) {
            boolean inCall;
            int volumePercent;
            boolean vibrateOnly;
            Vibrator vibrator = null;
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested before playback and abandoned in releasePlayer; the listener
            // ignores focus changes, so losing focus does not pause the alarm.
            audioManager.requestAudioFocus(this.audioFocusListener, 3, 1);
            // Level 0 is silent, level 1 vibrates only, higher levels map to a volume percentage.
            int volumeLevel = this.settings.getAlarmVolumeLevel();
            switch (volumeLevel) {
                case 0: {
                    vibrateOnly = false;
                    volumePercent = 0;
                    break;
                }
                case 1: {
                    vibrateOnly = true;
                    volumePercent = 0;
                    break;
                }
                default: {
                    // Level 2 gives 10 percent, level 5 gives 40 percent, level 11 gives 100
                    // percent.
                    volumePercent = (volumeLevel - 1) * 10;
                    vibrateOnly = false;
                }
            }
            if (audioManager != null && volumePercent > 0) {
                // Stream volume is scaled with integer arithmetic: with a maximum of 15 and 40
                // percent, 15 * 40 / 100 = 6. Levels 0 and 1 leave the system volume as it was.
                audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3) * volumePercent / 100, 8);
            }
            // Player gain is always full, so loudness comes only from the stream volume set above.
            this.mediaPlayer.setVolume(1.0f, 1.0f);
            this.startPlayback();
            // Audible levels keep playing unless the call state is 1 or 2, in which case the sound
            // is paused at once.
            if (!vibrateOnly && volumePercent != 0) {
                inCall = this.telephonyManager != null && (this.telephonyManager.getCallState() == 1 || this.telephonyManager.getCallState() == 2);
                if (inCall) {
                    this.setMuted(true);
                }
            } else {
                // Silent and vibrate-only levels still start playback above, then pause right
                // away, mark the alarm muted and release the wake lock and keep-screen-on so the
                // screen can turn off; vibrate-only also runs PrayTimeActivity's pattern once,
                // since -1 means no repeat.
                if (vibrateOnly) {
                    vibrator = (Vibrator) this.getSystemService("vibrator");
                    vibrator.vibrate(PrayTimeActivity.vibratePattern, -1);
                }
                this.setMuted(true);
                this.muted = true;
                PrayTimeActivity.clearWakeLock();
                Window window = this.getWindow();
                window.clearFlags(128);
                this.layoutView.setKeepScreenOn(false);
            }
            // The call-state listener is registered only here, after playback setup, and removed
            // in releasePlayer by passing 0.
            if (this.telephonyManager != null) {
                this.telephonyManager.listen(this.phoneStateListener, 32);
            }
        }
    }

    /**
     * The same instance is passed to requestAudioFocus and abandonAudioFocus, so the release
     * matches the request.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener(){

        @Override
        public final void onAudioFocusChange(int focusChange) {
            // Focus changes are ignored.
        }
    };
    private PhoneStateListener phoneStateListener = new PhoneStateListener(){

        @Override
        public final void onCallStateChanged(int state, String phoneNumber) {
            // State 1 pauses sound that is playing and not user-muted; state 0 resumes it only if
            // it is not user-muted, not completed and not already playing; other states change
            // nothing. Because setMuted leaves muted alone, an alarm paused by a call resumes when
            // the state returns to 0.
            switch (state) {
                default: {
                    break;
                }
                case 1: {
                    if (AlarmNoteShowActivity.this.muted || AlarmNoteShowActivity.this.mediaPlayer == null || !AlarmNoteShowActivity.this.mediaPlayer.isPlaying()) break;
                    AlarmNoteShowActivity.this.setMuted(true);
                    break;
                }
                case 0: {
                    if (AlarmNoteShowActivity.this.muted || AlarmNoteShowActivity.this.playbackCompleted || AlarmNoteShowActivity.this.mediaPlayer == null || AlarmNoteShowActivity.this.mediaPlayer.isPlaying()) break;
                    AlarmNoteShowActivity.this.setMuted(false);
                }
            }
        }
    };
}
