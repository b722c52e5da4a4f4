/*
 * Runs the settings screen for the prayer-times and events notifications. It toggles each
 * notification, chooses between the with-background and without-background notification styles,
 * picks typeface, text size, text color and background color, and can draw bitmap previews of both
 * styles. Clicks on bound views go through the companion's handlers into private methods, which
 * save the choice in the view model and then push the change to the notifications through
 * UpdateFunctions. While the fragment is resumed, a LiveData observer re-applies each UiState to
 * the views, so checkboxes, radio buttons, swatches and palette visibility follow the view model.
 * Preview bitmaps are drawn with PrayPreviewBuilder paints through ImageUtil, using today's times
 * and events from UpdateServiceTime.
 */
package com.prilavel.setting.ui.fragment.managePrayTimesNotification

import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsLogger
import colorpicker.ColorPickerDialog
import com.google.android.material.card.MaterialCardView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.LayoutPrayNotificationModelSelectionBinding
import com.prilavel.badesaba.databinding.SettingNotificatOghatBinding
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.ManageNotificationPrayTimesViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import font.FontHelper
import header.HeaderBuilder
import imageutil.ImageUtil
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import notificationchannel.NotificationChannelHelper
import notificationconfig.NotificationConfiguration
import notificationpaint.PrayPreviewBuilder
import notificationpaint.PrayPreviewType
import notificationtype.ColorTarget
import notificationtype.NotificationType
import notificationupdate.UpdateFunctions
import selectoption.SelectOptionDialog
import theme.ThemeManager
import viewutil.ViewVisibilityHelper

