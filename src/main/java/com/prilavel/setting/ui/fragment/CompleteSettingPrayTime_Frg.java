/*
 * Edits one prayer-time entry's alarm settings: whether the azan plays, its sound and silent-time
 * value, an optional reminder with its offset, sound and volume, and an extra "Rabana" switch that
 * exists only for item 5. initPrayTimeItem picks the array slots for the item from prayTimeItem
 * and reads the stored values, and the set* methods copy them into the views. Checkbox clicks
 * switch sections on and off through the manageVisibility* methods. One shared MediaPlayer field
 * plays previews and also measures durations. OK goes through the permission checks in manageOk,
 * then saveChange writes comma-separated preference strings and refreshes the scheduled alarms.
 * Cancel and back write the values captured when the screen opened back to the preference helper,
 * then finish the host activity.
 */
package com.prilavel.setting.ui.fragment;

import com.prilavel.badesaba.R;

import android.app.AlarmManager;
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
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import aw.p_2;

import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import d9.k_2;

import java.io.File;
import java.io.FileInputStream;

public class CompleteSettingPrayTime_Frg extends com.prilavel.setting.ui.fragment.d_2 implements View.OnClickListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {

    /**
     * View tags that onClick compares, ignoring case, to tell the three checkboxes apart; the id
     * switch that follows still runs for every click.
     */
    private static final String AZAN_CHECKBOX = "ac_az_ch";
    private static final String RABBANA_CHECKBOX = "ac_rabana_ch";
    private static final String REMIND_CHECKBOX = "ac_re_ch";
    /**
     * Upper bound of the reminder seek bar; with BASE_PROGRESS at 120 it covers offsets from -120
     * to +120 minutes.
     */
    private static final int SEEKBAR_MAX_NUMBER = 240;
    // Remind seek bar progress is offset by this value so that negative remind times can be shown
    private static final int BASE_PROGRESS = 120;
    private static final int SECOND_PER_MINUTE = 60;
    /**
     * Volume seek bar range is 0..11, where progress 0 is SilanteValue and progress 1 is
     * VibrateValue.
     */
    private static final int MAX_PART_VOLUME = 11;
    /**
     * Indexed by prayTimeItem; a false entry means the item has no azan, so the azan views stay
     * hidden and only the reminder can be edited.
     */
    private static final boolean[] AZAN_STATUS = {true, false, true, true, false, true, true, false};
    /**
     * Also indexed by prayTimeItem; with eight entries, like AZAN_STATUS, prayTimeItem must lie in
     * 0..7.
     */
    private static final int[] TITLE_INDEX = {R.string.fajr,
            R.string.sunrise,
            R.string.midday,
            R.string.midafternoon,
            R.string.sunset,
            R.string.midnight,
            R.string.midnightjph,
            R.string.times};
    /**
     * Compared against volume seek bar progress in onProgressChanged and playBeep.
     */
    public static final int SilanteValue = 0;
    public static final int VibrateValue = 1;
    /**
     * Values read when the screen opens, kept so that cancel, or saving with the section
     * unchecked, can write them back; checkChange* compares them after trimming.
     */
    private String beforeAzanPatch = "";
    private String beforeRemindPatch = "";
    public k_2.a_2 builder;
    public fk.a_2 fullScreenAlertPermissionUtil;
    public ek.a_2 alarmPermissionChecker;
    private wo.a_2 manageSQL_DL;
    private to.a_2 getPreference;
    private AlarmManager alarmManager;
    private TextView txtValue;
    private EditText silentTime_et;
    private MediaPlayer mediaPlayer;
    private or.c_2 phoneCallState;
    /**
     * Stored silent-time value for this azan slot, shown again in silentTime_et each time the azan
     * checkbox is turned on.
     */
    private int silent = 0;

    /**
     * Taken from the "azanItem" argument; selects the entries of AZAN_STATUS, TITLE_INDEX, p_2.k
     * and p_2.l.
     */
    private int prayTimeItem;
    /**
     * Slot into the azan-side and reminder-side preference lists; both stay -1 until
     * initPrayTimeItem runs.
     */
    private int indexAzan = -1;
    private int indexRemind = -1;

    /**
     * True when the item has an azan at all (from AZAN_STATUS), not whether the azan checkbox is
     * checked.
     */
    private boolean isAzan = false;
    /**
     * Set only for prayTimeItem 5; the Rabana checkbox state is stored at slot 3 of "azan_on".
     */
    private boolean HasRabna = false;
    /**
     * isPlay is true while the shared player runs; isPlayAzan and isPlayRemind record which
     * preview owns it, so the two play buttons act as one toggle.
     */
    private boolean isPlay = false;
    private boolean isPlayAzan = false;
    private boolean isPlayRemind = false;
    /**
     * Set by saveChange and saveAzanChange; manageAzanStatusChanged finishes the screen only when
     * it is true, so the screen stays open while DND access is pending.
     */
    private boolean shouldDestroy = false;
    /**
     * After the permission activity has been opened once, manageOk stops reopening it and checks
     * the notification permission instead.
     */
    private boolean isAzanAndAlarmsPermissionActivityShownOnce = false;

    private String title;
    /**
     * Reminder seek bar progress (0..240), not minutes; the offset in minutes is this value minus
     * BASE_PROGRESS.
     */
    private int sp_CurentAlarmValue;
    private int moazenId;
    private int remindId;
    private int volumeLevel;
    /**
     * Sound ids read at open, compared in checkChangeMoazen and checkChangeAlarmSoundAndTime and
     * restored on cancel.
     */
    private int beforeIdMoazen;
    private int beforeIdReminder;

    /**
     * Folders holding recorded sounds, built from the directory returned by s9.d_2.i plus a
     * resource folder name; when that directory is null they start with the separator alone.
     */
    private String PatchSaveTMPRemind;
    private String PatchSaveTMPAzan;
    /**
     * Subscription made in onCreate; disposeObserver releases it in destroy or onDestroy.
     */
    private cu.b_2 checkGrantedDndDisposable;

    /**
     * The item index travels in the arguments bundle under "azanItem", so it survives re-creation
     * of the fragment.
     */
    public static Fragment newInstance(int alarmItem) {

        Fragment fragment = new CompleteSettingPrayTime_Frg();
        Bundle args = new Bundle();
        args.putInt("azanItem", alarmItem);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments prayTimeItem keeps 0, the first entry of every per-item array.
            prayTimeItem = getArguments().getInt("azanItem", 0);
        }

