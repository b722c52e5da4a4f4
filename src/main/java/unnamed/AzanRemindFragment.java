/*
 * Drives the settings screen for one prayer time's azan and its reminder. It loads the stored
 * settings, shows checkboxes, sound pickers with preview playback, a reminder-offset slider and
 * volume sliders, and writes the choices back when the user confirms. c1 fixes azanItem and prayId
 * and starts the load tasks. d1 builds the view on first use and refreshes sound labels on later
 * calls. A confirm click passes the permission and notification-channel checks, then saveSettings
 * writes preferences and launches save tasks, and closePage ends the screen. One shared
 * mediaPlayer field serves duration lookups and previews, and the isPlaying, isAzanPlaying and
 * isRemindPlaying flags track which preview is running.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

import java.io.File;
import java.io.FileInputStream;

/**
 * A single instance handles clicks, player prepare and completion callbacks, and seek bar changes.
 * onProgressChanged reacts only to the sbVolumeAlarm and sbVolumeAzan ids; the reminder-time bar
 * gets its own AlarmTimeSeekBarListener in setupRemindSection.
 */
public final class AzanRemindFragment extends BaseFragment7 implements View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    public static final Companion Companion = new Companion(null);
    public static final boolean[] prayTopMenuEnableHelperset = new boolean[]{true, false, true, true, false, true, true, false};
    public static final int[] prayTimeTitles = new int[]{R.string.sobh_time, R.string.tolo_time, R.string.zohr_time, R.string.asr_time, R.string.ghorob_time, R.string.maghreb_time, R.string.esha_time, R.string.nimeShab_time};
    public String azanFolderPath;
    public String remindFolderPath;
    public String prayTimeTitle;
    /**
     * Read from the "azanItem" argument, defaulting to 0. It indexes AzanItemMapper.PRAY_IDS and
     * is matched against PrayTimeItem.index, so it must stay within those tables.
     */
    public int azanItem;
    public int prayId;
    /**
     * In the duration lookups, 1 selects the bundled raw sound and 0 a user-chosen custom file.
     * Any other value names a downloaded file. A value of -1 hides the play icon in d1.
     */
    public int azanSoundId;
    public int azanSoundPosition;
    public int remindSoundId;
    /**
     * Baselines compared in saveSettings; a differing current id clears the matching
     * "PublicSetting" flag. initialRemindSoundId is also written back when the reminder is
     * switched off.
     */
    public int initialAzanSoundId;
    public int initialRemindSoundId;
    /**
     * Reminder slider position from 0 to 240, where 120 is the prayer time itself; each step is
     * one minute.
     */
    public int alarmTimeProgress;
    public boolean hasAzan;
    public boolean hasRabana;
    /**
     * isPlaying turns true only in onPrepared. The two per-section flags decide whether a play tap
     * switches previews or stops the current one.
     */
    public boolean isPlaying;
    public boolean isAzanPlaying;
    public boolean isRemindPlaying;
    /**
     * Set to true on every saveSettings path except a positive silent time without Do Not Disturb
     * policy access. In that case the page stays open.
     */
    public boolean closeAfterSave;
    public TextView alarmTimeText;
    public EditText silentTimeEdit;
    public EventDisposable disposable;
    public AzanPreferences azanPreferences;
    public RemindSoundRepository remindSoundRepository;
    public AudioFocusHelper audioFocusHelper;
    public MediaPlayer mediaPlayer;
    public SoundSelector azanSoundSelector;
    public SoundSelector remindSoundSelector;
    public SettingRepository settingRepository;
    public AlarmPermissionHelper alarmPermissionChecker;
    public SettingViewModel.Factory viewModelFactory;
    public AzSettingDataStore azanSettingDataStore;
    public AlarmHelper alarmHelper;
    public AlarmSetting alarmSetting;
    public SettingAzanEntity azanSetting;
    /**
     * Turns true once the permissions activity has been launched, so a second confirm tap takes
     * the channel-check path instead of relaunching it.
     */
    public boolean appPermissionRequester;
    /**
     * Custom sound paths kept for comparison on save and written back when a section is unchecked.
     * saveSettings trims them in place.
     */
    public String azPath = "";
    public String reminderpath = "";
    /**
     * Start at -1 and index the per-prayer preference arrays and the DEFAULT_*_SOUNDS tables, so
     * they need real values before any sound lookup or save.
     */
    public int azanIndex = -1;
    public int remindIndex = -1;
    public AlarmSetting defaultAlarmSettings = new AlarmSetting(0, false, 0, 7, null);
    public SettingAzanEntity defaultAzanSettings = new SettingAzanEntity(0, false, 0, 7, null);

    /**
     * Linear search for the PrayTimeItem whose index equals the fragment's azanItem. When nothing
     * matches it falls back to TOLU rather than returning null.
     */
    public static final PrayTimeItem getPrayTimeItem(AzanRemindFragment fragment) {
        for (PrayTimeItem item : PrayTimeItem.values()) {
            if (item.index == fragment.azanItem) {
                return item;
            }
        }
        return PrayTimeItem.TOLU;
    }

    /**
     * Stops and releases any current player before replacing it, so each file-based lookup or
     * preview works on a fresh, unprepared MediaPlayer.
     */
    public final void resetMediaPlayer() {
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }
        this.mediaPlayer = new MediaPlayer();
    }

    /**
     * Disposes the bus subscription made in c1 before finishing, so BusEventHandler gets no events
     * after the page is gone.
     */
    public final void closePage() {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            DisposeUtil.dispose(this.disposable);
        }
        r1().finish();
    }

    public final AzSettingDataStore getAzanSettingDataStore() {
        return this.azanSettingDataStore;
    }

    /**
     * Same lookup pattern as getPrayTimeItem, keyed on prayId, with SOBH as the fallback when no
     * type id matches.
     */
    public final AzanPrayType getAzanPrayType() {
        for (AzanPrayType type : AzanPrayType.values()) {
            if (type.id == prayId) {
                return type;
            }
        }
        return AzanPrayType.SOBH;
    }

    public final CheckBox getAzanCheckBox() {
        return getCurrView().findViewById(R.id.active_azan);
    }

    public final CheckBox getRemindCheckBox() {
        return getCurrView().findViewById(R.id.active_remind);
    }

    /**
     * Gets the duration by loading the sound into the shared mediaPlayer. A raw id goes through
     * MediaPlayer.create. Otherwise the file name comes from getAzanSound or the remind repository
     * and is joined to the matching folder path. The file branch calls resetMediaPlayer, which
     * releases whatever the field held, including a running preview.
     */
    public final String getSoundDuration(int soundId, boolean isRaw, boolean isAzan) {
        if (isRaw) {
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
            this.mediaPlayer = MediaPlayer.create(E1(), soundId);
        } else {
            try {
                String fileName;
                if (isAzan) {
                    fileName = getAzanSound().fileName;
                } else {
                    fileName = this.remindSoundRepository.getSound(soundId).fileName;
                }
                String path = isAzan ? azanFolderPath + "/" + fileName : remindFolderPath + "/" + fileName;
                File file = new File(path);
                if (!file.exists()) {
                    // A missing file yields "0". The empty string is returned only when no player
                    // exists.
                    return "0";
                }
                FileInputStream stream = new FileInputStream(file);
                resetMediaPlayer();
                this.mediaPlayer.setDataSource(stream.getFD());
                stream.close();
                this.mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String duration;
        if (this.mediaPlayer != null) {
            // Milliseconds become whole seconds, then minutes and seconds without zero padding.
            // For example, 185000 ms gives 185 s and the text 3':5".
            int seconds = this.mediaPlayer.getDuration() / 1000;
            duration = seconds / 60 + "':" + seconds % 60 + "\"";
        } else {
            duration = "";
        }
        return duration;
    }

    /**
     * Resolves the stored URI string to a file path through StorageHelper, then measures it the
     * same way as getSoundDuration. It returns "0" for a missing file and "" on any exception.
     */
    public final String getCustomSoundDuration(String path) {
        try {
            Uri uri = Uri.parse(path);
            new StorageHelper();
            String filePath = StorageHelper.getPath(E1(), uri);
            File file = new File(filePath);
            if (!file.exists()) {
                return "0";
            }
            FileInputStream stream = new FileInputStream(file);
            resetMediaPlayer();
            this.mediaPlayer.setDataSource(stream.getFD());
            stream.close();
            this.mediaPlayer.prepare();
            int seconds = this.mediaPlayer.getDuration() / 1000;
            return seconds / 60 + "':" + seconds % 60 + "\"";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Picks the duration source from azanSoundId: 1 is the bundled moazenzade resource, 0 is the
     * custom path stored for azanIndex, and anything else is a downloaded file.
     */
    public final String getAzanDuration() {
        int soundId = azanSoundId;
        if (soundId == 1) {
            return getSoundDuration(R.raw.moazenzade, true, true);
        }
        if (soundId == 0) {
            String path = this.azanPreferences.getAzanCustomPath(azanIndex);
            return getCustomSoundDuration(path);
        }
        return getSoundDuration(soundId, false, true);
    }

    /**
     * Mirrors getAzanDuration for the reminder: 1 is the bundled rabanaa resource, 0 is the custom
     * path stored for remindIndex, and anything else comes from RemindSoundRepository.
     */
    public final String getRemindDuration() {
        int soundId = remindSoundId;
        if (soundId == 1) {
            return getSoundDuration(R.raw.rabanaa, true, false);
        }
        if (soundId == 0) {
            String path = this.azanPreferences.getRemindCustomPath(remindIndex);
            return getCustomSoundDuration(path);
        }
        return getSoundDuration(soundId, false, false);
    }

    /**
     * Builds a new LoadAzanSoundTask on every call and casts the value j1b.S returns to AzanSound;
     * both file-based azan paths rely on its fileName.
     */
    public final AzanSound getAzanSound() {
        LoadAzanSoundTask task = new LoadAzanSoundTask(this, null);
        return (AzanSound) j1b.S(fa2.i, task);
    }

    /**
     * Updates the field, the label and the bar together. No bounds are checked here;
     * onAlarmTimeStep keeps the value within 0 to 240.
     */
    public final void changeAlarmTime(int step) {
        setAlarmTimeText(alarmTimeProgress += step);
        ((SeekBar) getCurrView().findViewById(R.id.sbAlarmTime)).setProgress(alarmTimeProgress);
    }

    /**
     * True when any of the azan, reminder or rabana checkboxes is ticked. The confirm handler uses
     * it to decide whether permission checks apply.
     */
    public final boolean isAnyAlarmActive() {
        CheckBox rabanaCheckBox = getCurrView().findViewById(R.id.active_rabana);
        return getAzanCheckBox().isChecked() || getRemindCheckBox().isChecked() || rabanaCheckBox.isChecked();
    }

    /**
     * Writes every section of the screen in a fixed order: azan, then reminder, then rabana. After
     * that it refreshes alarms, launches the async save tasks and possibly closes the page.
     */
    public final void saveSettings() {
        // Stops the preview first so the player and audio focus are released before leaving.
        if (isPlaying) {
            stopPlaying();
        }
        boolean azanChecked;
        if (hasAzan) {
            azanChecked = getAzanCheckBox().isChecked();
            this.azanPreferences.setAzanActive(azanIndex, azanChecked);
            if (azanChecked) {
                String silentTime = this.silentTimeEdit.getText().toString();
                // An empty silent-time field counts as 0 minutes, so parseInt never receives an
                // empty string.
                if (silentTime.length() == 0) {
                    silentTime = "0";
                }
                if (Integer.parseInt(silentTime) > 0) {
                    NotificationManager notificationManager = (NotificationManager) E1().getSystemService("notification");
                    // On API 24 and later, a positive silent time needs notification policy
                    // access. Without it a "dnd_access" event is posted, the silent time is not
                    // stored, and closeAfterSave stays unchanged.
                    if (Build.VERSION.SDK_INT >= 24 && !notificationManager.isNotificationPolicyAccessGranted()) {
                        ViewUtils2.sendStringPair("", "dnd_access", RxBus.getInstance());
                    } else {
                        if (this.azanSetting != null) {
                            this.azanSetting.silentTime = Integer.parseInt(this.silentTimeEdit.getText().toString());
                        }
                        closeAfterSave = true;
                    }
                } else {
                    closeAfterSave = true;
                    if (this.azanSetting != null) {
                        this.azanSetting.silentTime = Integer.parseInt(silentTime);
                    }
                }
                // Trims the stored path and the field, then compares them without regard to case.
                // A change of sound id or custom path clears "PublicSettingAzan".
                String savedPath = this.azanPreferences.getAzanCustomPath(azanIndex).trim();
                String previousPath = azPath = azPath.trim();
                if (azanSoundId != initialAzanSoundId || !previousPath.equalsIgnoreCase(savedPath)) {
                    ViewUtils2.putBoolean(this.azanPreferences.preferences, "PublicSettingAzan", false);
                }
            } else {
                // With the azan unchecked, the reset task is handed off and the saved custom path
                // is put back to azPath.
                closeAfterSave = true;
                j1b.T(new ResetAzanSettingTask(this, null));
                this.azanPreferences.setAzanCustomPath(azanIndex, azPath);
            }
        } else {
            closeAfterSave = true;
            azanChecked = false;
        }
        CheckBox remindCheckBox = getRemindCheckBox();
        boolean remindChecked = remindCheckBox.isChecked();
        this.azanPreferences.setRemindActive(remindIndex, remindCheckBox.isChecked());
        if (remindChecked) {
            int progress = ((SeekBar) getCurrView().findViewById(R.id.sbAlarmTime)).getProgress();
            // Progress 120 is the prayer time itself; lower values are before it, higher after it.
            int offset;
            // Converts the slider back to signed minutes. For example, progress 90 gives (120 -
            // 90) * -1 = -30, which is 30 minutes before, and progress 150 gives 30 minutes after.
            if (progress < 120) {
                offset = (120 - progress) * -1;
            } else {
                offset = progress - 120;
            }
            int previousOffset = this.alarmSetting.reminderOffset;
            String savedPath = this.azanPreferences.getRemindCustomPath(remindIndex).trim();
            String previousPath = reminderpath = reminderpath.trim();
            // The previous offset is read before it is overwritten below. Any change of sound,
            // path or offset clears "PublicSettingAlarm".
            if (remindSoundId != initialRemindSoundId || !previousPath.equalsIgnoreCase(savedPath) || previousOffset != offset) {
                ViewUtils2.putBoolean(this.azanPreferences.preferences, "PublicSettingAlarm", false);
            }
            this.alarmSetting.reminderOffset = offset;
        } else {
            // With the reminder off, the initial sound id and path are restored, so choices made
            // on this screen are discarded.
            this.azanPreferences.setRemindSoundId(remindIndex, initialRemindSoundId);
            this.azanPreferences.setRemindCustomPath(remindIndex, reminderpath);
        }
        if (hasRabana) {
            boolean rabanaChecked = ((CheckBox) getCurrView().findViewById(R.id.active_rabana)).isChecked();
            SharedPreferences preferences = this.azanPreferences.preferences;
            // Rewrites position 3 of the comma-separated "azan_on" flag list with the rabana
            // state, starting from "1,1,0,0,1,0" when the key is absent.
            ViewUtils2.putString(preferences, "azan_on", AzanPreferences.updateFlag(preferences.getString("azan_on", "1,1,0,0,1,0"), 3, rabanaChecked));
        }
        // Runs after all preference writes above, so the refresh sees the new active flags.
        new AlarmRefresher(I0()).refresh();
        new SettingChangeReporter().report(E1(), SettingChangeType.ACTIVE_DEACTIVE_AZAN);
        // The save tasks start only for checked sections. They run while closePage may already be
        // finishing the activity.
        if (azanChecked) {
            lw4 scope = j1b.w(this);
            j1b.L(scope, rt1.x, null, new SaveAzanSettingTask(this, null), 2);
        }
        if (remindChecked) {
            lw4 scope = j1b.w(this);
            j1b.L(scope, rt1.x, null, new SaveAlarmSettingTask(this, null), 2);
        }
        ViewUtils2.sendStringPair("oghatCard", "update", RxBus.getInstance());
        if (closeAfterSave) {
            closePage();
        }
    }

    /**
     * Hands CancelChangesTask to j1b.L; this method makes no preference writes itself.
     */
    public final void cancelChanges() {
        j1b.L(xq1.a(f85.a), null, null, new CancelChangesTask(this, null), 3);
    }

    /**
     * Keeps the slider within 0 to 240. Inside the range any step applies, at 0 only +1 and at 240
     * only -1. For example, progress 240 with step +1 is ignored.
     */
    public final void onAlarmTimeStep(int step) {
        int progress = alarmTimeProgress;
        if (progress > 0 && progress < 240) {
            changeAlarmTime(step);
            return;
        }
        if (progress == 0 && step == 1) {
            changeAlarmTime(step);
            return;
        }
        if (progress == 240 && step == -1) {
            changeAlarmTime(step);
        }
    }

    /**
     * Shows the signed distance from the prayer time. For example, progress 150 gives offset 30
     * and "30 min after" plus the title, progress 100 gives "20min before" plus the title, and 120
     * gives "0 min".
     */
    public final void setAlarmTimeText(int progress) {
        int offset = progress - 120;
        if (offset < 0) {
            String text = offset * -1 + E1().getString(R.string.min_str) + " "
                    + E1().getString(R.string.BeforFrom) + prayTimeTitle;
            this.alarmTimeText.setText(text);
            return;
        }
        if (offset > 0) {
            String text = offset + " " + E1().getString(R.string.min_str) + " "
                    + E1().getString(R.string.AftreFrom) + prayTimeTitle;
            this.alarmTimeText.setText(text);
            return;
        }
        String text = offset + " " + E1().getString(R.string.min_str);
        this.alarmTimeText.setText(text);
    }

    /**
     * Syncs the reminder section with its checkbox and positions the slider from the stored
     * offset. It also attaches the seek bar listener and the expand handler each time it runs.
     */
    public final void setupRemindSection() {
        RelativeLayout remindLayout = getCurrView().findViewById(R.id.part4_1);
        RelativeLayout remindHeader = getCurrView().findViewById(R.id.remind_in);
        FontIconTextView expandIcon = getCurrView().findViewById(R.id.fitExpandRemind);
        CheckBox remindCheckBox = getRemindCheckBox();
        SeekBar alarmTimeBar = getCurrView().findViewById(R.id.sbAlarmTime);
        alarmTimeBar.setOnSeekBarChangeListener(new AlarmTimeSeekBarListener(this));
        // Expands the reminder only when the azan is unchecked, so both detail sections are not
        // opened together.
        if (remindCheckBox.isChecked()) {
            if (!getAzanCheckBox().isChecked()) {
                setRemindExpanded(true);
            } else {
                setRemindExpanded(false);
            }
            getCurrView().findViewById(R.id.sep_part4).setVisibility(View.VISIBLE);
            alarmTimeBar.setMax(240);
            alarmTimeBar.setEnabled(remindCheckBox.isChecked());
            // The reminder and rabana exclude each other; onClick unchecks the reminder when
            // rabana is ticked.
            if (hasRabana) {
                ((CheckBox) getCurrView().findViewById(R.id.active_rabana)).setChecked(false);
            }
        } else {
            // Unchecking stops playback only if the reminder preview is the one playing.
            expandIcon.setText(O0().getString(R.string.bs_arrow_down));
            if (isRemindPlaying && isPlaying) {
                stopPlaying();
            }
            setRemindExpanded(false);
            getCurrView().findViewById(R.id.sep_part4).setVisibility(View.GONE);
        }
        int offsetMinutes;
        if (this.alarmSetting != null) {
            offsetMinutes = this.alarmSetting.reminderOffset;
        } else {
            offsetMinutes = 0;
        }
        if (offsetMinutes < 0) {
            String text = offsetMinutes * -1 + E1().getString(R.string.min_str) + " "
                    + E1().getString(R.string.BeforFrom) + "  " + prayTimeTitle;
            this.alarmTimeText.setText(text);
        } else if (offsetMinutes > 0) {
            String minLabel = E1().getString(R.string.min_str);
            String afterLabel = E1().getString(R.string.AftreFrom);
            String text = ViewUtils2.appendAndBuild("  ", prayTimeTitle,
                    new StringBuilder().append(offsetMinutes).append(" ").append(minLabel).append(" ").append(afterLabel));
            this.alarmTimeText.setText(text);
        } else {
            String text = offsetMinutes + " " + E1().getString(R.string.min_str);
            this.alarmTimeText.setText(text);
        }
        // Maps minutes back to slider position. For example, a stored -30 gives 90, and a null
        // alarmSetting gives 0 and so 120.
        offsetMinutes += 120;
        alarmTimeProgress = offsetMinutes;
        alarmTimeBar.setProgress(offsetMinutes);
        remindHeader.setOnClickListener(new ExpandClickListener(this, remindLayout, 0));
    }

    /**
     * Reads the azanItem argument (0 when there are no arguments), derives prayId, starts both
     * setting loads and subscribes to RxBus.
     */
    @Override
    public final void c1(Bundle bundle) {
        super.c1(bundle);
        BaseBundle arguments = B;
        azanItem = arguments != null ? arguments.getInt("azanItem", 0) : 0;
        new AzanItemMapper(K0());
        // The index must be within AzanItemMapper.PRAY_IDS, or this throws.
        prayId = AzanItemMapper.PRAY_IDS[azanItem];
        j1b.T(new LoadAlarmSettingTask(this, null));
        j1b.T(new LoadAzanSettingTask(this, null));
        // The subscription is kept in disposable so closePage can end it.
        disposable = RxBus.getInstance().subscribe(new BusEventHandler(this));
    }

    /**
     * Shows each sound-management row only when its section is active. The azan row also needs
     * hasAzan, so it stays hidden when that is false, whatever its checkbox says.
     */
    public final void updateSoundManagementVisibility() {
        View alarmSoundLayout = getCurrView().findViewById(R.id.llSoundManagementAlarm);
        View azanSoundLayout = getCurrView().findViewById(R.id.llSoundManagementAzan);
        boolean azanChecked = hasAzan ? getAzanCheckBox().isChecked() : false;
        boolean remindChecked = getRemindCheckBox().isChecked();
        if (azanChecked) {
            azanSoundLayout.setVisibility(View.VISIBLE);
        } else {
            azanSoundLayout.setVisibility(View.GONE);
        }
        if (remindChecked) {
            alarmSoundLayout.setVisibility(View.VISIBLE);
            return;
        }
        alarmSoundLayout.setVisibility(View.GONE);
    }

    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        if (!isViewInflated()) {
            inflateView(R.layout.manage_azan_remind_layer, inflater, container);
            silentTimeEdit = (EditText) getCurrView().findViewById(R.id.silent_ed);
            this.azanPreferences = AzanPreferences.getInstance(E1());
            AlarmManager alarmManager = E1().getSystemService(AlarmManager.class);
            this.remindSoundRepository = new RemindSoundRepository(E1());
            // With no storage directory, absolutePath is empty, so both folder paths start with
            // the separator.
            File storageDir = StorageHelper.getStorageDirectory(E1(), 1);
            String absolutePath;
            if (storageDir != null) {
                absolutePath = storageDir.getAbsolutePath();
            } else {
                absolutePath = "";
            }
            String azanFolder = E1().getString(R.string.azan_path_str);
            String separator = File.separator;
            azanFolderPath = ViewUtils2.concat(absolutePath, separator, azanFolder);
            String remindFolder = E1().getString(R.string.remind_path_str);
            remindFolderPath = ViewUtils2.concat(absolutePath, separator, remindFolder);
            j1b.T(new InitViewsTask(this, null));
        } else {
            // Reloads remindSoundId from preferences, because it may have changed while the view
            // was kept. A sound id of -1 hides the play icon.
            if (hasAzan) {
                j1b.T(new RefreshAzanSoundTask(this, null));
                ImageView azanPlayIcon = getCurrView().findViewById(R.id.azan_pl_iv);
                if (azanSoundId == -1) {
                    azanPlayIcon.setVisibility(View.INVISIBLE);
                } else {
                    azanPlayIcon.setVisibility(View.VISIBLE);
                }
            }
            TextView remindSoundText = getCurrView().findViewById(R.id.remind_spiner);
            remindSoundId = this.azanPreferences.getRemindSoundId(remindIndex);
            remindSoundText.setText(this.remindSoundRepository.getSoundName(remindSoundId));
            ((TextView) getCurrView().findViewById(R.id.duration_re_tv)).setText(getRemindDuration());
            ImageView remindPlayIcon = getCurrView().findViewById(R.id.pl_re_iv);
            if (remindSoundId == -1) {
                remindPlayIcon.setVisibility(View.INVISIBLE);
            } else {
                remindPlayIcon.setVisibility(View.VISIBLE);
            }
        }
        return getCurrView();
    }

    /**
     * A sound equal to the default table entry for the index plays the bundled raw resource, and 0
     * plays the stored custom path. Anything else goes through playSelectedSound as a file.
     */
    public final void playPreview(boolean isAzan) {
        if (isAzan) {
            int defaultSoundId = AzanPreferences.DEFAULT_AZAN_SOUNDS[azanIndex];
            int soundId = azanSoundId;
            if (soundId == defaultSoundId) {
                playSelectedSound(R.raw.moazenzade, true, true);
                return;
            }
            if (soundId == 0) {
                String path = this.azanPreferences.getAzanCustomPaths()[azanIndex];
                playCustomSound(path);
                return;
            }
            playSelectedSound(soundId, false, true);
            return;
        }
        int defaultSoundId = AzanPreferences.DEFAULT_REMIND_SOUNDS[remindIndex];
        int soundId = remindSoundId;
        if (soundId == defaultSoundId) {
            playSelectedSound(R.raw.rabanaa, true, false);
            return;
        }
        if (soundId == 0) {
            String path = this.azanPreferences.getRemindCustomPath(remindIndex);
            playCustomSound(path);
            return;
        }
        playSelectedSound(soundId, false, false);
    }

    /**
     * Scales the system stream to volume*10 percent of its maximum with integer division. For
     * example, volume 7 with maximum 15 gives 7*10*15/100 = 10.
     */
    public final void playBeep(int volume) {
        MediaPlayer player = MediaPlayer.create(E1(), R.raw.beep2);
        if (player != null) {
            player.setVolume(1.0F, 1.0F);
            AudioManager audioManager = (AudioManager) E1().getSystemService("audio");
            audioManager.setStreamVolume(3, volume * 10 * audioManager.getStreamMaxVolume(3) / 100, 8);
            try {
                player.setOnPreparedListener(new BeepPreparedListener(0));
                player.setOnCompletionListener(new BeepCompletionListener(0));
                player.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the raw resource or the downloaded file into mediaPlayer, gains audio focus and
     * prepares it. onPrepared then starts playback and sets isPlaying.
     */
    public final void playSelectedSound(int soundId, boolean isRaw, boolean isAzan) {
        try {
            if (isRaw) {
                if (this.mediaPlayer != null) {
                    this.mediaPlayer.release();
                }
                this.mediaPlayer = MediaPlayer.create(E1(), soundId);
            } else {
                try {
                    String path;
                    if (isAzan) {
                        AzanSound sound = getAzanSound();
                        path = azanFolderPath + "/" + sound.fileName;
                    } else {
                        RemindSound sound = this.remindSoundRepository.getSound(soundId);
                        path = remindFolderPath + "/" + sound.fileName;
                    }
                    File file = new File(path);
                    // A missing file returns before audio focus is requested, so there is nothing
                    // to abandon.
                    if (!file.exists()) {
                        return;
                    }
                    FileInputStream stream = new FileInputStream(file);
                    resetMediaPlayer();
                    this.mediaPlayer.setDataSource(stream.getFD());
                    stream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            AudioManager audioManager = (AudioManager) E1().getSystemService("audio");
            // The focus helper is created once and reused; stopPlaying abandons focus through the
            // same instance.
            if (this.audioFocusHelper == null) {
                this.audioFocusHelper = new AudioFocusHelper(audioManager, new AudioFocusChangeHandler(this));
            }
            this.audioFocusHelper.requestFocus();
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            // A player from MediaPlayer.create is already prepared, so it is started directly.
            if (isRaw) {
                onPrepared(this.mediaPlayer);
            } else {
                this.mediaPlayer.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void playCustomSound(String path) {
        try {
            Uri uri = Uri.parse(path);
            new StorageHelper();
            String filePath = StorageHelper.getPath(E1(), uri);
            File file = new File(filePath);
            // If the resolved path does not exist, the URI's own path is tried instead.
            File soundFile = !file.exists() ? new File(uri.getPath()) : file;
            FileInputStream stream = new FileInputStream(soundFile);
            AudioManager audioManager = (AudioManager) E1().getSystemService("audio");
            if (this.audioFocusHelper == null) {
                this.audioFocusHelper = new AudioFocusHelper(audioManager, new AudioFocusChangeHandler(this));
            }
            this.audioFocusHelper.requestFocus();
            resetMediaPlayer();
            this.mediaPlayer.setDataSource(stream.getFD());
            stream.close();
            this.mediaPlayer.setOnCompletionListener(this);
            this.mediaPlayer.setOnPreparedListener(this);
            this.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the azan sound, silent-time and sound-management views together and flips the
     * arrow icon to match.
     */
    public final void setAzanExpanded(boolean expanded) {
        RelativeLayout azanSoundLayout = getCurrView().findViewById(R.id.part2_1);
        RelativeLayout azanSilentLayout = getCurrView().findViewById(R.id.part2_2);
        View azanSoundManagement = getCurrView().findViewById(R.id.llSoundManagementAzan);
        FontIconTextView expandIcon = getCurrView().findViewById(R.id.fitExpandAzan);
        azanSoundLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        azanSilentLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        azanSoundManagement.setVisibility(expanded ? View.VISIBLE : View.GONE);
        expandIcon.setText(O0()
                .getString(expanded ? R.string.bs_arrow_up : R.string.bs_arrow_down));
    }

    public final void setRemindExpanded(boolean expanded) {
        RelativeLayout remindSoundLayout = getCurrView().findViewById(R.id.part4_1);
        RelativeLayout remindTimeLayout = getCurrView().findViewById(R.id.part4_2);
        View alarmSoundManagement = getCurrView().findViewById(R.id.llSoundManagementAlarm);
        FontIconTextView expandIcon = getCurrView().findViewById(R.id.fitExpandRemind);
        remindSoundLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        remindTimeLayout.setVisibility(expanded ? View.VISIBLE : View.GONE);
        alarmSoundManagement.setVisibility(expanded ? View.VISIBLE : View.GONE);
        expandIcon.setText(O0()
                .getString(expanded ? R.string.bs_arrow_up : R.string.bs_arrow_down));
    }

    /**
     * Resets all playing flags and icons and releases the player. Every step is null-checked, so
     * it also works when nothing is playing.
     */
    public final void stopPlaying() {
        isAzanPlaying = false;
        isRemindPlaying = false;
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
        }
        this.mediaPlayer = null;
        isPlaying = false;
        ImageView azanPlayIcon = getCurrView().findViewById(R.id.azan_pl_iv);
        ImageView remindPlayIcon = getCurrView().findViewById(R.id.pl_re_iv);
        azanPlayIcon.setSelected(false);
        remindPlayIcon.setSelected(false);
        if (this.audioFocusHelper != null) {
            this.audioFocusHelper.abandonFocus();
        }
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        String tagText;
        if (tag != null) {
            tagText = tag.toString();
        } else {
            tagText = null;
        }
        // Tag-based checkbox handling runs first; the id switch below still runs for the same
        // view.
        if (tagText != null) {
            if (tagText.equalsIgnoreCase("ac_az_ch")) {
                setAzanExpanded(getAzanCheckBox().isChecked());
            } else if (tagText.equalsIgnoreCase("ac_re_ch")) {
                setRemindExpanded(getRemindCheckBox().isChecked());
            } else if (tagText.equalsIgnoreCase("ac_rabana_ch")) {
                // Ticking rabana unchecks the reminder, then setupRemindSection collapses it and
                // stops a reminder preview.
                if (((CheckBox) getCurrView().findViewById(R.id.active_rabana)).isChecked()) {
                    getRemindCheckBox().setChecked(false);
                    updateSoundManagementVisibility();
                }
                setupRemindSection();
                updateSoundManagementVisibility();
            }
        }
        switch (view.getId()) {
            case R.id.azan_pl_iv: {
                ImageView azanPlayIcon = getCurrView().findViewById(R.id.azan_pl_iv);
                // Tapping during a reminder preview switches to the azan preview. Tapping during
                // an azan preview stops it. stopPlaying clears the icons, so the selection is set
                // again afterwards.
                if (isPlaying) {
                    if (isRemindPlaying) {
                        stopPlaying();
                        playPreview(true);
                        isAzanPlaying = true;
                        isRemindPlaying = false;
                        azanPlayIcon.setSelected(true);
                        return;
                    }
                    azanPlayIcon.setSelected(false);
                    stopPlaying();
                    return;
                }
                isAzanPlaying = true;
                isRemindPlaying = false;
                azanPlayIcon.setSelected(true);
                playPreview(true);
                return;
            }
            case R.id.cancel_btn:
                cancelChanges();
                return;
            // With an alarm active but no alarm permission, the first tap opens the permissions
            // activity. A later tap saves when notification permission exists and the azan channel
            // is enabled, and otherwise shows the channel alert.
            case R.id.confirm_btn:
                if (isAnyAlarmActive()) {
                    if (!this.alarmPermissionChecker.isPermissionGranted()) {
                        if (NotificationPermissionHelper.hasPermission() && appPermissionRequester) {
                            String channelId = E1().getString(R.string.azan_notify_channel_id);
                            if (NotificationPermissionHelper.isChannelEnabled(channelId)) {
                                saveSettings();
                                return;
                            }
                            e83 activity = r1();
                            String message = P0(R.string.permission_alert_adhan_alarm);
                            NotificationPermissionHelper.showChannelAlert(activity, message);
                            return;
                        }
                        appPermissionRequester = true;
                        A1(new Intent(E1(), AzanAndAlarmsPermissionsActivity.class));
                        return;
                    }
                }
                // Even with permission granted, saving needs the azan notification channel
                // enabled; otherwise only the alert is shown.
                if (isAnyAlarmActive()) {
                    String channelId = E1().getString(R.string.azan_notify_channel_id);
                    if (!NotificationPermissionHelper.isChannelEnabled(channelId)) {
                        e83 activity = r1();
                        String message = P0(R.string.permission_alert_adhan_alarm);
                        NotificationPermissionHelper.showChannelAlert(activity, message);
                        return;
                    }
                }
                saveSettings();
                return;
            case R.id.ivDecreaseAlarmTime:
                onAlarmTimeStep(-1);
                return;
            case R.id.ivIncreaseAlarmTime:
                onAlarmTimeStep(1);
                return;
            case R.id.moazen_spiner: {
                if (isPlaying) {
                    ImageView azanPlayIcon = getCurrView().findViewById(R.id.azan_pl_iv);
                    azanPlayIcon.setSelected(false);
                    stopPlaying();
                }
                // The host must be a SettingPrayTimeActivity, or the cast throws. Selector type 1
                // is passed for azan sounds and 2 for reminder sounds, together with the current
                // index.
                SoundSelectHost host = (SoundSelectHost) E1();
                int index = azanIndex;
                SettingPrayTimeActivity activity = (SettingPrayTimeActivity) host;
                activity.showFragment(SoundSelectFragment.Companion.newInstance(1, index, false), true, "", true);
                return;
            }
            // Mirrors the azan play toggle for the reminder preview.
            case R.id.pl_re_iv: {
                ImageView remindPlayIcon = getCurrView().findViewById(R.id.pl_re_iv);
                if (isPlaying) {
                    if (isAzanPlaying) {
                        stopPlaying();
                        playPreview(false);
                        isAzanPlaying = false;
                        isRemindPlaying = true;
                        remindPlayIcon.setSelected(true);
                        return;
                    }
                    remindPlayIcon.setSelected(false);
                    stopPlaying();
                    return;
                }
                isAzanPlaying = false;
                isRemindPlaying = true;
                remindPlayIcon.setSelected(true);
                playPreview(false);
                return;
            }
            case R.id.remind_spiner: {
                if (isPlaying) {
                    ImageView remindPlayIcon = getCurrView().findViewById(R.id.pl_re_iv);
                    remindPlayIcon.setSelected(false);
                    stopPlaying();
                }
                SoundSelectHost host = (SoundSelectHost) E1();
                int index = remindIndex;
                SettingPrayTimeActivity activity = (SettingPrayTimeActivity) host;
                activity.showFragment(SoundSelectFragment.Companion.newInstance(2, index, false), true, "", true);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        stopPlaying();
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        isPlaying = true;
        this.mediaPlayer.start();
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (bar.getId() == R.id.sbVolumeAlarm) {
            this.alarmSetting.volume = progress;
            if (isPlaying) {
                this.mediaPlayer.setVolume(1.0F, 1.0F);
                AudioManager audioManager = (AudioManager) E1().getSystemService("audio");
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                // Same scaling as playBeep. For example, volume 5 with maximum 15 gives
                // 5*10*15/100 = 7.
                audioManager.setStreamVolume(3, this.alarmSetting.volume * 10 * streamMaxVolume / 100, 8);
                return;
            }
            if (fromUser) {
                playBeep(progress);
                return;
            }
        } else if (bar.getId() == R.id.sbVolumeAzan) {
            if (this.azanSetting != null) {
                this.azanSetting.volume = progress;
            }
            if (isPlaying) {
                this.mediaPlayer.setVolume(1.0F, 1.0F);
                AudioManager audioManager = (AudioManager) E1().getSystemService("audio");
                int streamMaxVolume = audioManager.getStreamMaxVolume(3);
                audioManager.setStreamVolume(3, progress * 10 * streamMaxVolume / 100, 8);
                return;
            }
            if (fromUser) {
                playBeep(progress);
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }

    public static final class Companion {
        /**
         * Delegates to the private no-argument constructor and ignores its argument; the companion
         * holds no state.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
