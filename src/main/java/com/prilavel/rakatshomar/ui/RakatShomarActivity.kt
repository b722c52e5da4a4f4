/*
 * Runs a prayer rak'at counter screen: the user picks one of five prayer times, and a counter
 * image with rak'at and sajde texts advances either through proximity-sensor events or through
 * taps on the background. Clicks, sensor changes and settings-popup choices are forwarded to
 * RakatViewModel. The activity observes the view model's LiveData to restyle the time buttons,
 * play a sound and swap the counter image, open help and restore dialogs, show the settings popup,
 * open a link or relaunch itself. The local fields counterMode, dayNightMode and selected_time
 * mirror view-model state for later calls. viewModel is created in setupView and must exist before
 * onCreate registers its observers.
 */
package com.prilavel.rakatshomar.ui

import analytics.ScreenTracker
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.RakatShomarActivityBinding
import com.prilavel.base.util.manageuri.CalendarUriHandler
import com.prilavel.rakatshomar.util.ProximitySensorManager

import app.ui.backbutton.BackButtonBinder
import app.ui.backbutton.OnBackClickListener
import app.task.TransferTask
import app.date.TimeOfDay
import app.location3.AppSettings
import app.model.value.CodedLabel
import app.sound2.PrayerUtil
import calendar.bridge.CalendarDateConverter
import dialog.InfoDialog
import dialog.OnThirdButton
import dialog.PermissionDenyListener
import dialog.PermissionResultListener
import dialog.SettingsPermissionListener
import dialog.WarningDialog
import proximity.NearestPrayProvider
import proximity.SensorChangeListener
import ui.filterpopup.FilterPopup
import ui.filterpopup.FilterPopupListener
import model.RakatImageState

import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

