/*
 * Shows and saves the azan and reminder settings of one prayer-time item: sound choice, volume,
 * vibration, reminder offset, silent time and the rabbana flag. onCreate reads the item index,
 * loads an AzanSettings and a RalteLorSetting from PreferencesStore, and copies their volume and
 * vibrate values into primaryAzanSetting and primaryAlarmSetting for later change checks.
 * onCreateView builds the view once through initView; after that it only refreshes the sound
 * labels. One mediaPlayer field serves both sound previews and duration lookups, with isPlay,
 * isPlayAzan and isPlayRemind as flags that stop() resets. manageOk runs permission checks and
 * then saveChange, which writes AppSettings prefs, schedules alarms and saves settings on IO, then
 * finishes the activity when shouldDestroy is set.
 */
package com.prilavel.setting.ui.fragment.adhan.advanceSetting

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.provider.MediaStore
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.adhan3.AdhanAlarmManager
import app.alarm.permission.AlarmPermissionManager
import app.calendar2.AudioFocusManager
import app.calendar2.LoadCallback
import alarms.PreferencesStore
import app.multi.EventChannel
import app.data.TaggedValue
import clicklistener.FullScreenAlertPermissionUtil
import unnamed.NumberRangeFilter
import app.settings.model.RalteLorSetting
import app.settings.model.AzanSettings
import app.settings.model.Moazzen
import app.sound2.IndexTables
import app.sound2.PrayerUtil
import app.azan3.AzanPrayer
import app.azan3.PrayerName
import app.adhan.coroutines.SpinnerValueListener
import app.adhan.coroutines.initPrayTimeState
import app.adhan.coroutines.loadMoazenIdState
import app.location3.AppSettings
import app.datastore.flow.ProfileStore
import io.reactivex.disposables.Disposable
import app.reminder.ReminderAction
import app.reminder.db.ReminderDao
import app.di3.SoundRepository
import app.files.FileUtils
import app.ui.widget.ToolbarBackListener
import app.ui.widget.ToolbarBuilder

import com.prilavel.badesaba.R
import com.prilavel.base.ui.customwidget.textview.FontIconTextView
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * This class for behavior when any point in each oghat item tap.
 */
