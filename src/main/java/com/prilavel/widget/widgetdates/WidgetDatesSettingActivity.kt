/*
 * Runs a configuration screen for a home-screen date widget: it loads saved colors, text size,
 * typeface index and transparency from a private preferences file, draws a live preview of the
 * widget over the device wallpaper, and lets the user change each value through option lists and a
 * color picker. Clicks go through onClick to a dialog. Both option lists report back through the
 * same confirm callback, so the status field records which list is open, and colorStatus does the
 * same for the color picker. Each change redraws the preview through setWidgetItems or
 * changeWidgetBackgroundColor. Saving writes the values back, refreshes the widgets and returns
 * RESULT_OK with the widget id, while cancelling returns RESULT_CANCELED.
 */
package com.prilavel.widget.widgetdates

import unnamed.DisplayConfig
import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import unnamed.CalendarDataBuilder
import app.dialog.OptionDialog
import app.dialog.OptionListener
import app.digits.ViewInflater
import unnamed.FontProvider
import app.notification4.NotificationHelper
import app.text.StringUtils

import unnamed.MainApplication2
import com.prilavel.badesaba.R
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity

import unnamed.PrefsConfig

import java.util.Calendar
import java.util.TimeZone

import colorpicker.ColorBoxDialog
import colorpicker.OptionDialogListener

import app.date.TimeOfDay

class WidgetDatesSettingActivity : BaseActivity(), View.OnClickListener, OptionListener, OptionDialogListener {

    /**
     * Id of the widget being configured, sent back in the result intent on both save and cancel;
     * it stays 0 when the launching intent has no extras.
     */
    private var mAppWidgetId = 0
    private var headerBGColor = 0
    private var itemColor = 0
    private var seperatorColor = 0
    private var headerTextColor = 0
    private var widgetBGColor = 0
    private var textSize = 0
    private var typefaceIndex = 0
    /**
     * Tells selectOptionConfirmPressed which option list is open (TextSizeStatus or
     * TextTypefaceStatus), and so what the confirmed position means.
     */
    private var status = 0
    /**
     * Code of the color being edited: 1 is item text, 2 is widget background, 3 is separator and 4
     * is header background.
     */
    private var colorStatus = 0
    /**
     * Alpha fraction from 0 to 1 applied to the background colors of the preview; 1 means fully
     * opaque.
     */
    private var transparentAmount = 1f
    /**
     * Position of transparentAmount in WidgetRemindSettingActivity.TRANSPARENCY_STEPS; it is
     * advanced and wrapped by manageTransparency.
     */
    private var transparencyIndex: Int = 0

    private lateinit var preferences: SharedPreferences

    private lateinit var widgetData: PrefsConfig
    private lateinit var textSizeResultTV: TextView
    private lateinit var typefaceListFA: Array<String>
    private lateinit var textTypefaceResultTV: TextView
    private lateinit var transparentResultTV: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getSettings must run before initializeVariables, because initializeVariables writes the
        // loaded values into the result labels and the preview.
        setLayoutView(R.layout.widgets___widget_setting, "View_DateWidgetSetting")

        val extras = intent.extras
        if (extras != null)
            // When the extras lack the widget id key, INVALID_APPWIDGET_ID is used instead.
            mAppWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