@AndroidEntryPoint
class ManageNotificationPrayTimes :
    Hilt_ManageNotificationPrayTimes<ManageNotificationPrayTimesViewModel>(),
    HeaderBuilder.OnBackClickListener,
    ColorPickerDialog.Listener {

    /**
     * Each handler takes the fragment as an argument and reaches its private members, which Kotlin
     * allows from the companion. The three type handlers all lead to
     * setOnChangeNotificationTypeListener, which ignores a type that is already selected.
     */
    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ManageNotificationPrayTimes()
        fun onPrayTimesTypeClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes,  it: NotificationType, view: View) {
            manageNotificationPrayTimes.setOnChangeNotificationTypeListener(it)
        }
        /**
         * The analytics key comes from the checkbox state read before manageShowNotificationPray
         * flips it. So a box that is checked at click time logs the enable key.
         */
        fun onPrayNotificationToggleClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            val isChecked = manageNotificationPrayTimes.binding.displayOghatNotifiCheckBox.isChecked
            val keyValue = if (isChecked) "enabelNotification" else "disableNotification"
            AnalyticsLogger.logEvent("Setting_Religious", keyValue, null)
            manageNotificationPrayTimes.manageShowNotificationPray()
        }
        fun onAsrIshaToggleClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            manageNotificationPrayTimes.manageShowAsrIsha()
        }
        /**
         * The target must be stored before the dialog opens, because onColorChanged branches on
         * it. The picker starts from the swatch's current card color, so the clicked view must be
         * a MaterialCardView or the cast throws.
         */
        fun onTextColorPaletteClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            manageNotificationPrayTimes.selectedNotificationSectionToApplyColor = ColorTarget.TEXT_COLOR
            val cardView = view as MaterialCardView
            val color = cardView.cardBackgroundColor.defaultColor
            manageNotificationPrayTimes.showColorPickerDialog(color)}
        fun onTypefaceClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            manageNotificationPrayTimes.manageTypeface()
        }
        fun onEventsTypeClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, it: NotificationType, view: View) {
            manageNotificationPrayTimes.setOnChangeNotificationTypeListener(it)
        }
        fun onTextSizeClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            manageNotificationPrayTimes.manageTextSize()
        }
        fun onPrayNotificationTypeClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, it: NotificationType, view: View) {
            manageNotificationPrayTimes.setOnChangeNotificationTypeListener(it)
        }
        /**
         * Same pattern as the prayer toggle: the key is read from the events checkbox before
         * manageShowNotificationEvents flips it.
         */
        fun onEventsToggleClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            val isChecked = manageNotificationPrayTimes.binding.displayEventsNotifiCheckBox.isChecked
            val keyValue = if (isChecked) "enabelNotification" else "disableNotification"
            AnalyticsLogger.logEvent("Setting_Events", keyValue, null)
            manageNotificationPrayTimes.manageShowNotificationEvents()
        }
        /**
         * Same flow as the text palette, but it marks the background as the color target.
         */
        fun onBackgroundColorPaletteClicked(manageNotificationPrayTimes: ManageNotificationPrayTimes, view: View) {
            manageNotificationPrayTimes.selectedNotificationSectionToApplyColor = ColorTarget.BACKGROUND
            val cardView = view as MaterialCardView
            val color = cardView.cardBackgroundColor.defaultColor
            manageNotificationPrayTimes.showColorPickerDialog(color)
        }
    }

    private lateinit var binding: SettingNotificatOghatBinding
    /**
     * Resolved on first use, so the instance is fetched only when a notification refresh first
     * happens.
     */
    private val updateFunctions by lazy { UpdateFunctions.getInstance() }
    /**
     * There are five event slots, but only the first smallEvents.size are filled, and that size is
     * capped at maxSmallEvents (2).
     */
    private val eventImageIds = arrayOf(
        R.id.ivEvent0, R.id.ivEvent1, R.id.ivEvent2, R.id.ivEvent3, R.id.ivEvent4
    )
    /**
     * Indexed in step with prayTimeId, prayTimeArray and todayData.prayTimes: entry i is the title
     * image for prayer i. prayTimeArray must not hold more than these eight entries, or the
     * preview loop goes out of bounds.
     */
    private val prayTitleId = intArrayOf(
        R.id.txtTimeFajr, R.id.txtTimeSunrise, R.id.txtTimeZohr, R.id.txtTimeAsr,
        R.id.txtTimeSunset, R.id.txtTimeMaghrib, R.id.txtTimeMidnight,
        R.id.txtTimeIsha
    )
    /**
     * Time-value image slots, parallel to prayTitleId by index.
     */
    private val prayTimeId = intArrayOf(
        R.id.tvTimeFajr, R.id.tvTimeSunrise, R.id.tvTimeZohr, R.id.tvTimeAsr,
        R.id.tvTimeSunset, R.id.tvTimeMaghrib, R.id.tvTimeMidnight,
        R.id.tvTimeIsha
    )
    /**
     * Each id is looked up in currView and given the default typeface. Every id must resolve to a
     * TextView there, or the typeface assignment in initializerFont throws.
     */
    private val allTxtViewIdOghat = intArrayOf(
        R.id.kind_pen_notifi_oghat_tv,
        R.id.title_txt_fajr,
        R.id.title_txt_sunrise,
        R.id.title_txt_zohor,
        R.id.title_txt_asar,
        R.id.title_txt_sunset,
        R.id.title_txt_maghrib,
        R.id.title_txt_midnight,
        R.id.title_txt_night,
        R.id.mod_ta_ma_week_rl,
        R.id.mod_ta_ma_week_title,
        R.id.size_pen_notifi_oghat_tv,
        R.id.displayOghatNotifiTxt,
        R.id.displayOghatNotifiDisTxt,
        R.id.displayAzAsrEsha_txt
    )
    //region Delegates
    private val farsiNumber by lazy { mContext.resources.getStringArray(R.array.farsi_number) }
    /**
     * Prayer titles drawn in the previews; its size is also the loop bound in
     * initNotificationColor.
     */
    private val prayTimeArray by lazy { mContext.resources.getStringArray(R.array.pray_time_array) }
    /**
     * Upper limit on how many event lines initSmallNotificationContent keeps for the preview.
     */
    private val maxSmallEvents = 2
    private val imageUtil = ImageUtil()
    /**
     * Handed to the base class through getViewModel.
     */
    private val _viewModel: ManageNotificationPrayTimesViewModel by viewModels()
    //endregion

    private lateinit var selectedNotificationSectionToApplyColor: ColorTarget

    /**
     * Forwards the enabled flag to UpdateFunctions for the prayer notification. Depending on the
     * caller, the flag comes from uiState or from the checkbox.
     */
    private fun refreshNotificationPray(show: Boolean) {
        updateFunctions.updatePrayNotification(show)
    }

    private fun refreshNotificationEvents(show: Boolean) {
        updateFunctions.updateEventsNotification(show)
    }

    /**
     * The view model is told first through setUserSeenNotificationConfigs. Listeners and swatch
     * handlers are attached before setupObservers starts applying UiState, so the first emission
     * reaches fully wired views.
     */
    override fun setupView() {
        viewModel.setUserSeenNotificationConfigs()
        setupListeners()
        setupCustomizeNotificationColorPalette()
        setupObservers()
        AnalyticsLogger.logScreenView("view_Setting_Religious_Notification")
    }


    override fun getViewModel(): ManageNotificationPrayTimesViewModel = _viewModel

    /**
     * Stores the inflated binding in the lateinit field. Every other method reads binding, so none
     * of them may touch it before this runs.
     */
    override fun getBindView(): ViewBinding {
        binding = SettingNotificatOghatBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Hands back navigation to the activity's dispatcher, so any registered back callbacks still
     * run.
     */
    override fun onBackClick() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun getLayoutId(): Int = R.layout.setting_notificat_oghat

    /**
     * Called by the color picker. The swatch is recolored and the color is saved under the target
     * chosen by the palette click. Then both notifications are refreshed with the enabled flags
     * from uiState. If no palette was clicked first, reading the lateinit target throws.
     */
    override fun onColorChanged(@ColorInt selectedColor: Int) {
        when (selectedNotificationSectionToApplyColor) {
            ColorTarget.TEXT_COLOR -> {
                binding.cvPrayNotificationFontColorPalette.setCardBackgroundColor(selectedColor)
                viewModel.savePrayTimesNotificationColorConfiguration(
                    ColorTarget.TEXT_COLOR, selectedColor
                )
            }

            ColorTarget.BACKGROUND -> {
                binding.cvPrayNotificationBackgroundColorPalette.setCardBackgroundColor(
                    selectedColor
                )
                viewModel.savePrayTimesNotificationColorConfiguration(
                    ColorTarget.BACKGROUND, selectedColor
                )
            }

            else -> Unit
        }
        refreshNotification()
    }

    /**
     * The color rows apply only to the with-background style, so they are hidden for the other
     * style. It returns binding so its type matches enableBackgroundColor.
     */
    private fun disableBackgroundColor() = with(binding) {
        ViewVisibilityHelper.hide(MaPrayNotificationColorSettingTv)
        ViewVisibilityHelper.hide(rootNotificationBackgroundColorPalette)
        ViewVisibilityHelper.hide(rootNotificationTextColorPalette)
        binding
    }

    private fun enableBackgroundColor() = with(binding) {
        ViewVisibilityHelper.show(MaPrayNotificationColorSettingTv)
        ViewVisibilityHelper.show(rootNotificationBackgroundColorPalette)
        ViewVisibilityHelper.show(rootNotificationTextColorPalette)
        binding
    }

    /**
     * The two radio buttons sit in separate included layouts, so no RadioGroup links them. Each
     * branch checks one and unchecks the other by hand.
     */
    fun setupNotificationViewType(notificationType: NotificationType): SettingNotificatOghatBinding =
        with(binding) {
            when (notificationType) {
                NotificationType.NOTIFICATION_WITH_BACKGROUND -> {
                    prayNotificationWithBackgroundType.rbPrayNotification.isChecked = true
                    prayNotificationWithoutBackgroundType.rbPrayNotification.isChecked = false
                }

                NotificationType.NOTIFICATION_WITHOUT_BACKGROUND -> {
                    prayNotificationWithoutBackgroundType.rbPrayNotification.isChecked = true
                    prayNotificationWithBackgroundType.rbPrayNotification.isChecked = false
                }
            }; binding
        }

    /**
     * Both swatches route to companion handlers, which set the color target before opening the
     * picker.
     */
    private fun setupCustomizeNotificationColorPalette() = with(binding) {
        cvPrayNotificationBackgroundColorPalette.setOnClickListener{
            onBackgroundColorPaletteClicked(this@ManageNotificationPrayTimes,it)
        }
        cvPrayNotificationFontColorPalette.setOnClickListener{
            onTextColorPaletteClicked(this@ManageNotificationPrayTimes,it)
        }; binding
    }

    /**
     * The fragment is set as the listener before prepare() and show(), so the chosen color comes
     * back through onColorChanged.
     */
    private fun showColorPickerDialog(@ColorInt colorToSet: Int) {
        val colorPickerDialog = ColorPickerDialog(mContext, colorToSet).apply {
            colorChangedListener = this@ManageNotificationPrayTimes
            prepare()
        }
        colorPickerDialog.show()
    }

    /**
     * Both reads use !!, so this must only run once uiState holds a value. It refreshes the prayer
     * and event notifications with their current enabled flags.
     */
    private fun refreshNotification() {
        refreshNotificationPray(viewModel.uiState.value!!.isNotifyPrayEnabled)
        refreshNotificationEvents(viewModel.uiState.value!!.isNotifyEventsEnabled)
    }

    /**
     * Uses GONE rather than INVISIBLE, so the Asr/Isha row takes no space when prayer
     * notifications are off.
     */
    private fun manageLayoutAsrIsha(isVisible: Boolean) = with(binding) {
        displayAzAsrEshaNotifictionRL.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Renders one event line as a right-aligned bitmap bounded by the ImageView's maxWidth. index
     * must lie within smallEvents.
     */
    private fun convertEventTextToImage(index: Int, paint: Paint, imageView: ImageView) =
        imageUtil.textLinesToBitmap(
            paint, arrayOf(smallEvents[index]), imageView.maxWidth, Paint.Align.RIGHT
        )

    /**
     * Renders the time string from getFormattedTime, so short times appear zero-padded with
     * substituted digits.
     */
    private fun convertPrayTimeToImage(index: Int, paint: Paint) =
        imageUtil.textToBitmap(paint, getFormattedTime(index))

    private fun convertPrayTitleTimeToImage(index: Int, paint: Paint) =
        imageUtil.textToBitmap(paint, prayTimeArray[index])

    /****************************************Setups****************************************************/
    private fun setHeaderTitleAndBackIcon() {
        // Rebuilds the header against currView on each call, and initializerFont calls this on
        // every UiState emission.
        HeaderBuilder().run {
            setRootView(currView)
            title = getString(R.string.Religious_FastSetting)
            backClickListener = this@ManageNotificationPrayTimes
            build()
        }
    }

    /**
     * All three clickable parts of one style card report the same typeOfView. Tapping the
     * prayer-times area, the events area or the radio button therefore selects that style.
     */
    private fun setOnClickListeners(
        binding: LayoutPrayNotificationModelSelectionBinding,
        typeOfView: NotificationType
    ) {
        binding.cvPrayTimes.setOnClickListener { onPrayTimesTypeClicked(this@ManageNotificationPrayTimes, typeOfView, it) }
        binding.cvEvents.setOnClickListener { onEventsTypeClicked(this@ManageNotificationPrayTimes, typeOfView, it)  }
        binding.rbPrayNotification.apply {
            setOnClickListener { onPrayNotificationTypeClicked(this@ManageNotificationPrayTimes, typeOfView, it)  }
        }
    }

    /**
     * The rows carry the click listeners, not the checkboxes; the toggle handlers flip the
     * checkbox state in code.
     */
    private fun setupListeners() = with(binding) {
        prayNotificationWithBackgroundType.apply {
            setOnClickListeners(this, NotificationType.NOTIFICATION_WITH_BACKGROUND)
        }
        prayNotificationWithoutBackgroundType.apply {
            setOnClickListeners(this, NotificationType.NOTIFICATION_WITHOUT_BACKGROUND)
        }
        displayOghatNotifictionRL.setOnClickListener { onPrayNotificationToggleClicked(this@ManageNotificationPrayTimes, it) }
        displayAzAsrEshaNotifictionRL.setOnClickListener { onAsrIshaToggleClicked(this@ManageNotificationPrayTimes, it) }
        displayEventsNotifictionRL.setOnClickListener { onEventsToggleClicked(this@ManageNotificationPrayTimes, it) }
        kindPenNotifiOghatRL.setOnClickListener { onTypefaceClicked(this@ManageNotificationPrayTimes, it) }
        sizePenNotifiOghatRL.setOnClickListener { onTextSizeClicked(this@ManageNotificationPrayTimes, it) }
    }

    /**
     * Re-selecting the current type returns early, so repeated taps cause no save and no refresh.
     * The radio buttons themselves are set only through setupNotificationViewType from the
     * observer.
     */
    private fun setOnChangeNotificationTypeListener(type: NotificationType) {
        if (type == viewModel.uiState.value!!.selectedNotificationType) return
        viewModel.changeNotificationViewType(type)
        refreshNotification()
    }

    /**
     * Shows or hides the color rows for the chosen style, then paints both swatches with the saved
     * colors, so the picker opens on them.
     */
    fun setupNotificationColorConfiguration(uiState: UiState) = with(binding) {
        updateCustomizationViews(uiState.selectedNotificationType)
        cvPrayNotificationBackgroundColorPalette.setCardBackgroundColor(uiState.notificationConfiguration.backgroundColor)
        cvPrayNotificationFontColorPalette.setCardBackgroundColor(uiState.notificationConfiguration.textColor)
    }

    /**
     * initSmallNotificationContent must run first, because the event setup reads smallEvents. Each
     * loop pass draws prayer row index in both previews and redraws the event images with the same
     * content.
     */
    fun initNotificationColor(notificationConfiguration: NotificationConfiguration) {
        initSmallNotificationContent()
        val prayTimesNumber = prayTimeArray.size
        for (index in 0 until prayTimesNumber) {
            initWithBackgroundNotificationPreview(index, notificationConfiguration)
            initWithoutBackgroundNotificationPreview(index)
        }
    }

    /**
     * Falls back to the no-event string when today's events are null or blank, then turns the HTML
     * into plain text. It keeps at most maxSmallEvents lines; for example, three lines after
     * parsing leave only the first two.
     */
    private fun initSmallNotificationContent() {
        val todayEvents = UpdateServiceTime.todayData.todayEvents
        val events = if (todayEvents == null || todayEvents.trim().isEmpty()) {
            mContext.getString(R.string.no_event)
        } else {
            todayEvents
        }
        smallEvents = HtmlCompat.fromHtml(events, 0).toString().trim()
            .split("\n").take(maxSmallEvents).toTypedArray()
    }

    private fun updateCustomizationViews(newNotificationViewType: NotificationType) {
        if (newNotificationViewType == NotificationType.NOTIFICATION_WITH_BACKGROUND) {
            enableBackgroundColor()
        } else {
            disableBackgroundColor()
        }
    }

    /**
     * The without-background preview ignores the saved text color and always draws in the theme's
     * black.
     */
    private fun initWithoutBackgroundNotificationPreview(index: Int) {
        val notificationPreviewManager = PrayPreviewBuilder(
            mContext, PrayPreviewType.PRAY_TIME_AND_EVENT
        ).apply {
            textColor = ThemeManager.getInstance().getColor(R.color.black)
        }
        // Two separate paints come from the same builder settings: one for the prayer row, one for
        // the events.
        setupWithoutBackgroundPrayPreview(index, notificationPreviewManager.createPaint())
        setupWithoutBackgroundEvents(notificationPreviewManager.createPaint())
    }

    private fun setupWithoutBackgroundPrayPreview(index: Int, paint: Paint) =
        with(binding.prayNotificationWithoutBackgroundType) {
            includeNotificationPrayTimes.root.apply {
                findViewById<ImageView>(prayTitleId[index]).setImageBitmap(
                    convertPrayTitleTimeToImage(index, paint)
                )
                findViewById<ImageView>(prayTimeId[index]).setImageBitmap(
                    convertPrayTimeToImage(index, paint)
                )
            }
        }

    /**
     * Fills and shows only the first smallEvents.size slots; the other event images keep their
     * layout visibility.
     */
    private fun setupWithoutBackgroundEvents(paint: Paint) {
        for (index in smallEvents.indices) {
            with(binding.prayNotificationWithoutBackgroundType.includeNotificationTodayEvent.root) {
                findViewById<ImageView>(eventImageIds[index]).apply {
                    setImageBitmap(convertEventTextToImage(index, paint, this))
                    ViewVisibilityHelper.show(this)
                }
            }
        }
    }

    /**
     * The saved text color sets the paint, and the saved background color tints the preview
     * background images.
     */
    private fun initWithBackgroundNotificationPreview(
        index: Int, notificationConfiguration: NotificationConfiguration
    ) {
        val notificationPreviewManager = PrayPreviewBuilder(
            mContext, PrayPreviewType.PRAY_TIME_AND_EVENT
        ).apply {
            textColor = notificationConfiguration.textColor
        }
        setupWithBackgroundPrayPreview(
            notificationConfiguration.backgroundColor, index, notificationPreviewManager.createPaint()
        )
        setupWithBackgroundEvents(notificationConfiguration.backgroundColor, notificationPreviewManager.createPaint())
    }

    /**
     * setColorFilter tints ivBackground so the event preview's background matches the chosen
     * color.
     */
    private fun setupWithBackgroundEvents(@ColorInt systemIconBackgroundColor: Int, paint: Paint) =
        with(binding.prayNotificationWithBackgroundType) {
            includeNotificationTodayEvent.ivBackground.setColorFilter(systemIconBackgroundColor)
            for (index in smallEvents.indices) {
                with(includeNotificationTodayEvent.root) {
                    findViewById<ImageView>(eventImageIds[index]).apply {
                        setImageBitmap(convertEventTextToImage(index, paint, this))
                        ViewVisibilityHelper.show(this)
                    }
                }
            }
        }

    private fun setupWithBackgroundPrayPreview(
        @ColorInt color: Int, index: Int, paint: Paint
    ) = with(binding.prayNotificationWithBackgroundType) {

        includeNotificationPrayTimes.apply {
            includeNotificationPray.ivBackground.setColorFilter(color)
            root.apply {
                findViewById<ImageView>(prayTitleId[index]).setImageBitmap(
                    convertPrayTitleTimeToImage(index, paint)
                )
                findViewById<ImageView>(prayTimeId[index]).setImageBitmap(
                    convertPrayTimeToImage(index, paint)
                )
            }
        }
    }

    /**
     * Applies one color filter to the seven separator images between the prayer rows of the
     * with-background preview.
     */
    fun initSeparatorColors(color: Int) = with(binding) {
        prayNotificationWithBackgroundType.includeNotificationPrayTimes.includeNotificationPray.run {
            ivTimeIshaSeparator.setColorFilter(color)
            ivTimeMaghribSeparator.setColorFilter(color)
            ivTimeSunsetSeparator.setColorFilter(color)
            ivTimeAsrSeparator.setColorFilter(color)
            ivTimeZohrSeparator.setColorFilter(color)
            ivTimeSunriseSeparator.setColorFilter(color)
            ivTimeFajrSeparator.setColorFilter(color)
        }
    }

    /**
     * Runs on every UiState emission: it rebuilds the header, applies the default typeface and
     * syncs the three checkboxes to the state. The Asr/Isha row is shown only when prayer
     * notifications are on.
     */
    fun initializerFont(uiState: UiState) = with(binding) {
        setHeaderTitleAndBackIcon()
        for (idTxt in allTxtViewIdOghat) {
            val textView = currView.findViewById<TextView>(idTxt)
            textView.typeface = FontHelper.getDefaultTypeface()
        }
        binding.displayOghatNotifiCheckBox.isChecked = uiState.isNotifyPrayEnabled
        binding.displayAzAsrEshaCheckBox.isChecked = uiState.isShowAsrIshaPrayEnabled

        binding.displayEventsNotifiCheckBox.isChecked = uiState.isNotifyEventsEnabled
        manageLayoutAsrIsha(uiState.isNotifyPrayEnabled)
    }

    /**
     * Acts only on API 21 and above, and returns without change if the drawable cannot be loaded.
     * One wrapped drawable, tinted red, is set as the background of all four system-icon views.
     */
    fun setupSystemIconBackgroundColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val drawableId = R.drawable.shape_btn_left
            val drawable = ContextCompat.getDrawable(mContext, drawableId) ?: return
            val wrappedDrawable = DrawableCompat.wrap(drawable)
            wrappedDrawable.setTint(ThemeManager.getInstance().getColor(R.color.red))
            with(binding.prayNotificationWithBackgroundType) {
                tvSystemIconPrayWithoutBackground.setBackgroundDrawable(wrappedDrawable)
                tvSystemIconDateWithBackground.setBackgroundDrawable(wrappedDrawable)
            }
            with(binding.prayNotificationWithoutBackgroundType) {
                tvSystemIconDateWithBackground.setBackgroundDrawable(wrappedDrawable)
                tvSystemIconPrayWithoutBackground.setBackgroundDrawable(wrappedDrawable)
            }
        }
    }


    /**
     * font_lable supplies the labels shown, and fonts_value the stored values. Both arrays must
     * list fonts in the same order, because the index found in fonts_value is displayed against
     * font_lable.
     */
    private fun manageTypeface() {
        val currentTypeface = viewModel.uiState.value!!.fontTypePrayNotificationBar
        val arrayOfShow =
            resources.getStringArray(R.array.font_lable)
        val arrayForSave =
            resources.getStringArray(R.array.fonts_value)
        val selectedItem =
            ManageNotificationDate.findSelectedIndex(arrayForSave, currentTypeface)
        manageShowSelectOption(
            arrayOfShow, getTypefaceSelectionListener(), selectedItem, getString(R.string.Kind_Pen)
        )
    }
    /**
     * Maps the confirmed index back to fonts_value, saves it and refreshes the notifications.
     * Pressing back keeps the current typeface.
     */
    private fun getTypefaceSelectionListener() = object : SelectOptionDialog.OnSelectOptionListener {
        override fun selectOptionConfirmPressed(selectedOptionIndex: Int) {
            val typeFaces =
                resources.getStringArray(R.array.fonts_value)
            val singleTypeFace = typeFaces[selectedOptionIndex]
            viewModel.updateTypeFace(singleTypeFace)
            refreshNotification()
        }
        override fun selectOptionBackPressed() {}
    }

    /**
     * font_size_lable is both shown and matched against the current size as a string. If the size
     * is null, no dialog opens.
     */
    private fun manageTextSize() {
        val currentFontSize = viewModel.uiState.value?.fontSizeOfPrayNotificationBar
        val textSize = resources.getStringArray(R.array.font_size_lable)
        val selectedItem = currentFontSize?.let {
            ManageNotificationDate.findSelectedIndex(
                textSize, it.toString()
            )
        }
        if (selectedItem != null) {
            manageShowSelectOption(
                textSize, getTextSizeSelectionListener(), selectedItem, getString(R.string.Size_Pen)
            )
        }
    }

    /**
     * Each font_size_lable entry must parse as an Int, since the chosen label is converted with
     * toInt before saving.
     */
    private fun getTextSizeSelectionListener() = object : SelectOptionDialog.OnSelectOptionListener {
        override fun selectOptionConfirmPressed(selectedOptionIndex: Int) {
            val textSize = resources.getStringArray(R.array.font_size_lable)
            val value = textSize[selectedOptionIndex]
            viewModel.updateTextSize(value.toInt())
            refreshNotification()
        }
        override fun selectOptionBackPressed() {}
    }

    /**
     * Turning the option off is always allowed. Turning it on needs the prayer-time notification
     * channel enabled; otherwise a permission alert is shown and the box stays unchecked. After a
     * change, the prayer notification is refreshed with true.
     */
    private fun manageShowAsrIsha() {
        val isAsrAndIshaNotifyEnabled = binding.displayAzAsrEshaCheckBox.isChecked
        val alarmId = mContext.getString(R.string.pray_time_notify_channel_id)
        if (isAsrAndIshaNotifyEnabled || NotificationChannelHelper.isChannelEnabled(alarmId)) {
            binding.displayAzAsrEshaCheckBox.isChecked = !binding.displayAzAsrEshaCheckBox.isChecked
            viewModel.updateShowAsrIshaPrayEnablity(binding.displayAzAsrEshaCheckBox.isChecked)
            refreshNotificationPray(true)
        } else {
            NotificationChannelHelper.showPermissionAlert(
                requireActivity(), mContext.getString(R.string.permission_alert_asr_isha_adhan_notif)
            )
        }
    }

    /**
     * Same rule as the prayer toggle, but tied to the events channel. For example, with the box
     * unchecked and the channel disabled, the box is kept unchecked and the alert appears.
     */
    private fun manageShowNotificationEvents() {
        val notifyForEventsEnabled = binding.displayEventsNotifiCheckBox.isChecked
        val notificationChannelId = mContext.getString(R.string.event_notify_channel_id)
        if (notifyForEventsEnabled || NotificationChannelHelper.isChannelEnabled(notificationChannelId)) {
            binding.displayEventsNotifiCheckBox.isChecked =
                !binding.displayEventsNotifiCheckBox.isChecked
            viewModel.updateNotifyEventsEnablity(binding.displayEventsNotifiCheckBox.isChecked)
            refreshNotificationEvents(binding.displayEventsNotifiCheckBox.isChecked)
        } else {
            binding.displayEventsNotifiCheckBox.isChecked = false
            NotificationChannelHelper.showPermissionAlert(
                requireActivity(), mContext.getString(R.string.permission_alert_event_notif)
            )
        }
    }

    /**
     * A checked box can always be cleared, but an unchecked box is checked only when the
     * prayer-time channel is enabled. On a change, the state is saved, the Asr/Isha row follows
     * it, and the prayer notification is refreshed with the new value.
     */
    private fun manageShowNotificationPray() {
        val notifyForPrayEnabled = binding.displayOghatNotifiCheckBox.isChecked
        val notificationChannelId = mContext.getString(R.string.pray_time_notify_channel_id)
        if (notifyForPrayEnabled || NotificationChannelHelper.isChannelEnabled(notificationChannelId)) {
            binding.displayOghatNotifiCheckBox.isChecked =
                !binding.displayOghatNotifiCheckBox.isChecked
            viewModel.updateNotifyPrayEnablity(binding.displayOghatNotifiCheckBox.isChecked)
            manageLayoutAsrIsha(binding.displayOghatNotifiCheckBox.isChecked)
            refreshNotificationPray(binding.displayOghatNotifiCheckBox.isChecked)
        } else {
            binding.displayOghatNotifiCheckBox.isChecked = false
            NotificationChannelHelper.showPermissionAlert(
                requireActivity(), getString(R.string.permission_alert_oghat_shari_notif)
            )
        }
    }

    /**
     * selectedPosition and previousPosition both start at the current item's index before the
     * dialog is shown.
     */
    private fun manageShowSelectOption(
        items: Array<String>, listener: SelectOptionDialog.OnSelectOptionListener, selectedPosition: Int, title: String
    ) {
        val selectOption = SelectOptionDialog(requireActivity())
        selectOption.setup(listener, items, 1)
        selectOption.selectedPosition = selectedPosition
        selectOption.previousPosition = selectedPosition
        selectOption.title = title
        selectOption.showDialog()
    }

    /**
     * Times shorter than five characters are zero-padded, and each digit is replaced by
     * farsiNumber[digit], while other characters stay. For example, "5:30" becomes "05:30" with 0,
     * 5, 3 and 0 each swapped for their array entry. Times of five or more characters are returned
     * as they are.
     */
    private fun getFormattedTime(index: Int): String =
        UpdateServiceTime.todayData.prayTimes[index].let { time ->
            if (time.length < 5) {
                farsiNumber.run {
                    "0$time".map { if (it.isDigit()) this["$it".toInt()] else it }.joinToString("")
                }
            } else {
                time
            }
        }

    /**
     * Filled by initSmallNotificationContent; reading it before that throws.
     */
    private lateinit var smallEvents: Array<String>

    //region Observers
    private fun setupObservers() {
        setupUiState()
    }

    /**
     * Observes the UI state of the view model while the fragment is resumed.
     */
    private fun setupUiState() = lifecycleScope.launch {
        // The observer is added each time the fragment reaches RESUMED and removed in finally when
        // the block is cancelled on leaving it. Registrations therefore do not pile up across
        // pause and resume.
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Null states are skipped, and the isInitialized check guards the color setup.
            // refreshNotification reads uiState.value again rather than this parameter.
            val observer = Observer<UiState?> { uiState ->
                uiState?.selectedNotificationType?.run {
                    setupNotificationViewType(this)
                }
                uiState?.let {
                    if(this@ManageNotificationPrayTimes::binding.isInitialized){
                        setupNotificationColorConfiguration(it)
                    }
                }
                if (uiState != null) {
                    refreshNotification()
                    initializerFont(uiState)
                    setupSystemIconBackgroundColor()
                }
            }
            viewModel.uiState.observe(viewLifecycleOwner, observer)
            try {
                // Suspends until the RESUMED block is cancelled, keeping the observer registered
                // until then.
                awaitCancellation()
            } finally {
                viewModel.uiState.removeObserver(observer)
            }
        }
    }
    //endregion
}
