/*
 * Shows and edits the quick adhan settings: a checkbox for each of the five prayers, a volume
 * seekbar, a vibrate switch, the selected muezzin with a preview button, and an apply-for-all
 * switch. User input goes to view model setters. Each new AzanSettingsUiState is collected in
 * setupObservers, which redraws the views and keeps the state in localState for later click
 * handlers. Preview playback runs through the consumable playAudio value: the play button asks the
 * view model to toggle, and the emitted value starts or stops the PlayerController. onResume
 * reloads the settings, and onPause writes pending logs, reschedules prayer alarms and stops the
 * preview.
 */
package com.prilavel.setting.ui.fragment.adhan.simpleSetting.azanSimpleSettings

import unnamed.Analytics2
import dialog.PermissionResultListener
import dialog.PermissionDenyListener
import android.content.Context
import android.database.Cursor
import android.media.AudioManager
import android.net.Uri
import android.os.Vibrator
import android.provider.MediaStore
import android.view.View
import android.widget.CheckBox
import android.widget.SeekBar

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding

import app.adhan3.AdhanAlarmManager
import app.alarm.permission.AlarmPermissionManager
import clicklistener.FullScreenAlertPermissionUtil
import app.location3.AppSettings
import app.dnd.DndSnackBarClickListener
import app.ui.coroutines.launchCollectInFragment
import app.ui.coroutines.setEnabledRecursively
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import app.files.FileUtils
import app.alarm.setting.AzanCheckBoxListener
import app.settings.model.FlagOption
import app.settings.model.AsrFlagOption
import app.settings.model.EshaFlagOption
import app.settings.model.MaghrebFlagOption
import app.settings.model.SobhFlagOption
import app.settings.model.ZohrFlagOption
import app.settings.model.Moazzen
import app.media.player.PlayerController
import app.sound2.PrayerUtil
import app.reminder.ReminderAction
import azan.settings.AzanSettingsUiState

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentPrayTimeQuickSettingsBinding
import com.prilavel.base.ui.structure.SwitchFragment
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.powersaving.ui.logsreport.CyvaTorReportFragment
import com.prilavel.setting.ui.fragment.selectSound.SelectSoundFragment

import dagger.hilt.android.AndroidEntryPoint

import dialog.WarningDialog

import javax.inject.Inject

@AndroidEntryPoint
class PrayTimeQuickSettingsFragment : Hilt_PrayTimeQuickSettingsFragment() {
    val viewModel: PrayTimeQuickSettingsViewModel by viewModels()

    /**
     * _binding is set only in getBindView, and the binding getter throws before then, so every
     * view access must come after getBindView.
     */
    private var _binding: FragmentPrayTimeQuickSettingsBinding? = null
    private val binding: FragmentPrayTimeQuickSettingsBinding
        get() = _binding!!

    override fun getLayoutId(): Int = R.layout.fragment_pray_time_quick_settings

    override fun getBindView(): ViewBinding {
        _binding = FragmentPrayTimeQuickSettingsBinding.inflate(layoutInflater)
        return binding
    }

    @Inject
    lateinit var fullScreenAlertPermissionUtil: FullScreenAlertPermissionUtil

    @Inject
    lateinit var alarmPermissionChecker: AlarmPermissionManager

    @Inject
    lateinit var enableAdhanWarningDialog: WarningDialog

    /**
     * Two WarningDialog fields are kept, one for enabling and one for disabling the shared
     * settings, and each one's builder is filled in separately before it is shown.
     */
    @Inject
    lateinit var disableAdhanAndVolumeForAllWarningDialog: WarningDialog

    @Inject
    lateinit var prayerUtil: PrayerUtil

    /**
     * The lazy delegate calls requireActivity only on first use, which is in
     * writeActivationChangeLogs.
     */
    private val azanSettingsLogHelper: AdhanAlarmManager by lazy { AdhanAlarmManager(requireActivity()) }

    /**
     * The same controller plays the preview, gives the AudioManager for the volume and carries the
     * vibrate setting.
     */
    private val player: PlayerController by lazy { PlayerController(requireContext()) }

    /**
     * This stays null until the first state arrives. Readers treat null as nothing known:
     * manageChangeAzanForAll does nothing and startMediaPlayer returns.
     */
    private var localState: AzanSettingsUiState? = null

    /**
     * The player callback is set before observers start, because the first collected state
     * prepares audio and may report a duration.
     */
    override fun setupView() {
        initPlayer()
        initViewListeners()
        setupObservers()
    }