@AndroidEntryPoint
class CompleteSettingPrayTimeFragment : Hilt_CompleteSettingPrayTimeFragment(),
    View.OnClickListener,
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener,
    SeekBar.OnSeekBarChangeListener {

    private var alarmManager: AlarmManager? = null

    /**
     * True from onPrepared until stop(). While true, the volume seekbars change the stream of the
     * running preview instead of playing a beep.
     */
    @JvmField
    var isPlay: Boolean = false
    /**
     * Tells which preview the shared player is running. managePlayAzan and managePlayRemind read
     * it to decide between switching sounds and stopping.
     */
    private var isPlayAzan = false
    /**
     * Counterpart of isPlayAzan for the reminder preview. Both flags are cleared together in
     * stop().
     */
    private var isPlayRemind = false

    /**
     * flag for determine type of setting is "azan" werfe or "alarm"
     */
    @JvmField
    var isAzan: Boolean = false
    /**
     * Directory of downloaded azan files, built in initObject. prepareMediaPlayer and getDuration
     * append the moazen's directory name to it.
     */
    private var PatchSaveTMPAzan: String? = null
    /**
     * Directory of downloaded reminder files, built in initObject. The reminder's englishName from
     * ReminderDao is appended to it to locate the file.
     */
    private var PatchSaveTMPRemind: String? = null

    /**
     * Selected reminder sound id. In durationRemind, 1 picks the bundled raw sound, 0 a stored
     * file path and any other value a ReminderDao record; -1 hides the play icon.
     */
    @JvmField
    var remindId: Int = 0

    // current progress of the remind time seekbar
    @JvmField
    var sp_CurentAlarmValue: Int = 0
    /**
     * Single player shared by previews and by every duration lookup. Each lookup releases and
     * replaces it, and stop() releases it and sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Selected moazen id, refreshed from profileAzanSettingPreferences in setLabelMoazen. In
     * durationAzan, 1 picks the bundled sound, 0 a stored path, and -1 hides the play icon.
     */
    @JvmField
    var moazenId: Int = 0

    /**
     * Silent-time value written into silentTime_et by manageVisibilityOfAzan each time the azan
     * box is shown checked.
     */
    @JvmField
    var silent: Int = 0

    /**
     * Name of the item. It is appended to the toolbar title and to the reminder offset label.
     */
    @JvmField
    var title: String? = null

    /**
     * Item position taken from the "azanItem" argument. It is mapped to azanTimeIndex through
     * IndexTables.stateTransitions and matched directly against PrayerName.index in alarmType.
     */
    @JvmField
    var prayTimeItem: Int = 0

    /**
     * Moazen id captured before editing. It is compared in checkChangeMoazen and written back by
     * saveAzanChange when the azan box is left unchecked.
     */
    @JvmField
    var beforeIdMoazen: Int = 0

    /**
     * Reminder id captured before editing. It is compared in checkChangeAlarmSoundAndTime and
     * restored by saveRemindChange when the reminder box is unchecked.
     */
    @JvmField
    var beforeIdReminder: Int = 0

    /**
     * Starts at -1 and is used directly as an array index (azan_item, DEFAULT_AZAN_FLAGS) and as a
     * prefs key. It must hold a valid position before setValueOfComponent or play runs.
     */
    @JvmField
    var indexAzan: Int = -1

    /**
     * Same rule as indexAzan for the reminder side: it indexes remind_time and
     * DEFAULT_REMIND_FLAGS, so it must be set before the components are filled.
     */
    @JvmField
    var indexRemind: Int = -1

    /**
     * Stored azan path captured before editing. It is compared after trimming, ignoring case, and
     * restored on save when the azan is turned off.
     */
    @JvmField
    var beforeAzanPatch: String = ""

    /**
     * Stored reminder path captured before editing. It is compared in checkChangeAlarmSoundAndTime
     * and restored when the reminder is turned off.
     */
    @JvmField
    var beforeRemindPatch: String = ""

    /**
     * flag that determines whether this item has the rabbana option
     */
    @JvmField
    var HasRabna: Boolean = false
    /**
     * Created in initObject. It supplies reminder display names and the reminder record whose
     * englishName names the sound file.
     */
    private var manageSQL_DL: ReminderDao? = null
    /**
     * Label under the reminder seekbar, assigned in setRemindValueComponent. calculateRemindText
     * and manageSetValueOfRemindValue dereference it with !!, so that assignment must come first.
     */
    private var txtValue: TextView? = null
    /**
     * Silent-time input found in setupView. Its text is parsed as an Int in saveAzanChange and
     * again when the DND-granted event arrives.
     */
    private var silentTime_et: EditText? = null

    @Inject
    lateinit var builder: ToolbarBuilder
    /**
     * Derived from prayTimeItem in onCreate. azanType looks for the AzanPrayer whose index equals
     * this value.
     */
    private var azanTimeIndex = 0

    /**
     * Loaded in onCreate and then edited in place by the volume seekbar and the vibrate row.
     * saveChange saves it only when the azan box is checked.
     */
    @JvmField
    var azanSetting: AzanSettings? = null

    /**
     * Reminder counterpart of azanSetting. The volume seekbar, the vibrate row and
     * saveRemindChange edit it; it is saved only when the reminder box is checked.
     */
    @JvmField
    var alarmSetting: RalteLorSetting? = null

    // flag for finishing the screen after saving
    private var shouldDestroy: Boolean = false

    /**
     * subscription to the event of granted dnd permission
     */
    private var checkGrantedDndDisposable: Disposable? = null

    /**
     * Created lazily on the first preview and reused afterwards. stop() abandons its focus each
     * time playback ends.
     */
    private var phoneCallState: AudioFocusManager? = null
    /**
     * Assigned in setVibrateSwitch. The row click handlers read and flip it, so setVibrateSwitch
     * must run before any row is tapped.
     */
    private lateinit var switchAzanVibrate: SwitchCompat
    private lateinit var switchAlarmVibrate: SwitchCompat

    // alarm setting as loaded for this oghat, used to detect changes
    @JvmField
    var primaryAlarmSetting: RalteLorSetting = RalteLorSetting()

    // azan setting as loaded for this oghat, used to detect changes
    @JvmField
    var primaryAzanSetting: AzanSettings = AzanSettings()

    /**
     * AppSettings instance set in initObject. Every getPreference!! in this class depends on
     * initObject having run.
     */
    @JvmField
    var getPreference: AppSettings? = null

    /**
     * Holds the per-prayer azan and alarm settings and the silent time. It is read with
     * runBlocking in onCreate and written from IO coroutines.
     */
    @Inject
    lateinit var azanSettingDataStore: PreferencesStore

    /**
     * Gives per-index moazen ids: profileFlow is read in setLabelMoazen, and editProfile restores
     * beforeIdMoazen when the azan is turned off.
     */
    @Inject
    lateinit var profileAzanSettingPreferences: ProfileStore

    /**
     * Checked in manageOk: while it reports missing permissions, an active azan, reminder or
     * rabbana routes to the permission screen first.
     */
    @Inject
    lateinit var alarmPermissionChecker: AlarmPermissionManager

    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil

    @Inject
    lateinit var selectSoundRepository: SoundRepository

    /**
     * Set just before the permission activity starts. On the next OK press, with notifications
     * enabled, it lets the save go ahead through the channel check instead of reopening the
     * screen.
     */
    private var isAzanAndAlarmsPermissionActivityShownOnce = false

    companion object {

        const val SilanteValue: Int = 0
        const val VibrateValue: Int = 1
        /**
         * Offset between reminder seekbar progress and the signed reminder time. Progress 0..240
         * maps to -120..+120; for example, progress 90 gives -30 and 120 gives 0.
         */
        private const val base = 60 * 2

        private const val SECOND_PER_MINUTE: Int = 60
        /**
         * Upper bound of both volume seekbars. A step of 1 stands for 10 percent of the stream's
         * maximum volume when applied.
         */
        private const val MAX_PART_VOLUME: Int = 10
        /**
         * Equals 2 * base, so the reminder seekbar is symmetric around its middle point of 120.
         */
        private const val SEEKBAR_MAX_NUMBER = SECOND_PER_MINUTE * 4
        /**
         * Tags set on the checkboxes. onClick compares view tags against these, ignoring case, to
         * tell the checkboxes apart.
         */
        private const val AZAN_CHECKBOX = "ac_az_ch"
        private const val REMIND_CHECKBOX = "ac_re_ch"
        private const val RABBANA_CHECKBOX = "ac_rabana_ch"

        /* state of setting for each Azan item that should set default when first setting
        this array is related to INDEX_AZAN_TABLE array*/
        @JvmField
        val AZAN_STATUS: BooleanArray = booleanArrayOf(
            true,
            false,
            true,
            true,
            false,
            true,
            true,
            false
        )

        // title of each default Azan item
        @JvmField
        val TITLE_INDEX: IntArray = intArrayOf(
            R.string.last_night5,
            R.string.sorise,
            R.string.noon,
            R.string.morning,
            R.string.evening,
            R.string.middle_of_night,
            R.string.last_night,
            R.string.last_third_of_night
        )

        /**
         * for newInstance of this class
         * @param item : for determining the item's position of Oghat that has selected
         */
        @JvmStatic
        fun newInstance(item: Int): Fragment {
            // The position is stored under "azanItem", which onCreate reads with 0 as the default.
            val fragment = CompleteSettingPrayTimeFragment()
            val bundle = Bundle()
            bundle.putInt("azanItem", item)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here: prayTimeItem and azanTimeIndex must be set before the two loads,
        // because alarmType and azanType are derived from them.
        super.onCreate(savedInstanceState)
        val args = arguments
        // A missing arguments bundle or key falls back to item 0.
        prayTimeItem = args?.getInt("azanItem", 0) ?: 0
        //get Azan Time
        azanTimeIndex = IndexTables.stateTransitions[prayTimeItem]
        // Both loads use runBlocking, so onCreate waits on the main thread until the stored
        // settings are read.
        getAlarmSetting()
        getAzanSetting()
        // Subscribed here and disposed in destroy or onDestroy, so DND grant events reach this
        // fragment for its whole lifetime.
        observeShowDndDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The first call inflates the layout and runs the full setup. Later calls keep the
        // existing view and only re-read the moazen and reminder ids with their labels, durations
        // and play icons.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.setting_fregment_alarm, inflater, container)
            initView()
        } else {
            // Moazen views are refreshed only for azan items, since non-azan items hide the azan
            // section entirely.
            if (isAzan) {
                //set name of Moazen
                setLabelMoazen()
                setVisibilityOfImagePlaySoundAzan()
            }
            //show name of Alarm(Remind)
            setLabelRemind()
            setVisibilityOfImagePlaySoundRemind()
        }
        return currView
    }

    /**
     * set text of seekbar alarm based on time
     */
    private fun calculateRemindText(skbAlarm: SeekBar) {
        var text: String
        // A null setting counts as 0. A negative value is shown as a "before" text with its
        // absolute value, a positive one as "after", and zero as just the number.
        val playAlarm = alarmSetting?.playAlarmTime ?: 0
        if (playAlarm < 0) {
            text = "" + (-1 * playAlarm) + mContext.getString(R.string.remainFinishOghat) + " " + mContext.getString(R.string.remindBeforeOgat) + "  " + title
            txtValue!!.text = text
        } else if (playAlarm > 0) {
            text = playAlarm.toString() + " " + mContext.getString(R.string.remainFinishOghat) + " " + mContext.getString(R.string.remindAfterOgat)
            text = text + "  " + title
            txtValue!!.text = text
        } else {
            txtValue!!.text = playAlarm.toString() + " " + mContext.getString(R.string.remainFinishOghat)
        }
        // The stored offset is shifted back to progress; for example, -15 becomes 105. Setting the
        // progress also fires onAlarmTimeSeekBarChanged when the value differs, which rewrites the
        // label in its own format.
        sp_CurentAlarmValue = playAlarm + base
        skbAlarm.progress = sp_CurentAlarmValue
    }

    /**
     * get value of seekBar for time of reminding based on progress of SeekBar
     * and set text of seekBar to remaining time
     * @param progress : the value return from seekBar lib for example (120)
     */
    fun manageSetValueOfRemindValue(progress: Int) {
        // Converts progress back to a signed offset. For example, 135 gives 15 (after) and 100
        // gives -20, shown as 20 (before); nothing is stored here.
        val playAlarm = progress - base
        if (playAlarm < 0) {
            val text =
                "" + (-1 * playAlarm) + mContext.getString(R.string.remainFinishOghat) + " " + mContext.getString(
                    R.string.remindBeforeOgat
                ) + title
            txtValue!!.text = text
        } else if (playAlarm > 0) {
            val text = playAlarm.toString() + " " + mContext.getString(R.string.remainFinishOghat) + " " + mContext.getString(
                R.string.remindAfterOgat
            ) + title
            txtValue!!.text = text
        } else {
            txtValue!!.text = playAlarm.toString() + " " + mContext.getString(R.string.remainFinishOghat)
        }
    }

    /**
     * The getter builds a new listener object each time it is read. manageVisibilityOfRemind
     * attaches a fresh one on every call.
     */
    private val onAlarmTimeSeekBarChanged: SeekBar.OnSeekBarChangeListener
        get() = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Keeps sp_CurentAlarmValue equal to the progress, both for drags and for
                // programmatic changes, so the plus and minus buttons start from the shown value.
                sp_CurentAlarmValue = progress
                manageSetValueOfRemindValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }

    /**
     * check if user changed sound or time of reminder
     * and clear the public alarm setting flag
     * @param playAlarm : last progress of SeekBar
     */
    private fun checkChangeAlarmSoundAndTime(playAlarm: Int) {
        // Must run before saveRemindChange assigns the new time, because it compares the
        // still-stored playAlarmTime against the new one.
        val tmpAlarm = alarmSetting!!.playAlarmTime
        var patchReAt = getPreference!!.getPatchReAt(indexRemind)
        // Whitespace and control characters are trimmed, and the paths are compared ignoring case.
        // Only the id, the path or the time counts as a change here.
        patchReAt = patchReAt.trim { it <= ' ' }
        beforeRemindPatch = beforeRemindPatch.trim { it <= ' ' }
        if (remindId != beforeIdReminder
            || !beforeRemindPatch.equals(
                patchReAt, true
            ) || tmpAlarm != playAlarm
        ) {
            // commit() writes the flag synchronously. Any difference marks the reminder as no
            // longer following the public alarm setting.
            getPreference!!.prefs.edit().putBoolean("PublicSettingAlarm", false).commit()
        }
    }

    // if changed moazen or its sound, clear the public azan setting flag
    private fun checkChangeMoazen() {
        // Compares the moazen id and the currently stored azan path with the values captured
        // before editing. A difference in either clears "PublicSettingAzan".
        var patchAzan = getPreference!!.getPatchAzAt(indexAzan)
        patchAzan = patchAzan.trim { it <= ' ' }
        beforeAzanPatch = beforeAzanPatch.trim { it <= ' ' }
        if ((moazenId != beforeIdMoazen) || !beforeAzanPatch.equals(patchAzan, true)) {
            getPreference!!.prefs.edit().putBoolean("PublicSettingAzan", false).commit()
        }
    }

    fun checkChangeVolumeAndVibrateAlarm() {
        // Only volume and vibrate are compared, since those are the only fields copied into
        // primaryAlarmSetting in getAlarmSetting. saveChange calls this on an IO coroutine.
        if (alarmSetting!!.alarmVolume != primaryAlarmSetting.alarmVolume
            || alarmSetting!!.hasVibrate != primaryAlarmSetting.hasVibrate
        ) {
            getPreference!!.prefs.edit().putBoolean("PublicSettingAlarm", false).commit()
        }
    }

    fun checkChangeVolumeAndVibrateAzan() {
        // The same check for the azan side against primaryAzanSetting. It runs only when the azan
        // box was checked at save time.
        if (azanSetting!!.volume != primaryAzanSetting.volume
            || azanSetting!!.vibrate != primaryAzanSetting.vibrate
        ) {
            getPreference!!.prefs.edit().putBoolean("PublicSettingAzan", false).commit()
        }
    }

    /**
     * when the dnd permission has been granted, save the silent time and close the screen
     */
    private fun observeShowDndDialog() {
        // The channel delivers every posted event; only the "dnd_getting_permission" label is
        // handled, and all others are ignored.
        checkGrantedDndDisposable = EventChannel.getDefault()
            .subscribe { generalObserverModel ->
                if (generalObserverModel.label == "dnd_getting_permission") {
                    val prayerNameToIndex = azanType
                    // The silent time is saved from the current text of the field, not from
                    // azanSetting, because saveAzanChange skipped setting silentTimeOffset on this
                    // path.
                    setSilentTime(
                        prayerNameToIndex,
                        silentTime_et!!.text.toString().toInt()
                    )
                    Toast.makeText(mContext, getString(R.string.adhan_saved), Toast.LENGTH_SHORT).show()
                    // setSilentTime runs on its own IO scope, which is not tied to the fragment,
                    // so finishing the activity does not cancel that launched job.
                    destroy()
                }
            }
    }

    /**
     * save the silent time of the given azan
     * @param item : azan whose silent time is saved
     * @param minutes : silent time in minutes
     */
    private fun setSilentTime(item: AzanPrayer, minutes: Int): Job {
        // Uses a standalone IO scope rather than lifecycleScope, and returns the Job without
        // anyone awaiting it.
        return CoroutineScope(Dispatchers.IO).launch {
            azanSettingDataStore.saveSilentTime(item, minutes)
        }
    }

    /**
     * for cancel current fragment
     */
    fun destroy() {
        // The subscription is disposed before finishing, so events arriving during teardown are no
        // longer handled.
        disposeObserver()
        requireActivity().finish()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // azan_seekbar_volume drives the reminder's alarmVolume, and azan_seekbar_volume2 drives
        // the azan volume.
        if (seekBar.id == R.id.azan_seekbar_volume) {
            alarmSetting!!.alarmVolume = progress

            // During a preview the player stays at full gain and the system music stream carries
            // the chosen level. Otherwise only user drags play a beep, so programmatic progress
            // changes stay silent.
            if (isPlay) {
                mediaPlayer!!.setVolume(1f, 1f)
                val audioManager =
                    mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // Integer arithmetic: progress 7 with a stream maximum of 15 gives 7*10*15/100 =
                // 10, and 10 always maps to the full maximum.
                val volume = alarmSetting!!.alarmVolume * 10 * maxVolume / 100  // this percentage of maxVolume * 10 for full update currentVolume of just play sound
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
            } else {
                if (fromUser)
                    playBeep(progress)
            }
        } else if (seekBar.id == R.id.azan_seekbar_volume2) {
            // The azan setting is nullable here; the playback math below uses progress directly
            // rather than the stored value.
            azanSetting?.volume = progress

            if (isPlay) {
                mediaPlayer!!.setVolume(1f, 1f)
                val audioManager =
                    mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                val volume = progress * 10 * maxVolume / 100  // this percentage of maxVolume * 10 for full update currentVolume of just play sound
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volume,
                    AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
                )
            } else {
                if (fromUser)
                    playBeep(progress)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    override fun onCompletion(mp: MediaPlayer) {
        // Natural end of a preview goes through stop(), so flags, icons and audio focus are reset
        // just as for a manual stop.
        stop()
    }

    /**
     * get mediaPlayer Player create with resource id
     */
    private fun prepareMediaPlayer(sound: Int, loop: Boolean, isAzan: Boolean) {

        if (loop) { // prelude Sound that "loop is true" => resource ID Sound
            try {
                // The old player is released before MediaPlayer.create, which returns an already
                // prepared player or null. A null here makes the later !! throw inside the catch
                // below.
                mediaPlayer?.release()
                mediaPlayer = null
                mediaPlayer = MediaPlayer.create(mContext, sound)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } else { // custom Sound that this have full path
            try {
                // For azan the numeric sound is not used: the file comes from the moazen that
                // loadMoazenIdState returns. For reminders, sound is the ReminderDao id.
                var address: String?
                if (isAzan) { // get custom audio address by Azan type
                    val moazen = moazen
                    address = PatchSaveTMPAzan + "/" + moazen.directory
                } else { // get custom audio address by Remind type
                    val mReminder = manageSQL_DL!!.getRemind(sound)
                    address = PatchSaveTMPRemind + "/" + mReminder.englishName
                }
                val path = File(address)
                // A missing file ends the call quietly. No playback starts, so isPlay remains
                // false.
                if (!path.exists()) return
                val fin = FileInputStream(path)
                createMediaPlayer()
                // use closes the stream right after setDataSource; MediaPlayer allows the caller
                // to close the descriptor once that call returns.
                fin.use { mediaPlayer!!.setDataSource(it.fd) }
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return
                }
            }
        }

        try {
            val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Focus is requested before playback; the AudioFocusManager created on the first call
            // is reused afterwards.
            requestSystemAudioFocus(audioManager)

            mediaPlayer!!.setOnCompletionListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
            // Resource players come prepared from create, so onPrepared is called directly; file
            // players are prepared synchronously. start() is only ever called from onPrepared.
            if (loop) onPrepared(mediaPlayer!!) else mediaPlayer!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * prepare mediaPlayer with the file of a content uri or a file path
     */
    private fun prepareMediaPlayer(path: String) {
        try {
            // The DATA column of a content URI is tried first. If that gives no existing file, the
            // parsed URI's own path is used; for example, "/sdcard/a.mp3" parses to that same
            // path.
            val soundUri = Uri.parse(path)
            var selectedSoundPath = ""
            val projection = arrayOf(
                MediaStore.Audio.Media.DATA
            )
            try {
                val cursor = mContext.contentResolver.query(
                    soundUri,
                    projection, null, null, null
                )
                if (cursor != null) {
                    cursor.moveToFirst()
                    if (cursor.count > 0) {
                        selectedSoundPath = cursor.getString(
                            cursor.getColumnIndex(
                                MediaStore.Audio.Media.DATA
                            )
                        )
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                // the path of the uri is used below
            }
            var file = File(selectedSoundPath)
            if (!file.exists())
                file = File(soundUri.path)
            val fin = FileInputStream(file)
            val audioManager = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Focus is requested before the new player is created, which stops and releases any
            // previous one.
            requestSystemAudioFocus(audioManager)
            createMediaPlayer()
            fin.use { mediaPlayer!!.setDataSource(it.fd) }
            mediaPlayer!!.setOnCompletionListener(this)
            mediaPlayer!!.setOnPreparedListener(this)
            mediaPlayer!!.prepare()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also loads the sound into the shared mediaPlayer just to read its length, leaving that
     * prepared player in the field. A missing custom file returns "0".
     */
    private fun getDuration(sound: Int, loop: Boolean, isAzan: Boolean): String {
        var duration = ""
        if (loop) { // prelude Sound that "loop is true" => resource ID Sound
            mediaPlayer?.release()
            mediaPlayer = null
            mediaPlayer = MediaPlayer.create(
                mContext, sound
            )
        } else { // custom Sound that this have full path
            try {
                var address: String?
                var path: File?
                if (isAzan) {
                    val moazen = moazen
                    address = PatchSaveTMPAzan + "/" + moazen.directory
                } else {
                    val mReminder = manageSQL_DL!!.getRemind(sound)
                    address = PatchSaveTMPRemind + "/" + mReminder.englishName
                }
                path = File(address)
                if (!path.exists()) return "0"
                val fin = FileInputStream(path)
                createMediaPlayer()
                fin.use { mediaPlayer!!.setDataSource(it.fd) }
                mediaPlayer!!.prepare()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // When create returned null the let block is skipped, and the result is an empty string.
        mediaPlayer?.let {
            // Milliseconds are truncated to whole seconds, with no zero padding. For example,
            // 125000 ms gives 125 s, which is shown as 2' and 5".
            val secondDur = (it.duration) / 1000
            val firstMinute = secondDur / 60
            val secondRemain = secondDur % 60
            duration = "$firstMinute':$secondRemain\""
        }
        return duration
    }

    private fun disposeObserver() {
        // Called from both destroy and onDestroy; the isDisposed check turns the second call into
        // a no-op.
        if (checkGrantedDndDisposable != null && !checkGrantedDndDisposable!!.isDisposed)
            checkGrantedDndDisposable!!.dispose()
    }

    override fun onDestroy() {
        disposeObserver()
        super.onDestroy()
    }

    override fun onPrepared(arg0: MediaPlayer) {
        // Starts the mediaPlayer field, which is the player this listener was registered on in
        // both prepareMediaPlayer variants.
        isPlay = true
        mediaPlayer!!.start()
    }

    val azanType: AzanPrayer
        get() {
            // The first AzanPrayer whose index equals azanTimeIndex. An unmatched value falls back
            // to SOBH.
            return AzanPrayer.entries.firstOrNull { it.index == azanTimeIndex } ?: AzanPrayer.SOBH
        }

    val alarmType: PrayerName
        get() = PrayerName.entries.firstOrNull { it.index == prayTimeItem } ?: PrayerName.TOLU

    val moazen: Moazzen
        get() {
            // Blocks the calling thread on every read. Each use in play, prepareMediaPlayer and
            // the labels loads the moazen afresh.
            return runBlocking(EmptyCoroutineContext) {
                loadMoazenIdState()
            }
        }

    /**
     * Init View and adding listener for some components
     */
    private fun initView() {
        // setupView and initObject run first, so silentTime_et, getPreference, manageSQL_DL and
        // the sound directories exist before initPrayTimeState fills the components.
        setupView()
        initObject()
        initPrayTimeItem()
    }

    private fun createMediaPlayer() {
        // With no player a new one is made; otherwise the old one is stopped and released first.
        // Either way the field ends up holding a fresh, idle player.
        mediaPlayer ?: kotlin.run {
            mediaPlayer = MediaPlayer()
            return
        }
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = MediaPlayer()
    }

    override fun onClick(view: View) {
        // Checkboxes are told apart by tag and the other views by id. Both checks run for every
        // click, but the checkbox ids are not in the id list below.
        view.tag?.toString()?.run {
            when {
                equals(AZAN_CHECKBOX, true) -> {
                    showAndHideAzan(checkBoxAzan.isChecked)
                }

                equals(REMIND_CHECKBOX, true) -> {
                    showAndHideRemind(checkBoxRemind.isChecked)
                }

                // Checking rabbana unchecks the reminder in setRabana, while a checked reminder
                // unchecks rabbana in manageVisibilityOfRemind, so at most one of them stays
                // checked.
                equals(RABBANA_CHECKBOX, true) -> {
                    setRabana()
                    manageVisibilityOfRemind()
                    manageVisibilityOfVolume()
                }
            }
        }

        when (view.id) {
            R.id.BTN_azan_ok -> manageOk()

            R.id.BTN_azan_cancel -> manageCancel()

            R.id.layRemindPrev -> managePlayRemind()

            R.id.azan_image -> managePlayAzan()

            // Each press moves the reminder offset by one step within 0..SEEKBAR_MAX_NUMBER, as
            // managePlusMinusTime enforces.
            R.id.BTN_Remind_plus -> managePlusMinusTime(1)

            R.id.BTN_Remind_minus -> managePlusMinusTime(-1)

            // Opens the host's sound picker. Any preview that is playing is stopped first.
            R.id.shMoazen -> manageMoazenSpiner()

            R.id.shSoundRemind -> manageRemindSpiner()

        }
    }

    /**
     * this function sets all values of the oghat setting.
     * @param azanState : state of the azan checkBox
     * @param alarmState  : state of the remind checkBox
     */
    fun setValueOfComponent(
        azanState: Boolean,
        alarmState: Boolean,
    ) {

        // Both OK and Cancel route through onClick to manageOk and manageCancel.
        for (id in intArrayOf(R.id.BTN_azan_cancel, R.id.BTN_azan_ok)) {
            val button = currView.findViewById<Button>(id)
            button.setOnClickListener(this)
        }

        //set text of title of custom settingBody
        setHeaderTitleAndBackIcon()

        // The azan part is filled first because manageVisibilityOfRemind reads checkBoxAzan. The
        // reminder part also sets txtValue before calculateRemindText needs it.
        setAzanValueComponent(azanState)

        setRemindValueComponent(alarmState)

        //set value of Id setHasRabanavalue
        setHasRabnaValue()

        // The seekbar listeners are attached after the progress is set, so filling in the values
        // triggers no volume change.
        setVolumeSeekBar()

        setVibrateSwitch()
    }

    private fun setAzanValueComponent(azanState: Boolean) {
        if (isAzan) {
            val checkBoxAzan = checkBoxAzan
            checkBoxAzan.isChecked = azanState
            checkBoxAzan.tag = AZAN_CHECKBOX
            checkBoxAzan.setOnClickListener(this)

            //set title of the azan item
            currView.findViewById<TextView>(R.id.TV_ch_azan).text =
                    mContext.resources.getStringArray(R.array.azan_item)[indexAzan]

            //set duration time of selected moazen
            currView.findViewById<TextView>(R.id.timeShMoazen).text = durationAzan

            //set onClick for image playSound
            val imgPlayAzan = currView.findViewById<ImageView>(R.id.azan_image)
            imgPlayAzan.setOnClickListener(this)

            // The moazen getter blocks on loadMoazenIdState to get the display name.
            val baseme = moazen
            val tvShMoazen = currView.findViewById<TextView>(R.id.shMoazen)
            tvShMoazen.text = baseme.name
            tvShMoazen.setOnClickListener(this)

            // set filterList on silentTimeTime view
            silentTime_et!!.run {
                // Input is held to two characters and passed through NumberRangeFilter with bounds
                // "0" and "60".
                val timeFilter = NumberRangeFilter("0", "60")
                filters = arrayOf<InputFilter>(timeFilter, InputFilter.LengthFilter(2))
            }
        }
        //show or hide azan value Component
        manageVisibilityOfAzan()
        setVisibilityOfImagePlaySoundAzan()
    }

    private fun setRemindValueComponent(alarmState: Boolean) {
        val checkBoxRemind = checkBoxRemind
        checkBoxRemind.tag = REMIND_CHECKBOX
        checkBoxRemind.setOnClickListener(this)
        checkBoxRemind.isChecked = alarmState
        // indexRemind selects the reminder time label from the remind_time array.
        currView.findViewById<TextView>(R.id.remindTimeTv).text =
                mContext.resources.getStringArray(R.array.remind_time)[indexRemind]
        // Must be assigned before manageVisibilityOfRemind, which ends with calculateRemindText
        // writing to this view.
        txtValue = currView.findViewById(R.id.tmpAlarm)
        manageVisibilityOfRemind()

        val nameRemind = currView.findViewById<TextView>(R.id.shSoundRemind)
        //set name of Alarm(Remind)
        nameRemind.text = manageSQL_DL!!.getFarsiName(remindId)

        nameRemind.setOnClickListener(this)

        //set duration time of selected alarm file
        currView.findViewById<TextView>(R.id.timeShSoundRemind).text = durationRemind
        val playRemind = currView.findViewById<ImageView>(R.id.layRemindPrev)
        //for playing Alarm sound when user tap on it
        playRemind.setOnClickListener(this)

        for (id in intArrayOf(
            R.id.BTN_Remind_minus,
            R.id.BTN_Remind_plus
        )) {
            currView.findViewById<ImageView>(id).setOnClickListener(this) // for implemented plus-minus fields
        }
        setVisibilityOfImagePlaySoundRemind()
    }

    /**
     * init variable and initial it with object
     */
    private fun initObject() {
        // Must run before any getPreference!! or manageSQL_DL!! use, including the duration
        // getters called while the components are filled.
        getPreference = AppSettings.getInstance(mContext)
        alarmManager = ContextCompat.getSystemService(mContext, AlarmManager::class.java)
        // ReminderDao opens its database on each query.
        manageSQL_DL = ReminderDao(mContext)

        // A null directory falls back to an empty prefix, so the paths become just the separator
        // and the folder name.
        val dictionaryAddress = FileUtils.getFilesDirectory(mContext, 1)?.absolutePath ?: ""
        PatchSaveTMPAzan = dictionaryAddress + File.separator + mContext.getString(R.string.tmpAzan)
        PatchSaveTMPRemind = dictionaryAddress + File.separator + mContext.getString(R.string.saveSoundRemind)
    }

    private fun setupView() {
        silentTime_et = currView.findViewById(R.id.silentTime_et)
    }

    //set text mType and iconView for showing and hiding oghat extra setting(azan)
    private fun showAndHideAzan(checkValue: Boolean) {
        // Only expands or collapses the azan sections and swaps the arrow icon; the checkbox state
        // is left unchanged.
        val layAzanPref = currView.findViewById<RelativeLayout>(R.id.layAzanPref)
        val layAzanSetting = currView.findViewById<RelativeLayout>(R.id.layAzanSetting)
        val volumeLay = currView.findViewById<View>(R.id.volumeLay)
        val textIcon = currView.findViewById<FontIconTextView>(R.id.BTN_Az_Arrow)

        layAzanPref.visibility = if (checkValue) View.VISIBLE else View.GONE
        layAzanSetting.visibility = if (checkValue) View.VISIBLE else View.GONE
        volumeLay.visibility = if (checkValue) View.VISIBLE else View.GONE
        textIcon.text = resources.getString(if (checkValue) R.string.iconStringOpen else R.string.iconStringClose)
    }

    private fun showAndHideRemind(checkRemindValue: Boolean) {
        // Reminder counterpart of showAndHideAzan, used both by the checkbox and by a tap on the
        // reminder header.
        val layReminPref = currView.findViewById<RelativeLayout>(R.id.layReminPref)
        val layReminValue = currView.findViewById<RelativeLayout>(R.id.layReminValue)
        val volumeReminLay = currView.findViewById<View>(R.id.volumeReminLay)
        val textIcon = currView.findViewById<FontIconTextView>(R.id.BTN_Re_Arrow)

        layReminPref.visibility = if (checkRemindValue) View.VISIBLE else View.GONE
        layReminValue.visibility = if (checkRemindValue) View.VISIBLE else View.GONE
        volumeReminLay.visibility = if (checkRemindValue) View.VISIBLE else View.GONE
        textIcon.text = resources.getString(if (checkRemindValue) R.string.iconStringOpen else R.string.iconStringClose)
    }

    /**
     * findViewById runs on every access, so the box always reflects the current view.
     */
    private val checkBoxAzan: CheckBox
        get() = currView.findViewById(R.id.CH_azan)
    private val checkBoxRemind: CheckBox
        get() = currView.findViewById(R.id.CH_remind)

    private fun setHasRabnaValue() {
        if (HasRabna) {
            val ch_rabbana = currView.findViewById<CheckBox>(R.id.ch_rabbana)
            ch_rabbana.tag = RABBANA_CHECKBOX
            ch_rabbana.setOnClickListener(this)
            currView.findViewById<TextView>(R.id.TV_ch_rabana)
                .setText(R.string.cur_oghat_ch_rabbana)
            // "azan_on" is a comma-separated flag list defaulting to "1,1,0,0,1,0". Element 3 is
            // the rabbana flag that saveChange rewrites with setCsvFlag.
            val rabana = getPreference!!.prefs.getString(
                "azan_on",
                "1,1,0,0,1,0"
            )!!.split(",")
            ch_rabbana.isChecked = rabana[3] == "1"
        } else {
            // Items without rabbana hide the row, but the checkbox still exists and is still read
            // by isAlarmOrAdhanActive.
            val rabbanaLayout = currView.findViewById<View>(R.id.ch_rabbana_layout)
            rabbanaLayout.visibility = View.GONE
        }
    }

    private fun manageVisibilityOfAzan() {
        val layAzanPref = currView.findViewById<RelativeLayout>(R.id.layAzanPref)
        val layAzanSetting = currView.findViewById<RelativeLayout>(R.id.layAzanSetting)
        val volumeLay = currView.findViewById<LinearLayout>(R.id.volumeLay)
        val layAzanValue = currView.findViewById<RelativeLayout>(R.id.layAzan)
        // Non-azan items hide every azan section, including the silence line. Azan items follow
        // the checkbox state.
        if (isAzan) {
            val checkBoxAzan = checkBoxAzan
            val iconAzan = currView.findViewById<FontIconTextView>(R.id.BTN_Az_Arrow)
            if (checkBoxAzan.isChecked) {
                iconAzan.text = resources.getString(R.string.iconStringOpen)
                layAzanPref.visibility = View.VISIBLE
                layAzanSetting.visibility = View.VISIBLE
                volumeLay.visibility = View.VISIBLE
                // The silent value is put back into the field each time the checked state is
                // shown, replacing any unsaved text.
                silentTime_et!!.setText(silent.toString())
                currView.findViewById<View>(R.id.silenceLay).visibility = View.VISIBLE
            } else {
                iconAzan.text = resources.getString(R.string.iconStringClose)
                // Unchecking the azan also ends an azan preview, but leaves a reminder preview
                // playing.
                if (isPlayAzan && isPlay) stop()
                layAzanPref.visibility = View.GONE
                layAzanSetting.visibility = View.GONE
                volumeLay.visibility = View.GONE
                currView.findViewById<View>(R.id.silenceLay).visibility = View.GONE
            }
            // A tap on the header only toggles expansion, based on the current visibility of the
            // preference section.
            layAzanValue.setOnClickListener {
                showAndHideAzan(layAzanPref.visibility != View.VISIBLE)
            }
        } else {
            currView.findViewById<View>(R.id.layAzan).visibility = View.GONE
            layAzanPref.visibility = View.GONE
            layAzanSetting.visibility = View.GONE
            volumeLay.visibility = View.GONE
            currView.findViewById<View>(R.id.silenceLine).visibility = View.GONE
            currView.findViewById<View>(R.id.silenceLay).visibility = View.GONE
        }
    }

    private fun manageVisibilityOfRemind() {
        val layReminPref = currView.findViewById<RelativeLayout>(R.id.layReminPref)
        val layRemind = currView.findViewById<RelativeLayout>(R.id.layRemind)
        val iconRemind = currView.findViewById<FontIconTextView>(R.id.BTN_Re_Arrow)
        val checkBoxRemind = checkBoxRemind
        val skbAlarm = currView.findViewById<SeekBar>(R.id.skbAlarm)
        // A new listener instance is attached on each call, replacing the previous one.
        skbAlarm.setOnSeekBarChangeListener(onAlarmTimeSeekBarChanged)

        if (checkBoxRemind.isChecked) {
            // When both boxes are checked, the reminder details start collapsed, so only the azan
            // section is expanded.
            if (!checkBoxAzan.isChecked) {
                showAndHideRemind(true)
            } else {
                showAndHideRemind(false)
            }
            currView.findViewById<View>(R.id.reminderLay).visibility = View.VISIBLE
            // The range must be 0..240 to match base for the progress-to-offset conversion.
            skbAlarm.max = SEEKBAR_MAX_NUMBER
            skbAlarm.isEnabled = (checkBoxRemind.isChecked)
            if (HasRabna) {
                val chRabbana = currView.findViewById<CheckBox>(R.id.ch_rabbana)
                chRabbana.isChecked = (false)
            }
        } else {
            iconRemind.text = resources.getString(R.string.iconStringClose)
            if (isPlayRemind && isPlay) stop()
            showAndHideRemind(false)
            currView.findViewById<View>(R.id.reminderLay).visibility = View.GONE
        }
        // Runs in both branches, so the label and progress reflect the stored offset even while
        // the reminder is hidden.
        calculateRemindText(skbAlarm)
        layRemind.setOnClickListener {
            showAndHideRemind(layReminPref.visibility != View.VISIBLE)
        }
    }

    private fun setLabelMoazen() {
        runBlocking {
            // runBlocking reads the first value of the moazen id flow on the calling thread.
            // moazenId is updated before durationAzan reads it.
            moazenId = profileAzanSettingPreferences.profileFlow(indexAzan).first()
            //set name of Moazen
            currView.findViewById<TextView>(R.id.shMoazen).text =
                loadMoazenIdState().name
            //set duration time of selected moazen
            currView.findViewById<TextView>(R.id.timeShMoazen).text = durationAzan
        }
    }

    private fun getAlarmSetting() {
        // Only volume and vibrate are copied into primaryAlarmSetting; those are the fields that
        // checkChangeVolumeAndVibrateAlarm compares.
        runBlocking {
            val setting = azanSettingDataStore.getAlarmSetting(alarmType)
            alarmSetting = setting
            primaryAlarmSetting.alarmVolume = setting.alarmVolume
            primaryAlarmSetting.hasVibrate = setting.hasVibrate
        }
    }

    private fun getAzanSetting() {
        // Loads the azan setting for azanType, which depends on azanTimeIndex already being set.
        runBlocking {
            val setting = azanSettingDataStore.getAzanSetting(azanType)
            azanSetting = setting
            primaryAzanSetting.volume = setting.volume
            primaryAzanSetting.vibrate = setting.vibrate
        }
    }

    private fun setLabelRemind() {
        val nameReminder = currView.findViewById<TextView>(R.id.shSoundRemind)
        //get name and id of alarms set by user
        remindId = getPreference!!.getRemindId(indexRemind)
        //get name and id of alarms by DB
        nameReminder.text = manageSQL_DL!!.getFarsiName(remindId)
        //set duration time
        currView.findViewById<TextView>(R.id.timeShSoundRemind).text = durationRemind
    }

    // set the state of rabbana status on checkBox (true or false)
    private fun setRabana() {
        val chRabbana = currView.findViewById<CheckBox>(R.id.ch_rabbana)
        // Only the checked state acts: the reminder is unchecked and the volume rows are updated.
        // Unchecking rabbana changes nothing else.
        if (chRabbana.isChecked) {
            val checkBoxRemind = checkBoxRemind
            checkBoxRemind.isChecked = false
            manageVisibilityOfVolume()
        }
    }

    private val durationRemind: String
        get() {
            var duration = ""
            // Id 1 means the bundled reminder sound and 0 the stored path; any other id is looked
            // up through ReminderDao.
            remindId.takeIf { it == 1 }?.run {
                duration = getDuration(R.raw.circleofignorance_haik, true, false)
            } ?: kotlin.run {
                if (remindId == 0) {
                    val patchReAt = getPreference!!.getPatchReAt(indexRemind)
                    duration = getDuration(patchReAt)
                } else {
                    duration = getDuration(remindId, false, false)
                }
            }

            return duration
        }

    val durationAzan: String
        get() {
            var duration = ""
            // Same id rules as durationRemind: 1 is the bundled azan sound, 0 the stored path for
            // indexAzan, and anything else a downloaded moazen.
            moazenId.let {
                if (moazenId == 1) {
                    duration =
                        getDuration(R.raw.allahoakbar, true, true)
                } else {
                    if (moazenId == 0) {
                        val patchAzAt = getPreference!!.getPatchAzAt(indexAzan)
                        duration = getDuration(patchAzAt)
                    } else {
                        duration = getDuration(moazenId, false, true)
                    }
                }
            }

            return duration
        }

    /**
     * Unlike prepareMediaPlayer(path), this has no fallback to the URI's own path. When the DATA
     * column gives no existing file, it returns "0".
     */
    private fun getDuration(path: String): String {
        var duration = ""
        try {
            val imageUri = Uri.parse(path)
            var selectedImagePath = ""
            val projection = arrayOf(
                MediaStore.Audio.Media.DATA
            )
            try {
                val cursor = mContext.contentResolver.query(
                    imageUri,
                    projection, null, null, null
                )
                if (cursor != null) {
                    cursor.moveToFirst()
                    if (cursor.count > 0) {
                        selectedImagePath = cursor.getString(
                            cursor.getColumnIndex(
                                MediaStore.Audio.Media.DATA
                            )
                        )
                    }
                    cursor.close()
                }
            } catch (e: Exception) {
                selectedImagePath = ""
            }
            val file = File(selectedImagePath)
            if (!file.exists())
                return "0"
            val fin = FileInputStream(file)
            // Like the other duration reader, this replaces the shared mediaPlayer with a prepared
            // player for the file.
            createMediaPlayer()
            fin.use { mediaPlayer!!.setDataSource(it.fd) }
            mediaPlayer!!.prepare()
            mediaPlayer!!.let {
                val secondDur = (it.duration) / 1000
                val firstMinute = secondDur / 60
                val secondRemain = secondDur % 60
                duration = "$firstMinute':$secondRemain\""
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return duration
    }

    private fun setImagePlay(view: ImageView, value: Boolean) {
        view.isSelected = value
    }

    private fun saveChange() {
        var isAzanChecked = false
        var isAlarm = false

        // Non-azan items always close after saving. For azan items, saveAzanChange decides, and
        // keeps the screen open while DND access is requested.
        if (isAzan) {
            isAzanChecked = saveAzanChange()
        } else {
            shouldDestroy = true
        }

        val checkBoxRemind = checkBoxRemind
        isAlarm = checkBoxRemind.isChecked
        // The reminder on/off flag is written for indexRemind before the offset or the restored
        // sound is handled.
        getPreference!!.setRemindOn(indexRemind, checkBoxRemind.isChecked)
        //change state of alarm
        saveRemindChange(isAlarm)

        if (HasRabna) {
            val azanOnSate = currView.findViewById<CheckBox>(R.id.ch_rabbana).isChecked
            //update bit for Rabana value on "azan_on" setting
            val prefs = getPreference!!.prefs
            // Only element 3 of "azan_on" is rewritten; the other flags in the list keep their
            // stored values.
            prefs.edit().putString(
                "azan_on", AppSettings.setCsvFlag(
                    3, prefs.getString(
                        "azan_on",
                        "1,1,0,0,1,0"
                    ), azanOnSate
                )
            ).commit()
        }

        //calculate
        AdhanAlarmManager(activity).refreshCyvaTor()
        //set next pray
        PrayerUtil().schedulePrayerAlarms(mContext, ReminderAction.ACTIVE_DEACTIVE_AZAN)
        if (isAzanChecked) {
            //update azanState for this prayTimeItem
            lifecycleScope.launch(Dispatchers.IO) {
                checkChangeVolumeAndVibrateAzan()
                azanSetting?.let { azanSettingDataStore.saveAzanSetting(azanType, it) }
            }
        }
        if (isAlarm) {
            //update setAlarmSetting for this prayTimeItem
            lifecycleScope.launch(Dispatchers.IO) {
                checkChangeVolumeAndVibrateAlarm()
                alarmSetting?.let { azanSettingDataStore.saveAlarmSetting(alarmType, it) }
            }
        }
    }

    private fun saveAzanChange(): Boolean {
        val checkBoxAzan = checkBoxAzan
        val isAz = checkBoxAzan.isChecked

        // The on/off flag is saved first; the return value tells saveChange whether to save
        // azanSetting.
        getPreference!!.setAzanOn(indexAzan, isAz)
        if (isAz) {
            var strSilentTime = silentTime_et!!.text.toString()
            // An empty field counts as 0. For example, "15" with DND access granted stores 15 and
            // closes, while "0" stores 0 and closes.
            if (strSilentTime.isEmpty()) strSilentTime = "0"
            if (strSilentTime.toInt() > 0) { // if dnd is enabled by user so in this situation the silent time is enabled too
                val notificationManager =
                    mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Before API 24 the policy-access check is skipped. Without access, emitAction is
                // used and shouldDestroy stays false, so the screen remains open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.isNotificationPolicyAccessGranted) {
                    // dnd is not enabled and should receive permission from user for enable dnd mode
                    emitAction()
                } else {
                    // The text is parsed again here rather than reusing strSilentTime, so the
                    // field must hold digits at this point.
                    azanSetting?.silentTimeOffset = silentTime_et!!.text.toString().toInt()
                    shouldDestroy = true
                }
            } else { // if the user disable dnd mode, disabled the silent time too
                shouldDestroy = true
                azanSetting?.silentTimeOffset = strSilentTime.toInt()
            }
            // The change check runs only when the azan box is checked; disabled azans are handled
            // by the restore below.
            checkChangeMoazen()
        } else {
            // Turning the azan off restores the previous moazen id and path, so a sound picked
            // during this visit is discarded.
            shouldDestroy = true
            // restore the previous moazen and sound of this azan
            runBlocking {
                profileAzanSettingPreferences.editProfile(indexAzan, beforeIdMoazen)
            }
            getPreference!!.setPatchAz(indexAzan, beforeAzanPatch)
        }

        return isAz
    }

    // saving remind time of the alarm, or restoring its previous sound when disabled
    private fun saveRemindChange(boolAlarm: Boolean) {
        if (boolAlarm) {
            val skbAlarm = currView.findViewById<SeekBar>(R.id.skbAlarm)
            // Both branches equal progress - base. For example, 90 gives -30 and 150 gives 30.
            val playAlarm: Int = if (skbAlarm.progress < base) {
                ((base - skbAlarm.progress) * -1)
            } else {
                (skbAlarm.progress - base)
            }

            //Change alarm sound is true
            checkChangeAlarmSoundAndTime(playAlarm)
            alarmSetting!!.playAlarmTime = (playAlarm)
        } else {
            // A disabled reminder gets its previous sound id and path back.
            getPreference!!.setRemindId(indexRemind, beforeIdReminder)
            getPreference!!.setPatchRe(indexRemind, beforeRemindPatch)
        }
    }

    private fun emitAction() {
        // This fragment itself only reacts to the "dnd_getting_permission" label, in
        // observeShowDndDialog.
        EventChannel.getDefault().post(TaggedValue("", "dnd_access"))
    }

    private fun emitChangeAzanSetting() {
        // Posted after every save through manageAzanStatusChanged, whether or not the screen
        // closes.
        EventChannel.getDefault().post(TaggedValue("oghatCard", "update"))
    }

    private fun setHeaderTitleAndBackIcon() {
        val builder = builder
        builder.setView(currView)
        builder.title = getString(R.string.cplxOghat) + " " + title
        // Back in the toolbar goes through manageCancel, so leaving that way saves nothing.
        builder.backListener = ToolbarBackListener { KeyBackPressed() }
        builder.build()
    }

    /**
     * Public entry for back handling; it behaves exactly like the Cancel button.
     */
    fun KeyBackPressed() {
        manageCancel()
    }

    private fun manageOk() {
        // Example: first press with missing alarm permissions opens the permission screen. A
        // second press, with notifications and the settings channel enabled, saves even if those
        // permissions are still missing.
        if (isAlarmOrAdhanActive() && !alarmPermissionChecker.hasAllPermissions()) {
            // The permission screen is opened once. On a later OK press the save continues only
            // when both notification checks pass; otherwise a missing-permission message is shown.
            if (NotificationPermissionUtil.isEnabled() && isAzanAndAlarmsPermissionActivityShownOnce) {
                if (NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.channel_id_setting))) {
                    manageAzanStatusChanged()
                } else {
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.missing_permission))
                }
            } else {
                navigateToExactAlarmPermissionActivity()
            }
        } else {
            // Even with all alarm permissions granted, an active azan, remind or rabbana still
            // needs the notification check on the settings channel before saving.
            if (isAlarmOrAdhanActive()) {
                if (!NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.channel_id_setting))) {
                    NotificationPermissionUtil.showPermissionNeededDialog(requireActivity(), getString(R.string.missing_permission))
                    return
                }
            }
            manageAzanStatusChanged()
        }
    }

    private fun manageAzanStatusChanged() {
        // Any preview is stopped first, so the player is released before saving and finishing.
        if (isPlay)
            stop()

        saveChange()
        emitChangeAzanSetting()
        // shouldDestroy is set during saveChange, so it must be read after that call.
        if (shouldDestroy)
            destroy()
    }

    private fun navigateToExactAlarmPermissionActivity() {
        // Set before the activity starts, so the next manageOk takes the notification branch.
        isAzanAndAlarmsPermissionActivityShownOnce = true
        startActivity(Intent(mContext, AzanAndAlarmsPermissionsActivity::class.java))
    }

    private fun isAlarmOrAdhanActive(): Boolean {
        // The rabbana box counts even on items without rabbana, where its row is hidden but still
        // checkable from stored state.
        val hasRabnaValue = currView.findViewById<CheckBox>(R.id.ch_rabbana)
        return checkBoxAzan.isChecked || checkBoxRemind.isChecked || hasRabnaValue.isChecked
    }

    /**
     * set max, progress and listener of the volume seekBars of alarm and azan.
     */
    private fun setVolumeSeekBar() {
        currView.findViewById<SeekBar>(R.id.azan_seekbar_volume).run {
            max = MAX_PART_VOLUME
            // SeekBar clamps the value into 0..MAX_PART_VOLUME, so a stored 12 is shown as 10.
            progress = alarmSetting?.alarmVolume ?: 0
            setOnSeekBarChangeListener(this@CompleteSettingPrayTimeFragment)
        }

        currView.findViewById<SeekBar>(R.id.azan_seekbar_volume2).run {
            max = MAX_PART_VOLUME
            progress = azanSetting?.volume ?: 0
            setOnSeekBarChangeListener(this@CompleteSettingPrayTimeFragment)
        }
    }

    /**
     * set value of vibrate switch for alarm and azan and register it on listener.
     */
    private fun setVibrateSwitch() {

        currView.findViewById<SwitchCompat>(R.id.azanVibrateSwitch).run {
            isChecked = azanSetting?.vibrate ?: false
            // The switch views are kept in fields so that the row click handlers can flip them.
            switchAzanVibrate = this
        }

        currView.findViewById<SwitchCompat>(R.id.alarmVibrateSwitch).run {

            isChecked = alarmSetting?.hasVibrate ?: false
            switchAlarmVibrate = this
        }
        // A tap on the row flips the switch and the setting together. Turning it on gives a 500 ms
        // vibration.
        currView.findViewById<View>(R.id.vibrateAzanLay).setOnClickListener {
            //keep switch state in a variable
            val keepSwitchState = !switchAzanVibrate.isChecked
            switchAzanVibrate.isChecked = keepSwitchState
            if (keepSwitchState) {
                startVibration()
            }
            azanSetting?.vibrate = keepSwitchState
        } //view for vibrate azan

        currView.findViewById<View>(R.id.vibrateAlarmLay).setOnClickListener {
            val keepSwitchState = !switchAlarmVibrate.isChecked
            switchAlarmVibrate.isChecked = keepSwitchState
            if (keepSwitchState) {
                startVibration()
            }
            alarmSetting?.hasVibrate = keepSwitchState
        } //view for vibrate alarm
    }

    /**
     * show or hide the volume layouts depending on the checked state of azan and remind.
     */
    private fun manageVisibilityOfVolume() {
        val volumeReminLay = currView.findViewById<View>(R.id.volumeReminLay)
        val volumeLay = currView.findViewById<View>(R.id.volumeLay)
        // The azan volume row shows only for azan items with the box checked; the reminder row
        // follows its box alone.
        val isAzanChecked = isAzan && checkBoxAzan.isChecked
        val isRemindChecked = checkBoxRemind.isChecked
        volumeLay.visibility = if (isAzanChecked) View.VISIBLE else View.GONE
        volumeReminLay.visibility = if (isRemindChecked) View.VISIBLE else View.GONE
    }

    private fun managePlayAzan() {
        val imageAzan = currView.findViewById<ImageView>(R.id.azan_image)
        // Three cases: a reminder preview switches to the azan, an azan preview stops, and silence
        // starts the azan.
        if (isPlay) {
            if (isPlayRemind) {
                stop()
                // stop() clears both flags, so they are set again after the new playback starts.
                play(true)
                isPlayAzan = (true)
                isPlayRemind = (false)
                setImagePlay(imageAzan, true)
            } else {
                setImagePlay(imageAzan, false)
                stop()
            }
        } else {
            isPlayAzan = (true)
            isPlayRemind = (false)
            setImagePlay(imageAzan, true)
            play(true)
        }
    }

    private fun manageMoazenSpiner() {
        if (isPlay) {
            val imageAzan = currView.findViewById<ImageView>(R.id.azan_image)
            setImagePlay(imageAzan, false)
            stop()
        }
        //show moazens spinner
        (mContext as SpinnerValueListener).onChangeSpinnerValue(1, indexAzan)
    }

    private fun managePlusMinusTime(value: Int) {
        // This keeps the progress inside 0..SEEKBAR_MAX_NUMBER. At 0 only +1 is accepted, and at
        // SEEKBAR_MAX_NUMBER only -1.
        if ((sp_CurentAlarmValue > 0) && (sp_CurentAlarmValue < SEEKBAR_MAX_NUMBER)) {
            incrementAndDecrementSeekBar(value)
        } else if ((sp_CurentAlarmValue == 0) && (value == 1)) {
            incrementAndDecrementSeekBar(value)
        } else if ((sp_CurentAlarmValue == SEEKBAR_MAX_NUMBER) && (value == -1)) {
            incrementAndDecrementSeekBar(value)
        }
    }

    private fun incrementAndDecrementSeekBar(value: Int) {
        // For example, 120 plus 1 gives 121, shown as 1 after. Setting the progress below also
        // fires the seekbar listener, which repeats the label update.
        sp_CurentAlarmValue += value

        manageSetValueOfRemindValue(sp_CurentAlarmValue)

        currView.findViewById<SeekBar>(R.id.skbAlarm).progress = sp_CurentAlarmValue
    }

    private fun manageRemindSpiner() {
        if (isPlay) {
            val imgRemind = currView.findViewById<ImageView>(R.id.layRemindPrev)
            setImagePlay(imgRemind, false)
            stop()
        }
        //show alarms spinner
        (mContext as SpinnerValueListener).onChangeSpinnerValue(2, indexRemind)
    }

    private fun manageCancel(): Job {
        // Runs destroy on the main dispatcher in a standalone scope. Nothing is saved and
        // azanSetting edits are dropped.
        return CoroutineScope(Dispatchers.Main).launch {
            destroy()
        }
    }

    private fun playBeep(level: Int) {
        // Each call makes its own short-lived player, apart from the mediaPlayer field, and
        // releases it when the beep completes.
        val mp = MediaPlayer.create(
            mContext, R.raw.moshaverehname_shomare
        )
        mp?.run {
            this.setVolume(1f, 1f)

            val mAudioManager =
                mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val fixedPartOfVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Same scaling as the seekbar: level 4 with a stream maximum of 15 gives 4*10*15/100 =
            // 6.
            val percentageOfCurrentVolume =
                level * 10 * fixedPartOfVolume / 100  // this percentage of maxVolume * 10 for full UpdateUi currentVolume of just play sound
            mAudioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                percentageOfCurrentVolume,
                AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
            )

            try {
                this.setOnPreparedListener {
                    it.start()
                }
                this.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                this.start()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    // stops the playing sound when the audio focus is lost (a regained focus changes nothing)
    private val onFocusChangeListener: LoadCallback
        get() = object : LoadCallback {
            override fun onComplete() = stop()

            override fun onError2() {
            }
        }

    /**
     * @param isAzan use for detect type of remind
     */
    private fun play(isAzan: Boolean) {

        if (isAzan) {
            // An id equal to the item's DEFAULT_AZAN_FLAGS entry plays the bundled sound, 0 plays
            // the stored path, and any other id uses the moazen's downloaded file.
            val SOUND_DEFAULT = AppSettings.DEFAULT_AZAN_FLAGS[indexAzan]
            if (moazenId == SOUND_DEFAULT) { // default Azan
                prepareMediaPlayer(R.raw.allahoakbar, true, true)
            } else if (moazenId == 0) { // patch of Azan that not default
                prepareMediaPlayer(getPreference!!.patchAzArray[indexAzan])
            } else {
                prepareMediaPlayer(moazenId, false, true)
            }
        } else {
            // Reminder ids follow the same rules using DEFAULT_REMIND_FLAGS. Any other id is
            // looked up in ReminderDao to find its file.
            val SOUND_DEFAULT = AppSettings.DEFAULT_REMIND_FLAGS[indexRemind]
            if (remindId == SOUND_DEFAULT) { // default
                prepareMediaPlayer(R.raw.circleofignorance_haik, true, false)
            } else if (remindId == 0) { // patch of Remind that not default
                prepareMediaPlayer(getPreference!!.getPatchReAt(indexRemind))
            } else {
                prepareMediaPlayer(remindId, false, false)
            }
        }
    }

    /**
     * Update view of image playSound of Azan depending on sound does set.
     */
    private fun setVisibilityOfImagePlaySoundAzan() {
        val imageAzan = currView.findViewById<ImageView>(R.id.azan_image)
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift when
        // no sound is set.
        imageAzan.visibility = if (moazenId == -1) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Update view of image playSound of Remind depending on sound does set.
     */
    private fun setVisibilityOfImagePlaySoundRemind() {

        val imageRemind = currView.findViewById<ImageView>(R.id.layRemindPrev)
        imageRemind.visibility = if (remindId == -1) View.INVISIBLE else View.VISIBLE
    }

    fun stop() {
        // Can be called when nothing plays. It always clears both flags, both icons and the player
        // field, then releases audio focus.
        isPlayAzan = (false)
        isPlayRemind = (false)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
        }
        mediaPlayer = null
        isPlay = (false)
        val imageAzan = currView.findViewById<ImageView>(R.id.azan_image)
        val layRemindPrev = currView.findViewById<ImageView>(R.id.layRemindPrev)
        setImagePlay(imageAzan, false)
        setImagePlay(layRemindPrev, false)

        phoneCallState?.abandonFocus()
    }

    private fun requestSystemAudioFocus(audioManager: AudioManager) {
        // One AudioFocusManager is kept for the fragment's lifetime; every preview requests focus
        // through it.
        phoneCallState ?: kotlin.run {
            phoneCallState = AudioFocusManager(
                audioManager, onFocusChangeListener
            )
        }
        phoneCallState!!.requestFocus()
    }

    private fun startVibration() {
        mContext.getSystemService(Context.VIBRATOR_SERVICE).run {
            val vibrator = this as Vibrator
            // A fixed 500 ms pulse serves as feedback when a vibrate row is turned on.
            vibrator.vibrate(500L)
        }
    }

    // load the values of this oghat item and fill the components with them
    private fun initPrayTimeItem() {
        // The item's tables, stored flags, sound ids and paths are read by initPrayTimeState
        // (app.adhan.coroutines), which then fills the components.
        runBlocking { initPrayTimeState() }
    }

    private fun managePlayRemind() {
        val imgRemindPrev = currView.findViewById<ImageView>(R.id.layRemindPrev)
        // Mirror of managePlayAzan: an azan preview switches to the reminder, a reminder preview
        // stops, and silence starts the reminder.
        if (isPlay) {
            if (isPlayAzan) {
                stop()
                play(false)
                isPlayAzan = (false)
                isPlayRemind = (true)
                setImagePlay(imgRemindPrev, true)
            } else {
                setImagePlay(imgRemindPrev, false)
                stop()
            }
        } else {
            isPlayAzan = (false)
            isPlayRemind = (true)
            setImagePlay(imgRemindPrev, true)
            play(false)
        }
    }

}