        // Subscribes in onCreate rather than with the view, so a DND result can still arrive while
        // no view exists.
        observeShowDndDialog();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in currView and reused; initView runs only on the first
        // inflation.
        if (currView == null) {
            setLayoutView(R.layout.setting_azan_setting, inflater, container);
            initView();
        } else {
            // On reuse, re-reads the selected sound ids from preferences, because the choosers
            // opened through the d_2 callback may have stored a new selection while this view was
            // away.
            if (isAzan) {
                setLabelMoazen();
                setVisibilityOfImagePlaySoundAzan();
            }
            setLabelRemind();
            setVisibilityOfImagePlaySoundRemind();
        }
        return currView;
    }

    private void initView() {
        // Order matters: setupView finds silentTime_et and initObject creates the preference and
        // database helpers, and initPrayTimeItem needs both.
        setupView();
        initObject();
        initPrayTimeItem();
    }

    private void initObject() {

        getPreference = to.a_2.O(mContext);

        // Stored in alarmManager.
        alarmManager = ContextCompat.getSystemService(mContext, AlarmManager.class);

        manageSQL_DL = new wo.a_2(mContext);
        manageSQL_DL.g();

        // The moazen and reminder recording paths share this base directory; getDuration and
        // prepareMediaPlayer append the record's file name to them.
        File file = s9.d_2.i(mContext, 1);
        String path = "";
        if (file != null) {
            path = file.getAbsolutePath();
        }
        String moazen_path = mContext.getString(R.string.moazen_folder);
        PatchSaveTMPAzan = path + File.separator + moazen_path;

        String remind_path = mContext.getString(R.string.recorded_remind_dir);
        PatchSaveTMPRemind = path + File.separator + remind_path;
    }

    private void initPrayTimeItem() {
        Context context = mContext;
        // Throws ArrayIndexOutOfBoundsException if prayTimeItem is outside 0..7.
        isAzan = AZAN_STATUS[prayTimeItem];

        // p_2.k and p_2.l turn the screen item into slots of the stored azan and reminder lists,
        // which can differ per item; every later read and write uses these two slots.
        indexAzan = p_2.k[prayTimeItem];
        indexRemind = p_2.l[prayTimeItem];

        title = context.getString(TITLE_INDEX[prayTimeItem]);

        if (prayTimeItem == 5) {
            HasRabna = true;
        }

        boolean azanIsActive = false;
        // Azan values are read only for items that have an azan; otherwise moazenId stays 0 and
        // beforeAzanPatch stays empty.
        if (isAzan) {
            azanIsActive = getPreference.k(indexAzan);

            moazenId = getPreference.X(indexAzan);
            beforeAzanPatch = getPreference.u(indexAzan);

            // The stored "silent" value is a comma-separated list with one entry per azan slot,
            // defaulting to six zeros; getPreference.P picks the entry at indexAzan.
            int silent = this.getPreference.P(getPreference.a.getString("silent", "0,0,0,0,0,0"), indexAzan);
            this.silent = silent;

            beforeIdMoazen = moazenId;
        }
        // "remind_on" defaults to eight entries, so indexRemind is a slot in that eight-slot list.
        boolean remindIsActive = getPreference.y(getPreference.a.getString("remind_on", "0,0,0,0,0,0,0,0"), indexRemind);

        remindId = getPreference.n0(indexRemind);
        // Captured before any chooser can change the stored value, so that manageCancel can write
        // it back.
        beforeIdReminder = remindId;
        beforeRemindPatch = getPreference.l0(indexRemind);

        // Passes the stored on/off states; the checkboxes are set from these, and the visibility
        // logic then reads the checkboxes.
        setValueOfComponent(azanIsActive, remindIsActive);

    }

    /**
     * Wires both dialog buttons to onClick and fills each section; setVolumeSeekBar runs last
     * because manageVisibilityOfVolume reads both checkboxes set above.
     */
    private void setValueOfComponent(boolean isAzan, boolean isRemind) {

        Button cancelBtn = currView.findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(this);

        Button okBtn = currView.findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(this);

        setHeaderTitleAndBackIcon();
        setAzanValueComponent(isAzan);
        setRemindValueComponent(isRemind);
        setHasRabnaValue();
        setVolumeSeekBar();
    }

    private void setHeaderTitleAndBackIcon() {
        builder.b(currView);
        // The header reads the "change time" string followed by the item title.
        builder.b = getString(R.string.change_time) + " " + title;
        builder.k = new w6.b_2(this, 9);
        builder.a();
    }

    private void setAzanValueComponent(boolean isAzanOn) {
        // Tests the field isAzan (item has an azan), while the parameter only sets the checkbox.
        if (isAzan) {
            CheckBox azanCB = getCheckBoxAzan();
            azanCB.setChecked(isAzanOn);
            azanCB.setTag(AZAN_CHECKBOX);
            azanCB.setOnClickListener(this);

            TextView typeAzanLabel = currView.findViewById(R.id.sound_ips);

            String[] typesOfArray = mContext.getResources().getStringArray(R.array.sound_array);
            // sound_array is indexed by the azan slot, so it needs an entry for every value p_2.k
            // can hold.
            typeAzanLabel.setText(typesOfArray[indexAzan]);

            TextView lengthOfAzan = currView.findViewById(R.id.lengthOfAzan);

            // Computing the duration replaces the shared mediaPlayer, so it runs before any
            // preview can start.
            String duration = getDurationAzan();
            lengthOfAzan.setText(duration);

            ImageView play_azan = currView.findViewById(R.id.playMoazen_ips);
            play_azan.setOnClickListener(this);

            String azanName = manageSQL_DL.a(moazenId);

            TextView choice_azan = currView.findViewById(R.id.c_azan_ips);
            choice_azan.setText(azanName);
            choice_azan.setOnClickListener(this);

            // Applies the hp.b_2 filter to the silent-time input; saveAzanChange later parses this
            // text with Integer.parseInt.
            silentTime_et.setFilters(new InputFilter[]{new hp.b_2()});

        }

        // Runs even for items without azan, to hide the azan views.
        manageVisibilityOfAzan();
        setVisibilityOfImagePlaySoundAzan();
    }

    private void setRemindValueComponent(boolean isRemind) {

        CheckBox remindCB = getCheckBoxRemind();
        remindCB.setTag(REMIND_CHECKBOX);
        remindCB.setOnClickListener(this);
        // The tag and listener are set before the state, and the sections are then laid out from
        // the checked state by manageVisibilityOfRemind.
        remindCB.setChecked(isRemind);

        TextView remindTypeTV2 = currView.findViewById(R.id.remind_period_time);
        String[] remindTimePeriods = mContext.getResources().getStringArray(R.array.remind_time_period);
        remindTypeTV2.setText(remindTimePeriods[indexRemind]);

        // txtValue must be found before manageVisibilityOfRemind, which writes the offset label
        // into it.
        txtValue = currView.findViewById(R.id.seekbar_TV);
        manageVisibilityOfRemind();

        TextView remind_tv = currView.findViewById(R.id.choice_remindVoice_ips);
        remind_tv.setText(manageSQL_DL.d(remindId));
        remind_tv.setOnClickListener(this);

        TextView lengthOfRemind = currView.findViewById(R.id.lengthOfRemind);
        String durationRemind = getDurationRemind();
        lengthOfRemind.setText(durationRemind);

        ImageView playReminder = currView.findViewById(R.id.playRemind);
        playReminder.setOnClickListener(this);

        // The two toolbar arrows step the reminder offset by one minute through
        // managePlusMinusTime: the left one by -1, the right one by +1.
        int[] spinnerId = {R.id.st_left_tool_bar,
                R.id.st_right_tool_bar};
        for (int cpt = 0; cpt < spinnerId.length; cpt++) {
            currView.findViewById(spinnerId[cpt]).setOnClickListener(this);
        }

        setVisibilityOfImagePlaySoundRemind();
    }

    private void setVisibilityOfImagePlaySoundAzan() {
        ImageView play_azan = currView.findViewById(R.id.playMoazen_ips);
        // An id of -1 hides the play button, leaving it invisible but still taking up its space.
        if (moazenId == -1)
            play_azan.setVisibility(View.INVISIBLE);
        else
            play_azan.setVisibility(View.VISIBLE);
    }

    private void setVisibilityOfImagePlaySoundRemind() {
        ImageView play_remind = currView.findViewById(R.id.playRemind);
        if (remindId == -1)
            play_remind.setVisibility(View.INVISIBLE);

        else
            play_remind.setVisibility(View.VISIBLE);
    }

    private void setVolumeSeekBar() {
        SeekBar volum_sek_ips = currView.findViewById(R.id.volum_sek_ips);
        volum_sek_ips.setOnSeekBarChangeListener(this);
        // Sets the range to 0..MAX_PART_VOLUME before setProgress, so a stored level up to 11 is
        // not clipped.
        volum_sek_ips.setMax(MAX_PART_VOLUME);

        // The volume is stored per reminder slot, even though it also applies when only the azan
        // is on.
        volumeLevel = getPreference.K0(indexRemind);
        System.out.println(" volum Level :" + volumeLevel);

        volum_sek_ips.setProgress(volumeLevel);

        manageVisibilityOfVolume();
    }

    @Override
    public void onClick(View view) {
        // A view without a tag gives null here and goes straight to the id switch.
        String vTag = (String) view.getTag();

        if (vTag != null) {
            if (vTag.equalsIgnoreCase(AZAN_CHECKBOX)) {
                manageVisibilityOfAzan();
                manageVisibilityOfVolume();
            } else if (vTag.equalsIgnoreCase(REMIND_CHECKBOX)) {
                manageVisibilityOfRemind();
                manageVisibilityOfVolume();
            } else if (vTag.equalsIgnoreCase(RABBANA_CHECKBOX)) {
                // Rabana and reminder exclude each other: checking Rabana unchecks the reminder,
                // so the reminder section is laid out again after setRabana.
                setRabana();
                manageVisibilityOfRemind();
                manageVisibilityOfVolume();
            }
        }

        switch (view.getId()) {
            case R.id.c_azan_ips:
                manageMoazenSpiner();
                break;
            case R.id.choice_remindVoice_ips:
                manageRemindSpiner();
                break;
            case R.id.st_left_tool_bar:
                managePlusMinusTime(-1);
                break;
            case R.id.st_right_tool_bar:
                managePlusMinusTime(1);
                break;
            case R.id.playMoazen_ips:
                managePlayAzan();
                break;
            case R.id.playRemind:
                managePlayRemind();
                break;
            case R.id.cancel_btn:
                manageCancel();
                break;
            case R.id.ok_btn:
                manageOk();
                break;
            default:
                break;
        }
    }

    /**
     * One player serves both previews. Pressing play while the azan plays switches to the
     * reminder; pressing it while the reminder plays stops playback; pressing it while idle starts
     * the reminder.
     */
    private void managePlayRemind() {
        ImageView playRemind = currView.findViewById(R.id.playRemind);
        if (isPlay) {
            if (isPlayAzan) {
                // stop() resets both flags and both icons, so the flags and icon are set again
                // after the new playback starts.
                stop();
                play(false);
                isPlayAzan = false;
                isPlayRemind = true;
                setImagePlay(playRemind, true);
            } else {
                setImagePlay(playRemind, false);
                stop();
            }
        } else {
            isPlayAzan = false;
            isPlayRemind = true;
            setImagePlay(playRemind, true);
            play(false);
        }
    }

    /**
     * Mirror of managePlayRemind with the roles of the two sounds swapped.
     */
    private void managePlayAzan() {
        ImageView play_azan = currView.findViewById(R.id.playMoazen_ips);
        if (isPlay) {
            if (isPlayRemind) {
                stop();
                play(true);

                isPlayAzan = true;
                isPlayRemind = false;
                setImagePlay(play_azan, true);

            } else {
                setImagePlay(play_azan, false);
                stop();
            }
        } else {
            isPlayAzan = true;
            isPlayRemind = false;
            setImagePlay(play_azan, true);
            play(true);
        }
    }

    /**
     * Chooses the source in three cases. The slot's default id from to.a_2.e or to.a_2.f plays a
     * packaged raw resource. Id 0 plays the user-chosen URI read from preferences. Any other id
     * plays a recorded file found through the database record.
     */
    private void play(boolean isAzanSound) {
        if (isAzanSound) {
            int defaultMoazenId = to.a_2.e[indexAzan];
            if (moazenId == defaultMoazenId) {
                prepareMediaPlayer(R.raw.mohammad_shamim_the_sixth, true, true);
            } else if (moazenId == 0) {
                prepareMediaPlayer(getPreference.v()[indexAzan]);
            } else {
                prepareMediaPlayer(moazenId, false, true);
            }
        } else {
            int defaultRemindId = to.a_2.f[indexRemind];
            if (remindId == defaultRemindId) {
                // Raw resource id given as a literal, played for the reminder slot's default id.
                prepareMediaPlayer(2131886086, true, false);
            } else if (remindId == 0) {
                prepareMediaPlayer(getPreference.l0(indexRemind));
            } else {
                prepareMediaPlayer(remindId, false, false);
            }
        }
    }

    private void setImagePlay(ImageView view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    /**
     * Stops a running preview first and then asks the host to open the reminder sound chooser
     * (type 2) for this slot; the host context must implement d_2, or the cast throws
     * ClassCastException.
     */
    private void manageRemindSpiner() {
        if (isPlay) {
            ImageView playRemind = currView.findViewById(R.id.playRemind);
            setImagePlay(playRemind, false);
            stop();
        }

        d_2 callback = (d_2) mContext;
        callback.onChangeSpinnerValue(2, indexRemind);
    }

    /**
     * Same as manageRemindSpiner, but with type 1 and the azan slot.
     */
    private void manageMoazenSpiner() {
        if (isPlay) {
            ImageView play_azan = currView.findViewById(R.id.playMoazen_ips);
            setImagePlay(play_azan, false);
            stop();
        }
        d_2 callback = (d_2) mContext;
        callback.onChangeSpinnerValue(1, indexAzan);
    }

    private void manageVisibilityOfAzan() {
        RelativeLayout seekLayout = currView.findViewById(R.id.li_silnt_ips);
        RelativeLayout sound_ln = currView.findViewById(R.id.li_sound_ips);
        if (isAzan) {
            CheckBox azan = getCheckBoxAzan();

            // Turning the azan on copies the stored silent value back into the field, so unsaved
            // edits to it are lost when the checkbox is unchecked and checked again.
            if (azan.isChecked()) {
                seekLayout.setVisibility(View.VISIBLE);
                sound_ln.setVisibility(View.VISIBLE);

                silentTime_et.setText(String.valueOf(silent));
                currView.findViewById(R.id.li_mute_azan_ips).setVisibility(View.VISIBLE);

            } else {
                // Unchecking stops playback only when the azan preview is the one playing.
                if (isPlayAzan && isPlay)
                    stop();

                seekLayout.setVisibility(View.GONE);
                sound_ln.setVisibility(View.GONE);

                currView.findViewById(R.id.li_mute_azan_ips).setVisibility(View.GONE);
            }
        } else {
            // Items without azan also hide this extra view, found by a literal id.
            currView.findViewById(2131362240).setVisibility(View.GONE);
            seekLayout.setVisibility(View.GONE);
            sound_ln.setVisibility(View.GONE);
            currView.findViewById(R.id.choice_azan_ips).setVisibility(View.GONE);
            currView.findViewById(R.id.li_mute_azan_ips).setVisibility(View.GONE);
        }
    }

    private void manageVisibilityOfRemind() {
        RelativeLayout seekbar_layout = currView.findViewById(R.id.li_rm_ips);
        RelativeLayout rLayout_remindPlayer = currView.findViewById(R.id.li_sound_rm_ips);

        CheckBox remind = getCheckBoxRemind();

        // Each time the reminder is turned on, the bar and label are reset to the stored offset,
        // so unsaved seek changes are lost when the checkbox is toggled.
        if (remind.isChecked()) {
            seekbar_layout.setVisibility(View.VISIBLE);
            rLayout_remindPlayer.setVisibility(View.VISIBLE);
            currView.findViewById(R.id.li_mute_remind_ips).setVisibility(View.VISIBLE);

            SeekBar seekBar = currView.findViewById(R.id.alarmSeekbar);
            seekBar.setMax(SEEKBAR_MAX_NUMBER);
            seekBar.setEnabled(remind.isChecked());

            // Stored offset in minutes, for example -15, which becomes progress 105 further down.
            int timeSeekbar_minusOne = this.getPreference.H0(indexRemind);
            // Negative and positive offsets use different suffix strings before the title; zero
            // shows only the number of minutes.
            if (timeSeekbar_minusOne < 0) {
                String rem_top = "" + (timeSeekbar_minusOne * -1) + mContext.getString(R.string.minutes) + " "
                        + mContext.getString(2131951642) + "  " + title;
                txtValue.setText(rem_top);

            } else if (timeSeekbar_minusOne > 0) {
                String rem_bot = timeSeekbar_minusOne + " " + mContext.getString(R.string.minutes) + " "
                        + mContext.getString(R.string.agoUpperCase) + "  " + title;
                txtValue.setText(rem_bot);

            } else {
                String rem_zero = timeSeekbar_minusOne + " " + mContext.getString(R.string.minutes);
                txtValue.setText(rem_zero);
            }

            // Registering the listener before setProgress means the label is rebuilt by
            // onProgressChanged through manageSetValueOfRemindValue.
            seekBar.setOnSeekBarChangeListener(this);
            sp_CurentAlarmValue = timeSeekbar_minusOne + BASE_PROGRESS;
            seekBar.setProgress(sp_CurentAlarmValue);

            // The reminder and Rabana exclude each other, so turning on the reminder clears
            // Rabana.
            if (HasRabna) {
                CheckBox checkBoxRabna = currView.findViewById(R.id.AzanRabana);
                checkBoxRabna.setChecked(false);
            }

        } else {
            if (isPlayRemind && isPlay) {
                stop();
            }

            seekbar_layout.setVisibility(View.GONE);
            rLayout_remindPlayer.setVisibility(View.GONE);

            currView.findViewById(R.id.li_mute_remind_ips).setVisibility(View.GONE);
        }
    }

    private void setLabelRemind() {

        TextView choice_remind = currView.findViewById(R.id.choice_remindVoice_ips);

        // Re-reads the stored id, because a chooser may have changed it while the view was
        // detached.
        remindId = getPreference.n0(indexRemind);
        String remindName = manageSQL_DL.d(remindId);

        choice_remind.setText(remindName);

        TextView lengthOfRemind = currView.findViewById(R.id.lengthOfRemind);
        String duration = getDurationRemind();
        lengthOfRemind.setText(duration);
    }

    private void setLabelMoazen() {

        TextView choice_azan = currView.findViewById(R.id.c_azan_ips);
        moazenId = getPreference.X(indexAzan);
        String moazenName = manageSQL_DL.a(moazenId);

        choice_azan.setText(moazenName);

        TextView lengthOfAzan = currView.findViewById(R.id.lengthOfAzan);
        String duration = getDurationAzan();
        lengthOfAzan.setText(duration);
    }

    private void setHasRabnaValue() {
        if (HasRabna) {
            CheckBox AzanRabana = currView.findViewById(R.id.AzanRabana);
            AzanRabana.setTag(RABBANA_CHECKBOX);
            AzanRabana.setOnClickListener(this);

            TextView rabanaTV = currView.findViewById(R.id.rabana_time);
            rabanaTV.setText(R.string.mid_rabna);

            // The Rabana state is stored at slot 3 of "azan_on", not at indexAzan.
            AzanRabana.setChecked(getPreference.y(getPreference.a.getString("azan_on", "1,1,0,0,1,0"), 3));

        } else {
            // Hides the Rabana layout for every item but 5; isAlarmOrAdhanActive still reads the
            // hidden checkbox, which setHasRabnaValue never checks for these items.
            currView.findViewById(R.id.rabana_LO).setVisibility(View.GONE);
        }
    }

    private void setRabana() {
        CheckBox remind = getCheckBoxRemind();
        CheckBox AzanRabana = currView.findViewById(R.id.AzanRabana);

        // Only checking Rabana affects the reminder; unchecking Rabana leaves it as it is.
        if (AzanRabana.isChecked()) {
            remind.setChecked(false);
            manageVisibilityOfVolume();
        }
    }

    /**
     * The checks run only when some switch is on. When alarmPermissionChecker.b() is false, the
     * first press opens the permission activity; after that, if fk.b_2.g() holds, it saves when
     * the notification permission check passes and otherwise shows a prompt. When b() is true, the
     * notification permission alone decides.
     */
    private void manageOk() {
        if (isAlarmOrAdhanActive() && !alarmPermissionChecker.b()) {
            if (fk.b_2.g() && isAzanAndAlarmsPermissionActivityShownOnce) {
                if (fk.b_2.f(mContext.getString(R.string.noti_permission))) {
                    manageAzanStatusChanged();
                } else {
                    fk.b_2.h(requireActivity(), getString(R.string.pleas_permit_notification));
                }
            } else {
                navigateToExactAlarmPermissionActivity();
            }

        } else if (isAlarmOrAdhanActive() && !fk.b_2.f(mContext.getString(R.string.noti_permission))) {
            fk.b_2.h(requireActivity(), getString(R.string.pleas_permit_notification));
        } else {
            manageAzanStatusChanged();
        }
    }

    /**
     * Stops any preview before saving, because saving can finish the activity; finishing happens
     * only when shouldDestroy was set during saveChange.
     */
    private void manageAzanStatusChanged() {
        if (isPlay) {
            stop();
        }

        saveChange();

        emitChangeAzanSetting();

        if (shouldDestroy) {
            destroy();
        }
    }

    private boolean isAlarmOrAdhanActive() {
        CheckBox chickcheck = currView.findViewById(R.id.AzanRabana);

        CheckBox azanCheckBox = getCheckBoxAzan();
        CheckBox remindNotification = getCheckBoxRemind();

        return azanCheckBox.isChecked() || remindNotification.isChecked() || chickcheck.isChecked();
    }

    private void navigateToExactAlarmPermissionActivity() {
        // The flag is set before starting the activity, so the next OK press takes the other
        // branch.
        isAzanAndAlarmsPermissionActivityShownOnce = true;
        startActivity(new Intent(mContext, AzanAndAlarmsPermissionsActivity.class));
    }

    /**
     * Writes azan, reminder, Rabana and volume in that order and refreshes the alarms at the end.
     * Each step uses commit(), which writes synchronously, so the updaters see every new value.
     */
    private void saveChange() {
        String remindPatch;
        boolean isAzanActive = false;
        boolean isRemindActive;
        boolean isAzanOnValue = false;

        if (isAzan) {
            isAzanActive = saveAzanChange();
        } else {
            // Items without azan have no DND step, so nothing stops the screen from closing after
            // saving.
            shouldDestroy = true;
        }
        CheckBox remindCheckBox = getCheckBoxRemind();
        isRemindActive = remindCheckBox.isChecked();
        // Replaces the entry at indexRemind in the stored "remind_on" list with the checkbox
        // state.
        String remind_on = getPreference.a(
                getPreference.a.getString("remind_on", "0,0,0,0,0,0,0,0"),
                remindCheckBox.isChecked(),
                indexRemind
        );

        SharedPreferences.Editor editorReminder = getPreference.a.edit();
        editorReminder.putString("remind_on", remind_on);
        editorReminder.commit();

        saveRemindChange(isRemindActive);

        if (HasRabna) {
            CheckBox AzanRabana = currView.findViewById(R.id.AzanRabana);
            isAzanOnValue = AzanRabana.isChecked();

            String azan_on = getPreference.a(
                    getPreference.a.getString("azan_on", "1,1,0,0,1,0"),
                    isAzanOnValue,
                    3
            );

            SharedPreferences.Editor editor = getPreference.a.edit();
            editor.putString("azan_on", azan_on);
            editor.commit();
        }

        // Volume is saved only if at least one switch is on; checkChangeVolume runs first, because
        // it compares against the volume still stored.
        if (isRemindActive || isAzanActive || isAzanOnValue) {
            checkChangeVolume();
            int value = volumeLevel;
            to.a_2 getPreference1 = getPreference;
            int valueIndex = indexRemind;
            // Updates one entry of the comma-separated per-slot volume list: with
            // "6,6,6,6,6,6,6,6", indexRemind 2 and volume 9 the result is "6,6,9,6,6,6,6,6";
            // indexRemind must be smaller than the list's entry count.
            remindPatch = new StringBuilder(getPreference1.a.getString("re_volum", "6,6,6,6,6,6,6,6"))
                    .toString();

            String[] split = remindPatch.split(",");

            split[valueIndex] = Integer.toString(value);

            StringBuilder stringBuilder = new StringBuilder();

            for (int cpt = 0; cpt < split.length - 1; cpt++) {
                stringBuilder.append(split[cpt]).append(",");
            }
            stringBuilder.append(split[split.length - 1]);

            SharedPreferences.Editor editor = getPreference1.a.edit();
            editor.putString("re_volum", stringBuilder.toString());
            editor.commit();
        }

        // Runs after every preference write, so both updaters work from the saved state.
        cl.b_2 azanUpdater = new cl.b_2(getActivity());
        azanUpdater.f();

        qp.a_2 alarmsUpdater = new qp.a_2(2);
        alarmsUpdater.j(mContext, pk.b_2.ACTIVE_DEACTIVE_AZAN);
    }

    /**
     * Saves the azan switch and returns its state. When on, the silent value is stored, unless it
     * is above 0 on Android N or later without notification policy (DND) access. In that case
     * emitAction runs and shouldDestroy stays false, so the screen remains open until
     * onDndPermissionResult stores the value.
     */
    private boolean saveAzanChange() {
        boolean state;
        String azan_on;
        CheckBox checkBoxAzan = getCheckBoxAzan();
        state = checkBoxAzan.isChecked();

        azan_on = getPreference.a(
                getPreference.a.getString("azan_on", "1,1,0,0,1,0"),
                state,
                indexAzan
        );

        SharedPreferences.Editor azanEditor = getPreference.a.edit();
        azanEditor.putString("azan_on", azan_on);
        azanEditor.commit();

        if (state) {
            int silent;
            // An empty input counts as 0 and needs no DND access.
            if (silentTime_et.length() == 0) {
                silent = 0;
            } else {
                silent = Integer.parseInt(silentTime_et.getText().toString());
            }

            if (silent > 0) {
                NotificationManager n_m = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !n_m.isNotificationPolicyAccessGranted()) {
                    emitAction();
                } else {

                    to.a_2.O(mContext).f(indexAzan, Integer.parseInt(silentTime_et.getText().toString()));

                    shouldDestroy = true;
                }
            } else {
                shouldDestroy = true;

                getPreference.f(indexAzan, silent);

            }

            // Runs only when the azan is on, comparing the chosen sound with the one captured at
            // open.
            checkChangeMoazen();
        } else {
            // With the azan off, the stored sound id and path are reset to the values from when
            // the screen opened.
            shouldDestroy = true;
            getPreference.d(indexAzan, beforeIdMoazen);

            getPreference.Y0(indexAzan, beforeAzanPatch);
        }

        return state;
    }

    /**
     * Ends any preview, then writes back the sound ids (only when they differ) and the paths
     * captured in initPrayTimeItem, undoing selections stored while the screen was open, and
     * finishes without saving switch states.
     */
    private void manageCancel() {
        if (isPlay)
            stop();
        if (isAzan) {
            if (beforeIdMoazen != moazenId) {
                getPreference.d(indexAzan, beforeIdMoazen);
            }
            getPreference.Y0(indexAzan, beforeAzanPatch);
        }

        if (beforeIdReminder != remindId) {
            getPreference.e(indexRemind, beforeIdReminder);
        }
        getPreference.m1(indexRemind, beforeRemindPatch);

        destroy();
    }

    /**
     * The shared volume layout is shown when the azan or the reminder is checked; Rabana alone
     * does not show it.
     */
    private void manageVisibilityOfVolume() {
        View volume_layout = currView.findViewById(R.id.st_layout_volum);

        boolean azan_visibility = false;
        if (isAzan)
            azan_visibility = getCheckBoxAzan().isChecked();

        boolean remind_visibility = getCheckBoxRemind().isChecked();

        if (!azan_visibility && !remind_visibility)
            volume_layout.setVisibility(View.GONE);
        else
            volume_layout.setVisibility(View.VISIBLE);
    }

    private void saveRemindChange(boolean isRemindActive) {
        if (isRemindActive) {

            SeekBar alarmSeekbar = currView.findViewById(R.id.alarmSeekbar);
            int sp_CurentAlarm = alarmSeekbar.getProgress();

            // Turns progress back into minutes: 105 gives (120-105)*-1 = -15 and 130 gives 10;
            // both branches equal progress minus 120.
            if (sp_CurentAlarm < BASE_PROGRESS) {
                sp_CurentAlarm = (BASE_PROGRESS - sp_CurentAlarm) * -1;
            } else {
                sp_CurentAlarm -= BASE_PROGRESS;
            }

            // Compares against the stored time before it is overwritten below.
            checkChangeAlarmSoundAndTime(sp_CurentAlarm);
            getPreference.g(indexRemind, sp_CurentAlarm);
        } else {
            // A reminder that is off keeps its time but gets the sound it had when the screen
            // opened.
            getPreference.e(indexRemind, beforeIdReminder);

            getPreference.m1(indexRemind, beforeRemindPatch);
        }
    }

    private void emitChangeAzanSetting() {
        androidx.fragment.app.g_2.f("oghatCard", "update", oh.a_2.d());
    }

    private void emitAction() {
        androidx.fragment.app.g_2.f("", "dnd_access", oh.a_2.d());
    }

    /**
     * Same label rules as manageVisibilityOfRemind, fed from live progress: progress 100 gives
     * offset -20 and the "before" form with 20 minutes.
     */
    private void manageSetValueOfRemindValue(int sp_CurentAlarmValue) {
        int remindTime = sp_CurentAlarmValue - BASE_PROGRESS;

        String valueText;
        if (remindTime < 0) {
            valueText = "" + (remindTime * -1) + mContext.getString(R.string.minutes) + " "
                    + mContext.getString(2131951642) + title;

            txtValue.setText(valueText);
        } else if (remindTime > 0) {
            valueText = remindTime + " " + mContext.getString(R.string.minutes) + " "
                    + mContext.getString(R.string.agoUpperCase) + title;
            txtValue.setText(valueText);

        } else {
            valueText = remindTime + " " + mContext.getString(R.string.minutes);
            txtValue.setText(valueText);

        }
    }

    /**
     * Id 1 means the packaged raw sound, id 0 a user file URI stored for the slot, and any other
     * id a recorded file; the result is "" or "0" when the length cannot be found.
     */
    private String getDurationAzan() {
        String duration = "";
        int idMoazen = this.moazenId;
        if (idMoazen == 1) {
            int IdResSong = R.raw.mohammad_shamim_the_sixth;
            duration = getDuration(IdResSong, true, true);
        } else {
            if (idMoazen == 0) {
                String pathMoazen = this.getPreference.u(indexAzan);
                duration = getDuration(pathMoazen);
            } else {
                duration = getDuration(idMoazen, false, true);
            }
        }

        return duration;
    }

    /**
     * Same three cases as getDurationAzan, for the reminder slot and its raw resource.
     */
    private String getDurationRemind() {
        String duration = "";
        int idRemind = this.remindId;
        if (idRemind == 1) {
            int IdResSong = 2131886086;
            duration = getDuration(IdResSong, true, false);
        } else {
            if (idRemind == 0) {
                String pathRemind = this.getPreference.l0(indexRemind);
                duration = getDuration(pathRemind);
            } else {
                duration = getDuration(idRemind, false, false);
            }
        }

        return duration;
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column, then reads the
     * length by preparing the shared player; 95000 ms gives 95 s, which formats as 1':35". A
     * missing file returns "0" and any other failure returns "".
     */
    private String getDuration(String recordUri) {
        try {
            int minute;
            int second;
            String time = "0";

            Uri uri = Uri.parse(recordUri);
            Context context = mContext;

            // filePath starts empty and changes only when the query returns a row, so an
            // unresolvable URI reaches the exists() check with an empty path.
            String uriString = "";

            String filePath = uriString;
            String[] projection = {MediaStore.Video.Media.DATA};
            try {
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        filePath = cursor.getString(column_index);
                    }
                    cursor.close();
                }
            } catch (Exception ignored) {
            }

            File file = new File(filePath);

            if (!file.exists()) {
                return time;
            }

            FileInputStream fileInputStream = new FileInputStream(file);

            // Replaces the shared player, so any preview held in mediaPlayer is stopped and
            // released here.
            createMediaPlayer();

            mediaPlayer.setDataSource(fileInputStream.getFD());
            fileInputStream.close();
            mediaPlayer.prepare();
            int duration = mediaPlayer.getDuration() / 1000;
            minute = duration / SECOND_PER_MINUTE;
            second = duration - (minute * SECOND_PER_MINUTE);
            time = minute + "':" + second + "\"";
            return time;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Measures a raw resource or a recorded file with the shared player. MediaPlayer.create
     * returns null on failure, which makes the result "". A missing recorded file returns "0", and
     * an exception while opening falls through to whatever player is left.
     */
    private String getDuration(int idSound, boolean isFromRaw, boolean isForMoazen) {
        String duration = "";
        if (isFromRaw) {
            if (mediaPlayer != null) mediaPlayer.release();
            mediaPlayer = MediaPlayer.create(mContext, idSound);
        } else {

            try {
                String path;
                yo.g_2 recordSound;

                if (isForMoazen) {
                    recordSound = manageSQL_DL.c(idSound);

                    // The record's field c is joined to the moazen folder to build the file path;
                    // reminders use their own folder below.
                    path = PatchSaveTMPAzan + "/" + recordSound.c;
                } else {

                    recordSound = manageSQL_DL.e(idSound);

                    path = PatchSaveTMPRemind + "/" + recordSound.c;
                }

                File file = new File(path);

                if (!file.exists()) {
                    return "0";
                }

                FileInputStream fileInputStream = new FileInputStream(file);

                createMediaPlayer();

                mediaPlayer.setDataSource(fileInputStream.getFD());
                fileInputStream.close();
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Uses whatever player the branches above left; whole seconds come from integer division
        // of the milliseconds.
        if (mediaPlayer != null) {
            int minute;
            int second;

            int totalSeconds = mediaPlayer.getDuration() / 1000;
            minute = totalSeconds / SECOND_PER_MINUTE;
            second = totalSeconds - (minute * SECOND_PER_MINUTE);

            duration = minute + "':" + second + "\"";
        }
        return duration;
    }

    private void setupView() {
        silentTime_et = currView.findViewById(R.id.editTExt_silent_time);
    }

    // for seek bar

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Both seek bars share this listener and are told apart by view id.
        if (seekBar.getId() == R.id.alarmSeekbar) {
            sp_CurentAlarmValue = progress;
            manageSetValueOfRemindValue(progress);
        } else if (seekBar.getId() == R.id.volum_sek_ips) {

            volumeLevel = progress;
            // Level 1 vibrates for 500 ms when the user drags to it and leaves the stream volume
            // as it is.
            if (volumeLevel == VibrateValue && fromUser) {
                Vibrator vb = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                vb.vibrate(500);
            } else {
                // While a preview plays, the music stream volume changes at once; when idle, a
                // beep plays at the new level, but only for user drags.
                if (isPlay) {
                    mediaPlayer.setVolume(1, 1);
                    AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    int value = volumeLevel;
                    // Maps the level to a percentage of the stream maximum: levels 0 and 1 give 0,
                    // and level 6 gives 5, so with a maximum of 15 the stream is set to
                    // 15*10*5/100 = 7.
                    if (value > SilanteValue + 1)
                        value--;
                    else
                        value = SilanteValue;
                    int second = maxVolume * 10 * value / 100;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, second, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

                } else {
                    if (fromUser)
                        playBeep(progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Updates the field first, then the label and the bar; setProgress also triggers
     * onProgressChanged when the value changes.
     */
    private void incrementAndDecrementSeekBar(int value) {
        sp_CurentAlarmValue = sp_CurentAlarmValue + value;
        manageSetValueOfRemindValue(sp_CurentAlarmValue);

        SeekBar mseekBar = currView.findViewById(R.id.alarmSeekbar);
        mseekBar.setProgress(sp_CurentAlarmValue);
    }

    /**
     * Plays through a separate local player that its completion listener releases, so the shared
     * preview player is left alone.
     */
    private void playBeep(int progress) {
        volumeLevel = progress;
        MediaPlayer mediaPlayer = MediaPlayer.create(mContext, R.raw.beep);
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(1, 1);
            AudioManager mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int value = volumeLevel;
            if (value > SilanteValue + 1)
                value--;
            else
                value = SilanteValue;
            // Same level-to-stream mapping as onProgressChanged, with the multiplications in
            // another order.
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 10 * value * max / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);

            try {
                mediaPlayer.setOnPreparedListener(new BeepPreparedListener());
                mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
                mediaPlayer.start();

            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps progress inside 0..240: from 0 only +1 is accepted and from 240 only -1, so at the
     * ends the other arrow does nothing.
     */
    private void managePlusMinusTime(int value) {
        if (sp_CurentAlarmValue > 0 && sp_CurentAlarmValue < SEEKBAR_MAX_NUMBER) {
            incrementAndDecrementSeekBar(value);
        } else if (sp_CurentAlarmValue == 0 && value == +1) {
            incrementAndDecrementSeekBar(value);

        } else if (sp_CurentAlarmValue == SEEKBAR_MAX_NUMBER && value == -1)
            incrementAndDecrementSeekBar(value);
    }

    //end for seek bar -------------------------------------

    // for media player
    @Override
    public void onCompletion(MediaPlayer mp) {
        // A preview that finishes resets the flags and icons through stop().
        stop();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // isPlay is set before start, so the flag is already true while the preview plays.
        isPlay = true;
        mediaPlayer.start();
    }

    /**
     * Loads a raw resource or a recorded file into the shared player, requests audio focus, then
     * starts. MediaPlayer.create already prepares the player, so for raw sounds onPrepared is
     * called directly instead of prepare().
     */
    private void prepareMediaPlayer(int idSound, boolean isFromRaw, boolean isForMoazen) {
        try {
            if (isFromRaw) {
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(mContext, idSound);
            } else {
                try {
                    String path = "";
                    yo.g_2 recordSound;
                    if (isForMoazen) {
                        recordSound = manageSQL_DL.c(idSound);
                        path = PatchSaveTMPAzan + "/" + recordSound.c;

                    } else {

                        recordSound = manageSQL_DL.e(idSound);
                        path = PatchSaveTMPRemind + "/" + recordSound.c;
                    }
                    File file = new File(path);

                    // A missing recorded file returns before audio focus is requested and before
                    // any listener is set.
                    if (!file.exists()) {

                        return;
                    }

                    FileInputStream fileInputStream = new FileInputStream(file);

                    createMediaPlayer();

                    mediaPlayer.setDataSource(fileInputStream.getFD());
                    fileInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            requestSystemAudioFocus(audioManager);

            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            if (isFromRaw) onPrepared(mediaPlayer); else mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The focus helper is made once and reused; its listener stops a running preview.
     */
    private void requestSystemAudioFocus(AudioManager audioManager) {
        if (phoneCallState == null)
            phoneCallState = new or.c_2(audioManager, onFocusChangeListener());
        phoneCallState.c();
    }

    /**
     * Plays a user-chosen URI: tries the MediaStore DATA path first and falls back to the URI's
     * own path when that file does not exist.
     */
    private void prepareMediaPlayer(String recordUri) {
        try {

            Uri uri = Uri.parse(recordUri);
            Context context = mContext;
            String filePath = "";
            String[] projection = {MediaStore.Video.Media.DATA};
            try {
                Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    if (cursor.getCount() > 0) {
                        int column_index = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                        filePath = cursor.getString(column_index);
                    }
                    cursor.close();
                }
            } catch (Exception ignored) {
            }

            File file = new File(filePath);
            if (!file.exists()) {
                file = new File(uri.getPath());
            }

            FileInputStream fileInputStream = new FileInputStream(file);

            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

            requestSystemAudioFocus(audioManager);

            createMediaPlayer();

            mediaPlayer.setDataSource(fileInputStream.getFD());
            fileInputStream.close();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always leaves a fresh, unprepared player in the field, after stopping and releasing any
     * previous one.
     */
    private void createMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
    }

    /**
     * Static entry that forwards an event to the private onDndPermissionResult.
     */
    public static void handleDndEvent(CompleteSettingPrayTime_Frg settingPrayTime_frg, ph.a_2 event) {
        settingPrayTime_frg.onDndPermissionResult(event);
    }

    private void observeShowDndDialog() {
        checkGrantedDndDisposable = oh.a_2.d().j(new androidx.activity.result.a_2(this, 8));
    }

    private or.c_2.a_2 onFocusChangeListener() {
        return new or.c_2.a_2() {
            @Override
            public void a() {
                // Callback a() of the focus helper stops playback only when a preview is playing.
                if (isPlay)
                    stop();
            }

            @Override
            public void b() {
            }
        };
    }

    /**
     * On "dnd_getting_permission" stores the silent value still in the input for this slot, shows
     * a confirmation and finishes, completing a save that waited on DND access.
     */
    private void onDndPermissionResult(ph.a_2 event) {
        if (event.c.equals("dnd_getting_permission")) {
            to.a_2.O(mContext).f(indexAzan, Integer.parseInt(silentTime_et.getText().toString()));
            Toast.makeText(mContext, getString(R.string.permit_reg_success), Toast.LENGTH_SHORT).show();
            destroy();
        }
    }

    /**
     * Puts the playback state back to idle: clears both flags, releases and nulls the player,
     * deselects both play icons and calls a() on the focus helper.
     */
    private void stop() {
        isPlayAzan = false;
        isPlayRemind = false;

        if (mediaPlayer != null) {

            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = null;
        isPlay = false;
        ImageView play_azan = currView.findViewById(R.id.playMoazen_ips);
        ImageView playRemind = currView.findViewById(R.id.playRemind);
        setImagePlay(play_azan, false);
        setImagePlay(playRemind, false);
        if (phoneCallState != null)
            phoneCallState.a();
    }

    // end for media player --------------------------------

    private void checkChangeMoazen() {
        // Compares trimmed paths without regard to case, so "ab " and "AB" count as the same; a
        // different id or path calls k1(false).
        String newBeforeAzanPatch = getPreference.u(indexAzan).trim();
        beforeAzanPatch = beforeAzanPatch.trim();
        String currentBeforeAzanPatch = beforeAzanPatch;
        if (moazenId != beforeIdMoazen || !currentBeforeAzanPatch.equalsIgnoreCase(newBeforeAzanPatch)) {
            getPreference.k1(false);
        }
    }

    private void checkChangeAlarmSoundAndTime(int rem_time1) {
        // Reads the stored time before saveRemindChange writes the new one; a change of id, path
        // or time calls j1(false).
        int oldTime = getPreference.H0(indexRemind);
        String newRemindPatch = getPreference.l0(indexRemind).trim();
        beforeRemindPatch = beforeRemindPatch.trim();
        String currentBeforeRemindPatch = beforeRemindPatch;
        if (remindId != beforeIdReminder ||
                !currentBeforeRemindPatch.equalsIgnoreCase(newRemindPatch) ||
                oldTime != rem_time1) {
            getPreference.j1(false);
        }
    }

    private void checkChangeVolume() {
        // Called before the new volume is written, so it still sees the old stored value; a
        // difference calls both l1(false) and k1(false).
        int oldVolum = getPreference.K0(indexRemind);
        if (volumeLevel != oldVolum) {
            getPreference.l1(false);
            getPreference.k1(false);
        }
    }

    private void destroy() {
        // The DND subscription made in onCreate is disposed here or at onDestroy; it is not tied to the view.
        disposeObserver();
        // getActivity() is null once the fragment is detached, and then only the subscription is
        // released.
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void onDestroy() {
        disposeObserver();
        super.onDestroy();
    }

    private void disposeObserver() {
        // The null and isDisposed checks let both destroy and onDestroy call this without error.
        if (checkGrantedDndDisposable != null && !checkGrantedDndDisposable.isDisposed())
            checkGrantedDndDisposable.dispose();
    }

    /**
     * Back acts the same as the cancel button.
     */
    public void KeyBackPressed() {
        manageCancel();
    }

    private CheckBox getCheckBoxAzan() {
        return currView.findViewById(R.id.ch_azan_ips);
    }

    private CheckBox getCheckBoxRemind() {
        return currView.findViewById(R.id.rm_ips);
    }

    /**
     * Must be implemented by the host context: type 1 asks for the azan chooser and type 2 for the
     * reminder chooser, with the matching slot index.
     */
    public interface d_2 {
        void onChangeSpinnerValue(int type, int periodIndex);
    }

    class BeepPreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.start();
        }
    }

    class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Frees the beep player once it finishes, because nothing else keeps a reference to
            // it.
            mp.release();
        }
    }
}
