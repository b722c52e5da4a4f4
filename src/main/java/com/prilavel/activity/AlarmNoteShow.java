/*
 * Shows a reminder page and, when launched with status 1, plays the reminder sound. In that mode
 * it fills in subject, time, place, comment and date, and prepares a MediaPlayer from the sound
 * URI saved in preferences, using a bundled raw sound when that path is not an existing file.
 * onPrepared sets the music stream volume from the reminder volume setting, starts playback, then
 * mutes or vibrates as configured and starts listening to call state. The fields player, stopped
 * and savedMusicVolume are shared by the mute button, the call listener, completion and stopAlarm.
 * stopAlarm, reached from back or destroy, releases the player, restores the volume, drops audio
 * focus and clears the window flags.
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.badesaba.AlarmUtils;
import unnamed.FontProvider;
import com.prilavel.badesaba.R;
import com.prilavel.managetheme.changeTheme.ThemeManager;
import com.prilavel.model.AlarmItem;
import com.prilavel.model.DateInfo;
import com.prilavel.reminder.data.AlarmRepository;
import app.location3.AppSettings;

import java.io.File;

public class AlarmNoteShow extends BaseActivity implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener {

    /**
     * True only after a status 1 launch; it gates the lock-screen and wake flags in onResume.
     */
    private boolean alarmMode = false;
    private AppSettings settings;
    private MediaPlayer player;
    /**
     * -1 means nothing is saved. The original music volume is stored once before the first change
     * so stopAlarm can restore it.
     */
    private int savedMusicVolume = -1;
    private ImageView muteButton;
    private TelephonyManager telephonyManager;
    /**
     * Set when playback ends, when the sound starts silent, or on mute. While it is true, the call
     * listener leaves playback alone.
     */
    private boolean stopped;
    private boolean firstResume = true;
    /**
     * The listener ignores focus changes; the same object is passed to both requestAudioFocus and
     * abandonAudioFocus.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public final void onAudioFocusChange(int focusChange) {
        }
    };
    // pauses the alarm while the phone rings and resumes it when the line is idle
    private PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public final void onCallStateChanged(int state, String numtel) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:

                    // On idle, playback resumes only if the alarm was not stopped and is currently
                    // paused, which is the state left by a ringing call.
                    if (!stopped && player != null) {

                        boolean playing = player.isPlaying();

                        if (!playing)
                            toggleSound();
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:

                    // A ringing call pauses playing sound. OFFHOOK is not handled here; onPrepared
                    // checks it once at start.
                    if (!stopped && player != null) {
                        boolean playing = player.isPlaying();

                        if (playing)
                            toggleSound();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setLayoutView(R.layout.alarm_note_page, "View_ShowAlarm");

        settings = AppSettings.getInstance(this);

        applyTypeface(AlarmNoteShow.this, getCurrView());

        TextView titlePage = getCurrView().findViewById(R.id.header_title);
        titlePage.setTypeface(FontProvider.getTypeface());
        titlePage.setText(getResources().getString(R.string.remind_path_str));

        int[] buttons = {R.id.header_action_navigation_back};
        for (int i = 0; i <= 0; i++) {

            ImageView btn = (ImageView) getCurrView().findViewById(buttons[i]);
            btn.setVisibility(View.VISIBLE);
            btn.setOnClickListener(this);
        }

        Bundle b = getIntent().getExtras();
        // Without status 1, the page shows only the header and the clock animation, with no sound
        // or alarm flags.
        if (b != null && b.getInt("status") == 1) {
            String subject = b.getString("subject");

            String time = b.getString("time");

            int id = b.getInt("id", -1);

            int year = b.getInt("year", -1);

            int month = b.getInt("month", -1);

            int day = b.getInt("day", -1);

            int dayOfWeek = b.getInt("dayOfWeek", -1);

            AlarmItem alarmItem = null;
            // Place, comment and date are filled only when an id was passed and the repository
            // returns a row for it.
            if (AlarmRepository.getInstance(AlarmNoteShow.this) != null && id != -1)
                alarmItem = AlarmRepository.getAlarm(id);

            ((TextView) getCurrView().findViewById(R.id.alarmpage_tv_subject)).setText(subject);

            ((TextView) getCurrView().findViewById(R.id.alarmpage_tv_time)).setText(time);

            if (alarmItem != null) {
                ((TextView) getCurrView().findViewById(R.id.alarmpage_tv_place)).setText(" " + alarmItem.place);

                ((TextView) getCurrView().findViewById(R.id.alarmpage_tv_comment)).setText(" " + alarmItem.comment);

                DateInfo dateInfo = new DateInfo();
                dateInfo.year = year;
                dateInfo.month = month;
                dateInfo.day = day;

                TextView tvDate = (TextView) getCurrView().findViewById(R.id.alarmpage_tv_date);
                AlarmUtils.getInstance();
                tvDate.setText(AlarmUtils.formatDate(this, dateInfo, dayOfWeek));
            }

            alarmMode = true;

            settings.prefs.getInt("remind_type", 1);
            // When no sound was chosen, this defaults to the system notification sound URI.
            String strURI = settings.prefs.getString("patch_note", "content://settings/system/notification_sound");

            Uri uri = Uri.parse(strURI);
            AlarmUtils.getInstance();
            String urlAlarm = AlarmUtils.getPathFromUri(uri, this);

            File fileUrlAlarm = new File(urlAlarm);
            //get alarm from asset if it dosen't exist
            boolean isAsset = !fileUrlAlarm.exists();
            try {
                if (isAsset) {
                    int alm = R.raw.alarm;
                    player = MediaPlayer.create(AlarmNoteShow.this, alm);
                    player.setOnPreparedListener(AlarmNoteShow.this);
                    player.setOnCompletionListener(AlarmNoteShow.this);
                } else {
                    player = new MediaPlayer();
                    player.setDataSource(fileUrlAlarm.getAbsolutePath());
                    player.setOnPreparedListener(AlarmNoteShow.this);
                    player.setOnCompletionListener(AlarmNoteShow.this);
                    // Playback does not start here; onPrepared requests audio focus, sets volume
                    // and calls start.
                    player.prepare();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure, player stays null, and toggleSound and stopAlarm both check for
                // null, so the page still shows without sound.
                if (player != null) {
                    player.release();
                    player = null;
                }
            }

            try {


                telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

            } catch (Exception e) {

                // A null manager turns off every call-state check in onPrepared and stopAlarm.
                telephonyManager = null;

            }

            muteButton = getCurrView().findViewById(R.id.alarmpage_iv_mute);
            muteButton.setVisibility(View.VISIBLE);
            muteButton.setOnClickListener(this);
            // The mute button starts with the sound-on icon; toggleSound swaps it as playback
            // pauses and resumes.
            ThemeManager.getInstance().setImage(muteButton, R.drawable.ic_prayer_times_sound_on);

        }

        // The clock animation runs in both modes.
        ImageView ivClock = getCurrView().findViewById(R.id.alarm_note_page_iv_clock);
        Animation a = AnimationUtils.loadAnimation(AlarmNoteShow.this, R.anim.clock_rotate);
        ivClock.setAnimation(a);
    }

    /**
     * Walks the view tree depth-first and sets the shared typeface on every TextView leaf. An
     * exception is logged and ends the walk below the view where it occurred.
     */
    private void applyTypeface(Context mContext, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    applyTypeface(mContext, vg.getChildAt(i));
                }
            } else if (v instanceof TextView) {
                ((TextView) v).setTypeface(FontProvider.getTypeface());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips between pause and play; the icon shows sound-off while paused.
     */
    private void toggleSound() {

        if (player != null) {
            if (player.isPlaying()) {
                ThemeManager.getInstance().setImage(muteButton, R.drawable.ic_prayer_times_sound_off);
                player.pause();
            } else {
                ThemeManager.getInstance().setImage(muteButton, R.drawable.ic_prayer_times_sound_on);
                player.start();
            }
        }
    }

    private void stopAlarm() {
        if (telephonyManager != null) {
            // The call listener is removed before the player is released, so a later call-state
            // change cannot reach a released player.
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }

        // Because player is set to null, a second call (back and then destroy) skips release and
        // volume restore.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null)
                audioManager.abandonAudioFocus(audioFocusListener);
            // The music stream volume is restored only if onPrepared saved it.
            if (audioManager != null && savedMusicVolume >= 0)
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            // Resetting to -1 lets a later prepare save a fresh original volume.
            savedMusicVolume = -1;
        }
        clearWindowFlags();
    }

    /**
     * Undoes the flags added in onResume and onPrepared, so the device can sleep and lock again.
     */
    private void clearWindowFlags() {

        PrayTimeActivity.getInstance();
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        window.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        (getCurrView()).setKeepScreenOn(false);
    }

    @Override
    public void onDestroy() {
        // Destroying the activity without pressing back still releases the player and restores the
        // volume.
        stopAlarm();
        PrayTimeActivity.getInstance();
        super.onDestroy();
    }

    /**
     * The sound plays once. Setting stopped keeps the call listener from restarting it, and the
     * icon goes back to sound-on.
     */
    @Override
    public void onCompletion(MediaPlayer arg0) {
        clearWindowFlags();
        stopped = true;
        ThemeManager.getInstance().setImage(muteButton, R.drawable.ic_prayer_times_sound_on);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.alarmpage_iv_mute:
                // Mute drops the keep-screen-on and lock-screen flags, then flips playback and
                // stopped together. A manual pause therefore makes the call listener ignore later
                // calls until the next press.
                clearWindowFlags();
                toggleSound();
                stopped = !stopped;
                break;
            case R.id.header_action_navigation_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onResume() {
        // on the first resume in alarm mode, show the page over the lock screen and turn the screen on
        if (alarmMode && firstResume) {
            // Only the first resume in alarm mode adds the wake flags; keep-screen-on is added
            // only when the user setting asks for it.
            boolean keepWakeScreen = settings.isKeepScreenOn();

            super.resumeActivity();

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
            window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);

            if (keepWakeScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                getCurrView().setKeepScreenOn(true);
            }

        } else
            super.onResume();

        // Cleared after the first resume, so returning from the background takes the plain
        // onResume path.
        firstResume = false;

    }

    @Override
    public void onBackPressed() {
        // The sound is stopped and the volume restored before the page closes.
        stopAlarm();
        PrayTimeActivity.getInstance();
        finish();
    }

    @Override
    public void onPrepared(final MediaPlayer arg0) {


        // Starting only when not already playing keeps a repeated prepared callback from
        // restarting or re-raising the volume.
        if (player == null || !player.isPlaying()) {
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            audioManager.requestAudioFocus(audioFocusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);

            boolean vibrate = false;
            int volume = 0;

            int reminderVol = settings.getReminderVolume();

            // 0: silent, 1: vibrate only, otherwise a volume percentage
            switch (reminderVol) {
                case 0:
                    volume = 0;
                    vibrate = false;
                    break;
                case 1:
                    volume = 0;
                    vibrate = true;
                    break;
                default:
                    volume = (reminderVol - 1) * 10;
                    vibrate = false;
                    break;
            }

            if ((audioManager != null) && (volume > 0)) {
                // Saved only once, so a later prepare does not overwrite the user's original
                // volume with the reminder level.
                if (savedMusicVolume < 0)
                    savedMusicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * volume / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }

            // The player stays at full gain; loudness comes from the stream volume set above.
            player.setVolume(1.0f, 1.0f);
            player.start();

            // For an audible reminder during an active or ringing call, playback is paused at
            // once; the call listener resumes it when the line goes idle.
            if (!vibrate && volume != 0) {
                boolean call = false;
                if (telephonyManager != null) {
                    if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_OFFHOOK ||
                            telephonyManager.getCallState() == TelephonyManager.CALL_STATE_RINGING) {
                        call = true;
                    }
                }
                if (call)
                    toggleSound();
            } else {
                // Silent and vibrate modes start the player and pause it straight away. Setting
                // stopped keeps the call listener from resuming it, and keep-screen-on is dropped.
                // The vibrate pattern plays once because the repeat index is -1.
                if (vibrate) {
                    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(PrayTimeActivity.vibratePattern, -1);
                }
                toggleSound();
                stopped = true;

                PrayTimeActivity.getInstance();
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                (getCurrView()).setKeepScreenOn(false);
            }
            // The listener is registered only after playback begins, so call changes from now on
            // pause or resume the sound.
            if (telephonyManager != null)
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

}