    private fun initPlayer() {
        // PlayerController reports the prepared sound's length (mm:ss) through its job callback.
        player.job = { duration -> updateSoundDuration(duration as String?) }
    }

    private fun initViewListeners() {
        binding.apply {
            setSelectAzanCheckBoxListeners(this)
            setVibrateClickListener(this)
            setVolumeSeekbarChangeListener(this)
            setupClickListeners(this)
        }
    }

    private fun setupObservers() {
        launchCollectInFragment(viewModel.uiState) { state ->
            binding.apply {
                // The seekbar is written only when it differs from the stored volume, so an echo
                // of the user's own drag leaves it alone.
                state.azanSettings.volume.takeIf {
                    it != sbVolume.progress
                }?.let { setVolumeProgress(it) }
                // Besides enabling and dimming the controls, this attaches or removes the vibrate
                // row's click listener.
                updatePublicSettingsEnableStatus(state.publicAzanSettingsEnabled)
                setAzanActiveStatue(state.azansStatue.filterIsInstance<FlagOption>())
                // Compared against the previous state, so the new state is stored afterwards
                setMoazzenInfo(state.currentMoazzen)
            }
            setVibrateStatus(state.azanSettings.vibrate)
            playOrPauseAudio(state.playAudio)
            // A null hint counts as off; otherwise consuming it decides whether it is shown.
            manageShowDndSnackBar(state.isDndSnackBarActive?.consume() == true)
            localState = state
        }
    }

    /**
     * The view model receives the negation of the current flag, so enabled true becomes false.
     */
    private fun manageChangeAzanForAll() {
        if (localState != null) viewModel.setPublicSettingsAzan(!localState!!.publicAzanSettingsEnabled)
    }

    /**
     * isEnabled is the current flag. When shared settings are on, the tap asks to disable them,
     * otherwise to enable them, and both dialogs end in manageChangeAzanForAll.
     */
    private fun manageSetAzanForAll(isEnabled: Boolean) {
        if (isEnabled) {
            manageDisablePublicSettings()
        } else {
            manageEnablePublicSettings()
        }
    }

    private fun manageDisablePublicSettings() {
        disableAdhanAndVolumeForAllWarningDialog.builder.apply {
            title = getString(R.string.disable_public_setting_warning)
            message = getString(R.string.want_to_disable_settings)
            cancelable = true
            positiveText = getString(R.string.ok)
            negativeText = getString(R.string.cancel)
            // Only the disable dialog sets a negative listener, and it does nothing. Cancel just
            // closes the dialog.
            negativeListener = PermissionDenyListener { }
            positiveListener = PermissionResultListener { manageChangeAzanForAll() }
            show()
        }
    }

    private fun manageEnablePublicSettings() {
        enableAdhanWarningDialog.builder.apply {
            title = getString(R.string.enable_public_setting_warning)
            message = getString(R.string.enable_settings_description)
            cancelable = true
            negativeText = getString(R.string.cancel)
            positiveText = getString(R.string.ok)
            positiveListener = PermissionResultListener { manageChangeAzanForAll() }
            show()
        }
    }

    private fun manageShowDndSnackBar(isShow: Boolean) {
        if (isShow) {
            DndSnackBarClickListener().apply {
                context = mContext
                mode = 2
                message = mContext.getString(2131954055)
                view = currView
            }.show()
        }
    }

    /**
     * While shared settings are off, the vibrate row loses its click listener, so tapping it
     * cannot change vibrate. Turning them on attaches the listener again.
     */
    private fun updatePublicSettingsEnableStatus(isEnabled: Boolean) {
        binding.apply {
            setPublicSettingEnableStatus(this, isEnabled)
            setPublickSettingViewOpacity(this, isEnabled)
            if (isEnabled) {
                setVibrateClickListener(this)
            } else {
                disableVibrateClickListener()
            }
        }
    }

    private fun setPublicSettingEnableStatus(
        quickSetting: FragmentPrayTimeQuickSettingsBinding,
        enable: Boolean
    ) {
        quickSetting.layoutSelectedAzan.root.setEnabledRecursively(enable)
        quickSetting.ivPlaySelectedAzan.isEnabled = enable
        quickSetting.sbVolume.isEnabled = enable
        quickSetting.swVibrate.isEnabled = enable
        // The switch mirrors the stored flag rather than the tap, so a dismissed dialog leaves it
        // as it was.
        quickSetting.swApplyForAll.isChecked = enable
    }

