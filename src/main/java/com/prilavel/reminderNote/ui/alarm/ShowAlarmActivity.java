/*
 * Shows a full-screen alarm or note reminder built from the launching intent's extras, then plays,
 * vibrates or stays silent depending on stored preferences. getLayoutResId picks the layout and
 * sets isNote. initViews then fills the texts, loads the sound, applies a colour theme, cancels
 * the matching notification and starts a five-minute countdown. onPrepared starts playback once
 * the player is ready, and onResume wakes the screen over the lock screen. Volume-down, the
 * show-all button, dismissal and onDestroy all stop the sound and undo the screen-wake flags
 * through stopAlarmSound, setPlaybackPaused and releaseWakeLock.
 */
package com.prilavel.reminderNote.ui.alarm;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.skyfishjy.library.RippleBackground;

import java.io.File;

import unnamed.ActivityBinding;
import unnamed.AlarmActivityCallback;
import unnamed.AlarmBackPressCallback;
import unnamed.AlarmCountDownTimer;
import unnamed.AlarmSoundListener;
import app.calendar2.PackageInstallChecker;
import app.location3.AppSettings;
import unnamed.AudioFocusManager;
import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.CalendarDay;
import unnamed.ClockConverter;
import unnamed.DispatchRunnable;
import unnamed.FileHelper;
import unnamed.FontProvider;
import unnamed.NotificationHelper;
import unnamed.Note;
import unnamed.TextAppearanceDrawable;
import unnamed.WakeLockManager;

public class ShowAlarmActivity extends BaseActivity implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        View.OnClickListener {

    /**
     * Used when the intent has no "color" extra, so such alarms fall into the red case of the
     * theme switch.
     */
    public static final int DEFAULT_ALARM_COLOR = 0;
    public TextView titleView;
    public TextView timeView;
    public TextView dateView;
    public TextView actionView;
    public TextView detailView;
    public ImageView gradientView;
    public ImageView transparentView;
    public long alarmId;
    /**
     * Set by getLayoutResId from the "isNote" extra; initViews reads it to decide whether the
     * note-only views exist.
     */
    public boolean isNote = false;
    /**
     * Built only in note mode; when non-null, the note theme is applied instead of the colour
     * switch, and onClick reads its id.
     */
    public Note note;
    public Button showAllButton;
    public MediaPlayer mediaPlayer;
    public AppSettings appPreferences;
    /**
     * Set to true by dismissAlarm, and by onPrepared when the alarm is silent or
     * vibrate-only.
     */
    public boolean isPlaybackPaused;
    public AudioFocusManager audioFocusManager;
    private int savedMusicVolume = -1;
    public CountDownTimer countDownTimer;
    /**
     * Becomes true only when initViews found an intent; onResume adds the lock-screen and wake
     * flags only in that case.
     */
    public boolean isAlarmReady = false;
    /**
     * Makes the window flags in onResume apply only once. Later resumes leave flags that
     * releaseWakeLock cleared untouched.
     */
    public boolean isFirstResume = true;
    public AlarmBackPressCallback backPressCallback;

    @Override
    public final ActivityBinding getViewBinding() {
        return null;
    }

    @Override
    public final int getLayoutResId() {
        // If the intent is null, showNote stays false, the plain alarm layout is used and isNote
        // keeps its default of false.
        boolean showNote = false;
        if (getIntent() != null) {
            showNote = getIntent().getBooleanExtra("isNote", false);
            // The field is set here, during layout selection, so initViews can rely on it
            // afterwards.
            isNote = showNote;
        }

        if (showNote)
            return R.layout.activity_show_note_alarm;
        else
            return R.layout.activity_show_alarm;
    }

    @Override
    public final String getScreenName() {
        return "View_ShowAlarm";
    }

