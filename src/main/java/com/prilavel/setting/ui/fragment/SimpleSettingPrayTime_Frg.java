/*
 * Builds and drives a settings screen for azan and alarm sounds, all persisted through the
 * preference object getPreference. The screen has per-slot on/off checkboxes, a sound picker, a
 * preview player, a volume bar, an alarm offset slider and three "for all" switches. onCreateView
 * wires everything once into the cached currView: views are bound, stored values are pushed into
 * the widgets, and only then are change listeners attached. The screen edits azan slot 0 and alarm
 * slot 1; the for-all paths copy their sound, path, offset or volume to every slot. One shared
 * MediaPlayer serves both duration measuring and preview playback, with isPlay, isPlayAzan and
 * isPlayAlarm tracking which preview runs; onStop halts it, onPause writes the activation log and
 * onDestroy releases the player.
 */
package com.prilavel.setting.ui.fragment;

import com.prilavel.badesaba.R;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import aw.p_2;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment;

import dg.k_2;

import java.io.File;
import java.io.FileInputStream;

import r5.o_2;

import s9.i_2;

/**
 * Acts as its own listener for clicks, checkbox changes, the volume seek bar, the preview player's
 * prepare and completion events, and the header's back action, so every callback below works on
 * the same shared fields.
 */
public class SimpleSettingPrayTime_Frg extends g_2 implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, d9.d_2.a_2 {

    /**
     * Its b() result decides in onCheckedChanged whether turning a checkbox on may go straight
     * through or must first route the user to the permissions screen.
     */
    public ek.a_2 alarmPermissionChecker;
    /**
     * Each dialog field exposes a builder x that the manageSet methods fill with title, message,
     * button texts and callbacks before calling a() on it. The volume, alarm and enable-azan
     * dialogs get only callback l; the disable-azan dialog also gets callback k.
     */
    public k_2 enableAdhanWarningDialog;
    public k_2 disableAdhanAndVolumeForAllWarningDialog;
    public k_2 enableAlarmWarningDialog;
    public k_2 enableVolumeWarningDialog;
    public fk.a_2 fullScreenAlertPermissionUtil;
    /**
     * Position i of the stored azan flags is applied to the checkbox with id id_ch_azan[i] in
     * manageSimpleSetting. manageAzanStatusChanged writes changes back at positions 0, 1, 2, 4 and
     * 5, so this table and that mapping have to be kept aligned when a slot changes.
     */
    private final int[] id_ch_azan = {R.id.ch_azansobz, R.id.ch_azanzohr, R.id.ch_azanasr, R.id.ch_azanmaghreb, R.id.ch_azanmaghreb, R.id.ch_azaneshamghreb};
    /**
     * Eight alarm checkbox ids in the same order as positions 0 to 7 in manageAzanStatusChanged.
     * manageSimpleSetting indexes this array with the stored alarm flags, so those flags may hold
     * at most eight entries.
     */
    private final int[] id_ch_alarm = {R.id.ch_alarm_sobh, R.id.ch_alarm_tolo, R.id.ch_alarm_zohr, R.id.ch_alarm_asr, R.id.ch_alarm_ghorub, R.id.ch_alarm_maghreb, R.id.ch_alarm_aeshaghrob, R.id.ch_alarm_nimshab};
    /**
     * Created lazily by requestSystemAudioFocus with the listener from onFocusChangeListener; c()
     * is called before each preview or file measurement, and a() is called from stop().
     */
    private or.c_2 phoneCallState;
    private CheckBox ch_AzanSobz, ch_AzanZohr, ch_AzanAsr, ch_AzanMaghreb, ch_AzanEsha, ch_ScreenOn, ch_Silent, ch_AlarmSobh, ch_AlarmTolo,
            ch_AlarmZohr, ch_AlarmAsr, ch_AlarmGhorob, ch_AlarmMaghreb, ch_Alarmesha, ch_AlarmNimeshab, ch_SetVolumeForAll;
    private View ll_Azan, ll_Alarm;
    private LinearLayout ll_AlarmSub, ll_AzanSub;
    private MediaPlayer mediaPlayer;
    /**
     * Created on first use in writeActivationChangeLogs from getActivity().
     */
    private cl.b_2 adhanSettingsLogHelper;
    private ImageView iv_AlarmPlay, iv_AzanPlay, iv_arrowAzan, iv_arrowAlarm;
    private SeekBar sb_Volume;
    /**
     * Top index of the music stream, read in initMediaPlayer; manageVolumeSeekBar and playBeep
     * scale it by a percentage.
     */
    private int maxVolume;
    private TextView tv_duration_alarm, tv_duration_azan;
    /**
     * Each holds either a URI string (sound id 0) or the folder of downloaded sounds (other
     * non-bundled ids). getDurationAzan and getDurationRemind set them, and play later reads them,
     * so play relies on the labels having been refreshed first.
     */
    private String patchAlarm, patchAzan;
    /**
     * Selected azan sound id for slot indexAzan, read in setlabelMoazen: -1 hides the play button
     * and 0 means a URI kept in patchAzan. getDurationAzan treats 1 as the bundled resource while
     * play compares against to.a_2.e[indexAzan], and other ids are files named through
     * manageSQL_DL. remindId follows the same scheme for the alarm.
     */
    private int moazenId;
    /**
     * Seek bar position from 0 to 11; manageVolumeSeekBar handles 1 as vibrate-only and maps the
     * other positions to a stream percentage.
     */
    private int volumeLevel;
    /**
     * isPlay is true from startMediaPlayer until stopMediaPlayer. isPlayAzan and isPlayAlarm say
     * which preview was requested, and onPrepared uses isPlayAzan to pick which duration label to
     * update.
     */
    private boolean isPlayAlarm = false;
    private boolean isPlayAzan = false;
    /**
     * Expansion state of the two collapsible sections; the azan section starts open, and
     * showSubAzan and showSubAlarm keep at most one of them open.
     */
    private boolean AzanIsOpen = true;
    private boolean AlarmIsOpen = false;
    private boolean isPlay = false;
    private CardView cv_HuaweiAlert;
    /**
     * Loaded from preferences in setDefaultValue and changed in place by saveChangeStatusRalteLor,
     * which saves the whole array after each change; both stay null until setDefaultValue runs.
     */
    private boolean[] azanStatus;
    private boolean[] alarmStatus;
    private SwitchMaterial ch_popupAzan;
    private LinearLayout ll_SubsetVolumeforall;
    private RelativeLayout ll_screenon;
    private RelativeLayout ll_showPopUp;
    private RelativeLayout ll_silent;
    private RelativeLayout rl_SetVolumeforall;
    private AudioManager audioManager;
    private Button btPowersavingReport;
    /**
     * Slot indexes passed to preference lookups, to play and to SoundFragment. They stay -1 until
     * setDefaultValue sets 0 and 1, and play would throw ArrayIndexOutOfBoundsException if it ran
     * before that.
     */
    private int indexAzan = -1, indexAlarm = -1;
    private LinearLayout ll_SubsetAlarmforall;
    private RelativeLayout rl_SetAlarmforall, ll_SubsetAzanforall;

    private TextView sp_Moazen, sp_Alarm;
    private RelativeLayout rl_SetAzanforall;
    private SwitchMaterial ch_SetAlarmForAll, ch_SetAzanForAll;
    /**
     * Alarm offset, kept between MIN_LEVEL_SP and MAX_LEVEL_SP by the slider and the plus and
     * minus buttons; its sign selects the label text in setAlarmTime.
     */
    private int sp_CurentAlarmValue;
    private TextView tv_showalarmtime;

    private int remindId;
    private boolean isActivationChangesSaved = false;
    /**
     * Set the first time the permissions activity is opened. From then on, onCheckedChanged lets a
     * checkbox turn on when fk.b_2.g() holds, instead of redirecting again.
     */
    private boolean isAzanAndAlarmsPermissionActivityShownOnce = false;

    /**
     * The action string is stored under URI_ACTION and read back in initBundle, which opens the
     * azan or alarm sound picker for the two known values and ignores any other value.
     */
    public static Fragment newInstance(String action) {
        Bundle args = new Bundle();
        args.putString(URI_ACTION, action);
        SimpleSettingPrayTime_Frg simpleSettingPrayTime_Frg = new SimpleSettingPrayTime_Frg();
        simpleSettingPrayTime_Frg.setArguments(args);
        return simpleSettingPrayTime_Frg;
    }

