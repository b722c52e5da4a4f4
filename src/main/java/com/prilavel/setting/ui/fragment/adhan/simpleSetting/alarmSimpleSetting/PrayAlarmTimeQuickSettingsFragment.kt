/*
 * Runs a quick-settings screen for prayer alarms. It covers eight per-prayer checkboxes, a shared
 * alarm sound with preview playback, volume, vibration, an alarm-time offset, and a switch that
 * turns public settings on or off for all alarms. User input mostly goes straight to the view
 * model. Checkbox clicks first pass through the alarm permission manager. Public methods such as
 * setAlarmTime, setAlarmSoundInfo and playOrPauseAudio write state back into the views, and
 * several methods read localState to decide playback and which dialog to show. The call order
 * runs: setupView wires the player callback, listeners and observers; onResume reloads state;
 * onPause reschedules alarms and stops playback; onDestroy frees the player.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.alarmSimpleSetting

import android.content.Context
import android.database.Cursor
import android.media.AudioManager
import android.net.Uri
import android.os.Vibrator
import android.util.Log
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.alarm.permission.AlarmPermissionManager
import app.alarm.setting.AlarmPlayTimeSeekListener
import app.alarm.setting.ApplyStateCoroutine
import app.alarm.setting.AzanCheckBoxListener
import app.alarm.setting.GeneralVolumeSeekListener
import app.alarm.setting.VolumeSeekListener
import app.azan4.RalteLorSettingsUiState
import app.files.FileUtils
import app.media.player.PlayerController
import app.reminder.ReminderAction
import app.settings.model.AfternoonAlarmOption
import app.settings.model.RalteLor
import app.settings.model.BooleanOption
import app.settings.model.EshaAlarmOption
import app.settings.model.MaghrebAlarmOption
import app.settings.model.MidnightAlarmOption
import app.settings.model.MorningAlarmOption
import app.settings.model.NoonAlarmOption
import app.settings.model.SunriseAlarmOption
import app.settings.model.SunsetAlarmOption
import app.sound2.PrayerUtil
import app.ui.coroutines.launchCollectInFragment
import app.ui.coroutines.setEnabledRecursively
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.location3.AppSettings
import com.prilavel.badesaba.R
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import com.prilavel.badesaba.databinding.FragmentPrayAlarmQuickSettingsBinding
import com.prilavel.base.ui.structure.SwitchFragment
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment
import dagger.hilt.android.AndroidEntryPoint
import dialog.WarningDialog
import java.io.File
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class PrayAlarmTimeQuickSettingsFragment : Hilt_PrayAlarmTimeQuickSettingsFragment() {

    // Data Binding
    private val binding: FragmentPrayAlarmQuickSettingsBinding get() = _binding!!
    private var _binding: FragmentPrayAlarmQuickSettingsBinding? = null

    // Players
    val player: PlayerController by lazy { PlayerController(requireContext()) }

    // View Model
    val viewModel: PrayAlarmTimeQuickSettingsViewModel by viewModels()

    // Local State
    var localState: RalteLorSettingsUiState? = null

    @Inject
    lateinit var enableAlarmWarningDialog: WarningDialog

    @Inject
    lateinit var prayerUtil: PrayerUtil

    @Inject
    lateinit var alarmPermissionChecker: AlarmPermissionManager

    override fun getLayoutId(): Int {
        return R.layout.fragment_pray_alarm_quick_settings
    }

    override fun getBindView(): ViewBinding {
        _binding = FragmentPrayAlarmQuickSettingsBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupView() {
        initPlayer()
        setupViewListeners()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // All three reloads run on every return to the screen, so changes made in the sound picker
        // show up when it comes back.
        viewModel.getAlarmStatus()
        viewModel.getCurrentAlarmSound()
        viewModel.getPublicSettingsAlarm()
    }

    override fun onPause() {
        super.onPause()
        // Alarms are rescheduled each time the screen leaves the foreground, so edits made here
        // take effect without a separate save step.
        prayerUtil.schedulePrayerAlarms(mContext, ReminderAction.ACTIVE_DEACTIVE_AZAN)
        stopMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release() above only pauses, so the screen reuses the player; it is freed here.
        player.player?.release()
    }

    private fun disableVibrateClickListener() {
        // Used when public settings are off: disabling swVibrate alone would not stop taps on this
        // separate container view from toggling vibration.
        binding.vVibrate.setOnClickListener(null)
    }

    // ----------------- Player Settings -----------------
    private fun initPlayer() {
        // Resets the icon to play when a preview ends by itself, not only when the user stops it.
        player.onPlayFinished = { setPlayIcon(false) }
    }

    // ----------------- View Setup and Listeners -----------------
    private fun setupViewListeners() = with(binding) {
        // Order matters: setupClickListeners later sets a VolumeSeekListener on sbVolume. A
        // SeekBar keeps only one change listener, so that one replaces the
        // GeneralVolumeSeekListener set here.
        setVolumeSeekbarChangeListener(this)
        setupCheckBoxClickListeners(this)
        setupClickListeners(this)
        setVibrateClickListener(this)
    }

    private fun setVolumeSeekbarChangeListener(binding: FragmentPrayAlarmQuickSettingsBinding) {
        binding.sbVolume.setOnSeekBarChangeListener(GeneralVolumeSeekListener(this))
    }

    private fun setVibrateClickListener(binding: FragmentPrayAlarmQuickSettingsBinding) {
        binding.vVibrate.setOnClickListener { onVibrateStateChanged() }
    }

    private fun setupCheckBoxClickListeners(binding: FragmentPrayAlarmQuickSettingsBinding) {
        // Maps each checkbox to the constructor of its option type, so one click handler serves
        // all eight prayers.
        val checkBoxConfigs = with(binding.layoutAzanAlarmsCheckBox) {
            mapOf(
                cbMorningAlarm to ::MorningAlarmOption,
                cbSunriseAlarm to ::SunriseAlarmOption,
                cbNoonAlarm to ::NoonAlarmOption,
                cbAfternoonAlarm to ::AfternoonAlarmOption,
                cbSunsetAlarm to ::SunsetAlarmOption,
                cbMaghrebAlarm to ::MaghrebAlarmOption,
                cbEshaAlarm to ::EshaAlarmOption,
                cbMidnightAlarm to ::MidnightAlarmOption
            )
        }

        checkBoxConfigs.forEach { (checkBox, checkBoxStateFactory) ->
            checkBox.setOnClickListener { onAlarmCheckBoxClick(checkBoxStateFactory, it) }
        }
    }

    private fun onAlarmCheckBoxClick(
        checkBoxStateFactory: (Boolean) -> BooleanOption,
        view: View
    ) {
        // isChecked is read after the click has already toggled the box, so it holds the state the
        // user wants.
        val checkBox = view as CheckBox
        val isChecked = checkBox.isChecked
        // Both branches just pass isChecked on. For example, unchecking the noon box yields
        // NoonAlarmOption(false).
        val checkItem = if (isChecked) {
            checkBoxStateFactory.invoke(true)
        } else {
            checkBoxStateFactory.invoke(false)
        }

        updateAlarmEnableStatus(checkBox, isChecked, checkItem)
    }

    private fun setupClickListeners(binding: FragmentPrayAlarmQuickSettingsBinding) = with(binding) {
        vwApplyForAll.setOnClickListener {
            // Pauses any preview before the confirmation dialog appears.
            player.release()
            // A null localState counts as public settings off, so the enable dialog is shown.
            manageSetAzanForAll(isPublicAlarmSettings = localState?.publicAzanSettingsEnabled == true)
        }
        sbVolume.setOnSeekBarChangeListener(onVolumeSeekBarChanged())
        sbAlarmTime.setOnSeekBarChangeListener(onAlarmTimeSeekBarChanged())
        layoutSelectedAzan.root.setOnClickListener { navigateToSoundFragment() }
        ivPlaySelectedAzan.setOnClickListener { viewModel.playOrPauseSelectedAlarm() }
        ivIncreaseAlarmTime.setOnClickListener { viewModel.increaseAlarmPlayTime() }
        ivDecreaseAlarmTime.setOnClickListener { viewModel.reduceAlarmPlayTime() }
    }

    private fun onVolumeSeekBarChanged() = VolumeSeekListener(this)

    private fun onAlarmTimeSeekBarChanged() = AlarmPlayTimeSeekListener(this)
    private fun onVibrateStateChanged() = with(binding) {
        // The switch is toggled by hand because taps land on the vVibrate container rather than on
        // the switch itself.
        swVibrate.isChecked = !swVibrate.isChecked

        viewModel.setGeneralVibrateStatus(swVibrate.isChecked)

        if (swVibrate.isChecked)
            // Gives a 500 ms buzz as feedback only when vibration is being turned on.
            startVibration()
    }

    // ----------------- ViewModel Observers and Updates -----------------
    private fun setupObservers() {
        launchCollectInFragment(viewModel.uiState, ApplyStateCoroutine(this, null) as suspend (RalteLorSettingsUiState) -> Unit)
    }

    fun playOrPauseAudio(audioEvent: ConsumableValue<Boolean>) {
        // Acts only when consume() yields a value, so a given play or stop request is handled once
        // even if the same state is collected again.
        audioEvent.consume()?.let { isStartPlaying ->
            if (isStartPlaying) startMediaPlayer() else stopMediaPlayer()
        }
    }

    private fun startMediaPlayer() = with(this) {
        // Does nothing when no alarm is selected; otherwise it reloads the source before playback
        // so the current selection is what plays.
        localState?.currentAlarm?.let {
            prepareSelectedAudio(it)
            player.player?.setPlayWhenReady(true)
            setPlayIcon(true)
        }
    }

    private fun stopMediaPlayer() = with(this) {
        player.release()
        setPlayIcon(false)
    }

    private fun prepareSelectedAudio(currentAlarm: RalteLor) = with(currentAlarm) {
        // Stops whatever was loaded before a new source is set.
        player.release()
        val isRawAudio = AppSettings.DEFAULT_AZAN_FLAGS[0]

        // The selected alarm's id picks the source: the configured default id plays the bundled
        // raw intro, 0 means a device sound, and any other id is a downloaded file.
        when (id) {
            isRawAudio -> player.playRawResource(R.raw.intro)
            0 -> {
                // Sound picked from the device: resolve the file path of its content uri
                val context = requireContext()
                val uri = Uri.parse(directory)
                var path: String? = ""
                try {
                    val filePathColumn = arrayOf(MediaStore.Audio.Media.DATA)
                    val cursor: Cursor? = context.contentResolver.query(
                        uri, filePathColumn, null, null, null
                    )
                    if (cursor != null) {
                        try {
                            cursor.moveToFirst()
                            // An empty cursor leaves path as "", so nothing is played; query
                            // failures are only logged.
                            if (cursor.count > 0) {
                                path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]))
                            }
                        } finally {
                            cursor.close()
                        }
                    }
                } catch (e: Exception) {
                    Log.w("PrayAlarmQuickSettings", "Could not resolve selected sound path", e)
                }
                if (!path.isNullOrEmpty()) player.play(path!!)
            }

            else -> {
                val downloadDir: File =
                    FileUtils.getFilesDirectory(requireContext(), 1)
                val azanDir: String =
                    requireContext().getString(R.string.azan_directory_key)

                // For example, a directory value "a.mp3" becomes <files
                // dir>/<azan_directory_key>/a.mp3.
                val fullLocalPath =
                    downloadDir.absolutePath + "/" + azanDir + "/" + directory

                player.play(fullLocalPath)
            }
        }
    }

    // ----------------- UI Helpers -----------------

    private fun navigateToSoundFragment() {
        val fragment = SelectSoundFragment.newInstance(2, 1, true)
        // If the hosting context does not implement SwitchFragment, tapping the sound row does
        // nothing.
        if (mContext is SwitchFragment) {
            (mContext as SwitchFragment).onSwitch(fragment, true, "", true)
        }
    }

    fun setAlarmTime(timeDay: Int) {
        // The seekbar has no negative positions, so the offset is shifted by 120. For example, -30
        // gives progress 90 and the text "30 seconds" followed by the before string; 0 uses the
        // azan-time string.
        binding.sbAlarmTime.progress = timeDay + 120
        val positionStringId = resources.getString(R.string.seconds, abs(timeDay))
        val positionLastStringId =
            if (timeDay > 0) R.string.after else if (timeDay < 0) R.string.before else R.string.text_azan_time

        binding.tvAlarmTime.text =
            positionStringId + resources.getString(positionLastStringId)
    }

    fun setVolumeProgress(progress: Int) {
        binding.sbVolume.progress = progress
    }

    fun updateSoundDuration(month: String) {
        localState?.let {
            it.currentAlarm?.let {
                // Continues only when the duration is an empty or blank string. A null or
                // non-blank duration returns early, and the given text then fills the second slot
                // of the name label.
                if (it.duration?.isBlank() != true) return@let
                val sondName = localState?.currentAlarm?.name ?: ""
                setCurrentMaddahName(sondName, month)
            }
        }
    }

    fun setPlayerVolume(volume: Int) {
        // lazyTask.value is used as the AudioManager whose music stream is adjusted.
        val am = player.lazyTask.value
        val max: Int = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val volumePercent: Float = volume / 10.0F
        // The volume is read on a 0–10 scale. For example, volume 5 with a stream maximum of 15
        // gives 7.5, truncated to 7. Flags 0 means no system volume UI is shown.
        val progressInAbsoluteVolume = (volumePercent * max).toInt()

        am.setStreamVolume(
            AudioManager.STREAM_MUSIC,
            progressInAbsoluteVolume,
            0
        )
    }

    fun setVibrateStatus(state: Boolean) {
        binding.swVibrate.isChecked = state
        player.apply {
            // Sets the player's released flag to match the vibrate setting, and starts or cancels
            // vibration only while a preview is playing.
            if (state) {
                released = true
                if (player?.isPlaying == true)
                    vibrate()
            } else {
                released = false
                if (player?.isPlaying == true)
                    vibrator.cancel()
            }
        }
    }

    private fun startVibration() {
        val vibrator = mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(500)
    }

    /**
     * Acts only when the new alarm's id differs from localState's current alarm. Repeated calls
     * for the same id leave the loaded audio, label and icon as they are.
     */
    fun setAlarmSoundInfo(currentAlarm: RalteLor?) = when {
        isAlarmChanged(localState?.currentAlarm, currentAlarm) && currentAlarm != null -> {
            prepareSelectedAudio(currentAlarm)
            setCurrentMaddahName(currentAlarm.name, currentAlarm.duration)
            setPlayIconVisibility(currentAlarm)
        }

        else -> {}
    }

    fun setAlarmActiveStatue(enabledAlarms: List<BooleanOption>) {
        binding.layoutAzanAlarmsCheckBox.run {
            // Only listed options change their checkbox; boxes with no matching item keep their
            // state. If a type appears twice, the later item wins.
            for (item in enabledAlarms) when (item) {
                is MorningAlarmOption -> cbMorningAlarm.isChecked = item.enabled
                is SunriseAlarmOption -> cbSunriseAlarm.isChecked = item.enabled
                is NoonAlarmOption -> cbNoonAlarm.isChecked = item.enabled
                is AfternoonAlarmOption -> cbAfternoonAlarm.isChecked = item.enabled
                is SunsetAlarmOption -> cbSunsetAlarm.isChecked = item.enabled
                is MaghrebAlarmOption -> cbMaghrebAlarm.isChecked = item.enabled
                is EshaAlarmOption -> cbEshaAlarm.isChecked = item.enabled
                is MidnightAlarmOption -> cbMidnightAlarm.isChecked = item.enabled
                else -> {}
            }
        }
    }

    private fun setCurrentMaddahName(sondName: String, moazzenName: String?) {
        val tvSelectedMoazzen = binding.layoutSelectedAzan.tvSelectedMoazzen
        tvSelectedMoazzen.text = getString(R.string.selected_azan, sondName, moazzenName)
        // Selecting the label lets long text scroll, as a marquee TextView needs the selected
        // state.
        tvSelectedMoazzen.isSelected = true
    }

    private fun setPlayIconVisibility(currentAlarm: RalteLor) {
        when {
            // An id of -1 hides the preview button; any other id shows it.
            currentAlarm.id == -1 -> binding.ivPlaySelectedAzan.setGone()
            else -> binding.ivPlaySelectedAzan.setVisible()
        }
    }

    private fun setPlayIcon(isPlay: Boolean) {
        val image =
            if (isPlay) R.drawable.ic_pause else R.drawable.ic_play_blue_circle
        binding.ivPlaySelectedAzan.setImageResource(image)
    }

    fun updatePublicSettingsEnableStatus(isEnable: Boolean) = with(binding) {
        layoutSelectedAzan.root.setEnabledRecursively(isEnable)
        ivPlaySelectedAzan.isEnabled = isEnable
        sbVolume.isEnabled = isEnable
        swVibrate.isEnabled = isEnable

        // Controls are dimmed to 40% opacity when disabled rather than hidden, and the
        // apply-for-all switch mirrors the same flag.
        val alpha = if (isEnable) 1F else 0.4F
        ivPlaySelectedAzan.alpha = alpha
        sbVolume.alpha = alpha
        swVibrate.alpha = alpha
        tvSelectAlarmTitle.alpha = alpha
        tvVibrateTitle.alpha = alpha
        ivDecreaseAlarmTime.alpha = alpha
        ivIncreaseAlarmTime.alpha = alpha
        sbAlarmTime.alpha = alpha

        sbAlarmTime.isEnabled = isEnable
        ivDecreaseAlarmTime.isEnabled = isEnable
        ivIncreaseAlarmTime.isEnabled = isEnable

        swApplyForAll.isChecked = isEnable

        if (isEnable)
            setVibrateClickListener(this)
        else
            disableVibrateClickListener()
    }

    // ----------------- Alarm Management -----------------

    private fun isAlarmChanged(oldAlarm: RalteLor?, newAlarm: RalteLor?): Boolean {
        // Compares ids only. Two nulls count as unchanged, while null versus an alarm counts as
        // changed.
        return oldAlarm?.id != newAlarm?.id
    }

    private fun updateAlarmEnableStatus(
        checkBox: CheckBox,
        isChecked: Boolean,
        booleanOption: BooleanOption
    ) {
        // Unchecking also goes through ensurePermission, with isAzanAlarmsNeed false. The checkbox
        // and option are handed to AzanCheckBoxListener to finish the update.
        alarmPermissionChecker.ensurePermission(
            activity = requireActivity(),
            isAzanAlarmsNeed = isChecked,
            callback = AzanCheckBoxListener(
                fragment = this,
                item = booleanOption,
                checkBox = checkBox,
                kind = 0
            )
        )
    }

    private fun manageChangeAlarmForAll() {
        // Sends the inverse of the current flag; does nothing while localState is null.
        localState?.let {
            viewModel.setPublicSettingsForAlarms(
                checked = !it.publicAzanSettingsEnabled
            )
        }
    }

    /**
     * Only Yes toggles publicAzanSettingsEnabled, turning the public setting off; No leaves it.
     */
    private fun manageDisablePublicSettings() = with(enableAlarmWarningDialog.builder) {
        title = requireActivity().getString(R.string.disableAlarmsDynamicTitle)
        message = requireActivity().getString(R.string.desc_alarm_disable_global_first_third)
        positiveText = getString(R.string.cb_yes)
        negativeText = getString(R.string.cb_no)
        // The dialog builder is shared with the enable flow, so both listeners are set again each
        // time the dialog is shown.
        positiveListener = PermissionResultListener {
            manageChangeAlarmForAll()
        }
        // No does nothing here, so the public setting stays on.
        negativeListener = PermissionDenyListener {
        }
        show()
    }

    private fun manageEnablePublicSettings() = with(enableAlarmWarningDialog.builder) {
        title = requireActivity().getString(R.string.enableAlarmsDynamicTitle)
        message = requireActivity().getString(R.string.desc_alarm_able_global_first)
        negativeText = getString(R.string.cb_no)
        positiveText = getString(R.string.cb_yes)
        // Yes flips publicAzanSettingsEnabled, which here turns the public setting on.
        positiveListener = PermissionResultListener {
            manageChangeAlarmForAll()
        }
        negativeListener = PermissionDenyListener {
        }
        show()
    }

    private fun manageSetAzanForAll(isPublicAlarmSettings: Boolean) {
        // The dialog is chosen by the state at tap time: on leads to the disable prompt, and off
        // leads to the enable prompt.
        when {
            isPublicAlarmSettings -> manageDisablePublicSettings()
            else -> manageEnablePublicSettings()
        }
    }
}