    @Override
    public final void initViews() {
        appPreferences = AppSettings.getInstance(this);

        titleView = findViewById(R.id.show_alarm_tv_title);
        timeView = findViewById(R.id.show_alarm_tv_time);
        dateView = findViewById(R.id.show_alarm_tv_date);
        actionView = findViewById(R.id.show_alarm_ib_action);
        gradientView = findViewById(R.id.show_alarm_img_gradient);
        transparentView = findViewById(R.id.show_alarm_img_transparent);

        // The note layout's extra views are bound before anything else touches detailView or
        // showAllButton.
        if (isNote)
            setupNoteViews();

        actionView.setOnTouchListener(new AlarmActivityCallback(this, this));

        RippleBackground rippleBackground = findViewById(R.id.pbCounter);
        // start the ripple animation if it is not running yet
        if (!rippleBackground.E) {
            for (Object rippleView : rippleBackground.I) {
                ((RippleBackground.a) rippleView).setVisibility(View.VISIBLE);
            }

            rippleBackground.F.start();
            rippleBackground.E = true;
        }

        if (getIntent() != null) {
            String title = getIntent().getStringExtra("subject");
            titleView.setText(title);
            // The alarm time is converted with a fixed GMT+3:30 offset, whatever the device time
            // zone is.
            ClockConverter clockConverter = new ClockConverter("GMT+3:30");
            // A missing "time" extra gives -1, and that value is still converted and shown.
            long timeMillis = getIntent().getLongExtra("time", -1);
            CalendarDay calendarDay = clockConverter.toSolarDate(timeMillis);
            String time = clockConverter.formatTime(timeMillis);

            int dayIndex = PackageInstallChecker.getInstance().getDayOfWeekIndex(calendarDay);
            String[] daysNames = this.getResources().getStringArray(R.array.DaysName);
            String[] monthsNames = this.getResources().getStringArray(R.array.solarMonthName);
            // Month numbers are 1-based, so month 1 reads monthsNames[0]. For example, day index
            // 2, day 5 and month 3 give daysNames[2] + " 5 " + monthsNames[2].
            String date = daysNames[dayIndex] + " " + calendarDay.day + " " + monthsNames[calendarDay.month - 1];
            dateView.setText(date);
            timeView.setText(time);
            alarmId = getIntent().getLongExtra("id", -1);
            isAlarmReady = true;
            // The stored sound URI is turned into a file path. If no file exists at that path, the
            // bundled raw alarm sound is used.
            Uri path = Uri.parse(appPreferences.preferences.getString("patch_note", "content://settings/system/notification_sound"));
            String fileSound = new FileHelper().getPathFromUri(this, path);
            File soundFile = new File(fileSound);
            boolean isExistFile = soundFile.exists();
            // If the chosen file cannot be set as data source or prepared, the bundled raw alarm
            // sound is used instead.
            try {
                if (!isExistFile) {
                    mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setLooping(true);
                } else {
                    // A player left from an earlier pass is reused here rather than replaced.
                    if (mediaPlayer == null) {
                        mediaPlayer = new MediaPlayer();
                    }
                    mediaPlayer.setDataSource(soundFile.getAbsolutePath());
                    mediaPlayer.setOnPreparedListener(this);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setLooping(true);
                    // The file player is prepared synchronously, with looping set first, so it
                    // repeats until it is stopped or paused.
                    mediaPlayer.prepare();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (isExistFile) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                    mediaPlayer = MediaPlayer.create(this, R.raw.alarm);
                    if (mediaPlayer != null) {
                        mediaPlayer.setOnPreparedListener(this);
                        mediaPlayer.setOnCompletionListener(this);
                        mediaPlayer.setLooping(true);
                    }
                }
            }
            if (isNote) {
                String description = getIntent().getStringExtra("description");
                long savedTime = getIntent().getLongExtra("saveTime", -1);
                note = new Note(alarmId, title, description, savedTime, timeMillis);
                detailView.setText(description);
                if (detailView == null) {
                    setupNoteViews();
                }
                // The detail text is laid out before this runnable is posted to run on the view's
                // queue.
                detailView.post(new DispatchRunnable(this, 21));
            }
            int color = getIntent().getIntExtra("color", DEFAULT_ALARM_COLOR);

            if (note != null) {
                applyTheme(getResources().getDrawable(R.drawable.alarm_note, this.getTheme()),
                        getResources().getDrawable(R.drawable.ic_transparent, this.getTheme()),
                        "#013969", R.color.note_alarm_statusebar, R.color.white);
            } else {
                // Only colours 0 to 3 have a case. Any other value applies no theme and leaves the
                // layout's defaults.
                switch (color) {
                    case 0:
                        applyTheme(getResources().getDrawable(R.drawable.show_alarm_back_red, this.getTheme()),
                                getResources().getDrawable(R.drawable.show_alarm_back_red_transparent, this.getTheme()),
                                "#FF221F", R.color.show_alarm_button_red, R.color.white);
                        break;
                    case 1:
                        applyTheme(getResources().getDrawable(R.drawable.show_alarm_back_green, this.getTheme()),
                                getResources().getDrawable(R.drawable.show_alarm_back_green_transparent, this.getTheme()),
                                "#54B258", R.color.show_alarm_button_green, R.color.white);
                        break;
                    case 2:
                        applyTheme(getResources().getDrawable(R.drawable.show_alarm_back_yellow, this.getTheme()),
                                getResources().getDrawable(R.drawable.show_alarm_back_yellow_transparent, this.getTheme()),
                                "#DCBD3D", R.color.show_alarm_button_yellow, R.color.black);
                        break;
                    case 3:
                        applyTheme(getResources().getDrawable(R.drawable.show_alarm_back_blue, this.getTheme()),
                                getResources().getDrawable(R.drawable.show_alarm_back_blue_transparent, this.getTheme()),
                                "#4F2CB2", R.color.show_alarm_button_blue, R.color.white);
                        break;
                }
            }
        }

        NotificationHelper notificationHelper = new NotificationHelper(this);
        NotificationManager manager = (NotificationManager) notificationHelper.notificationManager.getValue();
        // the alarm's notification id is its id offset by 6000
        manager.cancel((int) alarmId + 6000);
        // 300000 ms with 1000 ms ticks is a five-minute countdown. volume-down and onDestroy
        // cancel it.
        countDownTimer = new AlarmCountDownTimer(this, 300000L, 1000L).start();
        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        backPressCallback = new AlarmBackPressCallback(this, true);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    /**
     * The player is paused, whether or not the user had paused it, just before finish().
     */
    public final void dismissAlarm() {
        releaseWakeLock();
        isPlaybackPaused = true;
        setPlaybackPaused(true);
        finish();
    }

    public final void setupNoteViews() {
        // Binds the note-only views. It is called from initViews, and again only if detailView is
        // still null.
        showAllButton = findViewById(R.id.show_all_btn);
        showAllButton.setOnClickListener(this);

        Typeface typeface = FontProvider.getTypeface();
        TextAppearanceDrawable drawable = new TextAppearanceDrawable(this);
        drawable.alignCenter();
        drawable.setTypeface(typeface);
        drawable.setText(getString(R.string.bs_arrow_left));
        drawable.setTextColor(getResources().getColor(R.color.white));
        // A text-drawn arrow glyph in the shared typeface, coloured white, is placed as the
        // button's left drawable.
        showAllButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        detailView = findViewById(R.id.alarm_detail_tv);
    }

    /**
     * A null player is ignored in both branches, so this does nothing after stopAlarmSound has
     * released it.
     */
    public final void setPlaybackPaused(Boolean paused) {
        if (paused) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } else {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
    }

    /**
     * Undoes everything onResume and onPrepared set: the shared wake lock plus the keep-screen-on,
     * lock-screen and turn-on flags.
     */
    public final void releaseWakeLock() {
        WakeLockManager.getInstance().release();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        contentView.setKeepScreenOn(false);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Volume-down is always consumed, so it never reaches the system volume control. Volume-up
        // is forwarded only on key release, and the press itself is consumed.
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // volume down silences the alarm
                if (action == KeyEvent.ACTION_DOWN) {
                    stopAlarmSound();
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        return true;
                    }
                }
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_UP) {
                    super.dispatchKeyEvent(event);
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * buttonColor is a hex colour string parsed at runtime. statusBarColor and textColor are
     * colour resource ids resolved here.
     */
    public final void applyTheme(Drawable backgroundDrawable, Drawable transparentDrawable, String buttonColor, int statusBarColor, int textColor) {
        Drawable gradient = getResources().getDrawable(R.drawable.alarm_button_gradiant, getTheme());

        gradientView.setImageDrawable(backgroundDrawable);
        transparentView.setImageDrawable(transparentDrawable);
        if (gradient != null) {
            // SRC_OVER draws the parsed colour over the shared gradient drawable, giving the
            // action button its theme colour.
            gradient.setColorFilter(Color.parseColor(buttonColor), PorterDuff.Mode.SRC_OVER);
        }
        actionView.setBackground(gradient);
        dateView.setTextColor(getResources().getColor(textColor));
        timeView.setTextColor(getResources().getColor(textColor));
        titleView.setTextColor(getResources().getColor(textColor));
        // statusBarView, like contentView, comes from BaseActivity.
        statusBarView.setBackgroundColor(getResources().getColor(statusBarColor));
    }

    /**
     * Abandons audio focus, then stops and releases the player. It nulls the field so later calls
     * such as setPlaybackPaused, onDestroy or a second volume-down find nothing to stop.
     */
    public final void stopAlarmSound() {
        if (audioFocusManager != null)
            audioFocusManager.abandonFocus();

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (savedMusicVolume >= 0) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume,
                        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
            savedMusicVolume = -1;
        }
        releaseWakeLock();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.show_all_btn) {
            // Opens the note-details screen for this note's id and then dismisses the alarm,
            // stopping its sound and finishing this activity.
            Intent intent = new Intent(this, ReminderNoteActivity.class);
            intent.putExtra("keyFragment", "note_details");
            intent.putExtra("note_Id", note.id);
            startActivity(intent);
            dismissAlarm();
        }
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only the wake lock and screen flags are released here. The player itself is freed later
        // by stopAlarmSound.
        releaseWakeLock();
    }

    @Override
    public final void onDestroy() {
        // stopAlarmSound already releases the wake lock. The timer is cancelled so it cannot fire
        // after the activity is gone.
        stopAlarmSound();
        WakeLockManager.getInstance().release();
        if (countDownTimer != null)
            countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        // The guard is true when the player is not yet playing, so focus and volume are set up
        // before the first start.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            audioFocusManager = new AudioFocusManager(audioManager, new AlarmSoundListener(this));
            audioFocusManager.requestFocus();
            // The stored level defaults to 6, which gives (6 - 1) * 10 = 50 percent. The highest
            // level that fits 100 percent is 11.
            int reminderVolumeType = appPreferences.preferences.getInt("VolumeReminder", 6);
            int volumePercent = 0;
            boolean vibrate = false;
            // 0: silent, 1: vibrate only, otherwise the volume in steps of 10 percent
            switch (reminderVolumeType) {
                case 0:
                    break;
                case 1:
                    vibrate = true;
                    break;
                default:
                    volumePercent = (reminderVolumeType - 1) * 10;
                    break;
            }

            // The music stream is scaled with integer math. For example, a maximum of 15 at 50
            // percent sets 15 * 50 / 100 = 7. FLAG_REMOVE_SOUND_AND_VIBRATE stops the volume
            // change from playing its own feedback.
            if (audioManager != null && volumePercent > 0) {
                if (savedMusicVolume < 0) {
                    savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                        (audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volumePercent / 100),
                        AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }

            mediaPlayer.setVolume(1, 1);
            if (mediaPlayer != null) {
                // Playback always starts first. In silent or vibrate mode it is paused right away
                // below.
                mediaPlayer.start();
            }

            if (vibrate || volumePercent == 0) {
                if (vibrate) {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    // A repeat index of -1 plays the shared vibration pattern once, without
                    // looping.
                    vibrator.vibrate(PrayTimeActivity.vibrationPattern, -1);
                }
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                // Marking the player paused keeps it paused when dismissAlarm applies the flag.
                isPlaybackPaused = true;
                // Silent and vibrate-only alarms release the wake lock and stop keeping the screen
                // on. The lock-screen flags added in onResume stay.
                WakeLockManager.getInstance().release();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                contentView.setKeepScreenOn(false);
            } else if (audioFocusManager.isInCallMode()) {
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (isAlarmReady) {
            if (isFirstResume) {
                // With the "bright_azan_type" preference on (the default), the screen is also kept
                // on. Otherwise it only turns on and shows over the lock screen.
                boolean screenType = appPreferences.preferences.getBoolean("bright_azan_type", true);

                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
                window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
                window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

                if (screenType) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    contentView.setKeepScreenOn(true);
                }
            }
        }
        // This runs even when the alarm was not ready, so no later resume will add the flags.
        isFirstResume = false;
    }
}