    /**
     * Without arguments, initBundle reads an empty action and opens nothing.
     */
    public static Fragment newInstance() {
        return new SimpleSettingPrayTime_Frg();
    }

    /**
     * initBundle reads the literal "action", which equals this key, so the two must change
     * together.
     */
    public static final String URI_ACTION = "action";
    private static final String URI_ACTION_MOAZENSELECTION = "moazenselection";
    private static final String URI_ACTION_REMINDADHAN = "remindadhan";

    /**
     * Returned as the duration text when the sound file or storage root is missing, and shown
     * as-is in the duration label.
     */
    private static final String INVALID_DURATION_TIME = "0";
    private static final String FIREBASE_EVENT_PAGE_NAME = "powerSaving";
    private static final String FIREBASE_HELP_SETTING_EVENT_NAME = "helpSetting";

    /**
     * Inclusive bounds of the alarm offset, applied both to the slider range in manageAlarmSeekBar
     * and to the plus and minus steps in managePlusMinusTime.
     */
    private static final int MAX_LEVEL_SP = 120;
    private static final int MIN_LEVEL_SP = -120;
    private static final int SHOW_EXACT_ALARM_SCREEN_DELAY = 500;

    /**
     * API level compared in manageShowFullScreenView; from this level up the popup row is hidden.
     */
    private static final int SDK_ANDROID_10 = 29;

    private to.a_2 getPreference;

    private wo.a_2 manageSQL_DL;
    private f8.d_2 mUtilTheme;

    /**
     * Registered only after setDefaultValue has set the stored states, because setChecked notifies
     * listeners. Otherwise each changed box would run the permission checks and be saved again.
     * ch_ScreenOn and ch_Silent are registered too, and manageAzanStatusChanged ignores their ids.
     */
    private void OnCheckChange() {
        ch_AzanSobz.setOnCheckedChangeListener(this);
        ch_AzanZohr.setOnCheckedChangeListener(this);
        ch_AzanAsr.setOnCheckedChangeListener(this);
        ch_AzanMaghreb.setOnCheckedChangeListener(this);
        ch_AzanEsha.setOnCheckedChangeListener(this);
        ch_ScreenOn.setOnCheckedChangeListener(this);
        ch_Silent.setOnCheckedChangeListener(this);
        ch_AlarmSobh.setOnCheckedChangeListener(this);
        ch_AlarmTolo.setOnCheckedChangeListener(this);
        ch_AlarmZohr.setOnCheckedChangeListener(this);
        ch_AlarmAsr.setOnCheckedChangeListener(this);
        ch_AlarmGhorob.setOnCheckedChangeListener(this);
        ch_AlarmMaghreb.setOnCheckedChangeListener(this);
        ch_Alarmesha.setOnCheckedChangeListener(this);
        ch_AlarmNimeshab.setOnCheckedChangeListener(this);
    }