        getSettings()
        initializeVariables()
        manageWallpaper()
    }

    private fun initializeVariables() {
        // Reuses the data held by UpdateServiceTime when it is present and builds fresh data
        // otherwise; its layout time is then replaced with the current local time so the preview
        // clock shows the time now.
        widgetData = UpdateServiceTime.configHolder ?: CalendarDataBuilder().buildData()
        val todayUTC = TimeOfDay.fromMillis(Calendar.getInstance().timeInMillis, TimeZone.getDefault())
        widgetData.layout = todayUTC

        typefaceListFA = resources.getStringArray(R.array.typeface_list)

        val typeface = FontProvider.getLightTypeface()

        // The save and cancel buttons get the light typeface and send their clicks to onClick.
        val idBtns = intArrayOf(R.id.setting_save_btn, R.id.setting_save_btn, R.id.setting_cancel_btn)
        for (idBtn in idBtns) {
            val mbtn = currView!!.findViewById<MaterialButtonRegular>(idBtn)
            mbtn.setTypeface(FontProvider.getLightTypeface())
            mbtn.setOnClickListener(this)
        }

        val idTVs = intArrayOf(R.id.widgetDates_label_size_txt, R.id.widgetDaily_label_color_item_txt,
                R.id.widgetDaily_label_transparency_txt, R.id.widgetDaily_label_color_seperator_txt,
                R.id.widgetDates_label_typeface_txt, R.id.result_color_widget_tv, R.id.result_color_item_tv,
                R.id.result_color_seperator_tv, R.id.widgetDaily_label_header_txt,
                R.id.widgetDaily_label_color_widget_txt, R.id.result_typeface_tv)

        for (idTV in idTVs)
            (currView!!.findViewById<View>(idTV) as TextView).typeface = typeface

        val idlayouts = intArrayOf(R.id.widgetDaily_setting_size_layout, R.id.daily_transparency_layout,
                R.id.widgetDaily_setting_color_item_layout, R.id.widgetDaily_setting_color_seperator_layout,
                R.id.widgetDaily_setting_color_widget_layout, R.id.widgetDates_setting_typeface_layout,
                R.id.widgetDaily_setting_header_layout)

        for (idlayout in idlayouts)
            // Each settings row is clickable, and onClick maps the row id to the dialog that edits
            // that value.
            currView!!.findViewById<View>(idlayout).setOnClickListener(this)

        textSizeResultTV = findViewById(R.id.result_size_tv)
        textSizeResultTV.setTypeface(typeface)
        textSizeResultTV.text = "$textSize"

        textTypefaceResultTV = findViewById(R.id.result_typeface_tv)
        textTypefaceResultTV.setTypeface(typeface)
        // Assumes typefaceIndex is a valid position in the typeface array; the default read in
        // getSettings is 0.
        textTypefaceResultTV.text = "${typefaceListFA[typefaceIndex]}"

        transparentResultTV = findViewById(R.id.daily_transparency_result_btn)
        transparentResultTV.setTypeface(typeface)
        // Looks up the saved amount in the step table; an amount not found in the table maps to
        // index 0, the first step.
        transparencyIndex = getPositionTransparency(transparentAmount)

        // A step of 0 keeps the current index and only refreshes the percentage label and the
        // preview backgrounds, without cycling.
        manageTransparency(0f)

        currView!!.findViewById<View>(R.id.result_color_widget_tv).setBackgroundColor(widgetBGColor)
        currView!!.findViewById<View>(R.id.result_color_header_tv).setBackgroundColor(headerBGColor)
        currView!!.findViewById<View>(R.id.result_color_item_tv).setBackgroundColor(itemColor)
        currView!!.findViewById<View>(R.id.result_color_seperator_tv).setBackgroundColor(seperatorColor)

        // On API 26 and above this preview section is hidden, and setWidgetItems then styles the
        // clock view there instead of writing formatted text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            findViewById<View>(R.id.linearLayout_widget_date).visibility = View.GONE
        else
            findViewById<View>(R.id.linearLayout_widget_date).visibility = View.VISIBLE

        // Both preview refreshes run last, after every field and view they read has been set.
        changeWidgetBackgroundColor()
        setWidgetItems()
    }

    /**
     * Reads every value with a resource default; transparency defaults to 1f (opaque) and the
     * typeface index to 0.
     */
    private fun getSettings() {
        preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        widgetBGColor = preferences.getInt(WIDGET_BACKGROUND_COLOR, resources.getColor(R.color.widget_back))
        headerBGColor = preferences.getInt(WIDGET_HEADER_COLOR, resources.getColor(R.color.widget_header_back))
        headerTextColor = preferences.getInt(WIDGET_HEADER_TEXT_COLOR, resources.getColor(R.color.widget_header_text))
        itemColor = preferences.getInt(WIDGET_TEXT_COLOR, resources.getColor(R.color.widget_item))
        seperatorColor = preferences.getInt(WIDGET_SEPERATOR_COLOR, resources.getColor(R.color.widget_sep))
        textSize = preferences.getInt(WIDGET_TEXT_SIZE, resources.getInteger(R.integer.widget_remind_text_size))
        typefaceIndex = preferences.getInt(WIDGET_TYPEFACE, 0)
        transparentAmount = preferences.getFloat(WIDGET_TRANSPARENT, 1f)
    }

    /**
     * The wallpaper is shown behind the preview only when read-storage permission is granted; any
     * exception while fetching it is printed and leaves the default background.
     */
    private fun manageWallpaper() {
        val backWallpaper = findViewById<FrameLayout>(R.id.widget_daily_wallpaper)
        try {
            val permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                val wpManager = WallpaperManager.getInstance(this)
                backWallpaper.background = wpManager.drawable
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setWidgetItems() {
        var timeStr = ""
        // Builds a zero-padded "HH:MM"; for example hour 7 and minute 5 give "07" and ":05", so
        // "07:05".
        val hour = widgetData.layout.hour
        if (hour > 9)
            timeStr = StringUtils.appendParts(StringBuilder(), "", hour)
        else
            timeStr = "0" + hour

        val minute = widgetData.layout.minute
        // Minutes above 9 go through StringUtils.appendParts with a ":" part, and smaller values
        // get a ":0" prefix.
        val minStr = if (minute > 9) StringUtils.appendParts(StringBuilder(""), ":", minute) else ":0" + minute

        val concatTime = timeStr + minStr
        val digitNames = widgetData.names

        // Replace each digit with its localized form
        val tmpSB = StringBuilder()
        // Each digit is mapped through ViewInflater.getDigitIndex to an index into
        // widgetData.names, and the matching entry replaces it; characters such as ':' are copied
        // unchanged.
        for (c in concatTime.toCharArray()) {
            if (Character.isDigit(c)) {
                val index = ViewInflater.getDigitIndex("", c)
                tmpSB.append(digitNames[index])
            } else
                tmpSB.append(c)
        }
        val hourlyTime = tmpSB.toString()
        // The header line joins the label and the hint with one space.
        val hourlyDate = widgetData.label + " " + widgetData.hint

        val hourlyDateTxt = currView!!.findViewById<TextView>(R.id.hourly_date)
        hourlyDateTxt.setText(hourlyDate)
        // setTextSize(float) reads the value as sp, so the saved size is used directly in sp.
        hourlyDateTxt.setTextSize(textSize.toFloat())
        hourlyDateTxt.setTextColor(headerTextColor)

        val dailyShamsiTxt = currView!!.findViewById<TextView>(R.id.daily_shamsi)
        val shamsi = widgetData.title
        dailyShamsiTxt.setText(shamsi)
        dailyShamsiTxt.setTextSize(textSize.toFloat())
        dailyShamsiTxt.setTextColor(itemColor)

        val dailyGhamariTxt = currView!!.findViewById<TextView>(R.id.daily_ghamari)
        val ghamari = widgetData.subtitle
        dailyGhamariTxt.setText(ghamari)
        dailyGhamariTxt.setTextSize(textSize.toFloat())
        dailyGhamariTxt.setTextColor(itemColor)

        // On API 26 and above the clock view is only sized and colored, with its size being
        // textSize times DisplayConfig.scale. Below API 26 the localized time is written at twice
        // the text size, so a textSize of 14 gives 28 sp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val hourlyClock = findViewById<TextView>(R.id.clock)
            hourlyClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize * DisplayConfig.scale)
            hourlyClock.setTextColor(itemColor)

        } else {
            val dailyClockTxt = currView!!.findViewById<TextView>(R.id.hourly_clock)
            dailyClockTxt.setText(hourlyTime)
            dailyClockTxt.setTextSize(2 * textSize.toFloat())
            dailyClockTxt.setTextColor(itemColor)
        }
    }

    override fun onClick(view: View) {
        // Each row id opens its own editor, and any other id is ignored.
        when (view.id) {
            R.id.setting_save_btn -> manageSaveBtn()
            R.id.setting_cancel_btn -> manageCancelBtn()
            R.id.widgetDaily_setting_size_layout -> showTextSizeList()
            R.id.widgetDaily_setting_color_item_layout -> showColorBox(1)
            R.id.widgetDaily_setting_color_seperator_layout -> showColorBox(3)
            R.id.widgetDaily_setting_color_widget_layout -> showColorBox(2)
            R.id.widgetDaily_setting_header_layout -> showColorBox(4)
            R.id.daily_transparency_layout -> manageTransparency(1f)
            R.id.widgetDates_setting_typeface_layout -> showTextTypefaceList()
            else -> {
            }
        }
    }

    /**
     * Returns the index of the exact match in TRANSPARENCY_STEPS, or 0 when none matches.
     */
    private fun getPositionTransparency(amount: Float): Int {
        var positionSelected = 0
        for (i in WidgetRemindSettingActivity.TRANSPARENCY_STEPS.indices) {
            if (WidgetRemindSettingActivity.TRANSPARENCY_STEPS[i] == amount) {
                positionSelected = i
                break
            }
        }
        return positionSelected
    }

    // Advances through the transparency steps, wrapping back to the first one
    private fun manageTransparency(step: Float) {
        // The step is added and then truncated to an int, so 1f moves one position and 0f stays
        // put. Moving past the last index wraps to 0: with five steps, index 4 plus 1 gives 5,
        // which resets to 0.
        transparencyIndex = (transparencyIndex + step).toInt()
        if (transparencyIndex >= WidgetRemindSettingActivity.TRANSPARENCY_STEPS.size)
            transparencyIndex = 0

        transparentAmount = WidgetRemindSettingActivity.TRANSPARENCY_STEPS[transparencyIndex]
        // The label reads 0 and 100 percent from dedicated strings; any other value is shown as a
        // number, for example 0.5 gives 50 and "50 %".
        val percent = (transparentAmount * 100).toInt()
        val resultTrans: String
        resultTrans = when (percent) {
            0 -> {
                getString(R.string.transparent_zero_color)
            }
            100 -> {
                getString(R.string.transparent_full_color)
            }
            else -> StringUtils.concat(percent, " %")
        }
        transparentResultTV.text = resultTrans
        changeWidgetBackgroundColor()
    }

    private fun changeWidgetBackgroundColor() {

        // Keeps the red, green and blue of each color and replaces its alpha with 255 times
        // transparentAmount; for example 0.5 gives alpha 127, and any alpha in the chosen color is
        // dropped. The item text color is not changed here.
        var transparentColor = Color.argb(
                (255 * transparentAmount).toInt(),
                Color.red(widgetBGColor),
                Color.green(widgetBGColor),
                Color.blue(widgetBGColor))
        findViewById<View>(R.id.widget_daily_back).setBackgroundColor(transparentColor)

        transparentColor = Color.argb(
                (255 * transparentAmount).toInt(),
                Color.red(headerBGColor),
                Color.green(headerBGColor),
                Color.blue(headerBGColor))
        findViewById<View>(R.id.widget_daily_header_layout).setBackgroundColor(transparentColor)

        transparentColor = Color.argb(
                (255 * transparentAmount).toInt(),
                Color.red(seperatorColor),
                Color.green(seperatorColor),
                Color.blue(seperatorColor))
        // The separator color, with the same alpha applied, paints both separator layouts.
        findViewById<View>(R.id.hourly_shamsi_layout).setBackgroundColor(transparentColor)
        findViewById<View>(R.id.hourly_ghamari_separator_layout).setBackgroundColor(transparentColor)
    }

    private fun showTextSizeList() {
        // The status is set before the dialog opens, so the later confirm callback is read as a
        // text size choice.
        status = TextSizeStatus
        val valueList = resources.getStringArray(R.array.text_size_widget)

        val n = "" + resources.getInteger(R.integer.widget_remind_text_size)
        // Preselects the current size by matching its string in the list.
        val selectedPos = ManageNotificationDate.getItemIndex(valueList, StringUtils.concatInt("", textSize))

        for (i in valueList.indices) {
            val `val` = valueList[i]
            if (`val`.equals(n, ignoreCase = true)) {
                // Only the first entry equal to the resource default gets the default label. The
                // array is reloaded each time, so this suffix never reaches the copy that
                // manageChangeTextSize parses.
                valueList[i] = valueList[i] + " " + getString(R.string.default_Value)
                break
            }
        }
        val title = getString(R.string.AlertTextSize)
        val `object` = OptionDialog(this)
        `object`.configure(this, valueList, 1)
        `object`.selectedPosition = selectedPos
        `object`.selectedIndex = selectedPos
        `object`.title = title
        `object`.show2()
    }

    private fun showTextTypefaceList() {
        // Uses the same dialog as the size list; the status value is what tells the shared
        // callback apart.
        status = TextTypefaceStatus
        val title = getString(R.string.select_font)
        val `object` = OptionDialog(this)
        `object`.configure(this, typefaceListFA, 1)
        `object`.selectedPosition = typefaceIndex
        `object`.selectedIndex = typefaceIndex
        `object`.title = title
        `object`.show2()
    }

    private fun showColorBox(_colorStatus: Int) {
        // Stores which color is being edited so that onColorChanged knows which field to update.
        // An unknown code opens the picker with itemColor.
        colorStatus = _colorStatus

        var color = itemColor
        when (colorStatus) {
            1 -> color = itemColor
            3 -> color = seperatorColor
            2 -> color = widgetBGColor
            4 -> color = headerBGColor
        }
        val cb = ColorBoxDialog(this, color)
        cb.listener = this
        cb.setup()
        cb.show()
    }

    override fun onColorChanged(colorCode: Int) {
        manageChangeTextColor(colorCode)
    }

    private fun manageChangeTextColor(colorCode: Int) {
        // Stores the chosen color in the field selected by colorStatus and refreshes the matching
        // part of the preview, then paints that color's sample label. Background, header and
        // separator colors get transparency through changeWidgetBackgroundColor, while the item
        // color redraws the texts.
        var idResult: Int = R.id.result_color_widget_tv
        when (colorStatus) {
            2 -> {
                widgetBGColor = colorCode
                changeWidgetBackgroundColor()
                idResult = R.id.result_color_widget_tv
            }
            4 -> {
                headerBGColor = colorCode
                changeWidgetBackgroundColor()
                idResult = R.id.result_color_header_tv
            }
            1 -> {
                itemColor = colorCode
                setWidgetItems()
                idResult = R.id.result_color_item_tv
            }
            3 -> {
                seperatorColor = colorCode
                changeWidgetBackgroundColor()
                idResult = R.id.result_color_seperator_tv
            }
        }
        currView!!.findViewById<View>(idResult).setBackgroundColor(colorCode)
    }

    override fun selectOptionConfirmPressed(position: Int) {
        // Positions are handled as a text size or a typeface choice, depending on which list set
        // status last.
        when (status) {
            TextSizeStatus -> manageChangeTextSize(position)
            TextTypefaceStatus -> manageChangeTextTypeface(position)
        }
    }

    override fun selectOptionBackPressed() {
    }

    private fun manageChangeTextTypeface(select: Int) {
        // The new index is applied to the label at once, and the preview is redrawn.
        typefaceIndex = select
        textTypefaceResultTV.text = typefaceListFA[typefaceIndex]
        setWidgetItems()
    }

    private fun manageChangeTextSize(select: Int) {
        // Parses the entry from a freshly loaded resource array, so every entry must be an integer
        // string, otherwise parseInt throws NumberFormatException.
        val valueList = resources.getStringArray(R.array.text_size_widget)
        textSize = Integer.parseInt(valueList[select])
        textSizeResultTV.text = "$textSize"
        setWidgetItems()
    }

    private fun saveSetting() {
        // Each value is written in its own edit and apply, for the seven values this screen edits.
        preferences.edit().putFloat(WIDGET_TRANSPARENT, transparentAmount).apply()
        preferences.edit().putInt(WIDGET_TEXT_SIZE, textSize).apply()
        preferences.edit().putInt(WIDGET_TEXT_COLOR, itemColor).apply()
        preferences.edit().putInt(WIDGET_SEPERATOR_COLOR, seperatorColor).apply()
        preferences.edit().putInt(WIDGET_BACKGROUND_COLOR, widgetBGColor).apply()
        preferences.edit().putInt(WIDGET_HEADER_COLOR, headerBGColor).apply()
        preferences.edit().putInt(WIDGET_TYPEFACE, typefaceIndex).apply()
    }

    private fun manageSaveBtn() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        // The result is set before saving, and the widgets are refreshed before finish.
        setResult(Activity.RESULT_OK, resultValue)

        saveSetting()

        val helperInstance = NotificationHelper.getInstance()
        // After saving, NotificationHelper updates the next prayer and redraws the date widgets
        // with the application context, so the new preferences are already written when they are
        // read.
        NotificationHelper.updateNextPrayer(false)

        helperInstance.updater.updateDatesWidgets(MainApplication2.getAppContext())
        finish()
    }

    private fun manageCancelBtn() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        // Cancelling keeps the stored preferences unchanged and reports the same widget id back.
        setResult(Activity.RESULT_CANCELED, resultValue)
        finish()
    }

    fun onBackParentPressed() {

    }

    companion object {
        /**
         * The keys below are read and written in the private preferences file named PREF_NAME.
         * TextSizeStatus and TextTypefaceStatus are the values held in status.
         */
        const val PREF_NAME: String = "WidgetDatesSettings"

        const val WIDGET_BACKGROUND_COLOR: String = "pref_widgetDates_color"
        const val WIDGET_HEADER_COLOR: String = "pref_widgetDates_header_color"

        const val WIDGET_HEADER_TEXT_COLOR: String = "pref_widgetDates_headerText_color"
        const val WIDGET_TEXT_COLOR: String = "pref_widgetDates_text_color"
        const val WIDGET_SEPERATOR_COLOR: String = "pref_widgetDates_sep_color"

        const val WIDGET_TEXT_SIZE: String = "pref_widgetDates_text_size"
        const val WIDGET_TYPEFACE: String = "pref_widgetDates_typeface"

        const val WIDGET_TRANSPARENT: String = "pref_widgetDates_transparent"
        const val TextSizeStatus: Int = 1
        const val TextTypefaceStatus: Int = 2
    }
}