    private fun setPublickSettingViewOpacity(
        quickSetting: FragmentPrayTimeQuickSettingsBinding,
        enable: Boolean
    ) {
        // Disabled controls are dimmed to 40% opacity.
        val opacity = if (enable) 1f else .4f
        quickSetting.ivPlaySelectedAzan.alpha = opacity
        quickSetting.sbVolume.alpha = opacity
        quickSetting.swVibrate.alpha = opacity
        quickSetting.tvSelectMoazzenTitle.alpha = opacity
        quickSetting.tvVibrateTitle.alpha = opacity
    }

    private fun disableVibrateClickListener() {
        binding.vwVibrate.setOnClickListener(null)
    }

    private fun setVibrateClickListener(quickSetting: FragmentPrayTimeQuickSettingsBinding) {
        quickSetting.vwVibrate.setOnClickListener {
            onVibrateStateChanged()
        }
    }

    private fun setVolumeSeekbarChangeListener(quickSetting: FragmentPrayTimeQuickSettingsBinding) {
        quickSetting.sbVolume.setOnSeekBarChangeListener(onVolumeSeekBarChanged())
    }

    /**
     * Only user drags are forwarded. setVolumeProgress fires this with fromUser false, which is
     * ignored, so writing the stored volume back does not loop into the view model.
     */
    private fun onVolumeSeekBarChanged() = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                viewModel.setAzanVolume(progress)
                setPlayerVolume(progress)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {}

        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    private fun setVolumeProgress(volumeValue: Int) {
        binding.sbVolume.progress = volumeValue
    }

