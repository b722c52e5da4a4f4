/*
 * Shows previews of the two date-notification styles, with and without a background, and lets the
 * user pick one. onCreate asks the view model to load a DateNotificationConfigsModel and observes
 * its LiveData. Each non-null model goes through updateUi, which tints the system icons and fills
 * both previews: radio state, colours, status-bar day number, date texts, day image and font. It
 * then attaches click listeners. Clicks come back through NotificationClickListener and the
 * companion's static entry points, which check the chosen radio button and pass the style to the
 * view model.
 */
package com.prilavel.notificationconfiguraton.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.ActivityNotificationConfigurationBinding
import com.prilavel.badesaba.databinding.LayoutNotificationModelSelectionBinding
import com.prilavel.badesaba.databinding.NotificationDateBinding

import app.notification.click.NotificationClickListener

import app.theme.apply.ThemeResourceManager

import app.ui.coroutines.setGone
import app.ui.coroutines.setVisible

import calendar.theme.NotificationStyle
import calendar.theme.NotificationStyle.NOTIFICATION_WITH_BACKGROUND
import calendar.theme.NotificationStyle.NOTIFICATION_WITHOUT_BACKGROUND

import calendar3.ColorConfigWithBackground
import calendar3.ColorConfigWithoutBackground
import calendar3.DateNotificationConfigsModel

import dagger.hilt.android.AndroidEntryPoint

import datewidget.ColorIndexTable

@AndroidEntryPoint
class NotificationConfigurationActivity : Hilt_NotificationConfigurationActivity() {

