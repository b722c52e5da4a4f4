/*
 * Shows a full-screen reminder for a fired alarm or note, plays its sound and lets the user
 * dismiss it. setupView reads the intent (title, time, id, color and, in note mode, description),
 * cancels the matching notification, prepares playback and starts a five-minute stop timer.
 * onResume adds the wake and lock-screen window flags only on its first run, and only once
 * playback has been started. Playback goes from prepareMediaPlayer to the onPrepared callback to
 * Play, which sets the music-stream volume from a saved setting and subscribes to call-state
 * changes; StopMediaPlayer undoes each of those steps. The fields isUserPause, mediaPlayer and
 * savedMusicVolume are shared by the tap gesture, the call listener, the volume-down key and the
 * timer. Exits run screenOff and, through onDestroy, StopMediaPlayer.
 */
package com.prilavel.activity;

import com.prilavel.badesaba.R;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import font.FontProvider;

import com.prilavel.base.mvvm.BaseMVVMActivity;
import com.prilavel.eventnote.ui.alarm.ShowAlarmViewModel;
import com.skyfishjy.library.RippleBackground;

import date.WeekDayCalculator;

import java.io.File;

import app.location3.AppSettings;

import util.PersianCalendar;
import util.ReminderNotifier;

import note.NoteItem;

/**
 * The activity is its own completion, prepared and click listener, so the player callbacks and the
 * note button all land on methods of this class.
 */
public class ShowAlarmActivity extends BaseMVVMActivity<ShowAlarmViewModel> implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener {

    //mediaplayer related field
    private boolean isPlay = false;
    /**
     * Cleared on every onResume, so the wake and lock-screen flags are added at most once per
     * activity instance.
     */
    private boolean isFirstRun = true;
    private MediaPlayer mediaPlayer;
    /**
     * A value of -1 means no volume has been saved; Play stores the music volume only while it is
     * below zero, so calling Play again cannot overwrite the user's volume with the alarm volume.
     */
    private int savedMusicVolume = -1;
    private CountDownTimer mediaPlayerStopper;
    /**
     * 5 * 60 * 1000 = 300000 ms, so an unattended alarm stops itself after five minutes.
     */
    private final int STOP_SOUND_TIMER_DURATION = 5 * 60 * 1000; // milliseconds

    private AppSettings getPreference;
    private long recordID;

    // views
    private TextView tvAlarmTitle;
    private TextView tvAlarmTime;
    private TextView tvAlarmDate;
    private TextView tvAction;
    private Button showAllButton;
    private TextView detailTv;

    private ImageView imgTransparent;
    private ImageView imgGradient;

    // message playing states
    private boolean isUserPause = false;
    private TelephonyManager telephonyManager;

    // for note dialog show
    private boolean isNoteRemind = false;
    private NoteItem noteModel;

    public ShowAlarmActivity() {
        super();
    }

