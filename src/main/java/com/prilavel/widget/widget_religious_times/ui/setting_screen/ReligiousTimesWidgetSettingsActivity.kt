/*
 * Configuration screen for the religious-times home-screen widget, showing a live preview of the
 * widget beside its settings controls. Setup reads the widget id from the launching intent, caches
 * the preview's eight title and time views in two parallel lists, and asks the view model to load
 * stored settings. Each click or switch change goes to the view model, whose widgetState LiveData
 * re-renders the whole preview through setupPreviewsViews. Confirm returns RESULT_OK with the
 * widget id, saves the settings and refreshes the widget clock, while cancel returns
 * RESULT_CANCELED.
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityReligiousTimesWidgetSettingsBinding
import com.prilavel.activity.MyCityActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.notification4.NotificationHelper
import app.widget.religioustimes.OpacitySliderListener
import app.theme.apply.ThemeResourceManager
import unnamed.BackgroundColor
import unnamed.ThemeColor as FontColor
import app.widget3.ReligiousTimesWidgetState

@AndroidEntryPoint
class ReligiousTimesWidgetSettingsActivity : Hilt_ReligiousTimesWidgetSettingsActivity() {

    /**
     * Assigned in getBindView, so every method that touches views relies on getBindView having run
     * first.
     */
    private lateinit var binding: ActivityReligiousTimesWidgetSettingsBinding

    val viewModel by viewModels<ReligiousTimesWidgetSettingsViewModel>()

    /**
     * Stays 0 when the intent has no extras, and becomes INVALID_APPWIDGET_ID when extras exist
     * but lack the widget id key.
     */
    private var mAppWidgetId: Int = 0
    /**
     * Parallel to prayTimeId: the same index names the same row, from morning at 0 to midnight at
     * 7.
     */
    private var prayTitlesId: ArrayList<TextView> = arrayListOf()
    private var prayTimeId: ArrayList<TextView> = arrayListOf()

    /**
     * Row currently drawn in the highlight color, or -1 for none, so setTargetPrayIndexColor knows
     * which row to reset when the target moves.
     */
    private var lastPrayTimeTargetIndex: Int = -1

    override fun getLayoutId(): Int = R.layout.activity_religious_times_widget_settings

    override fun getLayoutName(): String = "View_religiousWidgetSetting"

    override fun getBindView(): ViewBinding {
        binding = ActivityReligiousTimesWidgetSettingsBinding.inflate(layoutInflater)
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the city each time the activity comes to the foreground, which also covers
        // coming back from MyCityActivity opened by the location row.
        viewModel.updateCity()
    }

    /**
     * Order matters: the view lists must exist before the observer renders a state, because the
     * highlight and time setters index into them.
     */
    override fun setupView() {
        initBundle()
        initPrayTimeViews()
        initRadioButtonTexts()
        changeOpacitySliderColor()

        viewModel.loadPreviewsSettings()
        setupListeners()
        setupPreviewsObserver()

    }

    private fun changeOpacitySliderColor() {
        val activeTrackColor = ThemeResourceManager.getInstance()
            .getThemeColor(R.color.colorArmaghan)

        val inactiveTrackColor = ThemeResourceManager.getInstance()
            .getThemeColor(R.color.colorArmaghan)

        // 255 × 0.5 is 127.5, which toInt truncates to 127, giving a half-transparent track under
        // an opaque thumb of the same theme color.
        val alpha = (255 * 0.5f).toInt()
        val semiTransparentColor = Color.argb(
            alpha,
            Color.red(inactiveTrackColor),
            Color.green(inactiveTrackColor),
            Color.blue(inactiveTrackColor)
        )

        binding.sliderBackgroundOpacity.trackTintList =
            ColorStateList.valueOf(semiTransparentColor)
        binding.sliderBackgroundOpacity.thumbTintList =
            ColorStateList.valueOf(activeTrackColor)
    }

    private fun initBundle() {

        // Without extras the let block is skipped and the id keeps its initial value.
        intent.extras?.let { bundle ->
            mAppWidgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }
    }

    private fun initPrayTimeViews() {
        val tvPray1 = binding.religiousTimeWidgetView.tvReligiousTimeMorningTitle
        val tvPray2 = binding.religiousTimeWidgetView.tvReligiousTimeSunriseTitle
        val tvPray3 = binding.religiousTimeWidgetView.tvReligiousTimeNoonTitle
        val tvPray4 = binding.religiousTimeWidgetView.tvReligiousTimeEveningTitle
        val tvPray5 = binding.religiousTimeWidgetView.tvReligiousTimeSunsetTitle
        val tvPray6 = binding.religiousTimeWidgetView.tvReligiousTimeMaghrebTitle
        val tvPray7 = binding.religiousTimeWidgetView.tvReligiousTimeIshaTitle
        val tvPray8 = binding.religiousTimeWidgetView.tvReligiousTimeMidnightTitle

        prayTitlesId = arrayListOf(tvPray1, tvPray2, tvPray3, tvPray4, tvPray5, tvPray6, tvPray7, tvPray8)

        val tvPrayNumber1 = binding.religiousTimeWidgetView.tvReligiousTimeMorning
        val tvPrayNumber2 = binding.religiousTimeWidgetView.tvReligiousTimeSunrise
        val tvPrayNumber3 = binding.religiousTimeWidgetView.tvReligiousTimeNoon
        val tvPrayNumber4 = binding.religiousTimeWidgetView.tvReligiousTimeEvening
        val tvPrayNumber5 = binding.religiousTimeWidgetView.tvReligiousTimeSunset
        val tvPrayNumber6 = binding.religiousTimeWidgetView.tvReligiousTimeMaghreb
        val tvPrayNumber7 = binding.religiousTimeWidgetView.tvReligiousTimeIsha
        val tvPrayNumber8 = binding.religiousTimeWidgetView.tvReligiousTimeMidnight


        prayTimeId = arrayListOf(tvPrayNumber1, tvPrayNumber2, tvPrayNumber3, tvPrayNumber4, tvPrayNumber5, tvPrayNumber6, tvPrayNumber7, tvPrayNumber8)
    }

    private fun initRadioButtonTexts() {
        binding.llDarkBackground.tvSortFilterTitle.text = getString(R.string.dark)
        binding.llLightBackground.tvSortFilterTitle.text = getString(R.string.light)
        binding.llDarkFont.tvSortFilterTitle.text = getString(R.string.dark)
        binding.llLightFont.tvSortFilterTitle.text = getString(R.string.light)
    }


    /**
     * The result intent carries the widget id back to whoever launched this screen, and both
     * buttons call it before finish().
     */
    private fun intentToWidget(resultCode: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId
        )
        setResult(resultCode, resultIntent)
    }

    private fun manageAsrAndEshaVisibility(isShowAsrAndEsha: Boolean) {
        // Setting isChecked keeps the switch in step with the state when the state comes from
        // stored settings rather than a tap.
        binding.switchShowAsrIshaPrayTime.isChecked = isShowAsrAndEsha
        binding.religiousTimeWidgetView.llAsrTime.visibility = if (isShowAsrAndEsha) View.VISIBLE else View.GONE
        binding.religiousTimeWidgetView.llIshaTime.visibility = if (isShowAsrAndEsha) View.VISIBLE else View.GONE
    }

    private fun manageBackgroundColor(backgroundColor: BackgroundColor) {
        // Compared by enum name, so anything other than BLACK counts as the light option.
        val isBlack = backgroundColor.name == BackgroundColor.BLACK.name
        binding.llDarkBackground.rbSortOption.isChecked = isBlack
        binding.llLightBackground.rbSortOption.isChecked = !isBlack

        // The opacity passed here tints only the toolbar: 0.2 gives alpha 51 for dark and 0.8
        // gives alpha 204 for light.
        if (isBlack) {
            setWidgetPreviewBackgroundColor(opacity = 0.2f, backgroundColor = R.color.colorEmamiSea)
        } else {
            setWidgetPreviewBackgroundColor(opacity = 0.8f, backgroundColor = R.color.white)
        }
    }

    /**
     * The target index is forwarded so the highlighted row is recolored to the new font color too.
     */
    private fun manageFontColor(fontColor: FontColor, targetTimeToTheNextReligious: Int) {
        val isBlack = fontColor.name == FontColor.BLACK.name
        binding.llDarkFont.rbSortOption.isChecked = isBlack
        binding.llLightFont.rbSortOption.isChecked = !isBlack

        if (isBlack){
            setWidgetPreviewTextColor(ContextCompat.getColor(this, R.color.colorJet))
            setTargetPrayIndexColor(targetTimeToTheNextReligious, ContextCompat.getColor(this, R.color.colorJet))
        }else{
            setWidgetPreviewTextColor(ContextCompat.getColor(this, R.color.white))
            setTargetPrayIndexColor(targetTimeToTheNextReligious, ContextCompat.getColor(this, R.color.white))
        }

    }

    private fun navigateToLocationManagementScreen() {
        val intent = Intent(this, MyCityActivity::class.java)
        startActivity(intent)
    }

    private fun saveSetting() {
        viewModel.saveSettings()
    }

    private fun setCurrentDate(date: String) {
        binding.religiousTimeWidgetView.tvDateReligiousTimesWidget.text = date
    }

    private fun setLocation(location: String) {
        binding.tvUserLocation.text = location
        binding.religiousTimeWidgetView.tvCityLocationNameReligiousTimesWidget.text = location
    }

    private fun setOpacityPercentage(opacity: Float) {
        // Example: opacity 0.35 shows 35 in the label, and the same value sets the alpha of the
        // preview card and toolbar and moves the slider.
        val percentage = (opacity * 100).toInt()
        binding.tvOpacityPercentage.text = getString(R.string.opacity_value,percentage)
        binding.religiousTimeWidgetView.cvRootReligiousTimes.alpha = opacity
        binding.religiousTimeWidgetView.llToolbarReligiousTimes.alpha = opacity

        binding.sliderBackgroundOpacity.value = opacity
    }

    private fun setRemainTime(remainTime: String, progressBarProgress: Pair<Int, Int>) {
        binding.religiousTimeWidgetView.tvUntilToNextReligiousTimeReligiousTimesWidget.text = remainTime
        // The pair's first value is the progress and its second the maximum.
        binding.religiousTimeWidgetView.progressBarUntilToNextReligiousTimeReligiousTimesWidget.progress = progressBarProgress.first
        binding.religiousTimeWidgetView.progressBarUntilToNextReligiousTimeReligiousTimesWidget.max = progressBarProgress.second
    }

    /**
     * Example: with lastPrayTimeTargetIndex 2 and targetIndex 3, row 3 takes the color, row 2 goes
     * back to grayBanafshe, and 3 is stored. If the index is unchanged, only the color is
     * reapplied. Valid indices are -1 and 0 to 7.
     */
    private fun setTargetPrayIndexColor(targetIndex: Int, @ColorInt color: Int) {
        if (targetIndex != -1) {
            prayTitlesId[targetIndex].setTextColor(color)
            prayTimeId[targetIndex].setTextColor(color)
        }

        if (lastPrayTimeTargetIndex != targetIndex) {
            if (lastPrayTimeTargetIndex != -1) {
                prayTitlesId[lastPrayTimeTargetIndex].setTextColor(ContextCompat.getColor(this, R.color.grayBanafshe))
                prayTimeId[lastPrayTimeTargetIndex].setTextColor(ContextCompat.getColor(this, R.color.grayBanafshe))
            }
        }

        lastPrayTimeTargetIndex = targetIndex
    }

    private fun setWidgetPreviewBackgroundColor(opacity: Float, @ColorRes backgroundColor: Int) {
        val colorArmaghan = ThemeResourceManager.getInstance().getThemeColor(R.color.colorArmaghan)
        val alpha = (255 * opacity).toInt()

        // Keeps the theme color's RGB channels and replaces only its alpha.
        val n = colorArmaghan
        val newBackgroundColor =
            Color.argb(alpha, Color.red(n), Color.green(n), Color.blue(n))

        binding.religiousTimeWidgetView.llToolbarReligiousTimes.setColorFilter(newBackgroundColor)
        // The root card gets the plain resource color with no alpha change; its transparency comes
        // from the view alpha set in setOpacityPercentage.
        binding.religiousTimeWidgetView.cvRootReligiousTimes.setColorFilter(ContextCompat.getColor(this, backgroundColor))
    }

    private fun setWidgetPreviewTextColor(@ColorInt color: Int) {
        binding.religiousTimeWidgetView.apply {
            tvCityLocationNameReligiousTimesWidget.setTextColor(color)
            tvDateReligiousTimesWidget.setTextColor(color)
            icSettingReligiousTimesWidget.setColorFilter(color)
            tvUntilToNextReligiousTimeReligiousTimesWidget.setTextColor(color)
            ivLocation.setColorFilter(color)

            // Looked up on the activity rather than through the binding
            findViewById<TextView>(R.id.tv_remain_to_the_religious_times)
                .setTextColor(color)

        }
    }

    private fun setupCancelButton() {
        binding.confirmButtons.btnCancel.setOnClickListener {
            intentToWidget(RESULT_CANCELED)
            finish()
        }
    }

    /**
     * The result is set before finish() so it is delivered, and the settings are saved before the
     * widget clock update so the refresh can see them.
     */
    private fun setupConfirmButton() {
        binding.confirmButtons.btnConfirm.setOnClickListener {
            intentToWidget(RESULT_OK)
            saveSetting()
            NotificationHelper.getInstance().updateWidgetClock()
            finish()
        }
    }

    private fun setupFontRadioButtonOptions() {
        // The whole row is clickable, not only its radio button; checked states change only after
        // the view model emits the new state.
        binding.llDarkFont.llSortItemRoot.setOnClickListener {
            viewModel.updateFontColor(FontColor.BLACK)
        }
        binding.llLightFont.llSortItemRoot.setOnClickListener {
            // FontColor here is ThemeColor imported under another name.
            viewModel.updateFontColor(FontColor.WITHE)
        }
    }

    private fun setupIsEnableShowAsrAndIsha() {
        binding.switchShowAsrIshaPrayTime.setOnCheckedChangeListener { _, isShow ->
            viewModel.updateAsrAndIshaVisibility(isShow)
        }

    }

    private fun setupListeners() {
        setupThemeRadioButtonOptions()
        setupFontRadioButtonOptions()
        setupConfirmButton()
        setupCancelButton()
        setupOpacitySliderListener()
        setupIsEnableShowAsrAndIsha()
        setupLocationListener()
    }

    private fun setupLocationListener() {
        binding.llLocation.setOnClickListener {
            navigateToLocationManagementScreen()
        }
    }

    private fun setupOpacitySliderListener() {
        // Opacity changes are handled by OpacitySliderListener, which receives this activity.
        binding.sliderBackgroundOpacity.addOnSliderTouchListener(OpacitySliderListener(this))
    }

    /**
     * Requires the pray_times array and the prayTimes list to hold at least as many entries as the
     * eight cached rows, since all three are indexed with the same counter.
     */
    private fun setupPrayTimes(prayTimes: List<String>) {
        val prayTitleList = resources.getStringArray(R.array.pray_times)
        for (index in prayTitlesId.indices) {
            prayTitlesId[index].text = prayTitleList[index]
            prayTimeId[index].text = prayTimes[index]
        }
    }

    private fun setupPreviewsObserver() {
        // Tied to this activity's lifecycle, so the preview updates only while the activity is
        // started, and it renders each emitted state in full.
        viewModel.widgetState.observe(this) { value ->
            setupPreviewsViews(value)
        }
    }

    /**
     * Public, so it can also be called with a state from outside the observer. The font step must
     * follow the background step because each sets separate colors and the font step also moves
     * the highlight.
     */
    fun setupPreviewsViews(widgetViews: ReligiousTimesWidgetState) {
        setLocation(widgetViews.userLocation)
        manageAsrAndEshaVisibility(widgetViews.isShowAsrAndIsha)
        manageBackgroundColor(widgetViews.backgroundColor)
        // The target index decides which row gets the font color instead of grayBanafshe.
        manageFontColor(widgetViews.widgetFontColors, widgetViews.targetTimeToTheNextReligious)
        setOpacityPercentage(widgetViews.backgroundOpacity)
        setCurrentDate(widgetViews.date)
        setRemainTime(widgetViews.untilTimeToTheNextReligious, widgetViews.progressBarProgress)
        setupPrayTimes(prayTimes = widgetViews.religiousTimes)
    }

    private fun setupThemeRadioButtonOptions() {
        // The whole row is clickable; BLACK maps to the dark background and WITHE to the light one
        // in manageBackgroundColor.
        binding.llDarkBackground.llSortItemRoot.setOnClickListener {
            viewModel.updateBackgroundColor(BackgroundColor.BLACK)
        }

        binding.llLightBackground.llSortItemRoot.setOnClickListener {
            viewModel.updateBackgroundColor(BackgroundColor.WITHE)
        }
    }
}