    /**
     * Assigned only in getBindView. Any method that touches the views before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNotificationConfigurationBinding
    private val viewModel: NotificationConfigurationViewModel by viewModels()

    override fun setupView() {}

    override fun getLayoutName(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notification_configuration
    }

    override fun getBindView(): ViewBinding {
        // A new binding is inflated and stored on each call, so updateUi always works on the views
        // of the last binding returned here.
        binding = ActivityNotificationConfigurationBinding.inflate(layoutInflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initData sets the LiveData value synchronously, before the observer is added. LiveData
        // still hands its latest value to a new observer once the activity is started, so the
        // first model is not lost.
        viewModel.initData()
        viewModel.dateNotificationState.observe(
            this
        ) { notificationDateState ->
            notificationDateState.data?.run {
                updateUi(this)
            }
        }
    }

    /**
     * Runs once per emitted model and redoes every step each time. setViewsListeners then replaces
     * the earlier click listeners rather than adding to them.
     */
    fun updateUi(dateNotificationConfigsModel: DateNotificationConfigsModel) = with(binding) {
        btnSaveNotificationType.setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary))
        includeChooseNotification.run {
            // Each system icon gets its own getSystemDateIconDrawable call. A null result leaves
            // that view with no background.
            includeNotificationModel.tvSystemIconDateWithBackground.background =
                getSystemDateIconDrawable()
            includeNotificationModel.tvSystemIconDateWithoutBackground.background =
                getSystemDateIconDrawable()
            clChooseNotification.setVisible()
            rlChooseNotificationModelLabel.run {
                setBackgroundColor(ThemeResourceManager.getInstance().getThemeColor(R.color.white))
                gravity = Gravity.CENTER_VERTICAL
            }

            updateNotificationPreview(dateNotificationConfigsModel)
            setViewsListeners()
        }
    }

    /**
     * SRC_ATOP keeps the icon's alpha shape and paints it in the theme's primary colour. Returns
     * null when the resource yields no drawable.
     */
    private fun getSystemDateIconDrawable(): Drawable? {
        val systemIconDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_system_toolbar_icon)
        return if (systemIconDrawable != null) {
            systemIconDrawable.colorFilter =
                PorterDuffColorFilter(
                    ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
            systemIconDrawable
        } else
            null
    }

    /**
     * The colour step only sets tints and text colours, while initNotificationInfo later sets
     * texts, sizes, image and font, so neither step overwrites the other.
     */
    private fun updateNotificationPreview(dateNotificationConfigsModel: DateNotificationConfigsModel) {
        initSelectedNotificationType(dateNotificationConfigsModel.notificationType)
        initNotificationColors(dateNotificationConfigsModel)
        initDeviceNotificationBarUi(dateNotificationConfigsModel)
        initNotificationInfo(dateNotificationConfigsModel)
    }

    private fun initNotificationInfo(dateNotificationConfigsModel: DateNotificationConfigsModel): Unit =
        with(binding) {
            // Both previews get the same date texts, day image and font; only their colours
            // differ.
            includeChooseNotification.includeNotificationModel.run {
                updateNotificationInfo(
                    includeNotificationDateWithoutBackground,
                    dateNotificationConfigsModel
                )
                updateNotificationInfo(
                    includeNotificationDateWithBackground,
                    dateNotificationConfigsModel
                )
            }
        }

    private fun updateNotificationInfo(
        notificationDateBinding: NotificationDateBinding,
        dateNotificationConfigsModel: DateNotificationConfigsModel
    ): Unit = with(notificationDateBinding) {
        // dayInMonth is the index itself, so day 5 reads entry 5 of ColorIndexTable.dayIcons. A
        // negative day, or one past the table's end, throws here and is caught below.
        val iconNumbers = dateNotificationConfigsModel.dayInMonth
        var resId = 0
        try {
            resId = ColorIndexTable.dayIcons[iconNumbers]
        } catch (e: IndexOutOfBoundsException) {
            // a day outside the table keeps resource id 0
        }

        // decodeResource returns null when the resource can't be decoded, and setImageBitmap(null)
        // below then leaves ivDay empty.
        val bitmap: Bitmap? = BitmapFactory.decodeResource(resources, resId)
        // Both previews show the dates as text and hide the image versions.
        ivSolarDate.setGone()
        ivLunarChristDate.setGone()
        tvSolarDate.setVisible()
        tvLunarChristDate.setVisible()
        tvSolarDate.text = dateNotificationConfigsModel.solarDate
        tvLunarChristDate.text = dateNotificationConfigsModel.lunarAndChristDate

        var textSize = getString(R.string.dateTextSize).toFloat()
        tvSolarDate.textSize = textSize
        textSize -= 2.0f
        tvLunarChristDate.textSize = textSize

        ivDay.setImageBitmap(bitmap)

        // The asset is looked up even for "system_font". That name then forces null, so the
        // layout's own typeface stays; a missing asset gives null with the same result.
        val fontName = dateNotificationConfigsModel.fontName
        var fontType= getFontTypeFace(fontName)
        if (fontName == "system_font")
            fontType = null

        if (fontType != null) {
            // Both date lines are drawn bold in the loaded face.
            tvSolarDate.setTypeface(fontType, Typeface.BOLD)
            tvLunarChristDate.setTypeface(fontType, Typeface.BOLD)
        }
    }

    /**
     * Loads fonts/<fontName> from the app's assets. createFromAsset throws when the file is
     * missing or unreadable. The exception is printed and null is returned, which callers treat as
     * "keep the current typeface".
     */
    private fun getFontTypeFace(fontName: String): Typeface? {
        var tf: Typeface? = null
        try {
            tf = Typeface.createFromAsset(this.applicationContext.assets, "fonts/$fontName")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return tf
    }

    /**
     * Puts the day of month as plain text on both status-bar icons, so dayInMonth 5 shows "5". It
     * applies the same font rule as updateNotificationInfo, but without bold.
     */
    private fun initDeviceNotificationBarUi(dateNotificationConfigsModel: DateNotificationConfigsModel): Unit =
        with(binding) {
            includeChooseNotification.includeNotificationModel.run {
                tvSystemIconDateWithBackground.text =
                    dateNotificationConfigsModel.dayInMonth.toString()
                tvSystemIconDateWithoutBackground.text =
                    dateNotificationConfigsModel.dayInMonth.toString()
                val fontName = dateNotificationConfigsModel.fontName
                var fontType= getFontTypeFace(fontName)
                if (fontName == "system_font")
                    fontType = null

                if (fontType != null) {
                    tvSystemIconDateWithBackground.typeface = fontType
                    tvSystemIconDateWithoutBackground.typeface = fontType
                }

            }
        }

    /**
     * Exactly one radio button ends up checked. NOTIFICATION_WITH_BACKGROUND checks the first;
     * every other style checks the second.
     */
    private fun initSelectedNotificationType(notificationType: NotificationStyle): Unit =
        with(binding) {
            includeChooseNotification.includeNotificationModel.run {
                rbDateNotificationWithBackground.isChecked =
                    notificationType == NOTIFICATION_WITH_BACKGROUND
                rbDateNotificationWithoutBackground.isChecked =
                    notificationType != NOTIFICATION_WITH_BACKGROUND
            }
        }

    private fun initNotificationColors(dateNotificationConfigsModel: DateNotificationConfigsModel): Unit =
        with(binding) {
            includeChooseNotification.includeNotificationModel.run {
                initNotificationColorWithBackground(dateNotificationConfigsModel.configsWithBackground)
                initNotificationColorWithoutBackground(dateNotificationConfigsModel.configsWithoutBackground)
            }
        }

    /**
     * Only the day badge and day image colours come from the config here. Both date lines take
     * fixed theme colours, icon_drawable and text, whatever the config holds.
     */
    private fun LayoutNotificationModelSelectionBinding.initNotificationColorWithoutBackground(
        colorConfigWithoutBackground: ColorConfigWithoutBackground
    ): Unit {
        includeNotificationDateWithoutBackground.run {
            // The day badge and number colours are applied as tint colors here, through
            // ImageView's SRC_ATOP color filter.
            ivDayBG.setColorFilter(colorConfigWithoutBackground.dayBackgroundColor)
            ivDay.setColorFilter(colorConfigWithoutBackground.dayTextColor)

            tvSolarDate.setTextColor(
                ThemeResourceManager.getInstance().getThemeColor(R.color.icon_drawable)
            )
            tvLunarChristDate.setTextColor(
                ThemeResourceManager.getInstance().getThemeColor(R.color.text)
            )
        }
    }

    /**
     * Every layer of this preview, including the backdrop image, is tinted from the config, and
     * both date lines share one textColor.
     */
    private fun LayoutNotificationModelSelectionBinding.initNotificationColorWithBackground(
        colorConfigWithBackground: ColorConfigWithBackground
    ): Unit {
        includeNotificationDateWithBackground.run {
            ivBackground.setColorFilter(colorConfigWithBackground.backgroundColor)
            ivDayBG.setColorFilter(colorConfigWithBackground.dayBackgroundColor)
            ivDay.setColorFilter(colorConfigWithBackground.dayTextColor)
            tvSolarDate.setTextColor(colorConfigWithBackground.textColor)
            tvLunarChristDate.setTextColor(colorConfigWithBackground.textColor)
        }
    }

    /**
     * The radios change first, then the view model stores the style and resets notifications.
     * Preview colours and texts are not redrawn here.
     */
    private fun onNotificationWithBackgroundTypeClicked() {
        initSelectedNotificationType(NOTIFICATION_WITH_BACKGROUND)
        viewModel.selectNotificationType(NOTIFICATION_WITH_BACKGROUND)
    }

    private fun onNotificationWithoutBackgroundTypeClicked() {
        initSelectedNotificationType(NOTIFICATION_WITHOUT_BACKGROUND)
        viewModel.selectNotificationType(NOTIFICATION_WITHOUT_BACKGROUND)
    }

    /**
     * All five listeners are NotificationClickListener instances told apart by the integer passed
     * with this activity. Each style's row and radio button get separate codes, and the save
     * button has its own.
     */
    private fun setViewsListeners() = with(binding) {
        includeChooseNotification.includeNotificationModel.run {
            rlNotificationWithBackground.setOnClickListener(NotificationClickListener(this@NotificationConfigurationActivity, 0))
            rlNotificationWithoutBackground.setOnClickListener(NotificationClickListener(this@NotificationConfigurationActivity, 1))
            rbDateNotificationWithBackground.setOnClickListener(NotificationClickListener(this@NotificationConfigurationActivity, 2))
            rbDateNotificationWithoutBackground.setOnClickListener(NotificationClickListener(this@NotificationConfigurationActivity, 3))
        }
        btnSaveNotificationType.setOnClickListener(NotificationClickListener(this@NotificationConfigurationActivity, 4))
    }

    companion object {

        @JvmStatic
        fun onWithoutBackgroundRowClick(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            withoutBackgroundRowAction(notificationStartActivity, view)
        }
        @JvmStatic
        fun onWithBackgroundButtonClick(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            withBackgroundButtonAction(notificationStartActivity, view)
        }
        @JvmStatic
        fun onWithBackgroundRowClick(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            withBackgroundRowAction(notificationStartActivity, view)
        }
        @JvmStatic
        fun onBackPressedClick(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            backPressedAction(notificationStartActivity, view)
        }
        @JvmStatic
        fun onWithoutBackgroundButtonClick(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            withoutBackgroundButtonAction(notificationStartActivity, view)
        }

        private fun backPressedAction(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            // Going through onBackPressedDispatcher lets any callbacks registered with it run
            // before the default back behaviour.
            notificationStartActivity.onBackPressedDispatcher.onBackPressed()
        }
        private fun withoutBackgroundButtonAction(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            notificationStartActivity.onNotificationWithoutBackgroundTypeClicked()
        }
        private fun withBackgroundButtonAction(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            notificationStartActivity.onNotificationWithBackgroundTypeClicked()
        }
        private fun withoutBackgroundRowAction(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            notificationStartActivity.onNotificationWithoutBackgroundTypeClicked()
        }
        private fun withBackgroundRowAction(notificationStartActivity: NotificationConfigurationActivity, view: View) {
            notificationStartActivity.onNotificationWithBackgroundTypeClicked()
        }
    }
}
