/*
 * Runs the settings screen for prayer-time and event notifications. The user can switch each
 * notification on or off, pick which of eight times notify, choose a style with or without a
 * background, and set colours, typeface and text size. Each user action goes to the view model
 * through its update and refresh calls. Rendering happens only when the view model's uiState emits
 * a non-null state: that state resets the toggles and checkboxes, recolours the swatches and
 * separators, and redraws two preview notifications as bitmaps. The previews use the times in
 * UpdateServiceTime.configHolder.values and the events in its suffix. getBindView must run before
 * any binding access, including the lazy view arrays.
 */
package com.prilavel.setting.ui.fragment.managePrayTimesNotification

import android.graphics.Bitmap
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import colorpicker.ColorBoxDialog
import colorpicker.OptionDialogListener
import app.support.AppUtils
import com.google.android.material.card.MaterialCardView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentPrayTimesNotificationSettingsBinding
import com.prilavel.badesaba.databinding.LayoutPrayNotificationModelSelectionBinding
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import reminder.alarm.TextBitmap
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.settings.model.PrayTimesNotificationConfigurationModel
import app.settings.model.SelectedPrayTimesModel
import notification2.CalendarType
import notification2.PrayerNotificationPaint
import calendar.theme.ColorTarget
import calendar.theme.NotificationStyle
import app.dialog.OptionDialog
import app.dialog.OptionListener
import app.setting.prayer.PrayTimesUiState
import app.theme.apply.ThemeResourceManager
import app.ui.widget.ToolbarBuilder
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import unnamed.AnalyticsLogger
import unnamed.FontProvider

/**
 * Implements OptionDialogListener so that the colour picker opened by showColorPickerDialog
 * reports each pick back through onColorChanged.
 */
