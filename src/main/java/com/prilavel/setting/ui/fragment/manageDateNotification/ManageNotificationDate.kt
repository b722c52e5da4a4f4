/*
 * Runs the settings screen for the date notification: it switches the notification on or off,
 * picks its font type and size through option dialogs, switches between the with-background and
 * without-background styles, and edits four colors through a color picker. setupView wires
 * everything in a fixed order: it builds the toolbar, loads stored preferences, attaches click
 * listeners, observes the view model's uiState and hooks up the color palette cards. Each uiState
 * emission repaints both previews, the style radio buttons, the day icon and the palette cards. A
 * color edit is a two-step exchange through the shared field
 * selectedNotificationSectionToApplyColor. A palette click records which color is being edited and
 * opens ColorBoxDialog, then onColorChanged saves the pick through the view model. Style and color
 * changes end in refreshNotification, which passes the flag on to NotificationHelper.
 */
package com.prilavel.setting.ui.fragment.manageDateNotification

import com.prilavel.permission.notification.util.NotificationPermissionUtil

import unnamed.Analytics2
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.SettingNotifcatDateBinding
import app.dialog.OptionDialog
import app.dialog.OptionListener
import app.settings.model.DateNotificationConfigurationModel
import colorpicker.OptionDialogListener
import colorpicker.ColorBoxDialog
import app.ui.widget.ToolbarBuilder
import app.ui.widget.ToolbarBackListener
import app.notification.settings.FontSizeOptionListener
import app.notification.settings.FontTypeOptionListener
import app.notification.settings.UiState
import app.notification4.NotificationHelper
import app.location3.AppSettings
import preference.PreferenceUtil
import unnamed.FontProvider
import calendar.theme.CalendarColorType
import calendar.theme.NotificationStyle
import app.font.TextPaintFactory
import app.theme.apply.ThemeResourceManager
import datewidget.ColorIndexTable
import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageNotificationDate : Hilt_ManageNotificationDate(), View.OnClickListener, OptionDialogListener {

    /**
     * Filled by getBindView, and every view access here goes through binding, so no view code may
     * run before getBindView has been called.
     */
    private var _binding: SettingNotifcatDateBinding? = null
    /**
     * Non-null view of _binding; reading it before getBindView, or after _binding is cleared,
     * throws a NullPointerException.
     */
    val binding get() = _binding!!

    val viewModel: ManageNotificationDateViewModel by viewModels()

    /**
     * Injected by Hilt; setHeaderTitleAndBackIcon configures it against currView and builds the
     * toolbar.
     */
    @Inject
    lateinit var builder: ToolbarBuilder

    /**
     * initFontsAndStyles gives each id here the light typeface; every id must exist in currView,
     * or findViewById returns null and the typeface assignment throws.
     */
    private val allTxtViewIdDate = intArrayOf(
        R.id.txt_title_fontDate_Notify, R.id.txt_title_default_lable, R.id.txt_default_font_fontDate_Notify,
        R.id.txt_title_fontSize_Notify, R.id.txt_default_fontSize_fontDate_Notify,
        R.id.txt_title_typeNotify, R.id.txt_def_lable, R.id.txt_title_type_font_text_notify, R.id.txt_title_whether_miladi_date, R.id.txt_date_title
    )

    /**
     * initFontsAndStyles routes clicks on these ids to onClick, so each id needs a matching branch
     * there to do anything.
     */
    private val itemClickID = intArrayOf(
        R.id.layoutDisplayDateNotify, R.id.select_font_type_dateDialog, R.id.select_font_Size_dateDialog
    )

    /**
     * Lazy, so the helper singleton is fetched only on the first refreshNotification call.
     */
    private val updateUtil: NotificationHelper by lazy { NotificationHelper.getInstance() }
    /**
     * Assigned in initFontsAndStyles; the click handlers read it, so they rely on setupView having
     * run first.
     */
    lateinit var preferences: AppSettings
    /**
     * Lazy so that mContext is read only on first use, once the fragment has a context.
     */
    private val fontUtil by lazy { TextPaintFactory(mContext) }
    /**
     * A computed getter, not a stored field: each read builds a new FontSizeOptionListener bound
     * to this fragment.
     */
    private val textSizeSelectionListener: FontSizeOptionListener
        get() = FontSizeOptionListener(this)
    private val typefaceSelectionListener: FontTypeOptionListener
        get() = FontTypeOptionListener(this)
    /**
     * Set by one of the four palette click lambdas just before the color dialog opens, and read by
     * onColorChanged; a callback before any palette click would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var selectedNotificationSectionToApplyColor: CalendarColorType
    private val layoutId = R.layout.setting_notifcat_date

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getBindView(): ViewBinding {
        // Inflates a fresh binding on every call, replacing any earlier one.
        _binding = SettingNotifcatDateBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * initFontsAndStyles must run before the user can click, because it assigns preferences, which
     * the click handlers read; observers are registered after the static fonts and listeners are
     * in place.
     */
    override fun setupView() {
        viewModel.setUserSeenNotificationConfigs()
        setHeaderTitleAndBackIcon()
        initFontsAndStyles()
        initOnClickListeners()
        setupObservers()
        setupCustomizeNotificationColorPalette()
        Analytics2.logEvent("view_Setting_Date_Notification")
    }

    private fun setHeaderTitleAndBackIcon() {
        builder.setView(currView)
        builder.title = getString(R.string.date_notification_title_setting)
        builder.backListener = ToolbarBackListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        builder.build()
    }

    private fun initFontsAndStyles() {
        preferences = AppSettings.getInstance(mContext)
        allTxtViewIdDate.forEach {
            currView.findViewById<TextView>(it).typeface = FontProvider.getLightTypeface()
        }

        itemClickID.forEach {
            currView.findViewById<View>(it).setOnClickListener(this)
        }
        // A missing "notifyDate" key counts as enabled.
        binding.DisplayDateNotifCheckBox.isChecked = preferences.prefs.getBoolean("notifyDate", true)
        applyTypeFaceToDateNotificationPreview(preferences.fontTypeNB)
        // The preview starts from the stored size; its string form
        // must parse as a float or toFloat throws.
        applyFontSizeToDateNotificationPreview(preferences.fontSizeNB.toString().toFloat())
    }

    /**
     * Ids not handled here are ignored; clicks on the style and palette views use their own
     * lambdas instead.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.layoutDisplayDateNotify -> manageShowNotificationDate()
            R.id.select_font_type_dateDialog -> manageTypeface()
            R.id.select_font_Size_dateDialog -> manageTextSize()
        }
    }

    /**
     * The checkbox is not toggled by the click itself; this method decides its new state, and the
     * analytics event is picked from the state before that decision.
     */
    private fun manageShowNotificationDate() {
        val isEnableNotificationDate =
            binding.DisplayDateNotifCheckBox
        /*send Analytic Click Event*/
        val event: String =
            if (isEnableNotificationDate.isChecked) "enabelNotification"
            else "disableNotification"
        Analytics2.logClickEvent("Setting_Date", event, null)

        // Only the path that would turn the setting on is gated: when the box is unchecked and
        // NotificationPermissionUtil.isChannelEnabled is false for the date channel id, the box stays unchecked, nothing is saved and
        // the needs-notifications warning is shown instead.
        if (!isEnableNotificationDate.isChecked &&
            !NotificationPermissionUtil.isChannelEnabled(mContext.getString(R.string.date_channel_id))
        ) {
            isEnableNotificationDate.isChecked = false
            NotificationPermissionUtil.showPermissionNeededDialog(
                requireActivity(),
                getString(R.string.date_notification_description_setting)
            )
        } else {
            // Worked case: if the box is checked, isEnable is false, so the box is unchecked,
            // "notifyDate" is stored as false and refreshNotification(false) runs.
            val isEnable = !isEnableNotificationDate.isChecked
            isEnableNotificationDate.isChecked = isEnable
            PreferenceUtil.putBoolean(preferences.prefs, "notifyDate", isEnable)
            refreshNotification(isEnable)
        }
    }

    private fun manageTextSize() {
        // The stored size is matched by its string form against R.array.fontsize; when no entry
        // matches, getItemIndex returns -1 and that is passed on as the dialog's selection.
        val dateFontSize = preferences.fontSizeNB
        val fontSizeOptions = resources.getStringArray(R.array.fontsize)
        val fontSizeIndex = getItemIndex(fontSizeOptions, dateFontSize.toString())
        val dialogTitle = getString(R.string.title_font_size)
        manageShowSelectOption(fontSizeOptions, textSizeSelectionListener, fontSizeIndex, dialogTitle)
    }

    private fun manageTypeface() {
        val selectedFontType = preferences.fontTypeNB

        val fontTypeLabelOptions = resources.getStringArray(R.array.fontType)
        // The index is looked up in the value array but labels come from the fontType array, so
        // both arrays must list fonts in the same order; the !! below throws if no font type is
        // stored.
        val fontTypeValueOptions = resources.getStringArray(R.array.fontTypeToneSetting)
        val fontTypeIndex = getItemIndex(fontTypeValueOptions, selectedFontType!!)
        val dialogTitle = getString(R.string.title_font_type)

        manageShowSelectOption(
            fontTypeLabelOptions,
            typefaceSelectionListener,
            fontTypeIndex,
            dialogTitle,
        )
    }

    /**
     * The same index is written to both selectedPosition and selectedIndex, so the dialog opens
     * with the current value marked.
     */
    private fun manageShowSelectOption(
        labelOptions: Array<String>,
        listener: OptionListener,
        selectedIndex: Int,
        title: String,
    ) {
        val optionDialog = OptionDialog(requireActivity())
        optionDialog.configure(listener, labelOptions, 1)
        optionDialog.selectedPosition = selectedIndex
        optionDialog.selectedIndex = selectedIndex
        optionDialog.title = title
        optionDialog.show2()
    }

    /**
     * Called with true after every style or color change regardless of the checkbox, and with the
     * new checkbox state when the toggle is saved.
     */
    fun refreshNotification(isEnablePrayNotification: Boolean) {
        updateUtil.setPrayNotification(isEnablePrayNotification)
    }

    private fun setupObservers() {
        setupUiStateObserver()
    }

    private fun setupUiStateObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed; each emission
        // repaints colors, texts, the style selection, the day icon and the icon tint.
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            setupNotificationColorConfiguration(uiState)
            setupNotificationTypeViews(uiState)
            setupNotificationViewType(uiState)
            initDateDay(uiState)
            setupSystemIconBackgroundColor()
        }
    }

    /**
     * Both previews are painted on every emission whatever style is selected, so switching style
     * only changes the radio buttons and palettes.
     */
    private fun initWithBackgroundNotificationPreview(configModel: DateNotificationConfigurationModel) =
        binding.dateNotificationTypes.includeNotificationDateWithBackground.also { includeSchema ->
            includeSchema.ivBackground.setColorFilter(configModel.backgroundColor)
            includeSchema.ivDayBG.setColorFilter(configModel.dayNumberBackgroundColor)
            includeSchema.ivDay.setColorFilter(configModel.dayNumberColor)
            includeSchema.tvSolarDate.setTextColor(configModel.dateTextColor)
            includeSchema.tvLunarChristDate.setTextColor(configModel.dateTextColor)
        }

    /**
     * This preview hides its background image and takes its text colors from the theme instead of
     * configModel.dateTextColor, so a date text color pick shows only in the with-background
     * preview.
     */
    private fun initWithoutBackgroundNotificationPreview(configModel: DateNotificationConfigurationModel) =
        binding.dateNotificationTypes.includeNotificationDateWithoutBackground.also { includeSchema ->
            includeSchema.ivBackground.setGone()
            includeSchema.ivDayBG.setColorFilter(configModel.dayNumberBackgroundColor)
            includeSchema.ivDay.setColorFilter(configModel.dayNumberColor)
            includeSchema.tvSolarDate.setTextColor(ThemeResourceManager.getInstance().getThemeColor(R.color.text_color))
            includeSchema.tvLunarChristDate.setTextColor(ThemeResourceManager.getInstance().getThemeColor(R.color.text_color_light))
        }

    /**
     * If uiState.day is outside dayIcons, the exception is swallowed and daySrc stays 0; the same
     * decoded bitmap then goes to both previews.
     */
    fun initDateDay(uiState: UiState) =
        binding.dateNotificationTypes.apply {

            var daySrc = 0
            try {
                // The day value is the index itself, so entry 0 of the table (no icon) pairs with day 0.
                daySrc = ColorIndexTable.dayIcons[uiState.day]
            } catch (e: IndexOutOfBoundsException) {
            }
            val bm = BitmapFactory.decodeResource(requireActivity().resources, daySrc)
            includeNotificationDateWithoutBackground.ivDay.setImageBitmap(bm)
            includeNotificationDateWithBackground.ivDay.setImageBitmap(bm)
        }

    /**
     * Both previews and both system icon views get the same texts, and the date lines are made
     * visible in each.
     */
    fun setupNotificationTypeViews(uiState: UiState) =
        binding.dateNotificationTypes.apply {
            tvSystemIconDateWithoutBackground.text = uiState.day.toString()
            tvSystemIconDateWithBackground.text = uiState.day.toString()
            includeNotificationDateWithBackground.tvSolarDate.text = uiState.solarDate
            includeNotificationDateWithBackground.tvLunarChristDate.text = uiState.lunarAndChristDate
            includeNotificationDateWithBackground.tvSolarDate.setVisible()
            includeNotificationDateWithBackground.tvLunarChristDate.setVisible()
            includeNotificationDateWithoutBackground.tvSolarDate.text = uiState.solarDate
            includeNotificationDateWithoutBackground.tvLunarChristDate.text = uiState.lunarAndChristDate
            includeNotificationDateWithoutBackground.tvSolarDate.setVisible()
            includeNotificationDateWithoutBackground.tvLunarChristDate.setVisible()
        }

    /**
     * Both radio buttons are set on each emission, so for these two styles exactly one is checked.
     */
    fun setupNotificationViewType(uiState: UiState) =
        binding.dateNotificationTypes.apply {
            when (uiState.selectedNotificationViewType) {
                NotificationStyle.NOTIFICATION_WITH_BACKGROUND -> {
                    rbDateNotificationWithBackground.isChecked = true
                    rbDateNotificationWithoutBackground.isChecked = false
                }

                NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND -> {
                    rbDateNotificationWithBackground.isChecked = false
                    rbDateNotificationWithoutBackground.isChecked = true
                }
            }
        }

    private fun isSelectedNotificationWithBackground(
        selectedNotificationViewType: NotificationStyle
    ) = selectedNotificationViewType == NotificationStyle.NOTIFICATION_WITH_BACKGROUND

    /**
     * Each radio button and its surrounding card share one lambda, so tapping either one selects
     * that style.
     */
    private fun initOnClickListeners() =
        binding.dateNotificationTypes.apply {
            rbDateNotificationWithBackground.setOnClickListener(onWithBackgroundSelect)
            cvDateWithBackground.setOnClickListener(onWithBackgroundSelect)
            rbDateNotificationWithoutBackground.setOnClickListener(onWithoutBackgroundSelect)
            cvDateWithoutBackground.setOnClickListener(onWithoutBackgroundSelect)
        }

    /**
     * Only this style also scrolls the parent to the bottom; the without-background handler does
     * not scroll.
     */
    private val onWithBackgroundSelect = { _: View ->
        setOnChangeNotificationTypeListener(NotificationStyle.NOTIFICATION_WITH_BACKGROUND)
        scrollToBottom()
    }

    private val onWithoutBackgroundSelect = { _: View ->
        setOnChangeNotificationTypeListener(NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND)
    }

    /**
     * Returns early if the drawable cannot be loaded; otherwise one tinted drawable instance is
     * set on both system icon views.
     */
    fun setupSystemIconBackgroundColor() {
        val backgroundDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_system_date_round) ?: return
        val backgroundIcon = DrawableCompat.wrap(backgroundDrawable).apply {
            setTint(ThemeResourceManager.getInstance().getThemeColor(R.color.main_color_selected))
        }
        binding.dateNotificationTypes.tvSystemIconDateWithBackground.setBackgroundDrawable(
            backgroundIcon
        )
        binding.dateNotificationTypes.tvSystemIconDateWithoutBackground.setBackgroundDrawable(
            backgroundIcon
        )
    }

    /**
     * post defers fullScroll until after the pending layout pass, so the scroll reaches the bottom
     * as laid out after the style change.
     */
    private fun scrollToBottom() {
        lifecycleScope.launch {
            binding.settingNotifcatDateSvParent.post {
                binding.settingNotifcatDateSvParent.fullScroll(View.FOCUS_DOWN)
            }
        }
    }

    /**
     * Worked case: with NOTIFICATION_WITH_BACKGROUND selected, the background and text palettes
     * are shown and the cards take backgroundConfig colors; otherwise they are hidden and the
     * cards show the without-background colors.
     */
    fun setupNotificationColorConfiguration(uiState: UiState) {
        val backgroundConfig = uiState.withBackgroundConfiguration
        initWithBackgroundNotificationPreview(backgroundConfig)

        val withoutBackgroundConfiguration = uiState.withoutBackgroundConfiguration
        initWithoutBackgroundNotificationPreview(withoutBackgroundConfiguration)
        if (isSelectedNotificationWithBackground(uiState.selectedNotificationViewType)) {
            enableBackgroundColor()
            updateColorPallets(backgroundConfig)
        } else {
            disableBackgroundColor()
            updateColorPallets(withoutBackgroundConfiguration)
        }
    }

    /**
     * The four cards mirror the active configuration, and their colors later seed the color
     * picker.
     */
    private fun updateColorPallets(configModel: DateNotificationConfigurationModel) {
        binding.apply {
            cvDateNotificationBackgroundColorPalette.setCardBackgroundColor(configModel.backgroundColor)
            cvDateNotificationFontColorPalette.setCardBackgroundColor(configModel.dateTextColor)
            cvDateNotificationBackgroundFontColorPalette.setCardBackgroundColor(configModel.dayNumberBackgroundColor)
            cvDateNumberColorOfDateNotificationPalette.setCardBackgroundColor(configModel.dayNumberColor)
        }
    }

    /**
     * Only the background and text color palettes depend on the style; the two day number palettes
     * stay visible in both.
     */
    private fun enableBackgroundColor() =
        binding.apply {
            rootNotificationBackgroundColorPalette.setVisible()
            rootNotificationTextColorPalette.setVisible()
        }

    private fun disableBackgroundColor() =
        binding.apply {
            rootNotificationBackgroundColorPalette.setGone()
            rootNotificationTextColorPalette.setGone()
        }

    private fun setOnChangeNotificationTypeListener(notificationViewType: NotificationStyle) {
        // Tapping the already selected style does nothing; the !! requires uiState to already hold
        // a value.
        if (notificationViewType != viewModel.uiState.value!!.selectedNotificationViewType) {
            viewModel.changeDateNotificationViewType(notificationViewType)
            refreshNotification(true)
        }
    }

    /**
     * Every date line in both previews gets the chosen typeface in bold; getFontTypeFace runs once
     * per view, so loadTypeface is called four times.
     */
    fun applyTypeFaceToDateNotificationPreview(typeface: String) =
        binding.dateNotificationTypes.apply {

            /* with background */
            includeNotificationDateWithBackground.apply {
                tvSolarDate.setTypeface(getFontTypeFace(typeface), Typeface.BOLD)
                tvLunarChristDate.setTypeface(getFontTypeFace(typeface), Typeface.BOLD)
            }

            /* without background */
            includeNotificationDateWithoutBackground.apply {
                tvSolarDate.setTypeface(getFontTypeFace(typeface), Typeface.BOLD)
                tvLunarChristDate.setTypeface(getFontTypeFace(typeface), Typeface.BOLD)
            }
        }

    private fun getFontTypeFace(typefacePath: String) = fontUtil.loadTypeface(typefacePath)

    /**
     * The lunar and Christian date line is drawn 2 units smaller than the solar date: a size of 14
     * gives 14 and 12.
     */
    private fun applyFontSizeToDateNotificationPreview(fontSize: Float) =
        binding.dateNotificationTypes.apply {
            /* with background */
            includeNotificationDateWithBackground.apply {
                tvSolarDate.textSize = fontSize
                tvLunarChristDate.textSize = fontSize - 2
            }

            /* without background */
            includeNotificationDateWithoutBackground.apply {
                tvSolarDate.textSize = fontSize
                tvLunarChristDate.textSize = fontSize - 2
            }
        }

    /**
     * Each card gets its own lambda, which records which color it edits before the shared dialog
     * opens.
     */
    private fun setupCustomizeNotificationColorPalette() =
        binding.apply {
            cvDateNotificationBackgroundColorPalette.setOnClickListener(onBackgroundColorPaletteClick)
            cvDateNotificationBackgroundFontColorPalette.setOnClickListener(
                onDayNumberBackgroundPaletteClick
            )
            cvDateNotificationFontColorPalette.setOnClickListener(onDateTextColorPaletteClick)
            cvDateNumberColorOfDateNotificationPalette.setOnClickListener(onDayNumberColorPaletteClick)
        }

    /**
     * The card's current color seeds the dialog; the cast requires the clicked view to be a
     * MaterialCardView.
     */
    private val onBackgroundColorPaletteClick = { paletteView: View ->
        selectedNotificationSectionToApplyColor = CalendarColorType.BACKGROUND_COLOR
        showColorPickerDialog((paletteView as MaterialCardView).cardBackgroundColor.defaultColor)
    }

    private val onDateTextColorPaletteClick = { paletteView: View ->
        selectedNotificationSectionToApplyColor = CalendarColorType.DATE_TEXT_COLOR
        showColorPickerDialog((paletteView as MaterialCardView).cardBackgroundColor.defaultColor)
    }

    private val onDayNumberColorPaletteClick = { paletteView: View ->
        selectedNotificationSectionToApplyColor = CalendarColorType.DAY_NUMBER_COLOR
        showColorPickerDialog((paletteView as MaterialCardView).cardBackgroundColor.defaultColor)
    }

    private val onDayNumberBackgroundPaletteClick = { paletteView: View ->
        selectedNotificationSectionToApplyColor = CalendarColorType.DAY_NUMBER_BACKGROUND_COLOR
        showColorPickerDialog((paletteView as MaterialCardView).cardBackgroundColor.defaultColor)
    }

    /**
     * The dialog reports back through this fragment's onColorChanged, because the listener is set
     * before setup and show.
     */
    private fun showColorPickerDialog(defaultColor: Int) {
        ColorBoxDialog(mContext, defaultColor).apply {
            listener = this@ManageNotificationDate
            setup()
            show()
        }
    }

    /**
     * The palette card is updated at once and the color is saved through the view model; the
     * branch comes from the section recorded by the last palette click, and every branch is
     * followed by refreshNotification(true).
     */
    override fun onColorChanged(defaultColor: Int) {
        when (selectedNotificationSectionToApplyColor) {
            CalendarColorType.DATE_TEXT_COLOR -> {
                binding.cvDateNotificationFontColorPalette.setCardBackgroundColor(
                    defaultColor
                )
                viewModel.saveDateNotificationColorConfiguration(
                    CalendarColorType.DATE_TEXT_COLOR, defaultColor
                )
            }

            CalendarColorType.DAY_NUMBER_COLOR -> {
                binding.cvDateNumberColorOfDateNotificationPalette.setCardBackgroundColor(
                    defaultColor
                )
                viewModel.saveDateNotificationColorConfiguration(
                    CalendarColorType.DAY_NUMBER_COLOR,
                    defaultColor
                )
            }

            CalendarColorType.DAY_NUMBER_BACKGROUND_COLOR -> {
                binding.cvDateNotificationBackgroundFontColorPalette.setCardBackgroundColor(
                    defaultColor
                )
                viewModel.saveDateNotificationColorConfiguration(
                    CalendarColorType.DAY_NUMBER_BACKGROUND_COLOR,
                    defaultColor
                )
            }

            CalendarColorType.BACKGROUND_COLOR -> {
                binding.cvDateNotificationBackgroundColorPalette.setCardBackgroundColor(
                    defaultColor
                )
                viewModel.saveDateNotificationColorConfiguration(
                    CalendarColorType.BACKGROUND_COLOR,
                    defaultColor
                )
            }
        }
        refreshNotification(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ManageNotificationDate()

        @JvmStatic
        fun getItemIndex(items: Array<String>, value: String): Int = items.indexOf(value)
    }
}