    @Override
    public ShowAlarmViewModel getViewModel() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Calling isNoteRemind() here also stores the "isNote" extra in the isNoteRemind field,
        // which findView and getIntentData later read; no other code sets that field.
        return isNoteRemind() ? R.layout.view_showalarmpersian_song : R.layout.view_showalarm;
    }

    @Override
    public String getLayoutName() {
        return "View_ShowAlarm";
    }

    @Override
    public int getStyleId() {
        return 0;
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    //-------------------------------lifeCycle Override------------------------------------------
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        // Both volume keys are always consumed. Volume up is passed to the default handling only
        // on its release, while volume down silences the alarm on its press and leaves the
        // activity open.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (action == KeyEvent.ACTION_UP) super.dispatchKeyEvent(event);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (action == KeyEvent.ACTION_DOWN) {
                    // Stops and releases the player and clears the window flags; the stop timer is
                    // cancelled as well, because its onFinish would otherwise run the same stop
                    // later.
                    StopPlayerAndScreenOff();
                    if (mediaPlayerStopper != null)
                        mediaPlayerStopper.cancel();
                }
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onBackPressed() {
        // Playback and the timer are stopped before finish so the sound ends at once rather than
        // when onDestroy runs.
        stopAllReceiverAndPlay();
        finish();
    }

    @Override
    public void onDestroy() {
        stopAllReceiverAndPlay();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // isPlay is set only after getIntentData has read the intent and started preparing the
        // player, so without an intent the screen is never forced on.
        if (isPlay && isFirstRun) {
            boolean keepScreen = getPreference.isKeepScreenOn();

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

            // Keep-screen-on is an extra user setting; the lock-screen and turn-on flags are added
            // whatever that setting is.
            if (keepScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                currView.setKeepScreenOn(true);
            }
        }

        isFirstRun = false;
    }

    @Override
    public void setupView() {
        getPreference = AppSettings.getInstance(this);
        findView();
        getIntentData();
        // Must run after getIntentData, which fills recordID; the long id is narrowed to int to
        // build the notification id.
        cancelNotificationAlarm((int) recordID);
        startPauseSoundTimer();
    }

    //-------------------------------MediaPlayer Implement------------------------------------------
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player loops, so completion is reached only if looping has no effect; the screen
        // flags are then cleared.
        screenOff();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Play();
    }

    //----------------------------------------------------------------------------------------------
    private void findView() {

        tvAlarmTitle = findViewById(R.id.view_showalarm_tv_title);
        tvAlarmTime = findViewById(R.id.view_showalarm_tv_time);
        tvAlarmDate = findViewById(R.id.view_showalarm_tv_date);
        tvAction = findViewById(R.id.view_showalarm_tv_action);
        imgGradient = findViewById(R.id.view_showalarm_img_gradient);
        imgTransparent = findViewById(R.id.view_showalarm_img_transparent);

        // Only the note layout holds the show-all button and the description view, so they are
        // looked up and wired only in note mode.
        if (isNoteRemind) {

            showAllButton = findViewById(R.id.view_showalarm_btn_showall);
            showAllButton.setOnClickListener(this);

            setButtonDrawable();

            detailTv = findViewById(R.id.persiandialogfragment_txt_description);
        }

        //Wiring Event
        tvAction.setOnTouchListener(swipeTouchListener());

        //Wiring Wave
        RippleBackground rippleBackground = findViewById(R.id.view_showalarm_rb_centre);
        // The ripple animation runs for as long as the activity is shown; nothing in this class
        // stops it.
        rippleBackground.startRippleAnimation();
    }

    private void getIntentData() {

        if (getIntent() != null) {

            //read alarm title and set on textView
            String alarmTitle = getIntent().getStringExtra("subject");
            tvAlarmTitle.setText(alarmTitle);

            //get date and time from time Stamp
            PersianCalendar calendar = new PersianCalendar("GMT+3:30");
            // The timestamp is converted with a fixed "GMT+3:30" zone, so the shown date and time
            // do not depend on the device zone.
            long dateLong = getIntent().getLongExtra("time", -1);
            model.BirthDate bDate = calendar.toPersianDate(dateLong);
            String timeString = calendar.getTimeString(dateLong);
            int dayOfWeekVal = WeekDayCalculator.getInstance().getDayOfWeek(bDate);
            // The weekday name is looked up by the calculator's index and the month name by month
            // - 1, because month is 1-based; for example month 1 uses entry 0 of month_name.
            String dateString = getResources().getStringArray(R.array.day_of_week)[dayOfWeekVal] +
                    " " +
                    bDate.day +
                    " " +
                    getResources().getStringArray(R.array.month_name)[bDate.month - 1];
            //set date and time to views
            tvAlarmDate.setText(dateString);
            tvAlarmTime.setText(timeString);

            recordID = getIntent().getLongExtra("id", -1);

            // isPlay marks that an alarm was received, which onResume checks before it wakes the
            // screen.
            isPlay = true;
            preparePlayAlarm();

            if (isNoteRemind) {

                String desc_note = getIntent().getStringExtra("description");
                long timeStamp = getIntent().getLongExtra("saveTime", -1);

                // noteModel is built only in note mode; setBackGround and onClick rely on it being
                // non-null exactly then.
                noteModel = new NoteItem(recordID, alarmTitle, desc_note, timeStamp, dateLong);

                detailTv.setText(desc_note);
                setButtonText();
            }

            //change layout header by private field records
            int color = getIntent().getIntExtra("color", 0);
            setBackGround(color);
        }
    }

    private void preparePlayAlarm() {
        prepareMediaPlayer();
    }

    private void prepareMediaPlayer() {
        // The chosen sound is stored as a URI string under "patch_note", with the system
        // notification sound URI as the default.
        String alarmPath = getPreference.prefs.getString("patch_note", "content://settings/system/notification_sound");
        Uri uri = Uri.parse(alarmPath);
        String pathSound = "";
        try {
            // The URI is resolved to a file path through the MediaStore DATA column; a missing
            // row, a null cursor or any query error leaves the path empty.
            String[] filePath = {MediaStore.Audio.Media.DATA};
            Cursor c = getContentResolver().query(uri, filePath, null, null, null);
            if (c != null) {
                try {
                    c.moveToFirst();

                    if (c.getCount() > 0)
                        pathSound = c.getString(c.getColumnIndex(filePath[0]));
                } finally {
                    c.close();
                }
            }

        } catch (Exception e) {
            pathSound = "";
        }

        File fileSound = new File(pathSound);

        try {
            // An empty or missing path falls back to the bundled default_notif sound; either way
            // the player loops until it is stopped or paused.
            if (!fileSound.exists()) {

                mediaPlayer = MediaPlayer.create(this, R.raw.default_notif);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setLooping(true);

            } else {

                mediaPlayer = new MediaPlayer();

                mediaPlayer.setDataSource(fileSound.getAbsolutePath());
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setLooping(true);
                // prepare() is synchronous here, and Play is reached through the onPrepared
                // callback registered just above.
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The telephony service is fetched here so Play can check the call state and register
            // the call listener; on failure it stays null and every later use checks for null.
            telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            telephonyManager = null;
        }
    }

    private void Play() {
        // Returns early when already playing, so a repeated prepared callback does not request
        // focus or change the volume a second time.
        if (mediaPlayer != null && mediaPlayer.isPlaying())
            return;

        boolean vibrate = false;

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        if (audioManager != null)
            audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        // The setting is read as 0 = silent, 1 = vibrate only, and any higher value as sound at
        // (value - 1) * 10 percent; the default 6 gives (6 - 1) * 10 = 50 percent.
        int volumeReminder = getPreference.prefs.getInt("VolumeReminder", 6);

        int volumePercent = 0;

        switch (volumeReminder) {
            case 0:
                //silent
                vibrate = false;
                break;
            case 1:
                //vibrate only
                vibrate = true;
                break;
            default:
                //sound
                vibrate = false;
                volumePercent = (volumeReminder - 1) * 10;
                break;
        }

        if (audioManager != null && volumePercent > 0) {
            if (savedMusicVolume < 0)
                savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            int volumeMax = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Integer arithmetic rounds down: at 50 percent with a maximum of 15 the stream is set
            // to 50 * 15 / 100 = 7.
            int finalVolume = (volumePercent * volumeMax) / 100;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, finalVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        }

        mediaPlayer.setVolume(1.0f, 1.0f);
        // The player is started even in silent and vibrate modes and then paused straight away
        // just below, which leaves it ready for the tap gesture to resume.
        startPlay();

        // volumePercent stays 0 in silent and vibrate modes, so both take this branch.
        if (vibrate || volumePercent == 0) {
            if (vibrate) {
                Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(PrayTimeActivity.pattern, -1);
            }

            //need change state of mediaplayer to no play mode
            manageChangePlayMode(true);
            // Marking the pause as the user's keeps the call listener from resuming the sound once
            // a call ends.
            isUserPause = true;
            clearKeepScreenOn();
        } else {
            // In sound mode a call that is ringing or in progress pauses the alarm at once; the
            // listener registered below resumes it when the call goes idle.
            if (isCallingState(telephonyManager))
                manageChangePlayMode(true);
        }

        if (telephonyManager != null)
            telephonyManager.listen(MyPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    private void StopMediaPlayer() {
        // Unregistering first stops call-state events from restarting a player that is about to be
        // released.
        if (telephonyManager != null)
            telephonyManager.listen(MyPhoneStateListener, PhoneStateListener.LISTEN_NONE);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null)
            audioManager.abandonAudioFocus(focusChangeListener);
        // Restores the volume saved in Play and resets the marker, so a second stop does not set
        // the volume again.
        if (audioManager != null && savedMusicVolume >= 0)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
        savedMusicVolume = -1;

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Nulling the player turns later startPlay and pause calls into no-ops through their
            // null checks.
            mediaPlayer = null;
        }
    }

    private void StopPlayerAndScreenOff() {
        StopMediaPlayer();
        screenOff();
    }

    /**
     * Clears every flag that onResume may have added, so the device can lock and sleep again.
     */
    private void screenOff() {

        ReminderNotifier.getInstance().release();

        //close
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        currView.setKeepScreenOn(false);
    }

    private void cancelNotificationAlarm(int id) {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);
        int NotifyStartId = 6000;
        // Notification ids are offset by 6000, so record 12 cancels notification 6012.
        notificationManager.cancel(NotifyStartId + id);
    }

    /**
     * Unlike screenOff, only keep-screen-on is cleared here, so the reminder still shows over the
     * lock screen.
     */
    private void clearKeepScreenOn() {
        ReminderNotifier.getInstance().release();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        currView.setKeepScreenOn(false);
    }

    private void setBackGround(int color) {

        // A note reminder always gets the note header, whatever the color extra holds.
        if (noteModel != null) {

            //note header
            setBackAndColor(
                    ResourcesCompat.getDrawable(getResources(), 2131230847, getTheme()),
                    ResourcesCompat.getDrawable(getResources(), 2131231604, getTheme()),
                    "#013969",
                    R.color.colorNewPrimary,
                    R.color.colorWithe);

            return;
        }

        //just 4 color is valid
        switch (color) {

            case 0:
                //red header
                setBackAndColor(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_background_red, getTheme()),
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_img_trans_red, getTheme()),
                        "#FF221F",
                        R.color.color_red_statusColor,
                        R.color.colorWithe);
                break;

            case 1:
                //green header
                setBackAndColor(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_background_green, getTheme()),
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_img_trans_green, getTheme()),
                        "#54B258",
                        R.color.color_green_statusColor,
                        R.color.colorWithe);
                break;

            case 2:
                //yellow header
                setBackAndColor(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_background, getTheme()),
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_img_trans, getTheme()),
                        "#DCBD3D",
                        R.color.color_yellow_statusColor,
                        R.color.colorPrimary);
                break;

            case 3:
                //purple header
                setBackAndColor(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalarm_background_3, getTheme()),
                        ResourcesCompat.getDrawable(getResources(), R.drawable.showalaram_img_trans_3, getTheme()),
                        "#4F2CB2",
                        2131100949,
                        R.color.colorWithe);
                break;
        }
    }

    private void setBackAndColor(Drawable backAlarm,
                                 Drawable transImage,
                                 String colorIconString,
                                 int colorStatus,
                                 int colorCharSequence) {

        // The shared button_border drawable is tinted with the header color through SRC_OVER and
        // set as the action view's background.
        Drawable actionDrawable = ResourcesCompat.getDrawable(getResources(), R.drawable.button_border, getTheme());

        //change background
        imgGradient.setImageDrawable(backAlarm);
        //change background layout image
        imgTransparent.setImageDrawable(transImage);

        //change color image icon text
        if (actionDrawable != null)
            actionDrawable.setColorFilter(Color.parseColor(colorIconString), PorterDuff.Mode.SRC_OVER);
        //change icon style action button
        tvAction.setBackground(actionDrawable);

        //change text color
        tvAlarmDate.setTextColor(getResources().getColor(colorCharSequence));
        tvAlarmTime.setTextColor(getResources().getColor(colorCharSequence));
        tvAlarmTitle.setTextColor(getResources().getColor(colorCharSequence));

        //change statusbar color
        setStatusBarColor(colorStatus);
    }

    private void setStatusBarColor(int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // The system-bar background flag is needed for setStatusBarColor to take effect; below
            // Lollipop the status bar color is left alone.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(colorId));
        }
    }

    private void manageChangePlayMode(Boolean isPause) {
        // true pauses and false starts; both paths do nothing when the player has already been
        // released.
        if (isPause)
            pause();
        else
            startPlay();
    }

    private void startPlay() {
        if (mediaPlayer != null)
            mediaPlayer.start();
    }

    private void pause() {
        if (mediaPlayer != null)
            mediaPlayer.pause();
    }

    private boolean isCallingState(TelephonyManager telephonyManager) {
        // Ringing and off-hook both count as being in a call; a null manager counts as not in a
        // call.
        return (telephonyManager != null && (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING ||
                telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK));
    }

    private void stopAllReceiverAndPlay() {
        // Called from both onBackPressed and onDestroy; after the first run the player is null and
        // savedMusicVolume is -1, so the second run neither releases nor changes the volume again.
        StopPlayerAndScreenOff();
        ReminderNotifier.getInstance().release();
        stopTimer();
    }

    private void stopTimer() {
        if (mediaPlayerStopper != null) {
            mediaPlayerStopper.cancel();
        }
    }

    private gesture.OnSwipeTouchListener swipeTouchListener() {
        // Every swipe direction and a double tap close the alarm, while a single tap toggles
        // between pause and play.
        return new gesture.OnSwipeTouchListener(this) {
            @Override
            public void swipeRight() {
                super.swipeRight();
                closeAlarm();
            }

            @Override
            public void swipeDown() {
                super.swipeDown();
                closeAlarm();
            }

            @Override
            public void swipeLeft() {
                super.swipeLeft();
                closeAlarm();
            }

            @Override
            public void swipeUp() {
                super.swipeUp();
                closeAlarm();
            }

            @Override
            public void singleTap() {
                super.singleTap();
                // The toggled flag doubles as the user's choice that the call listener respects.
                isUserPause = !isUserPause;
                manageChangePlayMode(isUserPause);
            }

            @Override
            public void doubleTap() {
                super.doubleTap();
                closeAlarm();
            }
        };
    }

    private void startPauseSoundTimer() {
        // onTick does nothing; only the final callback matters, and it stops playback five minutes
        // after setupView.
        mediaPlayerStopper = new CountDownTimer(STOP_SOUND_TIMER_DURATION, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                StopPlayerAndScreenOff();
            }
        };
        mediaPlayerStopper.start();
    }

    public final void closeAlarm() {
        // The player is only paused here; it is stopped, released and the volume restored when
        // finish leads to onDestroy.
        screenOff();
        isUserPause = true;
        manageChangePlayMode(true);
        finish();
    }

    // audio focus changes are ignored
    private final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
    };

    //STATE CALL for do answer
    private final PhoneStateListener MyPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int callState, String incomingNumber) {
            // On idle the alarm resumes only if the user has not paused it and the player still
            // exists; on ringing it pauses. Off-hook is not handled here, because Play already
            // pauses during a call.
            switch (callState) {
                case TelephonyManager.CALL_STATE_IDLE:

                    if (!isUserPause && mediaPlayer != null && !mediaPlayer.isPlaying()) {
                        manageChangePlayMode(false);
                    }

                    break;

                case TelephonyManager.CALL_STATE_RINGING:

                    if (!isUserPause && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        manageChangePlayMode(true);
                    }
                    break;
            }
        }
    };

    // opens the note details
    @Override
    public void onClick(View view) {

        // The button is wired only in note mode, where getIntentData builds noteModel, so the note
        // id is available here.
        if (view.getId() == R.id.view_showalarm_btn_showall) {

            Intent intentEventNote = new Intent(ShowAlarmActivity.this, EventNoteActivity.class);
            intentEventNote.putExtra("keyFragment", "note_details");
            intentEventNote.putExtra("note_Id", noteModel.id);

            startActivity(intentEventNote);
            // The note screen is started first, then the alarm closes itself.
            closeAlarm();
        }
    }

    private boolean isNoteRemind() {
        //check data from intent
        if (getIntent() != null) {

            // The result is kept in the field so later code can read it without the intent.
            isNoteRemind = getIntent().getBooleanExtra("isNote", false);
            return isNoteRemind;
        }

        return false;
    }

    private void setButtonText() {
        // Posting defers the check until the text view has been laid out, because getLayout gives
        // no layout before that.
        detailTv.post(() -> updateButtonText());
    }

    private void updateButtonText() {

        Layout layout = detailTv.getLayout();
        int bottomLine = layout.getLineCount();
        boolean isEllipsized = false;

        if (bottomLine > 0) {
            int index = bottomLine - 1;
            // Only the last visible line is checked for an ellipsis; a count above zero means the
            // description was cut off.
            isEllipsized = layout.getEllipsisCount(index) > 0;
        }

        // A cut-off description labels the button read_more; a description that fits uses
        // close_response.
        if (isEllipsized) {

            String buttonText = getString(R.string.read_more);
            showAllButton.setText(buttonText);

        } else {

            String buttonText = getString(R.string.close_response);
            showAllButton.setText(buttonText);
        }
    }

    private void setButtonDrawable() {

        Typeface font = FontProvider.getIconTypeface();

        // The share_Icon string is drawn in the icon typeface as a white, centered drawable placed
        // on the left of the show-all button.
        icon.IconDrawable iconDrawable = new icon.IconDrawable(this);
        iconDrawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        iconDrawable.setTypeface(font);
        iconDrawable.setText(getString(R.string.share_Icon));
        iconDrawable.setColor(getResources().getColor(R.color.colorWithe));

        showAllButton.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }
}