class PrayTimesNotificationSettingsFragment :
    Hilt_PrayTimesNotificationSettingsFragment(),
    OptionDialogListener {

    override fun getLayoutId(): Int = R.layout.fragment_pray_times_notification_settings
    /**
     * Scoped to this fragment by viewModels(), so the same instance and its uiState outlive
     * configuration changes of the fragment.
     */
    val viewModel: PrayTimesNotificationSettingsViewModel by viewModels()

    /**
     * Set only in getBindView; until then, reading binding throws a NullPointerException through
     * the !! in its getter.
     */
    private var _binding: FragmentPrayTimesNotificationSettingsBinding? = null
    val binding: FragmentPrayTimesNotificationSettingsBinding
        get() = _binding!!

    /**
     * One renderer is reused for every title, time and event bitmap drawn in the previews.
     */
    private val imageUtil = TextBitmap()
    /**
     * Caps the event lines at two, which keeps every index used with eventImageIds inside its five
     * entries.
     */
    private val maxSmallEvents = 2

    /**
     * Filled by initSmallNotificationContent and read by the two event setup methods; reading it
     * before initNotificationColor has run throws UninitializedPropertyAccessException.
     */
    private lateinit var smallEvents: Array<String>

    /**
     * Only the first smallEvents.size of these rows are filled and shown; the remaining ones are
     * left as they are.
     */
    private val eventImageIds = arrayOf(
        R.id.iv_event1, R.id.iv_event2, R.id.iv_event3, R.id.iv_event4, R.id.iv_event5
    )

    /**
     * Order is Fajr, Sunrise, Zohr, Asr, Sunset, Maghrib, Isha, Midnight, and the same index
     * selects the matching entry in prayTimeId, prayTimeArray and configHolder.values.
     */
    private val prayTitleId = intArrayOf(
        R.id.iv_timeFajrTitle, R.id.iv_timeSunriseTitle, R.id.iv_timeZohrTitle, R.id.iv_timeAsrTitle,
        R.id.iv_timeSunsetTitle, R.id.iv_timeMaghribTitle, R.id.iv_timeIshaTitle, R.id.iv_timeMidnightTitle
    )

    private val prayTimeId = intArrayOf(
        R.id.iv_timeFajr, R.id.iv_timeSunrise, R.id.iv_timeZohr, R.id.iv_timeAsr,
        R.id.iv_timeSunset, R.id.iv_timeMaghrib, R.id.iv_timeIsha, R.id.iv_timeMidnight
    )

    /**
     * Lazy because binding does not exist when the fragment is constructed; first use in
     * setPrayTimesSelectionOnClickListeners comes after getBindView. Position i pairs with
     * checkbox i below and is the index passed to updateSelectedPrayTimes.
     */
    private val selectablePrayTimesRootIds: Array<LinearLayout> by lazy {
        arrayOf(
            binding.includePrayTimesSelection.clMorningRoot,
            binding.includePrayTimesSelection.clSunriseRoot,
            binding.includePrayTimesSelection.clNoonRoot,
            binding.includePrayTimesSelection.clEveningRoot,
            binding.includePrayTimesSelection.clSunsetRoot,
            binding.includePrayTimesSelection.clMaghribRoot,
            binding.includePrayTimesSelection.clIshaRoot,
            binding.includePrayTimesSelection.clMidnightRoot
        )
    }

    /**
     * Parallel to selectablePrayTimesRootIds: a click on root i flips checkbox i, and the order
     * matches the fields read in updateSelectedPrayTimes.
     */
    private val selectablePrayTimesCheckBoxIds: Array<CheckBoxCustom> by lazy {
        arrayOf(
            binding.includePrayTimesSelection.cbMorning,
            binding.includePrayTimesSelection.cbSunrise,
            binding.includePrayTimesSelection.cbNoon,
            binding.includePrayTimesSelection.cbEvening,
            binding.includePrayTimesSelection.cbSunset,
            binding.includePrayTimesSelection.cbMaghrib,
            binding.includePrayTimesSelection.cbIsha,
            binding.includePrayTimesSelection.cbMidnight
        )
    }

    /**
     * Every id here must resolve to a TextView inside currView, since initFonts sets the typeface
     * on each result without a null check.
     */
    private val allTxtViewIdOghat = intArrayOf(
        R.id.MaPrayNotifiDateTv, R.id.MaPrayTv, R.id.MaExtraTv,
        R.id.MaPrayTimeSettingTv, R.id.txtMiddleNight, 2131361839,
        2131361875, 2131361873, 2131361899,
        2131363051, 2131361906, 2131361905,
        2131363050, 2131365893, 2131366075,
        2131365906, 2131365811, 2131366077,
        2131365876, 2131365859, 2131365883
    )

    /**
     * Indexed by digit value in getFormattedTime, so a digit character c picks entry c, from zero
     * to nine.
     */
    private val farsiNumber by lazy { binding.root.context.resources.getStringArray(R.array.Fnumber) }
    /**
     * Prayer titles drawn into the title images; the loop in initNotificationColor runs over this
     * array's indices.
     */
    private val prayTimeArray by lazy { binding.root.context.resources.getStringArray(R.array.prayTimeArray2) }

    /**
     * Written by the palette click handlers just before the picker opens; onColorChanged reads it
     * to decide whether the new colour is saved as text or as background.
     */
    private lateinit var selectedNotificationSectionToApplyColor: ColorTarget
    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * The uiState observer is registered last, so every click handler already exists when the
     * first state is rendered.
     */
    override fun setupView() {
        setHeaderTitleAndBackIcon()
        initFonts()
        viewModel.setUserSeenNotificationConfigs()
        setupListeners()
        setupCustomizeNotificationColorPalette()
        setupObservers()
        AnalyticsLogger.logEvent("view_Setting_Religious_Notification")
    }

    private fun setupObservers() {
        setupUiState()
    }

    /**
     * Back presses go through the activity's onBackPressedDispatcher, so any registered back
     * callbacks still run.
     */
    private fun setHeaderTitleAndBackIcon() {
        builder.apply {
            setView(currView)
            title = getString(R.string.mehrabeinotification)
            setBackListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            build()
        }
    }

    private fun initFonts() {
        for (id in allTxtViewIdOghat) {
            val txtView = currView.findViewById<TextView>(id)
            txtView.typeface = FontProvider.getLightTypeface()
        }
    }

    /**
     * Recomputes smallEvents first so that both event rows reflect the current configHolder.suffix
     * before the per-index redraw.
     */
    fun initNotificationColor(pray: PrayTimesNotificationConfigurationModel) {
        initSmallNotificationContent()
        // prayTimeArray, prayTitleId, prayTimeId and configHolder.values are all indexed by the
        // same position, so prayTimeArray must not be longer than the eight ids. Both event rows
        // are redrawn on every pass with the same content; only the prayer slot for index changes.
        for (index in prayTimeArray.indices) {
            initWithBackgroundNotificationPreview(index, model = pray)
            initWithoutBackgroundNotificationPreview(index)
        }
    }

    /**
     * A single tinted wrapper is shared by all four system-icon views in both previews. If the
     * drawable cannot be loaded, the method returns and leaves their backgrounds unchanged.
     */
    fun setupSystemIconBackgroundColor() {
        val shape = ContextCompat.getDrawable(mContext, R.drawable.shape_overlay_circle) ?: return
        val wrapped = DrawableCompat.wrap(shape)
        wrapped.setTint(ThemeResourceManager.getInstance().getThemeColor(R.color.collapsingLayoutBack))
        with(binding) {
            prayNotificationWithBackgroundType.tvSystemIconPrayWithoutBackground.setBackgroundDrawable(wrapped)
            prayNotificationWithBackgroundType.tvSystemIconDateWithBackground.setBackgroundDrawable(wrapped)
            prayNotificationWithoutBackgroundType.tvSystemIconDateWithBackground.setBackgroundDrawable(wrapped)
            prayNotificationWithoutBackgroundType.tvSystemIconPrayWithoutBackground.setBackgroundDrawable(wrapped)
        }
    }

    /**
     * Only the with-background preview follows the given colour. The without-background preview
     * always gets the fixed colorIshaWithoutBack, whatever is passed in. Both previews handle
     * seven separators, and midnight has none.
     */
    fun initSeparatorColors(color: Int) {
        val prayerWithBackgroundNotificationView =
            binding.prayNotificationWithBackgroundType.includeNotificationPrayTimes.includeNotificationPray

        prayerWithBackgroundNotificationView.run {
            ivTimeIshaSeparator.run {
                setColorFilter(color)
                isVisible = true
            }

            ivTimeMaghribSeparator.run {
                setColorFilter(color)
                isVisible = true
            }
            ivTimeSunsetSeparator.run {
                setColorFilter(color)
                isVisible = true
            }

            ivTimeAsrSeparator.run {
                setColorFilter(color)
                isVisible = true
            }

            ivTimeZohrSeparator.run {
                setColorFilter(color)
                isVisible = true
            }

            ivTimeSunriseSeparator.run {
                setColorFilter(color)
                isVisible = true
            }

            ivTimeFajrSeparator.run {
                setColorFilter(color)
                isVisible = true
            }
        }

        val prayerWithoutBackgroundNotificationView =
            binding.prayNotificationWithoutBackgroundType.includeNotificationPrayTimes.includeNotificationPray

        prayerWithoutBackgroundNotificationView.run {
            ivTimeIshaSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }

            ivTimeMaghribSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }
            ivTimeSunsetSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }

            ivTimeAsrSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }

            ivTimeZohrSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }

            ivTimeSunriseSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }

            ivTimeFajrSeparator.run {
                setColorFilter(ContextCompat.getColor(mContext, R.color.colorIshaWithoutBack))
                isVisible = true
            }
        }
    }

    /**
     * Blank or null suffix falls back to the noteventworday string. Example: the suffix
     * "A<br>B<br>C" becomes "A\nB\nC" after HTML parsing, and the result is ["A","B"]. split
     * always returns at least one element, so at least one event row is drawn.
     */
    private fun initSmallNotificationContent() {
        val todayEvents = UpdateServiceTime.configHolder.suffix
        val events = if (todayEvents == null || todayEvents.trim().isEmpty()) {
            mContext.getString(R.string.noteventworday)
        } else {
            todayEvents
        }
        smallEvents = HtmlCompat.fromHtml(events, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim().split("\n")
            .take(maxSmallEvents).toTypedArray()
    }

    private fun initWithBackgroundNotificationPreview(
        index: Int, model: PrayTimesNotificationConfigurationModel
    ) {
        // The text colour is assigned before getTextPaint is called. A separate paint is then taken
        // for the prayer row and for the events row.
        val withoutSystemIconModel = PrayerNotificationPaint(
            mContext,
            CalendarType.PRAY_TIME_AND_EVENT
        ).apply {
            notificationColor = model.textColor
            setupWithBackgroundPrayPreview(model.backgroundColor, index, getTextPaint())
        }

        setupWithBackgroundEvents(model.backgroundColor, withoutSystemIconModel.getTextPaint())
    }

    /**
     * The text colour here is a fixed theme colour, so the user's text colour choice only affects
     * the with-background preview.
     */
    private fun initWithoutBackgroundNotificationPreview(index: Int) {
        val withSystemIconModel = PrayerNotificationPaint(
            mContext,
            CalendarType.PRAY_TIME_AND_EVENT
        ).apply {
            notificationColor = ThemeResourceManager.getInstance().getThemeColor(2131101035)
        }
        setupWithoutBackgroundPrayPreview(index, withSystemIconModel.getTextPaint())
        setupWithoutBackgroundEvents(withSystemIconModel.getTextPaint())
    }

    /**
     * The listener is assigned before setup and show, so that the first pick already reaches
     * onColorChanged.
     */
    private fun showColorPickerDialog(currentColor: Int) {
        val colorDialog =
            ColorBoxDialog(mContext, currentColor)
        colorDialog.also {
            it.listener = this
            it.setup()
            it.show()
        }
    }

    /**
     * Both analytics labels read the checkbox before manageShowNotificationPray or
     * manageShowNotificationEvents flips it, so they reflect the state as it was when clicked.
     */
    private fun setupListeners() {
        with(binding) {
            setPrayTimesSelectionOnClickListeners()
            prayNotificationWithBackgroundType.setOnClickListeners(NotificationStyle.NOTIFICATION_WITH_BACKGROUND)
            prayNotificationWithoutBackgroundType.setOnClickListeners(NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND)
            displayOghatNotifictionRL.setOnClickListener {
                AnalyticsLogger.logEvent(
                    "Setting_Religious",
                    if (binding.displayOghatNotifiCheckBox.isChecked) "enabelNotification"
                    else "disableNotification",
                    null
                )
                manageShowNotificationPray()
            }
            displayEventsNotifictionRL.setOnClickListener {
                AnalyticsLogger.logEvent(
                    "Setting_Events",
                    if (binding.displayEventsNotifiCheckBox.isChecked) "enabelNotification"
                    else "disableNotification",
                    null
                )
                manageShowNotificationEvents()
            }
            kindPenNotifiOghatRL.setOnClickListener { manageTypeface() }
            sizePenNotifiOghatRL.setOnClickListener { manageTextSize() }
        }
    }

    /**
     * The swatch's current card colour becomes the picker's starting colour, and the target is
     * recorded before the dialog opens.
     */
    private fun setupCustomizeNotificationColorPalette() = binding.apply {
        cvPrayNotificationBackgroundColorPalette.setOnClickListener { view ->
            selectedNotificationSectionToApplyColor = ColorTarget.BACKGROUND
            showColorPickerDialog((view as MaterialCardView).cardBackgroundColor.defaultColor)
        }

        cvPrayNotificationFontColorPalette.setOnClickListener { view ->
            selectedNotificationSectionToApplyColor = ColorTarget.TEXT_COLOR
            showColorPickerDialog((view as MaterialCardView).cardBackgroundColor.defaultColor)
        }
    }

    /**
     * The checkbox flips at once. The posted block then checks the channel, but only when turning
     * a time on. If the prayer channel is disabled, it unchecks the box again, shows the dialog
     * and saves nothing. Otherwise it saves the choice for that index and refreshes the prayer
     * notification as active.
     */
    private fun setPrayTimesSelectionOnClickListeners() {
        selectablePrayTimesRootIds.forEachIndexed { index, rootView ->
            rootView.setOnClickListener {
                val isChecked = !selectablePrayTimesCheckBoxIds[index].isChecked
                selectablePrayTimesCheckBoxIds[index].isChecked = isChecked
                selectablePrayTimesCheckBoxIds[index].post {
                    if (isChecked) {
                        val isNotificationsEnabled =
                            checkIsNotificationChannelEnabled(mContext.getString(R.string.prayTimeChannelId))
                        if (!isNotificationsEnabled) {
                            selectablePrayTimesCheckBoxIds[index].isChecked = false
                            AppUtils.showNotificationChannelDisabledDialog(
                                requireActivity(),
                                getString(R.string.errorNotificationChannelState)
                            )
                            return@post
                        }
                    }
                    viewModel.updateSelectedPrayTimes(isChecked, index)
                    viewModel.refreshNotificationPray(isActive = true)
                }
            }
        }
    }

    /**
     * All three views of a style card select that card's style, so a tap anywhere on the card
     * behaves like the radio button.
     */
    private fun LayoutPrayNotificationModelSelectionBinding.setOnClickListeners(
        type: NotificationStyle
    ) {
        cvPrayTimes.setOnClickListener { setOnChangeNotificationTypeListener(type) }
        cvEvents.setOnClickListener { setOnChangeNotificationTypeListener(type) }
        rbPrayNotification.setOnClickListener { setOnChangeNotificationTypeListener(type) }
    }

    /**
     * States are applied in a fixed order: system icons, radio buttons, colour controls, toggles,
     * time checkboxes, separators and finally the bitmap previews. Null emissions are skipped.
     */
    private fun setupUiState() {
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe
            setupSystemIconBackgroundColor()
            setupNotificationViewType(state.notificationType)
            setupNotificationColorConfiguration(state)
            updateActiveNotifications(state)
            updateSelectedPrayTimes(state.selectedPrayTimes)
            initSeparatorColors(state.configuration.textColor)
            initNotificationColor(state.configuration)
        }
    }

    /**
     * The swatch is recoloured immediately, before the saved configuration comes back through
     * uiState. Any other target saves nothing, but the notifications are still refreshed.
     */
    override fun onColorChanged(color: Int) {
        when (selectedNotificationSectionToApplyColor) {
            ColorTarget.TEXT_COLOR -> {
                binding.cvPrayNotificationFontColorPalette.setCardBackgroundColor(color)
                viewModel.savePrayTimesNotificationColorConfiguration(
                    ColorTarget.TEXT_COLOR,
                    color
                )
            }
            ColorTarget.BACKGROUND -> {
                binding.cvPrayNotificationBackgroundColorPalette.setCardBackgroundColor(
                    color
                )
                viewModel.savePrayTimesNotificationColorConfiguration(
                    ColorTarget.BACKGROUND,
                    color
                )
            }
            else -> {}
        }
        refreshNotification()
    }

    /**
     * selectedPosition and selectedIndex are both given the same row, so the dialog opens with the
     * current choice marked.
     */
    private fun manageShowSelectOption(
        items: Array<String>,
        optionListener: OptionListener,
        selectedPosition: Int,
        typeCurrentChoiceShow: String
    ) {
        val optionDialog = OptionDialog(requireActivity())
        optionDialog.configure(optionListener, items, 1)
        optionDialog.selectedPosition = selectedPosition
        optionDialog.selectedIndex = selectedPosition
        optionDialog.title = typeCurrentChoiceShow
        optionDialog.show2()
    }

    /**
     * The channel check runs only when switching on, that is, while the box is still unchecked. On
     * success the box flips, the new value is saved, the time-selection block is shown or hidden
     * to match, and the prayer notification is refreshed with that same value.
     */
    private fun manageShowNotificationPray() {
        if (!binding.displayOghatNotifiCheckBox.isChecked) {
            val isNotificationsEnabled =
                checkIsNotificationChannelEnabled(mContext.getString(R.string.prayTimeChannelId))
            if (!isNotificationsEnabled) {
                binding.displayOghatNotifiCheckBox.isChecked = false
                AppUtils.showNotificationChannelDisabledDialog(
                    requireActivity(),
                    getString(R.string.errorNotificationChannelState)
                )
                return
            }
        }
        binding.displayOghatNotifiCheckBox.run {
            isChecked = !isChecked
            viewModel.updateNotifyPrayIsEnabled(isChecked)
            managePraySelectionLayout(isChecked)
            viewModel.refreshNotificationPray(isActive = isChecked)
        }
    }

    /**
     * Same flow as the prayer toggle, but it checks the event channel and has no selection block
     * to show or hide.
     */
    private fun manageShowNotificationEvents() {
        if (!binding.displayEventsNotifiCheckBox.isChecked) {
            val isNotificationsEnabled =
                checkIsNotificationChannelEnabled(mContext.getString(R.string.eventChannelId))
            if (!isNotificationsEnabled) {
                binding.displayEventsNotifiCheckBox.isChecked = false
                AppUtils.showNotificationChannelDisabledDialog(
                    requireActivity(),
                    mContext.getString(2131953640)
                )
                return
            }
        }
        binding.displayEventsNotifiCheckBox.run {
            isChecked = !isChecked
            viewModel.updateNotifyEventsIsEnabled(isChecked)
            viewModel.refreshNotificationEvents(isActive = isChecked)
        }
    }

    /**
     * The only place _binding is assigned; everything that touches binding depends on this having
     * run.
     */
    override fun getBindView(): ViewBinding {
        _binding = FragmentPrayTimesNotificationSettingsBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * showTxt holds the labels shown to the user and showType the stored values; the two arrays
     * are read by the same row index. This requires uiState to hold a state with a non-null
     * fontType, because of the !!.
     */
    private fun manageTypeface() {
        val currentPrayTimesUiState = viewModel.uiState.value
        val currentFontType = currentPrayTimesUiState?.fontType

        val typeList = resources.getStringArray(R.array.showTxt)
        val typeValues = resources.getStringArray(R.array.showType)
        val currentChoice = ManageNotificationDate.getItemIndex(typeValues, currentFontType!!)
        val textTitle = getString(R.string.kindfont)

        manageShowSelectOption(
            items = typeList,
            optionListener = getTypefaceSelectionListener(typeValues),
            selectedPosition = currentChoice,
            typeCurrentChoiceShow = textTitle
        )
    }

    /**
     * With no state or a null fontSize, no dialog appears. The stored size is matched as text, for
     * example 14 is matched against the entry "14".
     */
    private fun manageTextSize() {
        val currentPrayTimesUiState = viewModel.uiState.value

        val typeList = resources.getStringArray(R.array.notifisize)
        currentPrayTimesUiState?.fontSize?.let { currentFontSize ->
            val currentChoice = ManageNotificationDate.getItemIndex(typeList, currentFontSize.toString())
            val textTitle = getString(R.string.size)

            manageShowSelectOption(
                items = typeList,
                optionListener = getTextSizeSelectionListener(typeList),
                selectedPosition = currentChoice,
                typeCurrentChoiceShow = textTitle
            )
        }
    }

    /**
     * The time-selection block is visible exactly while prayer notifications are switched on.
     */
    private fun managePraySelectionLayout(show: Boolean) {
        binding.displaySelectingOghatRL.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The colour heading and both palettes are hidden for the style without background, which
     * takes no custom colours.
     */
    private fun disableBackgroundColor() = binding.apply {
        MaPrayNotificationColorSettingTv.setGone()
        rootNotificationBackgroundColorPalette.setGone()
        rootNotificationTextColorPalette.setGone()
    }

    private fun enableBackgroundColor() = binding.apply {
        MaPrayNotificationColorSettingTv.setVisible()
        rootNotificationBackgroundColorPalette.setVisible()
        rootNotificationTextColorPalette.setVisible()
    }

    /**
     * Choosing the style already in effect does nothing. This requires uiState to already hold a
     * state, because of the !!.
     */
    private fun setOnChangeNotificationTypeListener(notificationStyle: NotificationStyle) {
        if (notificationStyle != viewModel.uiState.value!!.notificationType) {
            viewModel.changeNotificationViewType(notificationStyle)
            refreshNotification()
        }
    }

    private fun checkIsNotificationChannelEnabled(channelId: String): Boolean {
        return AppUtils.isNotificationChannelEnabled(channelId)
    }

    /**
     * Calls both refreshes with their default arguments, after any change that alters how the
     * notifications look.
     */
    fun refreshNotification() {
        viewModel.refreshNotificationPray()
        viewModel.refreshNotificationEvents()
    }

    // The dialog hands back the chosen row; the stored value is the entry of values at that row.
    private fun getTypefaceSelectionListener(values: Array<String>): OptionListener = object : OptionListener {
        override fun selectOptionBackPressed() = Unit

        override fun selectOptionConfirmPressed(selectedIndex: Int) {
            viewModel.updateTypeFace(values[selectedIndex])
            refreshNotification()
        }
    }

    /**
     * Each entry is parsed with toInt, so every entry of notifisize must be an integer string, for
     * example "16" is stored as 16.
     */
    private fun getTextSizeSelectionListener(values: Array<String>): OptionListener = object : OptionListener {
        override fun selectOptionBackPressed() = Unit

        override fun selectOptionConfirmPressed(selectedIndex: Int) {
            viewModel.updateTextSize(values[selectedIndex].toInt())
            refreshNotification()
        }
    }

    /**
     * The background image is tinted again on every call, and then only the title and the time at
     * this index are redrawn.
     */
    private fun setupWithBackgroundPrayPreview(color: Int, index: Int, paint: Paint) {
        val brightPrayTimesUiModel = binding.prayNotificationWithBackgroundType.includeNotificationPrayTimes
        brightPrayTimesUiModel.run {
            includeNotificationPray.ivBackground.setColorFilter(color)
            root.findViewById<ImageView>(prayTitleId[index]).apply {
                setImageBitmap(convertPrayTitleTimeToImage(index, paint))
            }
            root.findViewById<ImageView>(prayTimeId[index]).apply { setImageBitmap(convertPrayTimeToImage(index, paint)) }
        }
    }

    /**
     * Same as the background version but without any tint, since this style has no background
     * image to colour.
     */
    private fun setupWithoutBackgroundPrayPreview(index: Int, paint: Paint) {
        val withoutSystemIconNotificationContent = binding.prayNotificationWithoutBackgroundType
        withoutSystemIconNotificationContent.includeNotificationPrayTimes.run {
            root.findViewById<ImageView>(prayTitleId[index]).apply {
                setImageBitmap(convertPrayTitleTimeToImage(index, paint))
            }
            root.findViewById<ImageView>(prayTimeId[index]).apply { setImageBitmap(convertPrayTimeToImage(index, paint)) }
        }
    }

    /**
     * The background is tinted, then each current event line is drawn into its row and the row is
     * made visible. Rows with no event are not hidden here.
     */
    private fun setupWithBackgroundEvents(color: Int, paint: Paint) {
        val brightTodayEventUiModel = binding.prayNotificationWithBackgroundType.includeNotificationTodayEvent
        brightTodayEventUiModel.ivBackground.setColorFilter(color)
        smallEvents.forEachIndexed { index, _ ->
            brightTodayEventUiModel.root.findViewById<ImageView>(eventImageIds[index])
                .run {
                    setImageBitmap(convertEventTextToImage(index, paint, this))
                    setVisible()
                }
        }
    }

    /**
     * Same per-event drawing as the background version, into the rows of the preview without
     * background.
     */
    private fun setupWithoutBackgroundEvents(paint: Paint) {
        val withoutSystemIconNotificationContent = binding.prayNotificationWithoutBackgroundType
        smallEvents.forEachIndexed { index, _ ->
            withoutSystemIconNotificationContent.includeNotificationTodayEvent.root.findViewById<ImageView>(
                eventImageIds[index]
            ).run {
                setImageBitmap(convertEventTextToImage(index, paint, this))
                setVisible()
            }
        }
    }

    /**
     * A single event is wrapped to the ImageView's maxWidth and right-aligned.
     */
    private fun convertEventTextToImage(
        index: Int,
        paint: Paint,
        eventTextView: ImageView
    ): Bitmap {
        return imageUtil.renderWrapped(
            paint, arrayOf(smallEvents[index]), eventTextView.maxWidth, Paint.Align.RIGHT
        )
    }

    private fun convertPrayTimeToImage(
        index: Int,
        paint: Paint,
    ): Bitmap {
        return imageUtil.renderLine(paint, getFormattedTime(index))
    }

    private fun convertPrayTitleTimeToImage(
        index: Int,
        paint: Paint,
    ): Bitmap {
        return imageUtil.renderLine(paint, prayTimeArray[index])
    }

    // Short times get a leading zero and their digits shown as Persian numerals
    private fun getFormattedTime(index: Int): String {
        var prayTime = UpdateServiceTime.configHolder.values[index]
        // For example "5:30" has length 4, so it becomes "05:30" and each digit is replaced by its
        // farsiNumber entry, while ':' is kept. Values of five characters or more are returned
        // unchanged.
        if (prayTime.length < 5) {
            prayTime = "0${prayTime}"
            val outStr = StringBuilder()
            for (c in prayTime.toCharArray()) {
                if (Character.isDigit(c)) {
                    outStr.append(farsiNumber[("" + c).toInt()])
                } else {
                    outStr.append(c)
                }
            }
            return outStr.toString()
        }
        return prayTime
    }

    /**
     * Exactly one of the two radio buttons ends up checked. The binding is returned only because
     * the apply blocks are used as the when branches.
     */
    fun setupNotificationViewType(notificationStyle: NotificationStyle): FragmentPrayTimesNotificationSettingsBinding =
        when (notificationStyle) {
            NotificationStyle.NOTIFICATION_WITH_BACKGROUND -> binding.apply {
                prayNotificationWithBackgroundType.rbPrayNotification.isChecked = true
                prayNotificationWithoutBackgroundType.rbPrayNotification.isChecked = false
            }
            NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND -> binding.apply {
                prayNotificationWithBackgroundType.rbPrayNotification.isChecked = false
                prayNotificationWithoutBackgroundType.rbPrayNotification.isChecked = true
            }
        }

    /**
     * Shows the colour controls only for the with-background style.
     */
    private fun updateCustomizationViews(notificationStyle: NotificationStyle) {
        if (notificationStyle == NotificationStyle.NOTIFICATION_WITH_BACKGROUND) {
            enableBackgroundColor()
        } else {
            disableBackgroundColor()
        }
    }

    /**
     * Sets the checkboxes from the state rather than toggling them, so repeated states leave the
     * view the same.
     */
    fun updateActiveNotifications(newState: PrayTimesUiState) {
        binding.displayOghatNotifiCheckBox.isChecked = newState.prayNotificationEnabled
        binding.displayEventsNotifiCheckBox.isChecked = newState.eventsNotificationEnabled
        managePraySelectionLayout(newState.prayNotificationEnabled)
    }

    /**
     * The swatches are set from the saved configuration, which overwrites any colour shown earlier
     * by onColorChanged.
     */
    fun setupNotificationColorConfiguration(newState: PrayTimesUiState) {
        updateCustomizationViews(newState.notificationType)
        newState.configuration.run {
            binding.cvPrayNotificationBackgroundColorPalette.setCardBackgroundColor(backgroundColor)
            binding.cvPrayNotificationFontColorPalette.setCardBackgroundColor(textColor)
        }
    }

    /**
     * Field order matches the checkbox array, so the index saved by a click maps back to the same
     * box here.
     */
    fun updateSelectedPrayTimes(selectedPrayTimesModel: SelectedPrayTimesModel) {
        binding.includePrayTimesSelection.run {
            cbMorning.isChecked = selectedPrayTimesModel.isMorningSelected
            cbSunrise.isChecked = selectedPrayTimesModel.isSunriseSelected
            cbNoon.isChecked = selectedPrayTimesModel.isNoonSelected
            cbEvening.isChecked = selectedPrayTimesModel.isEveningSelected
            cbSunset.isChecked = selectedPrayTimesModel.isSunsetSelected
            cbMaghrib.isChecked = selectedPrayTimesModel.isMaghribSelected
            cbIsha.isChecked = selectedPrayTimesModel.isIshaSelected
            cbMidnight.isChecked = selectedPrayTimesModel.isMidnightSelected
        }
    }

    companion object {
        /**
         * Gives Java callers a static factory; the fragment takes no arguments.
         */
        @JvmStatic
        fun newInstance(): Fragment = PrayTimesNotificationSettingsFragment()
    }
}
