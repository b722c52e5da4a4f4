/*
 * Builds and runs a settings dialog for one prayer or sun time, chosen by the preference key:
 * whether the azan, the rabana and the reminder alarms are on, which audio each one uses, the
 * silence after the azan, the reminder offset and the reminder volume, with audio previews.
 * onCreateDialogView maps the key to slot indexes, loads current values from AppSettings, inflates
 * the layout and wires listeners. onClick and the seek-bar callbacks then update visibility, play
 * previews and open picker lists. onDialogClosed writes values back on Set or restores audio
 * choices on Cancel. Playback state is shared through player and three flags, and stopAudio resets
 * all of it.
 */
package com.prilavel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Vibrator;
import android.preference.DialogPreference;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.location3.AppSettings;
import com.prilavel.util.AppConfig;
import com.prilavel.util.RangeInputFilter;
import com.prilavel.util.StorageUtils;
import com.prilavel.badesaba.R;
import com.prilavel.database.AzanDatabase;

import java.io.File;
import java.io.FileInputStream;

/**
 * One instance is the listener for the preview player's completion and prepared events, for every
 * tagged control's clicks, and for both seek bars. The callbacks tell the sources apart by tag or
 * by view id.
 */
public class ManageAzanRemindPreference extends DialogPreference implements
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    /**
     * A choice of 0 means a user-picked file whose path is stored in settings. The slot's default
     * index means the bundled raw clip, and any other value is a row in AzanDatabase. Both values
     * are re-read from settings when a picker list closes.
     */
    int remindIndex, moazenIndex;
    /**
     * Opened in onCreateDialogView, then queried for picker titles and audio file names.
     */
    AzanDatabase database;
    View dialogView;
    /**
     * True only for the five prayer keys; sunrise, sunset and midnight have only the reminder
     * section.
     */
    private boolean isAzanEnabled = false;
    /**
     * Set only for the "maghreb" key, which also shows the rabana row.
     */
    private boolean hasRabana = false;
    /**
     * Audio path captured when the dialog opens, so that Cancel can write it back after a picker
     * has changed it.
     */
    private String azanSetting = "";
    private String remindSetting = "";
    /**
     * Stays -1 until the key is mapped. The azan slots used are 0, 1, 2, 4 and 5; index 3 of the
     * "azan_on" flags holds the rabana switch instead.
     */
    byte azanType = (byte) -1;
    /**
     * Reminder slot from 0 to 7, used to index the remind flags, minutes, volumes and label array.
     */
    byte remindType = (byte) -1;
    /**
     * Shared by preview playback and by the duration probes, which create, release and null it.
     */
    MediaPlayer player;
    /**
     * Set to true in onPrepared and cleared only in stopAudio.
     */
    boolean isPlaying = false;
    /**
     * Looked up again on each playback start and kept so that stopAudio can unregister the call
     * listener.
     */
    private TelephonyManager telephonyManager;
    /**
     * Localized name appended to the offset text, for example "20 min before" followed by this
     * title.
     */
    private String prayerTitle;
    // relating to seekbar
    private TextView valueText;
    /**
     * Reminder volume bar, limited to the range 0..11 in onCreateDialogView.
     */
    private SeekBar volumeBar;
    /**
     * Signed reminder offset in minutes: negative values are before the time, positive values
     * after it.
     */
    private int remindMinutes;
    /**
     * The offset seek bar's progress minus this value gives the minutes. Progress 120 means 0,
     * progress 90 means 30 before, and progress 135 means 15 after.
     */
    private int remindOffset = 120;

    /**
     * Loaded once from the "silent" preference and used to refill the silent field whenever the
     * azan section is shown.
     */
    private int silentMinutes = 0;

    /**
     * Kept apart from player so that the volume-test beep never changes the preview flags. It is
     * released when it completes or when a new beep replaces it.
     */
    private MediaPlayer beepPlayer = null;
    /**
     * Together with isRemindPlaying, records which play button owns the current preview, so a
     * click can either switch sources or stop.
     */
    private boolean isAzanPlaying = false;
    private boolean isRemindPlaying = false;
    /**
     * Built with this instance so that incoming call state can reach pausePlayback.
     */
    private PhoneStateListener phoneListener = new PhoneCallListener(this);

    /**
     * Built as external storage, then the app folder, then the audio subfolder. Database file
     * names are resolved under these folders.
     */
    private String azanPath, remindPath;
    /**
     * Indices captured at open, restored on Cancel or when the azan is saved as disabled.
     */
    private int originalMoazenIndex, originalRemindIndex;
    private Activity activity;
    /**
     * Last volume-bar value from 0 to 11, written into the "re_volum" list on Set.
     */
    private int volume;
    AppSettings settings;

    public ManageAzanRemindPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preference must be inflated with an Activity context. Path resolution further down
        // also casts this object to PrefsActivity.
        activity = (Activity) context;
        setPositiveButtonText("Set");
        setNegativeButtonText("Cancel");
        setDialogLayoutResource(R.layout.manage_azan_remind_layer);

        // All stored values are read and written through this shared settings object rather than
        // through the preference's own key.
        settings = AppSettings.getInstance(activity);
    }

    @Override
    protected View onCreateDialogView() {
        String preferenceKey = getKey();
        database = new AzanDatabase(activity);
        database.open();
        boolean isAzanChBoxChecked = false;
        boolean isRemindChBoxChecked = false;
        // Worked example: the key "maghreb" gives azanType 4, remindType 5, hasRabana true and the
        // maghreb title.
        if (preferenceKey.equalsIgnoreCase("sobh")) {
            isAzanEnabled = true;
            azanType = 0;
            remindType = 0;
            prayerTitle = activity.getString(R.string.AzanSobh);
        } else if (preferenceKey.equalsIgnoreCase("zohr")) {
            isAzanEnabled = true;
            azanType = 1;
            remindType = 2;
            prayerTitle = activity.getString(R.string.AzanZohr);
        } else if (preferenceKey.equalsIgnoreCase("asr")) {
            isAzanEnabled = true;
            azanType = 2;
            remindType = 3;
            prayerTitle = activity.getString(R.string.AzanAsr);
        } else if (preferenceKey.equalsIgnoreCase("maghreb")) {
            isAzanEnabled = true;
            azanType = 4;
            remindType = 5;
            hasRabana = true;
            prayerTitle = activity.getString(R.string.AzanMaghreb);
        } else if (preferenceKey.equalsIgnoreCase("esha")) {
            isAzanEnabled = true;
            azanType = 5;
            remindType = 6;
            prayerTitle = activity.getString(R.string.AzanAsha);
        } else if (preferenceKey.equalsIgnoreCase("tolo")) {
            isAzanEnabled = false;
            remindType = 1;
            prayerTitle = activity.getString(R.string.ToloeAftab);
        } else if (preferenceKey.equalsIgnoreCase("ghorob")) {
            isAzanEnabled = false;
            remindType = 4;
            prayerTitle = activity.getString(R.string.GhorobeAftab);
        } else if (preferenceKey.equalsIgnoreCase("nimeshab")) {
            isAzanEnabled = false;
            remindType = 7;
            prayerTitle = activity.getString(R.string.nimeShab_time);
        }

        String absolutePath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        StorageUtils.getInstance();
        String path = absolutePath + "/" + StorageUtils.getAppFolderName(activity);
        azanPath = path + "/" + activity.getString(R.string.azan_path_str);
        remindPath = path + "/" + activity.getString(R.string.remind_path_str);

        // Stored values are read before inflation because the view setup below fills the controls
        // from them.
        if (isAzanEnabled) {
            isAzanChBoxChecked = AppSettings.isFlagSet(settings.prefs.getString(
                    "azan_on", AppSettings.DEFAULT_AZAN_ON), azanType);

            moazenIndex = settings.getMoazenIndex(azanType);

            azanSetting = settings.getAzanAudioPath(azanType);
            silentMinutes = AppSettings.getValueAt(settings.prefs.getString(
                    "silent", AppSettings.DEFAULT_SILENT), azanType);
            // Snapshot taken before any picker can change the index in settings.
            originalMoazenIndex = moazenIndex;
        }

        isRemindChBoxChecked = AppSettings.isFlagSet(settings.prefs.getString(
                "remind_on", AppSettings.DEFAULT_REMIND_ON), remindType);

        // Inflates the layout resource set in the constructor. Every findViewById call below
        // depends on this view.
        dialogView = super.onCreateDialogView();

        if (isAzanEnabled) {
            CheckBox acAzanChBox = getAzanCheckBox();

            acAzanChBox.setChecked(isAzanChBoxChecked);
            acAzanChBox.setTag("ac_az_ch");
            acAzanChBox.setOnClickListener(this);

            // The same included layout is reused for the azan, rabana and remind rows, so each
            // control is looked up inside its container first.
            TextView azan_label = (TextView) dialogView.findViewById(
                    R.id.azan_in).findViewById(R.id.ac_azan_label);
            azan_label.setTypeface(AppConfig.typeface);
            azan_label
                    .setText(activity.getResources().getStringArray(
                            R.array.azanLable)[azanType]);

            TextView moazen_tv = (TextView) dialogView
                    .findViewById(R.id.moazen_tv);
            moazen_tv.setTypeface(AppConfig.typeface);
            moazen_tv.setText(R.string.moazen_label);

            ImageView pl_re_iv = (ImageView) dialogView
                    .findViewById(R.id.pl_re_iv);
            pl_re_iv.setClickable(true);
            // This tag is overwritten further down with "pl_re_iv", and the later value is the one
            // onClick matches.
            pl_re_iv.setTag("remind_pl_iv");
            pl_re_iv.setOnClickListener(this);

            TextView duration_azan_tv = (TextView) dialogView
                    .findViewById(R.id.duration_azan_tv);
            duration_azan_tv.setTypeface(AppConfig.typeface);
            duration_azan_tv.setTypeface(AppConfig.typeface);
            // Computing the duration may create and release a temporary MediaPlayer in the shared
            // player field.
            duration_azan_tv.setText(getAzanDurationText());

            ImageView azanPlayBtn = ((ImageView) dialogView
                    .findViewById(R.id.azan_pl_iv));
            setImageResource(azanPlayBtn, R.drawable.se_play);
            azanPlayBtn.setClickable(true);
            azanPlayBtn.setTag("azan_pl_iv");
            azanPlayBtn.setOnClickListener(this);

            TextView silent_tv = ((TextView) dialogView
                    .findViewById(R.id.silent_tv));
            silent_tv.setTypeface(AppConfig.typeface);
            silent_tv.setText(R.string.silent_after_azan);

            Button mSpinner = (Button) dialogView
                    .findViewById(R.id.moazen_spiner);
            // A database title entry is '@'-separated, and the label shown is the first field.
            String mTitle = database.getMoazenTitle(moazenIndex).split("@")[0];
            mSpinner.setText(mTitle);
            mSpinner.setOnClickListener(this);
            mSpinner.setTag("moazen_spiner");

            EditText silentEditText = (EditText) dialogView
                    .findViewById(R.id.silent_ed);
            InputFilter[] filterArray = new InputFilter[1];
            // Keeps typed silent minutes within 0..60. An empty field is still possible and is
            // treated as 0 on Set.
            filterArray[0] = new RangeInputFilter("0", "60");
            silentEditText.setFilters(filterArray);
            silentEditText.setTypeface(AppConfig.typeface);

            TextView minuteTextView = (TextView) dialogView
                    .findViewById(R.id.minute_tv);
            minuteTextView.setTypeface(AppConfig.typeface);
        }
        // Read for every key, because every key has a reminder section.
        remindIndex = settings.getRemindIndex(remindType);
        originalRemindIndex = remindIndex;

        // Snapshot used by the Cancel path to undo picker changes.
        remindSetting = settings.getRemindAudioPath(remindType);

        // setting visibility of views
        updateAzanLayout();

        if (hasRabana) {
            CheckBox activeAzanCheckBox_2 = (CheckBox) dialogView.findViewById(
                    R.id.rabana_in).findViewById(R.id.active_azan);
            activeAzanCheckBox_2.setTag("ac_rabana_ch");
            activeAzanCheckBox_2.setOnClickListener(this);

            TextView rabanaTextView = (TextView) dialogView.findViewById(
                    R.id.rabana_in).findViewById(R.id.ac_azan_label);
            rabanaTextView.setTypeface(AppConfig.typeface);
            rabanaTextView.setText(R.string.rabana_label);

            String value = settings.prefs.getString("azan_on", AppSettings.DEFAULT_AZAN_ON);
            // The rabana switch is stored at index 3 of the same "azan_on" flags string as the
            // azan switches.
            boolean isEnable = AppSettings.isFlagSet(value, (byte) 3);
            if (isEnable) {
                activeAzanCheckBox_2.setChecked(isEnable);
            }
        } else {
            // With hasRabana false, updateBottomLayout and onDialogClosed never look at this
            // hidden row.
            dialogView.findViewById(R.id.rabana_in).setVisibility(View.GONE);
        }

        CheckBox acAzanChBox = getRemindCheckBox();
        acAzanChBox.setTag("ac_re_ch");
        acAzanChBox.setOnClickListener(this);

        acAzanChBox.setChecked(isRemindChBoxChecked);

        TextView azanLabel = (TextView) dialogView.findViewById(R.id.remind_in)
                .findViewById(R.id.ac_azan_label);
        azanLabel.setTypeface(AppConfig.typeface);
        azanLabel.setText(activity.getResources().getStringArray(
                R.array.remindLable)[remindType]);

        // Must be assigned before updateRemindLayout runs, because that method writes the offset
        // text into it.
        valueText = (TextView) dialogView.findViewById(R.id.txtValue);
        valueText.setTypeface(AppConfig.typeface);

        // setting visibility of views
        updateRemindLayout();

        TextView tv_remind = (TextView) dialogView.findViewById(R.id.remind_tv);
        tv_remind.setTypeface(AppConfig.typeface);
        tv_remind.setText(R.string.rem_audio);

        ImageView pl_re_iv = (ImageView) dialogView.findViewById(R.id.pl_re_iv);
        pl_re_iv.setOnClickListener(this);
        // Replaces any earlier tag on this view, so its clicks go to the reminder play branch.
        pl_re_iv.setTag("pl_re_iv");

        setImageResource(pl_re_iv, R.drawable.se_play);

        TextView duration_re_tv = (TextView) dialogView
                .findViewById(R.id.duration_re_tv);
        duration_re_tv.setTypeface(AppConfig.typeface);
        duration_re_tv.setText(getRemindDurationText());

        Button mSpinner = (Button) dialogView.findViewById(R.id.remind_spiner);
        // Shows the first '@' field of the stored reminder entry as the button label.
        String mTitle = database.getRemindTitle(remindIndex).split("@")[0];
        mSpinner.setText(mTitle);
        mSpinner.setOnClickListener(this);
        // The spinner tags match no tag branch in onClick, so these buttons are routed by view id.
        mSpinner.setTag("remind_spiner");

        TextView txtStart = (TextView) dialogView.findViewById(R.id.txtStart);
        txtStart.setTypeface(AppConfig.typeface);
        txtStart.setText(R.string.befor_azan);
        TextView txtEnd = (TextView) dialogView.findViewById(R.id.txtEnd);
        txtEnd.setTypeface(AppConfig.typeface);
        txtEnd.setText(R.string.after_azan);

        volumeBar = (SeekBar) dialogView.findViewById(R.id.volum_seek_bar);
        volumeBar.setOnSeekBarChangeListener(this);
        // Progress is clamped to 0..11, and onProgressChanged maps that range onto the music
        // stream volume.
        volumeBar.setMax(11);

        volume = settings.getRemindVolume(remindType);

        System.out.println(" volum Level :" + volume);
        // This programmatic change also runs onProgressChanged, which copies the value into volume
        // without beeping because fromUser is false.
        volumeBar.setProgress(volume);

        // setting visibility of views
        updateBottomLayout();

        return dialogView;
    }

    private CheckBox getAzanCheckBox() {
        // The id active_azan exists in each included row, so the lookup goes through the azan_in
        // container to get the azan's own box.
        return (CheckBox) dialogView.findViewById(R.id.azan_in).findViewById(
                R.id.active_azan);
    }

    private CheckBox getRemindCheckBox() {
        return (CheckBox) dialogView.findViewById(R.id.remind_in).findViewById(
                R.id.active_azan);
    }

    /**
     * Shows the moazen and silence parts only while the azan box is checked. Unchecking hides them
     * and stops a running azan preview. Keys without an azan hide the whole azan block and its
     * separators.
     */
    private void updateAzanLayout() {
        RelativeLayout firstPartLayout = (RelativeLayout) dialogView
                .findViewById(R.id.part2_1);
        RelativeLayout secondPartLayout = (RelativeLayout) dialogView
                .findViewById(R.id.part2_2);
        if (isAzanEnabled) {
            CheckBox activeAzanCheckBox_1 = getAzanCheckBox();

            if (activeAzanCheckBox_1.isChecked()) {
                firstPartLayout.setVisibility(View.VISIBLE);
                secondPartLayout.setVisibility(View.VISIBLE);

                EditText silentEditText = (EditText) dialogView
                        .findViewById(R.id.silent_ed);
                // Refills the field from the value loaded at open, so an unsaved edit is replaced
                // when the box is checked again.
                silentEditText.setText(Integer.toString(silentMinutes));
                dialogView.findViewById(R.id.sep_part2).setVisibility(
                        View.VISIBLE);
            } else {
                // Stops only a preview that belongs to the azan, leaving a reminder preview
                // running.
                if (isAzanPlaying && isPlaying) {
                    stopAudio();
                }

                firstPartLayout.setVisibility(View.GONE);
                secondPartLayout.setVisibility(View.GONE);
                dialogView.findViewById(R.id.sep_part2)
                        .setVisibility(View.GONE);
            }
        } else {
            dialogView.findViewById(R.id.azan_in).setVisibility(View.GONE);

            firstPartLayout.setVisibility(View.GONE);
            secondPartLayout.setVisibility(View.GONE);
            dialogView.findViewById(R.id.sep_azan_in).setVisibility(View.GONE);
            dialogView.findViewById(R.id.sep_part2).setVisibility(View.GONE);
        }
    }

    @SuppressWarnings("deprecation")
    private void setImageResource(ImageView imageView, int resourceId) {
        imageView.setImageDrawable(activity.getResources().getDrawable(
                resourceId));
    }

    /**
     * Shows the offset and audio parts while the remind box is checked and renders the current
     * offset. Unchecking hides them and stops a reminder preview.
     */
    private void updateRemindLayout() {
        RelativeLayout firstPartLayout = (RelativeLayout) dialogView
                .findViewById(R.id.part4_1);
        RelativeLayout secondPartLayout = (RelativeLayout) dialogView
                .findViewById(R.id.part4_2);
        CheckBox activeRemindCheckBox = (CheckBox) dialogView.findViewById(
                R.id.remind_in).findViewById(R.id.active_azan);

        if (activeRemindCheckBox.isChecked()) {
            firstPartLayout.setVisibility(View.VISIBLE);
            secondPartLayout.setVisibility(View.VISIBLE);
            dialogView.findViewById(R.id.sep_part4).setVisibility(View.VISIBLE);
            SeekBar seekBar = (SeekBar) dialogView.findViewById(R.id.seekbar);

            if (activeRemindCheckBox.isChecked()) {
                seekBar.setEnabled(true);
            } else {
                seekBar.setEnabled(false);
            }

            // Re-read from settings each time, so re-checking the box resets the slider to the
            // saved offset.
            remindMinutes = settings.getRemindMinutes(remindType);

            // Worked example: -20 renders as "20", then the minute string, then the "before"
            // phrase and the prayer title.
            if (remindMinutes < 0) {
                valueText.setText((remindMinutes * -1)
                        + activity.getString(R.string.min_str)
                        + " "
                        + activity.getString(R.string.BeforFrom)
                        + prayerTitle);
            } else if (remindMinutes > 0) {
                valueText.setText(remindMinutes + " "
                        + activity.getString(R.string.min_str) + " "
                        + activity.getString(R.string.AftreFrom) + prayerTitle);
            } else {
                valueText.setText(remindMinutes + " "
                        + activity.getString(R.string.min_str));
            }

            // The listener is attached before setProgress so that onProgressChanged renders the
            // same text again. An offset of -20 gives progress 100.
            seekBar.setOnSeekBarChangeListener(this);
            seekBar.setProgress(remindMinutes + remindOffset);

            // Turning the reminder on clears the rabana box. Together with the rabana branch in
            // onClick, the two are never both checked after a click.
            if (hasRabana) {
                CheckBox activeAzanCheckBox_2 = (CheckBox) dialogView
                        .findViewById(R.id.rabana_in).findViewById(
                                R.id.active_azan);
                activeAzanCheckBox_2.setChecked(false);
            }
        } else {
            if (isRemindPlaying && isPlaying) {
                stopAudio();
            }

            firstPartLayout.setVisibility(View.GONE);
            secondPartLayout.setVisibility(View.GONE);
            dialogView.findViewById(R.id.sep_part4).setVisibility(View.GONE);

        }
    }

    /**
     * The volume section in part_5 is hidden only when the azan, rabana and remind boxes are all
     * unchecked. Boxes whose rows don't apply to this key count as unchecked.
     */
    private void updateBottomLayout() {
        RelativeLayout fifthPartLayout = (RelativeLayout) dialogView
                .findViewById(R.id.part_5);

        boolean isAzanEnable = false;
        boolean isRabanaEnable = false;
        boolean isRemindEnable = false;

        if (isAzanEnabled) {
            isAzanEnable = ((CheckBox) dialogView.findViewById(R.id.azan_in)
                    .findViewById(R.id.active_azan)).isChecked();
        }

        if (hasRabana) {
            isRabanaEnable = ((CheckBox) dialogView.findViewById(R.id.rabana_in)
                    .findViewById(R.id.active_azan)).isChecked();
        }
        isRemindEnable = ((CheckBox) dialogView.findViewById(R.id.remind_in)
                .findViewById(R.id.active_azan)).isChecked();

        if (!isAzanEnable && !isRabanaEnable && !isRemindEnable) {
            fifthPartLayout.setVisibility(View.GONE);
        } else {
            fifthPartLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        super.onDialogClosed(positiveResult);

        // Stopping first ends any preview and unregisters the call listener before the dialog goes
        // away.
        if (isPlaying) {
            stopAudio();
        }

        if (positiveResult) {
            String azanChecBoxVal = "";
            boolean isEnable;

            // Azan Enable
            if (isAzanEnabled) {
                isEnable = getAzanCheckBox().isChecked();
                // Each write re-reads the current preference string before changing one slot. That
                // way the later rabana write to "azan_on" keeps this change.
                azanChecBoxVal = AppSettings.setFlag(settings.prefs.getString(
                        "azan_on", AppSettings.DEFAULT_AZAN_ON), isEnable, azanType);
                settings.prefs.edit().putString("azan_on", azanChecBoxVal).commit();

                if (isEnable) {
                    EditText edtSilent = (EditText) dialogView
                            .findViewById(R.id.silent_ed);

                    String silentMinutesStr = edtSilent.getText().toString();

                    // An empty field is turned into "0" so that parseInt gets a number.
                    if(silentMinutesStr.length() == 0){
                        silentMinutesStr = "0";
                    }

                    String silentVal = AppSettings.setValueAt(settings.prefs.getString(
                            "silent", AppSettings.DEFAULT_SILENT),
                            Integer.parseInt(silentMinutesStr), azanType);
                    settings.prefs.edit().putString("silent", silentVal).commit();
                } else {
                    // Saving with the azan off discards any moazen picked during this session by
                    // restoring the index captured at open.
                    settings.setMoazenIndex(azanType, originalMoazenIndex);
                }
            }

            // Remind Enable
            isEnable = getRemindCheckBox().isChecked();

            azanChecBoxVal = AppSettings.setFlag(settings.prefs.getString(
                    "remind_on", AppSettings.DEFAULT_REMIND_ON),
                    getRemindCheckBox().isChecked(), remindType);
            settings.prefs.edit().putString("remind_on", azanChecBoxVal).commit();

            if (isEnable) {
                int rVal = ((SeekBar) dialogView.findViewById(R.id.seekbar))
                        .getProgress();
                // The two branches compute the same thing, progress minus remindOffset. Progress
                // 100 gives -(120-100) = -20, and progress 150 gives 30.
                int minutes = remindOffset;

                if (rVal < minutes) {
                    minutes = (minutes - rVal) * -1;
                } else {
                    minutes = rVal - minutes;
                }

                // Minutes are saved only while the reminder is on, so a disabled reminder keeps
                // its last saved offset.
                String remindVal = AppSettings.setValueAt(settings.prefs.getString(
                        "re_value", AppSettings.DEFAULT_REMIND_VALUE), minutes, remindType);
                settings.prefs.edit().putString("re_value", remindVal).commit();
            }

            // Rabana Enable
            if (hasRabana) {
                CheckBox activeAzanCheckBox_2 = (CheckBox) dialogView
                        .findViewById(R.id.rabana_in).findViewById(
                                R.id.active_azan);
                if (activeAzanCheckBox_2.isChecked()) {
                    isEnable = true;
                } else {
                    isEnable = false;
                }

                // The rabana state is written to slot 3 of "azan_on", after the azan write above
                // has been committed.
                azanChecBoxVal = AppSettings.setFlag(settings.prefs.getString(
                        "azan_on", AppSettings.DEFAULT_AZAN_ON), isEnable, (byte) 3);

                settings.prefs.edit().putString("azan_on", azanChecBoxVal).commit();
            }

            String[] arrayVolum = settings.prefs.getString("re_volum",
                    AppSettings.DEFAULT_REMIND_VOLUME).split(",");

            // Requires the stored comma list to have at least remindType+1 entries. For example,
            // "5,5,5" with remindType 1 and volume 8 becomes "5,8,5".
            arrayVolum[remindType] = Integer.toString(volume);
            String volum = "";
            int i = 0;
            // Joins the entries back with commas. A list with one entry skips the loop and appends
            // only entry 0.
            for (; i < (arrayVolum.length - 1); i++) {
                volum = volum + arrayVolum[i];
                volum = volum + ",";
            }

            volum = volum + arrayVolum[i];

            settings.prefs.edit().putString("re_volum", volum).commit();

            StorageUtils.getInstance();
            // Called after every preference above has been committed, so it sees the new values.
            StorageUtils.applySettings(activity);
        } else {
            // Picker lists store their choice in settings right away, as the dismiss handlers show
            // by reading it back. Cancel therefore restores the indices and paths captured at
            // open.
            if (isAzanEnabled) {
                if (originalMoazenIndex != moazenIndex) {
                    settings.setMoazenIndex(azanType, originalMoazenIndex);
                }

                settings.setAzanAudioPath(azanType, azanSetting);
            }

            if (originalRemindIndex != remindIndex) {
                settings.setRemindIndex(remindType, originalRemindIndex);
            }

            settings.setRemindAudioPath(remindType, remindSetting);
        }
    }

    /**
     * Left empty because the dialog loads its state from AppSettings in onCreateDialogView, not
     * from a persisted value of this preference.
     */
    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
    }

    @Override
    public void onClick(View v) {
        // Every view registered with this listener has a String tag. The spinner tags match no
        // branch here, so the spinners fall through to the id checks.
        String tag = (String) v.getTag();
        if (tag.equalsIgnoreCase("ac_az_ch")) {
            updateAzanLayout();
            updateBottomLayout();

        } else if (tag.equalsIgnoreCase("ac_re_ch")) {
            updateRemindLayout();
            updateBottomLayout();

        } else if (tag.equalsIgnoreCase("ac_rabana_ch")) {
            boolean isRabanaChecked = ((CheckBox) dialogView.findViewById(
                    R.id.rabana_in).findViewById(R.id.active_azan)).isChecked();

            // Checking the rabana box unchecks the reminder, keeping the two switches mutually
            // exclusive.
            if (isRabanaChecked) {
                CheckBox activeAzanCheckBox_1 = (CheckBox) dialogView
                        .findViewById(R.id.remind_in).findViewById(
                                R.id.active_azan);
                activeAzanCheckBox_1.setChecked(false);

                updateBottomLayout();
            }

            updateRemindLayout();
            updateBottomLayout();

        } else if (tag.equalsIgnoreCase("azan_pl_iv")) {
            ImageView azanPlayBtn = ((ImageView) dialogView
                    .findViewById(R.id.azan_pl_iv));

            // If a reminder preview is running, it is stopped and the azan starts instead. If the
            // azan itself is running, this click stops it. stopAudio resets both icons, so only
            // the new owner's icon is set to stop.
            if (isPlaying) {
                if (isRemindPlaying) {
                    stopAudio();
                    playAudio(true);

                    isAzanPlaying = true;
                    isRemindPlaying = false;
                    setImageResource(azanPlayBtn, R.drawable.se_stop);
                } else {
                    setImageResource(azanPlayBtn, R.drawable.se_play);
                    stopAudio();
                }
            } else {
                isAzanPlaying = true;
                isRemindPlaying = false;
                setImageResource(azanPlayBtn, R.drawable.se_stop);
                playAudio(true);
            }

        } else if (tag.equalsIgnoreCase("pl_re_iv")) {
            ImageView remindPlayBtn = ((ImageView) dialogView
                    .findViewById(R.id.pl_re_iv));

            // Mirrors the azan branch: switches from an azan preview to the reminder, or stops the
            // reminder itself.
            if (isPlaying) {
                if (isAzanPlaying) {
                    stopAudio();
                    playAudio(false);

                    isAzanPlaying = false;
                    isRemindPlaying = true;
                    setImageResource(remindPlayBtn, R.drawable.se_stop);
                } else {
                    setImageResource(remindPlayBtn, R.drawable.se_play);
                    stopAudio();
                }
            } else {
                isAzanPlaying = false;
                isRemindPlaying = true;
                setImageResource(remindPlayBtn, R.drawable.se_stop);
                playAudio(false);
            }
        } else if (v.getId() == R.id.moazen_spiner) {
            // Stops any preview before the picker opens, so the picker's own playback and this one
            // don't overlap.
            if (isPlaying) {
                setImageResource(((ImageView) dialogView
                        .findViewById(R.id.azan_pl_iv)), R.drawable.se_play);
                stopAudio();
            }

            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
            LayoutInflater li = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view_moazenList = li.inflate(R.layout.list_moazen, null);
            ListView listView = (ListView) view_moazenList
                    .findViewById(R.id.items_list);
            // The adapter gets the kind "moazen" and the azan slot, and the dismiss handler below
            // reads back whatever it stored in settings.
            MoazenListAdapter listAdapter = new MoazenListAdapter(activity, listView, "moazen", azanType);
            listView.setAdapter(listAdapter);

            dialog.setContentView(view_moazenList);
            dialog.setTitle(activity.getString(R.string.moazen_label));
            dialog.show();
            // refresh the selected moazen from the stored settings
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Button moazenSpinner = (Button) dialogView.findViewById(R.id.moazen_spiner);
                    moazenIndex = settings.getMoazenIndex(azanType);
                    moazenSpinner.setText(database.getMoazenTitle(moazenIndex).split("@")[0]);
                    String duration = getAzanDurationText();

                    TextView duration_azan_tv = (TextView) dialogView.findViewById(R.id.duration_azan_tv);
                    duration_azan_tv.setText(duration);
                }
            });
        } else if (v.getId() == R.id.remind_spiner) {
            if (isPlaying) {
                setImageResource(
                        ((ImageView) dialogView.findViewById(R.id.pl_re_iv)),
                        R.drawable.se_play);
                stopAudio();
            }

            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Light);
            LayoutInflater li = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view_moazenList = li.inflate(R.layout.list_moazen, null);
            ListView listView = (ListView) view_moazenList
                    .findViewById(R.id.items_list);

            // Same picker layout, but with the kind "remind" and the reminder slot.
            MoazenListAdapter listAdapter = new MoazenListAdapter(activity, listView, "remind", remindType);
            listView.setAdapter(listAdapter);

            dialog.setContentView(view_moazenList);
            dialog.setTitle(activity.getString(R.string.rem_audio));
            dialog.show();
            // refresh the selected remind audio from the stored settings
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    Button remindButton = (Button) dialogView.findViewById(R.id.remind_spiner);
                    remindIndex = settings.getRemindIndex(remindType);
                    remindButton.setText(database.getRemindTitle(remindIndex).split("@")[0]);

                    TextView duration_re_tv = (TextView) dialogView.findViewById(R.id.duration_re_tv);
                    duration_re_tv.setText(getRemindDurationText());
                }
            });
        }
    }

    /**
     * Picks the source in this order: the bundled raw clip when the index equals the slot's
     * default index, the user file stored in settings when the index is 0, and otherwise a
     * database file under azanPath or remindPath.
     */
    private void playAudio(boolean isAzan) {
        if (isAzan) {
            if (moazenIndex == AppSettings.DEFAULT_MOAZEN_INDEXES[azanType])
                prepareMedia(R.raw.moazenzade, true, true);
            else if (moazenIndex == 0) {
                // For the azan, the user file comes from the path array indexed by slot; the
                // reminder side reads its single path instead.
                String filePath = settings.getAzanAudioPaths()[azanType];
                playFile(filePath);
            } else {
                prepareMedia(moazenIndex, false, true);
            }
        } else {
            if (remindIndex == AppSettings.DEFAULT_REMIND_INDEXES[remindType])
                prepareMedia(R.raw.rabanaa, true, false);
            else if (remindIndex == 0) {
                String filePath = settings.getRemindAudioPath(remindType);
                playFile(filePath);
            } else {
                prepareMedia(remindIndex, false, false);
            }
        }
    }

    /**
     * Measures a user-picked file by preparing a temporary player in the shared field and then
     * releasing and nulling it. It returns "0" when the file is missing or any step throws.
     */
    private String getAudioDuration(String filePath) {
        File audioFile;
        int seconds = 0;
        try {
            Uri audioPathTmp = Uri.parse(filePath);
            StorageUtils.getInstance();
            // Turns the stored URI into a file-system path, which needs the host activity to be a
            // PrefsActivity.
            filePath = StorageUtils.getPathFromUri(audioPathTmp, (PrefsActivity) activity);
            audioFile = new File(filePath);
            if (audioFile.exists()) {
                FileInputStream fisRemind = new FileInputStream(audioFile);
                player = new MediaPlayer();
                try {
                    player.setDataSource(fisRemind.getFD());
                    player.prepare();
                    // getDuration is in milliseconds, and integer division drops the rest. For
                    // example, 185000 ms gives 185 s, which is shown as 3':5" with no zero
                    // padding.
                    seconds = (int) player.getDuration() / 1000;
                } finally {
                    player.release();
                    player = null;
                    fisRemind.close();
                }
            } else {
                return "0";
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
        String timeString = seconds / 60 + "':" + seconds % 60 + "\"";
        return timeString;
    }

    /**
     * Plays a user-picked file. It resolves the URI to a path, hands the file descriptor to a new
     * player, prepares it synchronously and watches calls. A missing file sets up nothing.
     */
    private void playFile(String filePath) {
        File audioFile;
        try {
            Uri audioPathTmp = Uri.parse(filePath);
            StorageUtils.getInstance();
            filePath = StorageUtils.getPathFromUri(audioPathTmp, (PrefsActivity) activity);

            audioFile = new File(filePath);
            if (audioFile.exists()) {
                FileInputStream fisRemind = new FileInputStream(audioFile);
                player = new MediaPlayer();
                try {
                    player.setDataSource(fisRemind.getFD());
                } finally {
                    // The stream is closed once setDataSource has the descriptor, and the player
                    // goes on using its own handle to it.
                    fisRemind.close();
                }

                player.setOnCompletionListener(this);
                player.setOnPreparedListener(this);
                // Both listeners are attached before prepare. Playback actually starts in
                // onPrepared, which also sets isPlaying.
                player.prepare();
                telephonyManager = (TelephonyManager) activity
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // The call listener is registered only while a preview is set up, and
                    // stopAudio unregisters it.
                    telephonyManager.listen(phoneListener,
                            PhoneStateListener.LISTEN_CALL_STATE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the half-built player is released, then stopAudio resets the flags, the
            // icons and the call listener.
            if (player != null) {
                player.release();
                player = null;
            }
            stopAudio();
        }
    }

    /**
     * prepare media for playing
     */
    private void prepareMedia(int index, boolean isRaw, boolean isAzan) {
        // Builds the preview player either from a raw resource id or from a database row index. A
        // missing database file returns without creating any player.
        String filePath;
        boolean isOk = true;
        if (isRaw) {
            try {
                // MediaPlayer.create returns an already prepared player, or null when the clip
                // can't be opened. A thrown exception clears isOk instead.
                player = MediaPlayer.create(activity, index);
            } catch (Exception e) {
                isOk = false;
            }
        } else {
            try {
                if (isAzan) {
                    String audioInfo = database.getAzanFile(index);
                    // The second '@'-separated field of the database entry is the file name inside
                    // the audio folder.
                    String audioName = audioInfo.split("@")[1];
                    filePath = azanPath + "/" + audioName;
                } else {
                    String audioInfo = database.getRemindFile(index);
                    String audioName = audioInfo.split("@")[1];
                    filePath = remindPath + "/" + audioName;
                }

                File file = new File(filePath);

                if (file.exists()) {
                    FileInputStream fis = new FileInputStream(file);
                    player = new MediaPlayer();
                    try {
                        player.setDataSource(fis.getFD());
                    } finally {
                        fis.close();
                    }
                } else {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            // Listeners and the call watch are set only when the player was built. Any exception
            // here releases the player and resets state through stopAudio.
            if (isOk) {
                player.setOnCompletionListener(this);
                player.setOnPreparedListener(this);
                // A player from MediaPlayer.create is already prepared; its prepared event still
                // reaches onPrepared.
                if (!isRaw) {
                    player.prepare();
                }
                telephonyManager = (TelephonyManager) activity
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null)
                    telephonyManager.listen(phoneListener,
                            PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) {
                player.release();
                player = null;
            }
            stopAudio();
        }
    }

    /**
     * Chooses the source for the duration label. Index 1 is the bundled azan clip, 0 is the user
     * file for this slot, and anything else is a database row.
     */
    final String getAzanDurationText() {
        String azanDurationTxt = "";
        if (moazenIndex == 1)
            azanDurationTxt = loadDurationText(R.raw.moazenzade, true, true);
        else if (moazenIndex == 0) {
            azanDurationTxt = getAudioDuration(settings.getAzanAudioPath(azanType));
        } else {
            azanDurationTxt = loadDurationText(moazenIndex, false, true);
        }

        return azanDurationTxt;
    }

    /**
     * The reminder counterpart: index 1 is the bundled rabana clip, 0 is the stored reminder path,
     * and anything else is a database row.
     */
    final String getRemindDurationText() {
        String remindDurationTxt = "";
        if (remindIndex == 1)
            remindDurationTxt = loadDurationText(R.raw.rabanaa, true, false);
        else if (remindIndex == 0) {
            remindDurationTxt = getAudioDuration(settings.getRemindAudioPath(remindType));
        } else {
            remindDurationTxt = loadDurationText(remindIndex, false, false);
        }

        return remindDurationTxt;
    }

    /**
     * Measures a clip by loading it into the shared player, formatting its length and releasing
     * it. It returns "0" for a missing database file and empty text when no player could be built.
     */
    private String loadDurationText(int index, boolean isRaw, boolean isAzan) {
        String filePath;
        String durationText = "";
        FileInputStream fis = null;
        if (isRaw) {
            player = MediaPlayer.create(activity, index);
        } else {
            try {
                String fileInfo;
                if (isAzan) {
                    fileInfo = database.getAzanFile(index);
                } else {
                    fileInfo = database.getRemindFile(index);
                }

                String fileName = fileInfo.split("@")[1];

                if (isAzan) {
                    filePath = azanPath + "/" + fileName;
                } else {
                    filePath = remindPath + "/" + fileName;
                }

                File file = new File(filePath);

                if (file.exists()) {
                    fis = new FileInputStream(file);
                } else {
                    // Returns before opening a stream, so the finally block finds fis null and has
                    // nothing to close.
                    return "0";
                }

                player = new MediaPlayer();
                player.setDataSource(fis.getFD());
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                if (player != null) {
                    player.release();
                    player = null;
                }
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached with a prepared player from either branch. Releasing it here leaves the shared
        // field null for later playback.
        if (player != null) {
            int seconds;
            seconds = (int) player.getDuration() / 1000;
            // Formatted the same way as in getAudioDuration: 65 s is shown as 1':5".
            durationText = seconds / 60 + "':" + seconds % 60 + "\"";
            player.release();
            player = null;
        }
        return durationText;
    }

    @Override
    public void onCompletion(MediaPlayer arg0) {
        // When a preview ends on its own, this resets the flags, both icons and the call listener,
        // just as a manual stop does.
        stopAudio();
    }

    @Override
    public void onPrepared(MediaPlayer arg0) {
        // Starts the field player rather than the argument. The two are the same object while only
        // one preview exists at a time.
        isPlaying = true;
        player.start();
    }

    // stop playing audio
    private void stopAudio() {
        // Clears both owner flags, so the next play click always takes the start branch.
        isAzanPlaying = false;
        isRemindPlaying = false;
        if (player != null) {
            player.stop();
            player.release();
        }
        // Nulled even when it was already null, so later code can test player for null to know
        // whether anything is loaded.
        player = null;
        isPlaying = false;
        // Both icons are reset because either button may have been showing stop.
        setImageResource(((ImageView) dialogView.findViewById(R.id.azan_pl_iv)),
                R.drawable.se_play);
        setImageResource(((ImageView) dialogView.findViewById(R.id.pl_re_iv)),
                R.drawable.se_play);

        // Stops call-state callbacks that were registered when playback started.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener,
                    PhoneStateListener.LISTEN_NONE);
        }
    }

    // pauses the current playback, used by the phone state listener
    void pausePlayback() {
        // Pauses without releasing anything and leaves isPlaying unchanged, so the player can
        // later be stopped through stopAudio.
        if (player != null) {
            player.pause();
        }
    }

    // operations relating to seekbar

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // The same callback serves the offset bar (R.id.seekbar) and the volume bar, told apart by
        // view id.
        if (seekBar.getId() == R.id.seekbar) {
            // Converts progress to signed minutes. Progress 100 becomes -20, shown as 20 minutes
            // before the prayer.
            progress = progress - remindOffset;

            if (progress < 0) {
                valueText.setText((progress * -1)
                        + activity.getString(R.string.min_str)
                        + " "
                        + activity.getString(R.string.BeforFrom)
                        + prayerTitle);

            } else if (progress > 0) {
                valueText.setText(progress + " "
                        + activity.getString(R.string.min_str) + " "
                        + activity.getString(R.string.AftreFrom) + prayerTitle);

            } else {
                valueText.setText("" + progress + " "
                        + activity.getString(R.string.min_str));
            }

            valueText.invalidate();

        } else if (seekBar.getId() == R.id.volum_seek_bar) {
            // Updated on every change, including the programmatic setProgress during setup, so the
            // saved volume matches the bar.
            volume = progress;

            // A user moving the bar to 1 only vibrates for 500 ms, without a beep or any stream
            // change.
            if (progress == 1 && fromUser) {
                Vibrator vi = (Vibrator) activity
                        .getSystemService(Context.VIBRATOR_SERVICE);
                vi.vibrate(500);
            } else {
                if (isPlaying) {
                    // While a preview plays, the player gain stays at full and loudness is set
                    // through the music stream instead.
                    player.setVolume(1, 1);

                    AudioManager audioManager = (AudioManager) activity
                            .getSystemService(Context.AUDIO_SERVICE);
                    int amStreamMusicMaxVol = audioManager
                            .getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                    if (volume > 1) {
                        // Maps bar values 2..11 to 10..100 percent of the stream maximum. With a
                        // maximum of 15, value 6 gives 50*15/100 = 7 and value 11 gives 15. Values
                        // 0 and 1 give 0.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                ((volume - 1) * 10) * amStreamMusicMaxVol / 100,
                                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    } else {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                                (0 * 10) * amStreamMusicMaxVol / 100,
                                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    }
                } else {
                    // With no preview playing, only a user drag plays a test beep at the new
                    // stream volume.
                    if (fromUser) {
                        volume = progress;

                        // Releases the previous beep first so that quick drags don't pile up
                        // players.
                        if (beepPlayer != null) {
                            beepPlayer.release();
                        }
                        // The beep comes from a raw resource, and create returns null if it can't
                        // be opened, which is checked below.
                        beepPlayer = MediaPlayer.create(activity, R.raw.beep2);

                        if (beepPlayer != null) {
                            beepPlayer.setVolume(1, 1);

                            AudioManager audioManager = (AudioManager) activity
                                    .getSystemService(Context.AUDIO_SERVICE);
                            int amStreamMusicMaxVol = audioManager
                                    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);

                            if (volume > 1) {
                                audioManager
                                        .setStreamVolume(
                                                AudioManager.STREAM_MUSIC,
                                                ((volume - 1) * 10)
                                                        * amStreamMusicMaxVol
                                                        / 100,
                                                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                            } else {
                                audioManager
                                        .setStreamVolume(
                                                AudioManager.STREAM_MUSIC,
                                                (0 * 10) * amStreamMusicMaxVol
                                                        / 100,
                                                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                            }

                            try {
                                beepPlayer
                                        .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                            @Override
                                            public void onPrepared(
                                                    MediaPlayer mp) {
                                                // Starts the beep from the prepared callback.
                                                beepPlayer.start();
                                            }
                                        });

                                beepPlayer
                                        .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                            @Override
                                            public void onCompletion(
                                                    MediaPlayer mp) {
                                                // Releases the finished beep and clears the field,
                                                // so the next drag creates a fresh player.
                                                mp.release();
                                                beepPlayer = null;
                                            }
                                        });
                            } catch (IllegalStateException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All seek-bar work happens in onProgressChanged, so the touch start and stop callbacks are
     * empty.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