class RakatShomarActivity : Hilt_RakatShomarActivity(), View.OnClickListener, SensorChangeListener,
    OnBackClickListener, FilterPopupListener {

    companion object {
        private const val VIEW_NAME = "View_RakatShomar"
        /**
         * Player gain relative to the music stream; 1f means no extra attenuation beyond the
         * stream volume set in initMediaPlayer.
         */
        private const val DEFAULT_VOLUME = 1f

        //----- Setting Popup Item Positions -----
        private const val RESET_POSITION = 0
        private const val DAY_NIGHT_POSITION = 1
        private const val Touch_Automate_POSITION = 2

    }

    @Inject
    lateinit var manageFilter: FilterPopup

    @Inject
    lateinit var manageIntentURI: CalendarUriHandler

    @Inject
    lateinit var revertInfoDialog: InfoDialog

    @Inject
    lateinit var warningDialog: WarningDialog

    @Inject
    lateinit var infoDialog: InfoDialog

    @Inject
    lateinit var sensorManager: ProximitySensorManager

    @Inject
    lateinit var nearestPray: NearestPrayProvider

    @Inject
    lateinit var builder: BackButtonBinder

    private lateinit var viewModel: RakatViewModel
    /**
     * Public and lateinit; it is assigned only in getBindView, so any access before that throws.
     */
    lateinit var mBinding: RakatShomarActivityBinding
    private lateinit var mediaPlayer: MediaPlayer


    /**
     * Passed to onSettingClick and to the popup so they match the current theme; it is replaced
     * whenever checkNightMode emits.
     */
    private var dayNightMode = 1
    /**
     * Value 2 selects sensor-driven counting in controlListeningToSensor, and any other value
     * selects touch counting; it starts at 2 until counterMode emits.
     */
    private var counterMode = 2
    /**
     * Remembers the last chosen time so that onRestoreConfirmed can reselect it after a reset;
     * setDefaultPray overwrites the initial "sobh".
     */
    private var selected_time = "sobh"


    // ----- Adding Layout -----

    override fun getBindView(): ViewBinding? {
            // The inflated binding is kept in mBinding before it is returned, so every later view
            // access goes through this same instance.
            mBinding = RakatShomarActivityBinding.inflate(layoutInflater)
            return mBinding
        }

    override fun getLayoutName(): String = VIEW_NAME


    override fun getLayoutId(): Int = R.layout.rakat_shomar_activity

    // ----- Life Cycle Overrides -----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ScreenTracker.trackScreen(10)

        // Uses viewModel, so setupView must already have run, otherwise the lateinit access
        // throws.
        getBundle()

        observeChangingCounterModeTotouchModeForDevicesWithoutSensor()
        observeNightMode()
        observeLoadingRakatImage()
        observeShowConfirmDialog()
        // Placed after the observers are registered, so the first sensor events reach a view model
        // whose observers are already in place.
        prepareSensor()
        observeMoreMenuOptions()
        observeSetOghatUi()
        observeShowSetting()
        observeReCreateActivity()
        observeOpenLink()
        observeCounterMode()
        initMediaPlayer()
    }

    override fun onResume() {
        super.onResume()
        // Keeps the display awake while the screen is visible, so proximity-based counting is not
        // interrupted by the screen timing out.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    }

    override fun onDestroy() {
        // The isInitialized guard prevents an UninitializedPropertyAccessException if the activity
        // is destroyed before initMediaPlayer ran.
        if (::mediaPlayer.isInitialized) mediaPlayer.release()
        super.onDestroy()
    }

    // ----- Public Members -----

    override fun setupView() {
        viewModel = ViewModelProvider(this)[RakatViewModel::class.java]
        setOnClick()
        setHeaderTitleAndBackIcon()
        setToolbarTransparent()
        // Runs last because it calls viewModel.onTimeClick, which needs the view model created at
        // the top of this method.
        setDefaultPray()
    }

    override fun onBackClick() {
        finish()
    }

    override fun onCloseFilterPopup() {
        viewModel.setPopUpShowing(false)
    }

    /**
     * Each time button updates both the view model and selected_time. Toolbar and background ids
     * are matched against R.id constants, and an unmatched id does nothing.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == mBinding.rakatShomarTimeSobh.id) {
            viewModel.onTimeClick("sobh")
            selected_time = "sobh"
        } else if (id == mBinding.rakatShomarTimeZohr.id) {
            selected_time = "zohr"
            viewModel.onTimeClick("zohr")
        } else if (id == mBinding.rakatShomarTimeAsr.id) {
            selected_time = "asr"
            viewModel.onTimeClick("asr")
        } else if (id == mBinding.rakatShomarTimeMaghreb.id) {
            selected_time = "maghreb"
            viewModel.onTimeClick("maghreb")
        } else if (id == mBinding.rakatShomarTimeAsha.id) {
            selected_time = "asha"
            viewModel.onTimeClick("asha")
        } else if (id == R.id.rakatShomarMoreIv) {
            viewModel.onSettingClick(dayNightMode, counterMode)
        } else if (id == R.id.bgMainRakatShomarRl) {
            viewModel.updateRakaatInTouchMode()
        } else if (id == R.id.rakatShomarHelpIv) {
            viewModel.onShowHelpClick()
        }
    }

    override fun sensorChange(isNear: Boolean) {
        viewModel.onSensorIsFire(isNear)
    }

    override fun onItemFilterPopupClick(position: Int) {
        // The popup flag is cleared before the action runs; a position outside the three constants
        // is ignored.
        viewModel.setPopUpShowing(false)
        when (position) {
            Touch_Automate_POSITION -> viewModel.changeTouchAutomateMode()
            DAY_NIGHT_POSITION -> viewModel.onChangeDayNightModeClick()
            RESET_POSITION -> viewModel.onResetClick()
        }

    }


    // ----- Private Members -----


    private fun goToQuestionFragment() {
        val uri = Uri.parse("badesaba://opinionList?tab=1&type=rakatShomarType")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(intent)


    }

    /**
     * The item is not read, so the touch hint always gets the selected background and white text.
     */
    private fun changeUiOFTouchMessageTv(item: CodedLabel) {
        mBinding.rakatShomarTouchTv.background = ResourcesCompat.getDrawable(
            resources, R.drawable.oghat_selected_bg,
            application.theme
        )
        mBinding.rakatShomarTouchTv.setTextColor(resources.getColor(R.color.white))
    }


    private fun changeUiOFSelectedTime(textRes: TextView, item: CodedLabel) {
        textRes.background = ResourcesCompat.getDrawable(
            resources, R.drawable.oghat_selected_bg,
            application.theme
        )
        textRes.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * An unknown message matches no branch, so after resetItemBackground every time button stays
     * unselected.
     */
    private fun changeTimeBackground(item: CodedLabel) {
        when (item.message) {
            "asr" -> changeUiOFSelectedTime(
                mBinding.rakatShomarTimeAsr,
                item
            )

            "maghreb" -> changeUiOFSelectedTime(
                mBinding.rakatShomarTimeMaghreb,
                item
            )

            "asha" -> changeUiOFSelectedTime(
                mBinding.rakatShomarTimeAsha,
                item
            )

            "sobh" -> changeUiOFSelectedTime(
                mBinding.rakatShomarTimeSobh,
                item
            )

            "zohr" -> changeUiOFSelectedTime(
                mBinding.rakatShomarTimeZohr,
                item
            )

            else -> {}
        }
    }

    private fun controlListeningToSensor() {

        // In sensor mode the touch hint is hidden and the background stops taking clicks, so taps
        // cannot add to the sensor count. The else branch does the reverse and stops the sensor.
        if (counterMode == 2) {

            sensorManager.isAutomateCounter(true)
            sensorManager.setSensorListening()
            mBinding.rakatShomarTouchTv.visibility = View.GONE
            mBinding.bgMainRakatShomarRl.isClickable = false

        } else {

            sensorManager.isAutomateCounter(false)
            sensorManager.stopSensorListening()
            mBinding.rakatShomarTouchTv.visibility = View.VISIBLE
            mBinding.bgMainRakatShomarRl.isClickable = true

        }
    }


    private fun getBundle() {
        // Extras are forwarded only when the launch carries no data URI; onRecreate relaunches
        // with extras and no data, so its saved state arrives here.
        if (intent.data == null) {
            val bundle = intent.extras
            viewModel.setBundleAfterRecreate(bundle)
        }
    }


    private fun initMediaPlayer() {
        mediaPlayer = MediaPlayer.create(this, R.raw.rakat_active_sound)
        // Sets the whole music stream to 20% of its maximum using integer math: a maximum of 15
        // gives 15*20/100 = 3. The flag asks for no sound or vibration on the change.
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager?
        audio?.setStreamVolume(
            AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 20 / 100, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        mediaPlayer.setVolume(DEFAULT_VOLUME, DEFAULT_VOLUME)
    }

    private fun onInfoPopupDismiss(isInfoPopUp: Boolean) {
        viewModel.setPopUpShowing(false)
    }

    private fun onInfoAlertClosed() {
        viewModel.setPopUpShowing(false)
    }

    private fun onInfoLinkClick() {
        viewModel.onDialogLinkClick()
    }

    private fun onRestoreDismissed() {
        viewModel.setPopUpShowing(false)
    }

    /**
     * Resets first and then reselects selected_time, so the counter restarts on the prayer the
     * user had chosen; the popup flag is cleared last.
     */
    private fun onRestoreConfirmed() {
        viewModel.resetRakatShomar()
        viewModel.onTimeClick(selected_time)
        viewModel.setPopUpShowing(false)
    }

    private fun onRestoreLinkClick() {
        viewModel.onDialogLinkClick()
    }

    private fun onCounterModeCheck(b: Boolean) {
        // The emitted flag is ignored; the view model receives whether the device has a proximity
        // sensor and decides the counter mode from that.
        viewModel.manageCounterMode(sensorManager.haveProximitySensor())
    }


    private fun onCounterModeChanged(counterMode: Int) {
        // Stores the mode before controlListeningToSensor runs, because that method branches on
        // this field.
        this.counterMode = counterMode
        controlListeningToSensor()
    }


    private fun onRakatImageLoaded(rakatImage: RakatImageState) {
        // The sound plays on every emitted state, whether or not the change is animated.
        mediaPlayer.start()
        if (rakatImage.animate) {
            // In the animated path the texts are not set here; RakatAnimationListener receives the
            // full state to finish the change.
            ImageViewAnimatedChange(mBinding.rakatCounterIv, rakatImage)
        } else {
            setRakatImage(mBinding.rakatCounterIv, rakatImage.imageRes)
            mBinding.rakatShomarRakatTv.text = rakatImage.rakatText
            mBinding.rakatShomarSajdeTv.text = rakatImage.sajdeText
        }
    }


    private fun onDayNightModeChanged(mode: Int) {
        dayNightMode = mode
    }


    private fun onOpenLink(isInfoPopUp:Boolean) {
        goToQuestionFragment()
    }

    /**
     * Relaunches this activity with the given state as extras, uses slide transitions and finishes
     * the current instance, so only one copy stays on the back stack.
     */
    private fun onRecreate(data: Bundle) {
        val intent = Intent(this, RakatShomarActivity::class.java)
        intent.putExtras(data)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }


    private fun onSetOghatUi(item: CodedLabel) {
        // Order matters: every button is first reset to the unselected style, then the matching
        // one is highlighted, so the previous selection does not stay marked.
        resetItemBackground(item)
        changeTimeBackground(item)
        changeUiOFTouchMessageTv(item)
    }

    private fun onShowConfirmDialog(isInfoPopUp: Boolean) {
        // The dialog opens only for true emissions; false is ignored.
        if (isInfoPopUp) {
            manageRestoreAlert()
        }

    }

    private fun manageInfoAlert(infoAlertUI: Spanned) {

        // Each way of leaving the dialog (close, negative, neutral) either clears the popup flag
        // or hands the link action to the view model.
        infoDialog.apply {

            builder.apply {
                title = getString(R.string.help)
                spannedMessage = infoAlertUI
                cancelable = true
                closeListener = SettingsPermissionListener { isShowing -> onInfoPopupDismiss(isShowing) }
                negativeText = getString(R.string.no)
                negativeListener = PermissionDenyListener { onInfoAlertClosed() }
                neutralText = getString(R.string.setting)
                neutralListener = OnThirdButton { onInfoLinkClick() }
            }.show()

        }

        // Marks a popup as open once show() is called; the dialog callbacks above clear it again.
        viewModel.setPopUpShowing(true)
    }

    private fun manageRestoreAlert() {

        warningDialog.apply {

            builder.apply {
                title = getString(R.string.restoreRakat)
                message = getString(R.string.doYouWantRestoreRakat)
                cancelable = true
                positiveText = getString(R.string.yes)
                positiveListener = PermissionResultListener { onRestoreConfirmed() }
                negativeText = getString(R.string.no)
                negativeListener = PermissionDenyListener { onRestoreDismissed() }
                // The neutral button leads to the same link action as the help dialog.
                neutralListener = OnThirdButton { onRestoreLinkClick() }
            }.show()

        }
        viewModel.setPopUpShowing(true)
    }

    private fun observeChangingCounterModeTotouchModeForDevicesWithoutSensor() {
        viewModel.shouldChangeCounterModeWhenDeviceHasNotSensor.observe(
            this
        ) { shouldChange: Boolean -> this.onCounterModeCheck(shouldChange) }
    }

    private fun observeCounterMode() {
        viewModel.counterMode.observe(this) { integer: Int -> this.onCounterModeChanged(integer) }
    }

    private fun observeLoadingRakatImage() {
        viewModel.loadRakatSource().observe(this) { rakatState: RakatImageState ->
            this.onRakatImageLoaded(rakatState)
        }

    }

    private fun observeMoreMenuOptions() {
        viewModel.showHelp().observe(this) { helpText: Spanned -> this.manageInfoAlert(helpText) }
    }

    private fun observeNightMode() {
        viewModel.checkNightMode().observe(this) { integer: Int -> this.onDayNightModeChanged(integer) }
    }

    private fun observeOpenLink() {
        viewModel.openLink.observe(this) { open: Boolean -> onOpenLink(open) }
    }

    private fun observeReCreateActivity() {
        viewModel.bundleCurrentData.observe(this) { bundle: Bundle -> this.onRecreate(bundle) }
    }

    // ----- Observing ViewModel LiveData -----

    private fun observeSetOghatUi() {
        viewModel.showSelectedTime().observe(this) { item: CodedLabel -> onSetOghatUi(item) }
    }

    private fun observeShowConfirmDialog() {
        viewModel.showConfirmDialog().observe(this) { b: Boolean -> this.onShowConfirmDialog(b) }
    }

    private fun observeShowSetting() {
        viewModel.showSettingMenu().observe(this) { items: ArrayList<TransferTask> ->
            this.showMenuSetting(
                items
            )
        }
    }

    private fun prepareSensor() {
        // Registering as a lifecycle observer lets sensorManager follow this activity's lifecycle;
        // startSense then starts sensing right away.
        lifecycle.addObserver(sensorManager)
        sensorManager.startSense()
    }

    // ----- Private Helpers -----

    private fun resetItemBackground(item: CodedLabel) {
        // Applies the unselected style to all five time buttons, taking its drawable and colour
        // from the emitted item.
        unSelectItem(mBinding.rakatShomarTimeSobh, item)
        unSelectItem(mBinding.rakatShomarTimeZohr, item)
        unSelectItem(mBinding.rakatShomarTimeAsr, item)
        unSelectItem(mBinding.rakatShomarTimeMaghreb, item)
        unSelectItem(mBinding.rakatShomarTimeAsha, item)
    }


    private fun setDefaultPray() {

        // Converts the current local wall-clock time to minutes since midnight, the same unit as
        // the parsed prayer times below.
        val timeZone = TimeZone.getDefault()
        val calendar = Calendar.getInstance(timeZone)
        val minute = TimeOfDay(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            calendar.get(Calendar.SECOND),
            timeZone
        ).totalMinutes().toInt()
        val calendarDateConverter = CalendarDateConverter(nearestPray.context)
        // Fetches prayer time strings for the current week range at the saved longitude and
        // latitude; only the first eight entries are used.
        val prayTimes = PrayerUtil.getPrayTimes(
            nearestPray.context,
            calendarDateConverter.getWeekRange(0),
            AppSettings.getInstance(
                nearestPray.context
            ).longitude,
            AppSettings.getInstance(
                nearestPray.context
            ).latitude
        )
        val timeToPrayModels = IntArray(8)


        // Each entry is split at its first colon into hours and minutes, so "05:07" becomes 5*60+7
        // = 307.
        for (i in 0 until 8) {
            val prayTime = prayTimes[i]
            val time = TimeOfDay()
            val separatorPos = prayTime.indexOf(":", 0)
            time.hour = prayTime.substring(0, separatorPos).toInt()
            time.minute = prayTime.substring(separatorPos + 1).toInt()

            timeToPrayModels[i] = time.hour * 60 + time.minute
        }

        // Falls back to "sobh" when no other prayer range matches
        var prayName = "sobh"

        // Indices 1, 3, 4, 6 and 7 act as range boundaries. With [1]=750, [3]=1000 and minute=800,
        // the zohr branch matches. If minute is below [1] and [7], or at or past [7], no branch
        // assigns a value and "sobh" remains.
        if (minute >= timeToPrayModels[7] || minute >= timeToPrayModels[1]) {

            if (minute >= timeToPrayModels[1] && minute < timeToPrayModels[3])
                prayName = "zohr"

            else if (minute >= timeToPrayModels[3] && minute < timeToPrayModels[4])
                prayName = "asr"

            else if (minute >= timeToPrayModels[4] && minute < timeToPrayModels[6])
                prayName = "maghreb"

            else if (minute >= timeToPrayModels[6] && minute < timeToPrayModels[7])
                prayName = "asha"
        }



        // The chosen name is stored locally and sent to the view model, so the restore flow later
        // reselects this same time.
        selected_time = prayName
        viewModel.onTimeClick(prayName)


    }

    private fun setHeaderTitleAndBackIcon() {
        val backButtonBinder = builder
        // The view is attached and all fields are set before bind() runs; with this activity as
        // listener, a back press calls onBackClick and finishes the screen.
        backButtonBinder.attachView(currView)
        backButtonBinder.title = getString(R.string.rakat_shomar)
        backButtonBinder.titleId = R.id.rakatShomarHeaderTitleTv
        backButtonBinder.listener = this
        backButtonBinder.bind()
    }

    private fun setOnClick() {
        mBinding.rakatShomarTimeSobh.setOnClickListener(this)
        mBinding.rakatShomarTimeZohr.setOnClickListener(this)
        mBinding.rakatShomarTimeAsr.setOnClickListener(this)
        mBinding.rakatShomarTimeMaghreb.setOnClickListener(this)
        mBinding.rakatShomarTimeAsha.setOnClickListener(this)
        mBinding.includeToolbar.rakatShomarMoreIv.setOnClickListener(this)
        mBinding.bgMainRakatShomarRl.setOnClickListener(this)
        mBinding.includeToolbar.rakatShomarHelpIv.setOnClickListener(this)
        // The back icon calls onBackClick directly instead of going through onClick.
        mBinding.includeToolbar.headerActionNavigationBack.setOnClickListener { onBackClick() }
    }

    private fun setRakatImage(iv: ImageView, res: Int) {
        iv.setImageResource(res)
    }


    private fun setToolbarTransparent() {
        // currView must be non-null here, otherwise the !! throws; both toolbar containers and the
        // status bar get the semi-transparent colours.
        currView!!.findViewById<View>(R.id.toolbar_trans_ll).setBackgroundColor(
            resources.getColor(
                R.color.alpha_toolbar
            )
        )
        currView!!.findViewById<View>(R.id.include_toolbar).setBackgroundColor(
            resources.getColor(
                R.color.alpha_toolbar
            )
        )
        setStatusBarColor(R.color.alpha_toolbar_status)
    }


    // ----- Showing Setting Menu -----

    override fun styleId(): Int {
        // Reads the NIGHT_MODE preference, which defaults to false, to pick the dark or light
        // dialog style.
        return if (AppSettings.getInstance(this).prefs.getBoolean(
                "NIGHT_MODE",
                false
            )
        ) {
            R.style.Dialog_Shamsi_1
        } else {
            R.style.Dialog_Shamsi_0

        }
    }

    private fun showMenuSetting(items: ArrayList<TransferTask>) {
        // The popup width comes from a dimension resource and is converted to whole pixels.
        val pWidth = resources.getDimension(R.dimen.dp_180).toInt()

        val pos = IntArray(2)
        // The screen position of the more icon, together with its height, is passed to the popup
        // so it can be placed relative to that icon.
        mBinding.includeToolbar.rakatShomarMoreIv.getLocationOnScreen(pos)


        manageFilter.apply {
            anchorView = currView
            width = pWidth
        }.showSafely(items, pos, mBinding.includeToolbar.rakatShomarMoreIv.height, true, dayNightMode)
        // Marks a popup as open; onCloseFilterPopup and onItemFilterPopupClick clear it again.
        viewModel.setPopUpShowing(true)
    }


    // ----- Select/Deselect And Item -----

    private fun unSelectItem(textRes: TextView, item: CodedLabel) {
        // item.count is used as the drawable resource id and item.code as the colour resource id
        // for the unselected style.
        textRes.background = ResourcesCompat.getDrawable(
            resources, item.count,
            application.theme
        )

        textRes.setTextColor(resources.getColor(item.code))

    }

    fun ImageViewAnimatedChange(view: ImageView, rakatState: RakatImageState) {
        // Only the slide-out animation starts here; the slide-in animation is handed to
        // RakatAnimationListener together with the view and the state.
        val animSlideOut = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)

        val animSlideIn = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left)


        animSlideOut.setAnimationListener(RakatAnimationListener(this, view, rakatState, animSlideIn))
        view.startAnimation(animSlideOut)

    }


}