    /**
     * Progress is divided by 10 and scaled to the device music stream. For example, progress 7
     * with a stream max of 15 gives 0.7 × 15 = 10.5, which truncates to 10. Flags 0 shows no
     * system volume UI.
     */
    private fun setPlayerVolume(progress: Int) {
        val amStream = player.lazyTask.value
        val maxStreamVolume = amStream.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = (progress / 10.0f) * maxStreamVolume
        amStream.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume.toInt(), 0)
    }

    private fun setCurrentMaddahName(
        maddahName: String?,
        maddahDuration: String?,
    ) {
        binding.layoutSelectedAzan.tvSelectedMoazzen.apply {
            text = getString(R.string.muezzin_noh_quick_adhan, maddahName, maddahDuration)
            isSelected = true
        }
    }

    private fun setPlayIcon(isPlaying: Boolean) {
        val icon = if (isPlaying) R.drawable.ic_pause_32 else R.drawable.ic_play_32
        binding.ivPlaySelectedAzan.setImageResource(icon)
    }

    private fun setupClickListeners(quickSetting: FragmentPrayTimeQuickSettingsBinding) {
        quickSetting.apply {
            vwApplyForAll.setOnClickListener { handleApplyForAll(it) }
            layoutSelectedAzan.root.setOnClickListener { navigateToSoundFragment() }
            ivPlaySelectedAzan.setOnClickListener { handlePlaySelectedAzan(it) }
            layoutAzanHint.root.setOnClickListener { handleAzanLogReport(it) }
        }
    }

    private fun setSelectAzanCheckBoxListeners(quickSetting: FragmentPrayTimeQuickSettingsBinding) {
        quickSetting.layoutAzans.apply {
            chAzanSobh.setOnClickListener { handleSobhCheck(it) }
            chAzanZohr.setOnClickListener { handleZohrCheck(it) }
            chAzanAsr.setOnClickListener { handleAsrCheck(it) }
            chAzanMaghreb.setOnClickListener { handleMaghrebCheck(it) }
            chAzanEsha.setOnClickListener { handleEshaCheck(it) }
        }
    }

    /**
     * Entries of any other type are skipped, and a prayer missing from the list keeps its checkbox
     * as it was.
     */
    private fun setAzanActiveStatue(azanList: List<FlagOption>) {
        binding.layoutAzans.apply {
            azanList.forEach {
                when (it) {
                    is ZohrFlagOption -> chAzanZohr.isChecked = it.enabled
                    is AsrFlagOption -> chAzanAsr.isChecked = it.enabled
                    is MaghrebFlagOption -> chAzanMaghreb.isChecked = it.enabled
                    is EshaFlagOption -> chAzanEsha.isChecked = it.enabled
                    is SobhFlagOption -> chAzanSobh.isChecked = it.enabled
                    else -> Unit
                }
            }
        }
    }

    /**
     * Two nulls count as unchanged, while one null counts as changed. A muezzin with the same id
     * but a new name also counts as changed.
     */
    private fun isMoazzenChanged(previousMoazzen: Moazzen?, currentMoazzen: Moazzen?): Boolean =
        previousMoazzen?.id != currentMoazzen?.id || previousMoazzen?.name != currentMoazzen?.name

    private fun setMoazzenInfo(currentMoazzen: Moazzen?) {
        // The audio is reloaded and the text rewritten only when the muezzin changes. A null
        // muezzin leaves the previous audio and text in place.
        if (isMoazzenChanged(localState?.currentMoazzen, currentMoazzen) && currentMoazzen != null) {
            prepareSelectedAudio(currentMoazzen)
            setCurrentMaddahName(currentMoazzen.name, currentMoazzen.duration)
            setPlayIconVisibility(currentMoazzen)
        }
    }

    private fun setPlayIconVisibility(currentMoazzen: Moazzen) {
        // An id equal to maddahIdNoSound hides the play button; any other id shows it.
        val maddahIdNoSound = -1
        if (currentMoazzen.id == maddahIdNoSound) binding.ivPlaySelectedAzan.setGone() else binding.ivPlaySelectedAzan.setVisible()
    }

    private fun handleAzanLogReport(view: View) {
        openAzanLogReport()
    }

    /**
     * The click has already toggled the box, so isChecked is the newly wanted state for that
     * prayer.
     */
    private fun handleAsrCheck(view: View) {
        val checkbox = view as CheckBox
        val isChecked = checkbox.isChecked
        updateAzanEnableStatus(checkbox, isChecked, AsrFlagOption(isChecked))
    }

    private fun handleMaghrebCheck(view: View) {
        val checkbox = view as CheckBox
        val isChecked = checkbox.isChecked
        updateAzanEnableStatus(checkbox, isChecked, MaghrebFlagOption(isChecked))
    }

    private fun handleZohrCheck(view: View) {
        val checkbox = view as CheckBox
        val isChecked = checkbox.isChecked
        updateAzanEnableStatus(checkbox, isChecked, ZohrFlagOption(isChecked))
    }

    private fun handleEshaCheck(view: View) {
        val checkbox = view as CheckBox
        val isChecked = checkbox.isChecked
        updateAzanEnableStatus(checkbox, isChecked, EshaFlagOption(isChecked))
    }

    private fun handleSobhCheck(view: View) {
        val checkbox = view as CheckBox
        val isChecked = checkbox.isChecked
        updateAzanEnableStatus(checkbox, isChecked, SobhFlagOption(isChecked))
    }

    private fun updateAzanEnableStatus(
        checkBox: CheckBox,
        isChecked: Boolean,
        azan: FlagOption
    ) {
        // The switch is applied through AzanCheckBoxListener (kind 1, the azan page) once the
        // permission manager has handled this enable or disable; a refused one unchecks the box.
        alarmPermissionChecker.ensurePermission(
            activity = requireActivity(),
            isAzanAlarmsNeed = isChecked,
            callback = AzanCheckBoxListener(
                fragment = this,
                item = azan,
                checkBox = checkBox,
                kind = 1
            )
        )
    }

    private fun navigateToSoundFragment() {
        val selectSoundFragment = SelectSoundFragment.newInstance(1, 0, true)
        // Navigation happens only when the host context implements SwitchFragment; otherwise the
        // tap does nothing.
        if (mContext is SwitchFragment) {
            (mContext as SwitchFragment).onSwitch(selectSoundFragment, true, "", true)
        }
    }

    /**
     * Sound comes from one of three sources. The first DEFAULT_AZAN_FLAGS id plays a raw resource.
     * Id 0 treats directory as a content URI resolved to a file path. Any other id treats
     * directory as a file name under the adhan folder of the app files directory, e.g. "x.mp3"
     * becomes "<files dir>/<adhan>/x.mp3". The previous sound is released first.
     */
    private fun prepareSelectedAudio(selectedMaddah: Moazzen) {
        player.release()
        if (selectedMaddah.id == AppSettings.DEFAULT_AZAN_FLAGS[0]) {
            player.playRawResource(R.raw.pasokhe_azan)
        } else {
            val audioPath = selectedMaddah.directory
            if (selectedMaddah.id == 0) {
                player.play(getRealPathFromURI(Uri.parse(audioPath)))
            } else {
                val filePath =
                    "${
                        FileUtils.getFilesDirectory(
                            requireContext(),
                            1
                        ).absolutePath
                    }/${getString(R.string.adhan)}"
                player.play("$filePath/$audioPath")
            }
        }
    }

    /**
     * Returns an empty path when the query yields no cursor or no rows, or when it throws, and the
     * caller passes that path to the player as is.
     */
    private fun getRealPathFromURI(contentUri: Uri): String {
        var filePath = ""
        try {
            val cursor: Cursor? =
                requireContext().contentResolver.query(contentUri, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)
            if (cursor != null) {
                cursor.moveToFirst()
                if (cursor.count > 0) {
                    filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA))
                }
                cursor.close()
            }
        } catch (e: Exception) {
        }
        return filePath
    }

    /**
     * The player is not touched here. The view model emits playAudio, and playOrPauseAudio acts on
     * it.
     */
    private fun handlePlaySelectedAzan(view: View) {
        viewModel.playOrPauseSelectedAzan()
    }

    /**
     * The sound is prepared again on every start, because stopping releases it. With no known
     * muezzin nothing happens.
     */
    private fun startMediaPlayer() {
        val maddah = localState?.currentMoazzen ?: return
        prepareSelectedAudio(maddah)
        player.player?.setPlayWhenReady(true)
        setPlayIcon(true)
    }

    private fun stopMediaPlayer() {
        player.release()
        setPlayIcon(false)
    }

    /**
     * The switch is flipped locally first, then stored. A 500 ms test buzz runs only when vibrate
     * is turned on. The next state sets the switch to the same value.
     */
    private fun onVibrateStateChanged() {
        val currentStatue = !binding.swVibrate.isChecked
        binding.swVibrate.isChecked = currentStatue
        viewModel.setAzanVibrateStatus(currentStatue)
        if (currentStatue) {
            startVibration()
        }
    }

    private fun setVibrateStatus(currentStatue: Boolean) {
        binding.swVibrate.isChecked = currentStatue
        // As the alarm page does: the player's released flag carries the vibrate choice, and a
        // playing preview starts or stops vibrating with it.
        player.apply {
            released = currentStatue
            if (player?.isPlaying == true) {
                if (currentStatue) vibrate() else vibrator.cancel()
            }
        }
    }

    private fun startVibration() {
        (mContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(500L)
    }

    /**
     * The player's measured length is shown only when the muezzin has a blank stored duration.
     * Otherwise the stored duration set by setMoazzenInfo stays.
     */
    private fun updateSoundDuration(duration: String?) {
        if (localState?.currentMoazzen?.duration?.isBlank() == true) {
            val frameMaddah = localState?.currentMoazzen?.name ?: ""
            setCurrentMaddahName(frameMaddah, duration)
        }
    }

    private fun playOrPauseAudio(isPlaying: ConsumableValue<Boolean>) {
        // A null from consume leaves playback untouched, so a state without a new request neither
        // starts nor stops the preview.
        val shouldPlay = isPlaying.consume() ?: return
        if (shouldPlay)
            startMediaPlayer()
        else
            stopMediaPlayer()
    }

    /**
     * The preview stops before the dialog opens. A null state counts as disabled, so the enable
     * dialog is shown.
     */
    private fun handleApplyForAll(view: View) {
        player.release()
        manageSetAzanForAll(localState?.publicAzanSettingsEnabled == true)
    }

    /**
     * On leaving, pending logs are written, alarms are rescheduled so checkbox changes take
     * effect, and the preview stops.
     */
    override fun onPause() {
        super.onPause()
        writeActivationChangeLogs()
        prayerUtil.schedulePrayerAlarms(mContext, ReminderAction.ACTIVE_DEACTIVE_AZAN)
        stopMediaPlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release() above only pauses, so the screen reuses the player; it is freed here.
        player.player?.release()
    }

    /**
     * The three settings are reloaded on every resume, so the screen shows the stored settings
     * again when the user returns.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            getAzanStatus()
            getCurrentMoazzen()
            getPublicSettingsAzan()
        }
    }

    /**
     * Pending logs are written before the report screen opens, so the report covers the latest
     * change.
     */
    private fun openAzanLogReport() {
        if (mContext is SwitchFragment) {
            writeActivationChangeLogs()
            Analytics2.logClickEvent("powerSaving", "helpSetting", null)
            (mContext as SwitchFragment).onSwitch(
                CyvaTorReportFragment(),
                true, "", true
            )
        }
    }

    /**
     * Only an explicit false triggers a write, and a null state skips it. Marking it saved stops
     * onPause and the report from writing twice.
     */
    private fun writeActivationChangeLogs() {
        if (localState?.isActivationChangeSaved == false) {
            azanSettingsLogHelper.refreshCyvaTor()
            viewModel.setActivationChangeSaved(true)
        }
    }
}