    /**
     * Every measurement and every file preview goes through this, so building a new player also
     * stops and drops any preview still playing. The new player is idle and needs a data source
     * and prepare() before use.
     */
    private void createMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Nulling the field lets the null checks in getDuration and initMediaPlayer see that no player
     * exists.
     */
    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Walks the whole subtree depth first, so every nested control takes the new enabled state,
     * not only the direct children.
     */
    private void disableEnable(ViewGroup vg, boolean newValue) {
        vg.setEnabled(newValue);
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            if (child instanceof ViewGroup) {
                disableEnable((ViewGroup) child, newValue);
            } else {
                child.setEnabled(newValue);
            }
        }
    }

    /**
     * Runs once per saved checkbox change, after the preference write, so any receiver of the
     * "oghatCard" update reads the new flags.
     */
    private void emitChangeAzanSetting() {
        androidx.fragment.app.g_2.f("oghatCard", "update", oh.a_2.d());
    }

    /**
     * Resolves a URI to a file path through the MediaStore DATA column, loads that file into a
     * fresh shared player and formats its length. A failed query leaves the path empty and yields
     * INVALID_DURATION_TIME; any later exception yields an empty string. No listeners are
     * attached, so measuring starts no playback, but it does replace the current player.
     */
    private String getDuration(String uri) {
        try {
            Uri uri2 = Uri.parse(uri);
            String[] projection = {MediaStore.Audio.AudioColumns.DATA};
            String filePath = "";

            try {
                // A throwing query is caught below and treated like a missing row.
                Cursor cursor = mContext.getContentResolver().query(uri2, projection, null, null, null);
                if (cursor != null) {
                    try {
                        // The cursor is closed in every case. With zero rows the path stays empty,
                        // and an empty path names no existing file.
                        cursor.moveToFirst();
                        int count = cursor.getCount();
                        if (count > 0) {
                            filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
            }

            File selectedFile = new File(filePath);
            if (selectedFile.exists()) {
                FileInputStream inputStream = new FileInputStream(selectedFile);

                createMediaPlayer();
                // setDataSource duplicates the descriptor, so closing the stream right after it
                // does not affect the player.
                mediaPlayer.setDataSource(inputStream.getFD());
                inputStream.close();
                // prepare() is synchronous, so getDuration is valid on the next line.
                mediaPlayer.prepare();
                // Integer division drops the milliseconds and the seconds are not zero-padded:
                // 125400 ms gives 125 s, then 2 and 5, shown as 2':5".
                int durationSecond = mediaPlayer.getDuration() / 1000;
                return durationSecond / 60 + "':" + durationSecond % 60 + "\"";
            } else {
                return INVALID_DURATION_TIME;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Measures a sound by id. With fromDB, the id is a raw resource loaded by MediaPlayer.create;
     * otherwise it is a row looked up in manageSQL_DL (c for azan, e for alarm) whose field c
     * names a file inside patchAzan or patchAlarm. A missing file returns INVALID_DURATION_TIME,
     * and a null player gives an empty string.
     */
    private String getDuration(int idSound, boolean fromDB, boolean isAzan) {
        String tv_duration_text = "";
        if (fromDB) {
            releaseMediaPlayer();
            // create returns an already prepared player, or null on failure, which the check at
            // the end turns into an empty string.
            mediaPlayer = MediaPlayer.create(mContext, idSound);
        } else if (!fromDB){
            try {
                yo.g_2 dataTable;
                if (isAzan) {
                    dataTable = manageSQL_DL.c(idSound);
                } else {
                    dataTable = manageSQL_DL.e(idSound);
                }
                String selectPatch = patchAzan;
                if (!isAzan) selectPatch = patchAlarm;
                // patchAzan or patchAlarm must already hold the folder path; getDurationAzan and
                // getDurationRemind set it just before calling this.
                File mFile = new File(selectPatch + "/" + dataTable.c);
                if (mFile.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(mFile);
                    // Audio focus is requested here as well, which creates the or.c_2 object on
                    // first use.
                    requestSystemAudioFocus();
                    createMediaPlayer();
                    mediaPlayer.setDataSource(fileInputStream.getFD());
                    fileInputStream.close();
                    mediaPlayer.prepare();
                } else {
                    return INVALID_DURATION_TIME;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mediaPlayer != null) {
            int durationSecond = mediaPlayer.getDuration() / 1000;
            tv_duration_text = durationSecond / 60 + "':" + durationSecond % 60 + "\"";
        }
        return tv_duration_text;
    }

    private void goToQuestionFragment() {
        Uri uri = Uri.parse("badesaba://opinionList?tab=" + 1 + "&type=" + "azanType");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(intent);
    }

    /**
     * Must run after setLayoutView so that currView exists. It calls g() on the download table
     * before any lookup and assigns getPreference last; every later setup step depends on both.
     */
    private void init() {
        di.a_2.a(50);

        mUtilTheme = f8.d_2.e();
        manageSQL_DL = new wo.a_2(mContext);
        manageSQL_DL.g();

        iv_arrowAzan = currView.findViewById(R.id.iv_arrow_azan);
        iv_arrowAlarm = currView.findViewById(R.id.iv_arrow_alarm);

        ch_AzanSobz = currView.findViewById(R.id.ch_azansobz);
        ch_AzanZohr = currView.findViewById(R.id.ch_azanzohr);
        ch_AzanAsr = currView.findViewById(R.id.ch_azanasr);
        ch_AzanMaghreb = currView.findViewById(R.id.ch_azanmaghreb);
        ch_AzanEsha = currView.findViewById(R.id.ch_azaneshamghreb);

        ch_Silent = currView.findViewById(R.id.ch_silentiveafterazan);
        ch_ScreenOn = currView.findViewById(R.id.ch_screenOnWhenAzanIsTurnedOn);

        ll_AzanSub = currView.findViewById(R.id.ll_azansub);
        ll_Azan = currView.findViewById(R.id.ll_azanSimpleItem);
        ll_Alarm = currView.findViewById(R.id.rl_alarmSimpleItem);
        ll_silent = currView.findViewById(R.id.ll_silent);
        ll_showPopUp = currView.findViewById(R.id.ll_showPopUp);
        ll_screenon = currView.findViewById(R.id.ll_screenON);


        ll_AlarmSub = currView.findViewById(R.id.ll_alarmsub);

        ll_SubsetAzanforall = currView.findViewById(R.id.ll_subsetAzanforall);
        ll_SubsetAlarmforall = currView.findViewById(R.id.ll_subsetAlarmforall);

        rl_SetAlarmforall = currView.findViewById(R.id.rl_AlarmSetToAll);
        rl_SetAzanforall = currView.findViewById(R.id.rl_AzanSetToAll);

        sp_Moazen = currView.findViewById(R.id.sp_Moazen);
        sp_Alarm = currView.findViewById(R.id.sp_Alarm);

        rl_SetVolumeforall = currView.findViewById(R.id.rl_VolumeSetToAll);
        ll_SubsetVolumeforall = currView.findViewById(R.id.ll_subsetVolumeforall);

        tv_duration_azan = currView.findViewById(R.id.tv_duration_azan);

        tv_showalarmtime = currView.findViewById(R.id.tv_showalarmtime);
        tv_duration_alarm = currView.findViewById(R.id.tv_duration_alarm);

        ch_AlarmSobh = currView.findViewById(R.id.ch_alarm_sobh);
        ch_AlarmTolo = currView.findViewById(R.id.ch_alarm_tolo);
        ch_AlarmZohr = currView.findViewById(R.id.ch_alarm_zohr);
        ch_AlarmAsr = currView.findViewById(R.id.ch_alarm_asr);
        ch_AlarmGhorob = currView.findViewById(R.id.ch_alarm_ghorub);
        ch_AlarmMaghreb = currView.findViewById(R.id.ch_alarm_maghreb);
        ch_Alarmesha = currView.findViewById(R.id.ch_alarm_aeshaghrob);
        ch_AlarmNimeshab = currView.findViewById(R.id.ch_alarm_nimshab);


        ch_SetAlarmForAll = currView.findViewById(R.id.ch_setAlarmforall);
        ch_SetAzanForAll = currView.findViewById(R.id.ch_setAzanforall);
        ch_popupAzan = currView.findViewById(R.id.ch_popup);

        ch_SetVolumeForAll = currView.findViewById(R.id.ch_setVolumeforall);
        sb_Volume = currView.findViewById(R.id.sb_Volume);
        iv_AlarmPlay = currView.findViewById(R.id.iv_alarmplay);
        iv_AzanPlay = currView.findViewById(R.id.iv_azanplay);
        cv_HuaweiAlert = currView.findViewById(R.id.cv_alertHuaweiPuBgArt);
        btPowersavingReport = currView.findViewById(R.id.btPowersavingReport);
        getPreference = to.a_2.O(mContext);
    }

    /**
     * Runs last in the first build, after setDefaultValue, so the picker methods already see
     * indexAzan and indexAlarm set. The argument is read with an empty default, so the value is
     * never null, and an unknown or missing action matches no case.
     */
    private void initBundle() {

        String actionValue = "";
        if (getArguments() != null) {
            actionValue = getArguments().getString("action", "");
        }

        assert actionValue != null;
        switch (actionValue) {
            case URI_ACTION_MOAZENSELECTION:
                manageMoazenSpiner();
                break;
            case URI_ACTION_REMINDADHAN:
                manageAlarmSpiner();
                break;
        }
    }


    /**
     * At this point mediaPlayer may be the player left by the duration measurements, and its
     * volume is set to full. maxVolume is the music stream's top index used by the percentage
     * scaling.
     */
    private void initMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(1, 1);
        }
        audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

    }

    /**
     * Three cases. If an azan preview runs, it is stopped and the alarm starts; if an alarm
     * preview runs, it is stopped; if nothing runs, the alarm starts. In the first branch, stop()
     * has already cleared isPlayAzan before play, so onPrepared updates the alarm label. The icon
     * is set after stop() because stop() resets both icons.
     */
    private void manageAlarmPlay_iv() {
        if (isPlay) {
            if (isPlayAzan) {
                stop();
                play(false);
                isPlayAzan = false;
                isPlayAlarm = true;
                setImagePlay(iv_AlarmPlay, true);
            } else {
                setImagePlay(iv_AlarmPlay, false);
                stop();
            }
        } else {
            isPlayAzan = false;
            isPlayAlarm = true;
            setImagePlay(iv_AlarmPlay, true);
            play(false);
        }
    }

    /**
     * Configures the slider from the stored offset. The value is saved only when the finger lifts,
     * not on every drag step, and that save also copies the offset to all slots through
     * setAllMozaenIndexAlarm.
     */
    private void manageAlarmSeekBar() {

        Slider selectSeekbar = currView.findViewById(R.id.alertSeekBar);
        selectSeekbar.setVisibility(View.VISIBLE);
        selectSeekbar.setValueTo(MAX_LEVEL_SP);
        selectSeekbar.setValueFrom(MIN_LEVEL_SP);
        selectSeekbar.setValue(sp_CurentAlarmValue);
        selectSeekbar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {

            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {
            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {
                // The cast truncates toward zero, so a value such as -14.7 becomes -14.
                sp_CurentAlarmValue = (int) slider.getValue();
                setAlarmTime();
                setAllMozaenIndexAlarm();
            }
        });
        // On API 21 and below, the floating value label is turned off.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            selectSeekbar.setLabelBehavior(LabelFormatter.LABEL_GONE);
        }
    }

    /**
     * Stops any preview first, then, when the host is an i_2, switches to the sound list with 2
     * and the current alarm slot. When the screen is shown again, onCreateView's reuse branch
     * reloads the alarm label.
     */
    private void manageAlarmSpiner() {
        if (isPlay) {
            setImagePlay(iv_AlarmPlay, false);
            stop();
        }
        Fragment rFragment = SoundFragment.newInstance(2, indexAlarm);
        if (mContext instanceof i_2) {
            ((i_2) mContext).onSwitch(rFragment, true, "", true);
        }
    }

    /**
     * Mirror of manageAlarmPlay_iv. Switching from an alarm preview stops it, sets the azan flags
     * and then plays, so onPrepared writes the azan label; tapping during an azan preview only
     * stops it.
     */
    private void manageAzanPlay_iv() {
        if (isPlay) {
            if (isPlayAlarm) {
                stop();
                isPlayAzan = true;
                isPlayAlarm = false;
                setImagePlay(iv_AzanPlay, true);
                play(true);
            } else {
                setImagePlay(iv_AzanPlay, false);
                stop();
            }
        } else {
            isPlayAzan = true;
            isPlayAlarm = false;
            setImagePlay(iv_AzanPlay, true);
            play(true);
        }
    }

    /**
     * Turns a checkbox id into a position and a target array: azan ids give 0, 1, 2, 4 and 5, and
     * alarm ids give 0 to 7. Any other id, such as the screen-on and silent checkboxes, returns
     * before anything is saved.
     */
    private void manageAzanStatusChanged(CompoundButton compoundButton, boolean bl) {
        int id;
        boolean azanChecked = false;
        int position = 0;
        // Reset before the id check, so even an ignored id re-arms the activation log.
        isActivationChangesSaved = false;
        id = compoundButton.getId();
        if (id == R.id.ch_azansobz) {
            position = 0;
            azanChecked = true;
        } else if (id == R.id.ch_azanzohr) {
            position = 1;
            azanChecked = true;
        } else if (id == R.id.ch_azanasr) {
            position = 2;
            azanChecked = true;
        } else if (id == R.id.ch_azanmaghreb) {
            position = 4;
            azanChecked = true;
        } else if (id == R.id.ch_azaneshamghreb) {
            position = 5;
            azanChecked = true;
        } else if (id == R.id.ch_alarm_sobh) {
            position = 0;
        } else if (id == R.id.ch_alarm_tolo) {
            position = 1;
        } else if (id == R.id.ch_alarm_zohr) {
            position = 2;
        } else if (id == R.id.ch_alarm_asr) {
            position = 3;
        } else if (id == R.id.ch_alarm_ghorub) {
            position = 4;
        } else if (id == R.id.ch_alarm_maghreb) {
            position = 5;
        } else if (id == R.id.ch_alarm_aeshaghrob) {
            position = 6;
        } else if (id == R.id.ch_alarm_nimshab) {
            position = 7;
        } else {
            return;
        }

        saveChangeStatusRalteLor(position, azanChecked, bl);
    }

    /**
     * Runs after the dialog. It flips the switch, enables or disables the alarm subsection to
     * match and saves the choice with j1. When turned on, it copies slot indexAlarm's sound and
     * offset to all slots; the overlay view is hidden while the switch is on.
     */
    private void manageChangeAlarmForAll() {
        boolean isChecked = !ch_SetAlarmForAll.isChecked();
        ch_SetAlarmForAll.setChecked(isChecked);
        disableEnable(ll_SubsetAlarmforall, isChecked);
        getPreference.j1(isChecked);
        View myvisibleView = currView.findViewById(R.id.ch_alarm_taghchek);
        if (isChecked) {
            setAllMozaenIndexAlarm();
            myvisibleView.setVisibility(View.GONE);
        } else
            myvisibleView.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow for azan, saving with k1. The volume subsection and its overlay follow this switch
     * too, and turning it on also copies volumeLevel to all slots; the separate volume switch and
     * its l1 value are left as they are.
     */
    private void manageChangeAzanForAll() {
        boolean isChecked = !ch_SetAzanForAll.isChecked();
        ch_SetAzanForAll.setChecked(isChecked);
        disableEnable(ll_SubsetAzanforall, isChecked);
        getPreference.k1(isChecked);
        View myvisibleView = currView.findViewById(R.id.ch_taghchek);
        if (isChecked) {
            setAllMozaenIndexAzan();
            myvisibleView.setVisibility(View.GONE);
        } else
            myvisibleView.setVisibility(View.VISIBLE);

        disableEnable(ll_SubsetVolumeforall, isChecked);
        View myvisibleview = currView.findViewById(R.id.iv_taghchek);
        if (isChecked) {
            setAllVolume();
            myvisibleview.setVisibility(View.GONE);
        } else
            myvisibleview.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the host to the advanced settings fragment; nothing happens when the host is not an
     * i_2.
     */
    private void manageChangeToggle() {
        Fragment fragment = AdvanceSettingPrayTime_Frg.newInstance();
        if (mContext instanceof i_2) {
            ((i_2) mContext).onSwitch(fragment, false, "simple", false);
        }
    }

    /**
     * Flips the volume switch, saves it with l1 and, when on, copies volumeLevel to all slots.
     * setLayoutOfData and manageChangeAzanForAll enable the volume subsection from the azan
     * switch, not from this one.
     */
    private void manageChangeVolumeForAll() {
        boolean checked = !ch_SetVolumeForAll.isChecked();
        ch_SetVolumeForAll.setChecked(checked);
        disableEnable(ll_SubsetVolumeforall, checked);
        getPreference.l1(checked);
        View imageViewEnable = currView.findViewById(R.id.iv_taghchek);
        if (checked) {
            setAllVolume();
            imageViewEnable.setVisibility(View.GONE);
        } else {
            imageViewEnable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The row click toggles the value, not the checkbox itself. Because ch_ScreenOn also has the
     * change listener, setChecked(true) runs onCheckedChanged, which may uncheck it again. The
     * value saved under "bright_azan_type" is read afterwards, so it reflects that outcome.
     */
    private void manageCheckScreenOn() {
        boolean brightAzanType = !ch_ScreenOn.isChecked();
        ch_ScreenOn.setChecked(brightAzanType);
        getPreference.a.edit().putBoolean("bright_azan_type", ch_ScreenOn.isChecked()).apply();
    }

    /**
     * Same flow under "ply_silent_av": the saved value is read after the change listener ran, so
     * it includes any uncheck done there.
     */
    private void manageCheckSilent() {
        boolean playSilentAv = !ch_Silent.isChecked();
        ch_Silent.setChecked(playSilentAv);
        getPreference.a.edit().putBoolean("ply_silent_av", ch_Silent.isChecked()).apply();

    }

    /**
     * Called from setDefaultValue, so the card is shown on every first build, filled with an
     * HTML-formatted string resource. Its clicks reach onClick, where no branch matches its id.
     */
    private void manageHuaweiAlert() {
        TextView textView = currView.findViewById(R.id.Huawai_Alert_puba);
        cv_HuaweiAlert.setVisibility(View.VISIBLE);
        String careMessage = getString(R.string.PowerSaving_Import_messageAlert);
        textView.setText(Html.fromHtml(careMessage));
    }

    /**
     * Adds the step, then relabels and saves through setAlarmTime, copies the offset to all slots
     * and moves the slider. A programmatic setValue does not fire onStopTrackingTouch, so nothing
     * is saved twice.
     */
    private void manageIncrementAndDecrementTime(int i) {
        sp_CurentAlarmValue += i;
        setAlarmTime();
        setAllMozaenIndexAlarm();
        Slider seekBar = currView.findViewById(R.id.alertSeekBar);
        seekBar.setValue(sp_CurentAlarmValue);
    }

    /**
     * Only resets the azan icon before switching to the sound list with 1 and the current azan
     * slot; nothing happens when the host is not an i_2.
     */
    private void manageMoazenSpiner() {
        if (isPlay) {
            setImagePlay(iv_AzanPlay, false);
        }
        Fragment fragment = SoundFragment.newInstance(1, indexAzan);
        if (mContext instanceof i_2) {
            ((i_2) mContext).onSwitch(fragment, true, "", true);
        }
    }

    /**
     * Steps only while the result stays inside the bounds: at 120, a +1 is ignored and a -1 gives
     * 119, and at -120 only +1 is accepted. A stored value outside the range matches no branch, so
     * the buttons then do nothing.
     */
    private void managePlusMinusTime(int i) {
        if (sp_CurentAlarmValue > MIN_LEVEL_SP && sp_CurentAlarmValue < MAX_LEVEL_SP) {
            manageIncrementAndDecrementTime(i);
        } else if (sp_CurentAlarmValue == MIN_LEVEL_SP && i == 1) {
            manageIncrementAndDecrementTime(i);
        } else if (sp_CurentAlarmValue == MAX_LEVEL_SP && i == -1) {
            manageIncrementAndDecrementTime(i);
        }

    }

    /**
     * The current switch state picks the dialog text; the switch itself is not changed here, and
     * the flip happens in manageChangeAlarmForAll.
     */
    private void manageSetAlarmForAll() {
        String title;
        String message;
        if (ch_SetAlarmForAll.isChecked()) {
            title = getString(R.string.shm_setAlarmForALl);
            message = getString(R.string.confirm_disable_alarm_setting_all);
        } else {
            title = getString(R.string.shm_unsetAlarmForAll);
            message = getString(R.string.confirm_enable_alarm_setting_all);
        }

        dg.b_2.a_2 builder = enableAlarmWarningDialog.x;
        builder.a = title;
        builder.b = message;
        builder.f = true;
        builder.e = getString(R.string.yes);
        builder.l = new fi.f_2(this, 7);
        builder.a();
    }

    /**
     * When the switch is on, the disable dialog gets both button texts and callbacks k and l. When
     * it is off, the enable dialog gets yes and no texts but only callback l. Both titles come
     * from numeric resource ids.
     */
    private void manageSetAzanForAll() {
        String title;
        String message;
        boolean isChange = ch_SetAzanForAll.isChecked();
        if (isChange) {
            title = getString(2131953238);
            message = getString(R.string.confirm_disable_adhan_and_volume_setting_for_all);

            dg.b_2.a_2 builder = disableAdhanAndVolumeForAllWarningDialog.x;
            builder.a = title;
            builder.b = message;
            builder.f = true;
            builder.d = getString(R.string.no_cancel);
            builder.e = getString(R.string.had_yes);

            builder.k = new uk.i_2(this, 5);
            builder.l = new o_2(this, 8);
            builder.a();

        } else {
            title = getString(2131953239);
            message = getString(R.string.confirm_enable_adhan_setting_for_all);

            dg.b_2.a_2 builder = enableAdhanWarningDialog.x;
            builder.a = title;
            builder.b = message;
            builder.f = true;
            builder.e = getString(R.string.yes);
            builder.d = getString(R.string.no);
            builder.l = new bp.b_2(this, 1);
            builder.a();

        }
    }

    /**
     * When the switch is on and fk.b_2.f for the foreground-service string returns false, a dialog
     * with the AzanPopup_ShowIgnoringDialog text appears and the switch stays on. Otherwise the
     * switch flips and is saved under "popup_azan".
     */
    private void manageSetPopupAzan() {
        if (ch_popupAzan.isChecked() && !fk.b_2.f(mContext.getString(R.string.appForegroundService))) {
            fk.b_2.h(requireActivity(), mContext.getString(R.string.AzanPopup_ShowIgnoringDialog));
            return;
        }
        ch_popupAzan.setChecked(!ch_popupAzan.isChecked());
        getPreference.a.edit().putBoolean("popup_azan", ch_popupAzan.isChecked()).apply();
    }

    /**
     * Same dialog pattern for the volume switch, with yes and no texts and only callback l; the
     * flip happens in manageChangeVolumeForAll.
     */
    private void manageSetVolumeForAll() {
        String title;
        String message;
        if (ch_SetVolumeForAll.isChecked()) {
            title = getString(R.string.shm_VolumeForAll);
            message = getString(R.string.confirm_disable_volume_setting_for_all);
        } else {
            title = getString(R.string.shm_unsetVolumeForAll);
            message = getString(R.string.confirm_enable_volume_setting_for_all);
        }

        dg.b_2.a_2 builder = enableVolumeWarningDialog.x;
        builder.a = title;
        builder.b = message;
        builder.f = true;
        builder.e = getString(R.string.yes);
        builder.d = getString(R.string.no);
        builder.l = new al.b_2(this, 5);
        builder.a();
    }

    /**
     * On API 29 and above the popup row is hidden, so manageSetPopupAzan is reachable only below
     * that level.
     */
    private void manageShowFullScreenView() {
        if (Build.VERSION.SDK_INT >= SDK_ANDROID_10) {
            ll_showPopUp.setVisibility(View.GONE);
        } else {
            ll_showPopUp.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on every onCreateView and acts only when the "dndSnackBar" flag is set. It builds an
     * indefinite Snackbar with a custom inflated view whose action, close icon and body clicks all
     * go to the ul.b_2 object. Any failure while building is printed, and the screen continues
     * without the bar.
     */
    private void manageShowSnackBar() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        to.a_2 getPreference = to.a_2.O(mContext);
        boolean dndSnackBar = getPreference.a.getBoolean("dndSnackBar", false);
        if (dndSnackBar) {
            ul.b_2 mDndSnackBar = new ul.b_2();
            mDndSnackBar.a = mContext;
            mDndSnackBar.e = 2;
            mDndSnackBar.d = mContext.getString(R.string.azan_dnd_permission);
            mDndSnackBar.b = currView;
            try {
                if (mDndSnackBar.c != null && mDndSnackBar.c.isShown()) {
                    mDndSnackBar.c.dismiss();
                }
                mDndSnackBar.c = Snackbar.make(mDndSnackBar.b, "", Snackbar.LENGTH_INDEFINITE);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) mDndSnackBar.c.getView();
                snackbarLayout.setPadding(0, 0, 0, 0);
                View snackView = LayoutInflater.from(mDndSnackBar.a).inflate(2131559053, null);
                TextView tvMessage = snackView.findViewById(2131365394);
                TextView tvAction = snackView.findViewById(2131365393);
                ImageView ivClose = snackView.findViewById(2131364016);
                tvAction.setOnClickListener(mDndSnackBar);
                ivClose.setOnClickListener(mDndSnackBar);
                snackView.findViewById(2131365392).setOnClickListener(mDndSnackBar);
                tvMessage.setText(mDndSnackBar.d);
                tvAction.setText(mDndSnackBar.a.getString(R.string.no_cancel));
                snackbarLayout.addView(snackView);
                mDndSnackBar.c.show();
                String resourceEntryName = mDndSnackBar.a.getResources().getResourceEntryName(2131559053);
                // The theme helper gets the inflated view together with its layout's resource
                // entry name.
                f8.d_2.e().k(snackView, resourceEntryName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Applies stored flags by position; bl may not be longer than id_ch_azan (6 entries) nor bl2
     * longer than id_ch_alarm (8 entries), or the id lookup throws. It runs before listeners are
     * attached, so nothing is saved.
     */
    private void manageSimpleSetting(boolean[] bl, boolean[] bl2) {
        for (int i = 0; i < bl.length; i++) {
            CheckBox chAzan = currView.findViewById(id_ch_azan[i]);
            chAzan.setChecked(bl[i]);
        }
        for (int i = 0; i < bl2.length; i++) {
            CheckBox chAlarm = currView.findViewById(id_ch_alarm[i]);
            chAlarm.setChecked(bl2[i]);
        }
    }

    /**
     * Synchronized on the fragment instance, like manageVolumeSeekBar, so starting or stopping and
     * a volume change do not interleave if called from different threads.
     */
    private synchronized void manageStartStopPlayer(boolean playerStatus) {
        if (playerStatus) {
            startMediaPlayer();
        } else {
            stopMediaPlayer();

        }
    }

    /**
     * Saves the level for every slot first, then reacts. Level 1 only vibrates for 500 ms; a
     * running preview gets its stream volume changed live; otherwise a beep previews the new
     * level.
     */
    private synchronized void manageVolumeSeekBar(int progress) {
        volumeLevel = progress;
        setAllVolume();
        if (volumeLevel == 1) {
            Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(500);
            }
        } else if (isPlay) {
            int getVolumeMedia = 0;
            if (progress > 1) {
                // Progress above 1 maps to (progress - 1) * 10 percent, and 0 maps to 0. With a
                // stream maximum of 15, progress 6 gives 50 percent and 15 * 50 / 100 = 7 after
                // integer division; progress 11 gives 100 percent, the full 15.
                getVolumeMedia = (progress - 1) * 10;
            }
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * getVolumeMedia / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

        } else {
            playBeep(progress);
        }
    }

    /**
     * The flag is set before leaving so that, back on this screen, onCheckedChanged stops
     * redirecting once fk.b_2.g() holds.
     */
    private void navigateToAzanAndAlarmsPermissionsActivity() {
        isAzanAndAlarmsPermissionActivityShownOnce = true;
        startActivity(new Intent(mContext, AzanAndAlarmsPermissionsActivity.class));
    }

    /**
     * Logs pending activation changes before leaving, records an event through zt.c_2.C with the
     * page and event-name constants, then opens the report screen. With a host that is not an i_2,
     * none of this happens.
     */
    private void openSelviMexReport() {
        if (mContext instanceof i_2) {
            writeActivationChangeLogs();
            zt.c_2.C(FIREBASE_EVENT_PAGE_NAME, FIREBASE_HELP_SETTING_EVENT_NAME, null);
            ((i_2) mContext).onSwitch(CyvaTorReportFragment.newInstance(), true, "", true);
        }
    }

    /**
     * The unchecked state marks this mode; a click goes through onClick to manageChangeToggle.
     */
    private void setHeaderToggleIcon() {
        ToggleButton btChangeType = currView.findViewById(R.id.headertoogle_icon);
        btChangeType.setChecked(false);
        btChangeType.setOnClickListener(this);
        btChangeType.setBackgroundDrawable(f8.d_2.e().b(R.drawable.ic_checked_toggle_one_mode));
    }

    /**
     * The helper is bound to currView, titled, given this fragment for its back callback and then
     * built with a().
     */
    private void setHeaderTitleAndBackIcon() {
        d9.d_2 headerHelper = new d9.d_2();
        headerHelper.c(currView);
        headerHelper.a = getString(R.string.azan_title);
        headerHelper.d = this;
        headerHelper.a();
    }

    /**
     * Picks the playback source. An id equal to to.a_2.e (or to.a_2.f for the alarm) at the
     * current slot plays the bundled resource, 0 plays the URI or path held in patchAzan or
     * patchAlarm, and any other id plays the downloaded file. indexAzan and indexAlarm have to be
     * set before this runs.
     */
    private void play(boolean azan) {

        if (azan) {
            int newPatchAzan = to.a_2.e[indexAzan];
            if (moazenId == newPatchAzan) {
                prepareMediaPlayer(R.raw.azan_baztab, true, true);
            } else if (moazenId == 0) {
                prepareMediaPlayer(patchAzan);
            } else {
                prepareMediaPlayer(moazenId, false, true);
            }
        } else {
            int newPatchRemind = to.a_2.f[indexAlarm];
            if (remindId == newPatchRemind) {
                prepareMediaPlayer(R.raw.remind, true, false);
            } else if (remindId == 0) {
                prepareMediaPlayer(patchAlarm);
            } else {
                prepareMediaPlayer(remindId, false, false);
            }
        }
    }

    /**
     * Replaces any player with the bundled beep at the chosen level, using the same percentage
     * mapping as manageVolumeSeekBar. Playback starts at once, and completion resets state through
     * stop().
     */
    private void playBeep(int beepVolume) {
        releaseMediaPlayer();
        mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
        if (mediaPlayer != null) {
            int newVolume = 0;
            if (beepVolume > 1) {
                newVolume = (beepVolume - 1) * 10;
            }

            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume * newVolume / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            }
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.start();
        }
    }

    /**
     * Resolves the URI like getDuration(String), loads the file with both listeners attached and
     * calls prepare(), after which onPrepared starts playback. Any failure, such as a file that
     * cannot be opened, is only printed.
     */
    private void prepareMediaPlayer(String path) {
        try {
            File mFile;
            Uri data = Uri.parse(path);

            String[] projection = {MediaStore.Audio.AudioColumns.DATA};
            String filePath = "";

            try {
                Cursor cursor = mContext.getContentResolver().query(data, projection, null, null, null);
                if (cursor != null) {
                    try {
                        cursor.moveToFirst();
                        int count = cursor.getCount();
                        if (count > 0) {
                            filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
            }

            File selectedFile = new File(filePath);
            if (selectedFile.exists()) {
                mFile = selectedFile;
            } else {
                // When the lookup gives no existing file, the URI's path component is tried
                // directly, which covers URIs that point at a file rather than a MediaStore row.
                mFile = new File(data.getPath());
            }
            FileInputStream fileInputStream = new FileInputStream(mFile);
            requestSystemAudioFocus();

            createMediaPlayer();
            mediaPlayer.setDataSource(fileInputStream.getFD());
            fileInputStream.close();
            mediaPlayer.setOnCompletionListener(SimpleSettingPrayTime_Frg.this);
            mediaPlayer.setOnPreparedListener(SimpleSettingPrayTime_Frg.this);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With fromDB, loads a raw resource with MediaPlayer.create. Otherwise it looks the id up in
     * manageSQL_DL and loads the file under patchAzan or patchAlarm. A missing file or a failed
     * lookup returns before anything plays.
     */
    private void prepareMediaPlayer(int selectPatch, boolean fromDB, boolean isAzan) {
        if (fromDB) {
            try {
                releaseMediaPlayer();
                mediaPlayer = MediaPlayer.create(mContext, selectPatch);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                String path;
                if (isAzan) {
                    yo.g_2 dataTable = manageSQL_DL.c(selectPatch);
                    path = patchAzan + "/" + dataTable.c;
                } else {
                    yo.g_2 dataTable = manageSQL_DL.e(selectPatch);
                    path = patchAlarm + "/" + dataTable.c;
                }
                File mFile = new File(path);
                if (mFile.exists()) {
                    FileInputStream fileInputStream = new FileInputStream(mFile);
                    createMediaPlayer();
                    mediaPlayer.setDataSource(fileInputStream.getFD());
                    fileInputStream.close();
                } else {
                    return;
                }
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
                return;
            }
        }

        try {
            requestSystemAudioFocus();
            mediaPlayer.setOnCompletionListener(SimpleSettingPrayTime_Frg.this);
            mediaPlayer.setOnPreparedListener(SimpleSettingPrayTime_Frg.this);
            // create already prepared the player, so onPrepared is called directly to update the
            // label and start playback; file sources go through prepare() and the listener
            // instead.
            if (fromDB) {
                onPrepared(mediaPlayer);
            } else {
                mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the or.c_2 object once, fetching the AudioManager if initMediaPlayer has not run
     * yet, and calls c() on every request.
     */
    private void requestSystemAudioFocus() {
        if (phoneCallState == null) {
            if (audioManager == null) {
                audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            }
            phoneCallState = new or.c_2(audioManager, onFocusChangeListener());
        }
        phoneCallState.c();
    }

    /**
     * valueAnType chooses the array. Azan flags are saved whole through Q0, and alarm flags are
     * encoded by c() and stored under "remind_on". Both arrays must be loaded by setDefaultValue
     * first, which the listener order in onCreateView ensures.
     */
    private void saveChangeStatusRalteLor(int position, boolean valueAnType, boolean saveValue) {
        if (valueAnType) {
            azanStatus[position] = saveValue;
            getPreference.Q0(azanStatus);
        } else {
            alarmStatus[position] = saveValue;
            to.a_2 getPreference = this.getPreference;
            SharedPreferences.Editor editor = getPreference.a.edit();
            editor.putString("remind_on", getPreference.c(alarmStatus));
            editor.apply();
        }
        emitChangeAzanSetting();
    }

    /**
     * Builds the label from the sign: 15 gives "15" plus the PosirionAfterAzan text, -15 gives
     * "15" plus the NegirionAfterAzan text, and 0 gives "0" plus JustAzan. The value is then saved
     * for slot indexAlarm.
     */
    private void setAlarmTime() {
        if (sp_CurentAlarmValue > 0) {
            String value = sp_CurentAlarmValue + getString(R.string.PosirionAfterAzan);
            tv_showalarmtime.setText(value);
        } else if (sp_CurentAlarmValue < 0) {
            String value = -1 * sp_CurentAlarmValue + getString(R.string.NegirionAfterAzan);
            tv_showalarmtime.setText(value);
        } else {
            String value = sp_CurentAlarmValue + getString(R.string.JustAzan);
            tv_showalarmtime.setText(value);
        }
        getPreference.g(indexAlarm, sp_CurentAlarmValue);
    }

    /**
     * Copies remindId and slot indexAlarm's stored sound value to every id in p_2.l, then stores
     * the offset for all of them with w1.
     */
    private void setAllMozaenIndexAlarm() {
        int[] cityId = p_2.l;
        String selectValue = getPreference.l0(indexAlarm);
        for (int dId : cityId) {
            getPreference.e(dId, remindId);
            getPreference.m1(dId, selectValue);
        }
        getPreference.w1(cityId, sp_CurentAlarmValue);
    }

    /**
     * Copies the current moazenId and slot indexAzan's stored path value to each listed slot.
     */
    private void setAllMozaenIndexAzan() {
        String selectValue = getPreference.v()[indexAzan];
        // prayer time indexes that have an adhan
        int[] cityId = {0, 1, 2, 4, 5};
        for (int dId : cityId) {
            getPreference.d(dId, moazenId);
            getPreference.Y0(dId, selectValue);
        }
    }

    /**
     * Stores volumeLevel for every id in p_2.l; manageVolumeSeekBar calls this on each user move.
     */
    private void setAllVolume() {
        int[] cityId = p_2.l;
        getPreference.x1(cityId, volumeLevel);
    }

    /**
     * Loads stored state into the widgets while no change listener is attached. indexAzan and
     * indexAlarm are fixed before setAlarmTime and the label methods, which read and write by
     * slot. Each label method sets moazenId or remindId before the matching visibility method
     * reads it.
     */
    private void setDefaultValue() {
        azanStatus = getPreference.l();
        alarmStatus = getPreference.n();

        manageSimpleSetting(azanStatus, alarmStatus);
        ch_Silent.setChecked(getPreference.g0());
        ch_ScreenOn.setChecked(getPreference.r0());
        ch_SetAzanForAll.setChecked(getPreference.a.getBoolean("PublicSettingAzan", true));

        ch_popupAzan.setChecked(getPreference.h0());

        ch_SetAlarmForAll.setChecked(getPreference.a.getBoolean("PublicSettingAlarm", true));
        ch_SetVolumeForAll.setChecked(getPreference.a.getBoolean("PublicSettingVolume", true));

        indexAzan = 0;
        indexAlarm = 1;

        // Read with the literal slot 1, which equals indexAlarm as set just above.
        sp_CurentAlarmValue = getPreference.H0(1);

        setAlarmTime();
        setlabelMoazen();
        setVisibilityOfImagePlaySoundAzan();
        setlabelAlarm();
        setVisibilityOfImagePlaySoundRemind();
        setVolume();
        manageHuaweiAlert();

    }

    private void setImagePlay(ImageView imagePlay, boolean soundState) {
        imagePlay.setSelected(soundState);
    }

    private void setLayoutOfData() {
        disableEnable(ll_SubsetAzanforall, ch_SetAzanForAll.isChecked());
        disableEnable(ll_SubsetAlarmforall, ch_SetAlarmForAll.isChecked());
        // Here the volume subsection follows the azan switch, as in manageChangeAzanForAll.
        disableEnable(ll_SubsetVolumeforall, ch_SetAzanForAll.isChecked());

        View myvisibleView = currView.findViewById(R.id.ch_taghchek);
        if (ch_SetAzanForAll.isChecked()) {
            myvisibleView.setVisibility(View.GONE);
        } else
            myvisibleView.setVisibility(View.VISIBLE);

        View myvisibleViewalarm = currView.findViewById(R.id.ch_alarm_taghchek);
        if (ch_SetAlarmForAll.isChecked()) {
            myvisibleViewalarm.setVisibility(View.GONE);
        } else
            myvisibleViewalarm.setVisibility(View.VISIBLE);

        View myvisibleview = currView.findViewById(R.id.iv_taghchek);
        if (ch_SetAzanForAll.isChecked()) {
            myvisibleview.setVisibility(View.GONE);
        } else
            myvisibleview.setVisibility(View.VISIBLE);
    }

    private void setOnClick() {

        ll_Azan.setOnClickListener(this);
        ll_Alarm.setOnClickListener(this);
        ll_screenon.setOnClickListener(this);
        ll_showPopUp.setOnClickListener(this);
        ll_silent.setOnClickListener(this);
        sp_Moazen.setOnClickListener(this);
        sp_Alarm.setOnClickListener(this);
        tv_showalarmtime.setOnClickListener(this);
        iv_AlarmPlay.setOnClickListener(this);
        iv_AzanPlay.setOnClickListener(this);
        rl_SetAlarmforall.setOnClickListener(this);
        rl_SetAzanforall.setOnClickListener(this);
        rl_SetVolumeforall.setOnClickListener(this);
        cv_HuaweiAlert.setOnClickListener(this);
        btPowersavingReport.setOnClickListener(this);
        int[] img = {R.id.minus_time_alarm, R.id.plus_time_alarm};
        for (int id : img) {
            ImageView plus_minus = currView.findViewById(id);
            plus_minus.setOnClickListener(this);

        }

    }

    private void setVisibilityOfImagePlaySoundAzan() {
        if (moazenId == -1) {
            iv_AzanPlay.setVisibility(View.INVISIBLE);
        } else {
            iv_AzanPlay.setVisibility(View.VISIBLE);
        }
    }

    private void setVisibilityOfImagePlaySoundRemind() {
        if (remindId == -1) {
            iv_AlarmPlay.setVisibility(View.INVISIBLE);
        } else {
            iv_AlarmPlay.setVisibility(View.VISIBLE);
        }
    }

    private void setVolume() {
        // A maximum of 11 gives twelve positions, 0 to 11. The stored level is read for slot
        // indexAzan, and this setProgress does not count as a user change in onProgressChanged.
        sb_Volume.setMax(11);
        volumeLevel = getPreference.K0(indexAzan);
        sb_Volume.setProgress(volumeLevel);

    }

    /**
     * Reads remindId for slot indexAlarm, shows its name from manageSQL_DL.d and measures its
     * duration, which sets patchAlarm and can replace the shared player.
     */
    private void setlabelAlarm() {

        remindId = getPreference.n0(indexAlarm);
        String value = manageSQL_DL.d(remindId);
        sp_Alarm.setText(value);
        String timer = getDurationRemind();
        tv_duration_alarm.setText(timer);
    }

    /**
     * Same for azan: sets moazenId, shows the name from manageSQL_DL.a and sets patchAzan through
     * getDurationAzan.
     */
    private void setlabelMoazen() {
        moazenId = getPreference.X(indexAzan);
        String value = manageSQL_DL.a(moazenId);
        sp_Moazen.setText(value);
        String timer = getDurationAzan();
        tv_duration_azan.setText(timer);
    }

    /**
     * Keeps at most one section open. With azan open and alarm closed, a tap here calls
     * showSubAzan, which closes azan without recursing because AlarmIsOpen is false; this method
     * then opens alarm. The recursion never goes deeper than one level.
     */
    private void showSubAlarm() {
        if (AzanIsOpen) {
            showSubAzan();
        }
        if (AlarmIsOpen) {
            ll_AlarmSub.setVisibility(View.GONE);
            mUtilTheme.d(iv_arrowAlarm, R.drawable.ic_arrow_down_one_mode);
            AlarmIsOpen = false;
        } else {
            ll_AlarmSub.setVisibility(View.VISIBLE);
            mUtilTheme.d(iv_arrowAlarm, R.drawable.ic_arrow_up_one_mode);
            AlarmIsOpen = true;
        }
    }

    /**
     * Mirror of showSubAlarm: it closes an open alarm section before toggling the azan one.
     */
    private void showSubAzan() {
        if (AlarmIsOpen) {
            showSubAlarm();
        }
        if (AzanIsOpen) {
            ll_AzanSub.setVisibility(View.GONE);
            mUtilTheme.d(iv_arrowAzan, R.drawable.ic_arrow_down_one_mode);
            AzanIsOpen = false;
        } else {
            ll_AzanSub.setVisibility(View.VISIBLE);
            AzanIsOpen = true;
            mUtilTheme.d(iv_arrowAzan, R.drawable.ic_arrow_up_one_mode);
        }
    }

    /**
     * isPlay is set before start(), so from now on a volume move adjusts the live stream instead
     * of beeping.
     */
    private void startMediaPlayer() {
        try {
            this.isPlay = true;
            this.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets both flags and both play icons whichever preview ran, then calls a() on the focus
     * helper when one exists. The player is stopped but kept for reuse.
     */
    private void stop() {
        isPlayAzan = false;
        isPlayAlarm = false;
        manageStartStopPlayer(false);
        setImagePlay(iv_AzanPlay, false);
        setImagePlay(iv_AlarmPlay, false);
        if (phoneCallState != null) {
            phoneCallState.a();
        }
    }

    /**
     * Only a player that is playing gets stopped; isPlay is cleared even if the stop throws.
     */
    private void stopMediaPlayer() {
        this.isPlay = false;
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the activation log at most once per batch of changes. manageAzanStatusChanged re-arms
     * it; onPause and openSelviMexReport consume it.
     */
    private void writeActivationChangeLogs() {
        if (adhanSettingsLogHelper == null)
            adhanSettingsLogHelper = new cl.b_2(getActivity());

        if (!isActivationChangesSaved) {
            adhanSettingsLogHelper.f();
            isActivationChangesSaved = true;
        }
    }

    /**
     * Called by the header helper as its back action; it does nothing once the fragment has no
     * activity.
     */
    @Override
    public void onBackClick() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Turning a box off always saves. Turning one on needs alarmPermissionChecker.b(); without it,
     * the box is unchecked and the permissions activity opened, unless that activity was already
     * shown and fk.b_2.g() holds, in which case the foreground-service check decides. With the
     * permission, that check alone decides. Each setChecked(false) here re-enters this method with
     * bl false, so the off state is saved.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        if ((bl) && (!alarmPermissionChecker.b())) {
            if (fk.b_2.g() && isAzanAndAlarmsPermissionActivityShownOnce) {
                if (fk.b_2.f(mContext.getString(R.string.appForegroundService))) {
                    manageAzanStatusChanged(compoundButton, bl);
                } else {
                    compoundButton.setChecked(false);
                    fk.b_2.h(requireActivity(), getString(R.string.AlarmPopup_showToast));
                }
            } else {
                compoundButton.setChecked(false);
                navigateToAzanAndAlarmsPermissionsActivity();
            }
        } else if ((bl) && (!fk.b_2.f(mContext.getString(R.string.appForegroundService)))) {
            compoundButton.setChecked(false);
            fk.b_2.h(requireActivity(), getString(R.string.AlarmPopup_showToast));
        } else {
            manageAzanStatusChanged(compoundButton, bl);
        }
    }

    /**
     * Dispatches by view id; ids with no branch, such as the alert card, do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_azanSimpleItem) {
            showSubAzan();
        } else if (id == R.id.rl_alarmSimpleItem) {
            showSubAlarm();
        } else if (id == R.id.ll_silent) {
            manageCheckSilent();
        } else if (id == R.id.ll_screenON) {
            manageCheckScreenOn();
        } else if (id == R.id.sp_Alarm) {
            manageAlarmSpiner();
        } else if (id == R.id.sp_Moazen) {
            manageMoazenSpiner();
        } else if (id == R.id.iv_azanplay) {
            manageAzanPlay_iv();
        } else if (id == R.id.iv_alarmplay) {
            manageAlarmPlay_iv();
        } else if (id == R.id.rl_AlarmSetToAll) {
            manageSetAlarmForAll();
        } else if (id == R.id.rl_AzanSetToAll) {
            manageSetAzanForAll();
        } else if (id == R.id.ll_showPopUp) {
            manageSetPopupAzan();
        } else if (id == R.id.rl_VolumeSetToAll) {
            manageSetVolumeForAll();
        } else if (id == R.id.btPowersavingReport) {
            openSelviMexReport();
        } else if (id == R.id.minus_time_alarm) {
            managePlusMinusTime(-1);
        } else if (id == R.id.plus_time_alarm) {
            managePlusMinusTime(+1);
        } else if (id == R.id.headertoogle_icon) {
            manageChangeToggle();
        }
    }

    /**
     * currView is kept across calls. The first call builds and wires everything in a fixed order.
     * Later calls only reload the popup state and both sound labels and, when a for-all switch is
     * on, copy the new choice to every slot.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (currView == null) {
            setLayoutView(R.layout.fragment_setting_simple_prayer, inflater, container);
            init();
            setHeaderTitleAndBackIcon();
            setHeaderToggleIcon();
            setOnClick();
            setDefaultValue();
            setLayoutOfData();
            OnCheckChange();
            // Runs after setDefaultValue, so maxVolume is still unset while the durations are
            // measured there.
            initMediaPlayer();
            SeekBarChangeListener();
            manageAlarmSeekBar();
            manageShowFullScreenView();
            initBundle();
        } else {
            ch_popupAzan.setChecked(getPreference.h0());

            setlabelMoazen();
            setVisibilityOfImagePlaySoundAzan();
            if (ch_SetAzanForAll.isChecked()) {
                setAllMozaenIndexAzan();
            }

            setlabelAlarm();
            setVisibilityOfImagePlaySoundRemind();
            if (ch_SetAlarmForAll.isChecked()) {
                setAllMozaenIndexAlarm();
            }
        }
        // Runs in both paths, so on the first build the azan label and its duration are measured a
        // second time.
        setlabelMoazen();
        manageShowSnackBar();
        return currView;
    }

    /**
     * Releases the player for good; the field is not nulled, so nothing may use the player
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Writes the activation log if changes are pending, then sends a request tagged
     * ACTIVE_DEACTIVE_AZAN on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        writeActivationChangeLogs();
        qp.a_2 PowerSavingServerRequest = new qp.a_2(2);
        PowerSavingServerRequest.j(mContext, pk.b_2.ACTIVE_DEACTIVE_AZAN);
    }

    /**
     * Shared by both preview paths: the label of the requested preview gets the measured duration,
     * then playback starts and isPlay becomes true.
     */
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        String tv_duration_text = getDurationString();
        (isPlayAzan ? tv_duration_azan : tv_duration_alarm).setText(tv_duration_text);
        manageStartStopPlayer(true);
    }

    /**
     * Acts only on user moves, so the programmatic setProgress in setVolume neither saves nor
     * beeps.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        if (seekBar.getId() == R.id.sb_Volume) {
            if (b) {
                manageVolumeSeekBar(progress);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Stops any preview and releases audio focus whenever the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        stop();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Attached only after setVolume has set the initial progress.
     */
    private void SeekBarChangeListener() {
        sb_Volume.setOnSeekBarChangeListener(this);
    }

    /**
     * Formats the current player's length as minutes and unpadded seconds, for example 61 s as
     * 1':1", or returns an empty string when there is no player.
     */
    @NonNull

    private String getDurationString() {
        String tv_duration_text = "";
        if (mediaPlayer != null) {
            int durationSecond = mediaPlayer.getDuration() / 1000;
            tv_duration_text = durationSecond / 60 + "':" + durationSecond % 60 + "\"";
        }
        return tv_duration_text;
    }

    /**
     * Static entry points that forward to the private handlers; the flips they trigger read the
     * current switch state.
     */
    public static void onVolumeForAllConfirmed(SimpleSettingPrayTime_Frg simpleSettingPrayTime_Frg) {
        simpleSettingPrayTime_Frg.manageChangeVolumeForAll();
    }

    public static void onAlarmForAllConfirmed(SimpleSettingPrayTime_Frg simpleSettingPrayTime_Frg) {
        simpleSettingPrayTime_Frg.manageChangeAlarmForAll();
    }

    public static void onAzanForAllToggled(SimpleSettingPrayTime_Frg simpleSettingPrayTime_Frg) {
        simpleSettingPrayTime_Frg.manageChangeAzanForAll();
    }

    /**
     * isChecked is passed on, but manageChangeAzanForAll decides from the switch's current state.
     */
    public static void onAzanForAllConfirmed(SimpleSettingPrayTime_Frg simpleSettingPrayTime_Frg, boolean isChecked) {
        simpleSettingPrayTime_Frg.handleAzanForAllConfirmed(isChecked);
    }

    private void handleAzanForAllConfirmed(boolean isChecked) {
        manageChangeAzanForAll();
    }

    /**
     * Callback a stops a running preview; callback b is empty.
     */
    private or.c_2.a_2 onFocusChangeListener() {
        return new or.c_2.a_2() {
            @Override
            public void a() {
                if (isPlay) {
                    stop();
                }
            }

            @Override
            public void b() {

            }
        };
    }

    /**
     * Id 1 measures the bundled azan resource. Id 0 measures the URI stored for slot indexAzan and
     * keeps it in patchAzan. Any other id sets patchAzan to the azan folder under the root from
     * s9.d_2.i. A null root gives INVALID_DURATION_TIME without touching the player.
     */
    private String getDurationAzan() {
        String s;
        if (moazenId == 1) {
            s = getDuration(R.raw.azan_baztab, true, true);
        } else if (moazenId == 0) {
            patchAzan = getPreference.v()[indexAzan];
            s = getDuration(patchAzan);
        } else {
            File rootPath = s9.d_2.i(mContext, 1);
            if (rootPath != null) {
                patchAzan = rootPath.getAbsolutePath() + "/" + mContext.getString(R.string.lbl_folder_azan);
                s = getDuration(moazenId, false, true);
            } else {
                s = INVALID_DURATION_TIME;
            }
        }
        return s;
    }

    /**
     * Same scheme for the alarm: the bundled remind resource, the stored path for slot indexAlarm,
     * or the reminder folder, setting patchAlarm accordingly.
     */
    private String getDurationRemind() {
        String s;
        if (remindId == 1) {
            s = getDuration(R.raw.remind, true, false);
        } else if (remindId == 0) {
            patchAlarm = getPreference.l0(indexAlarm);
            s = getDuration(patchAlarm);
        } else {
            File rootPath = s9.d_2.i(mContext, 1);
            if (rootPath != null) {
                patchAlarm = rootPath.getAbsolutePath() + "/" + mContext.getString(R.string.lbl_folder_reminder);
                s = getDuration(remindId, false, false);
            } else {
                s = INVALID_DURATION_TIME;
            }
        }
        return s;
    }

    /**
     * Fires when a preview or beep ends, and resets flags, icons and audio focus through stop().
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        stop();
    }
}
