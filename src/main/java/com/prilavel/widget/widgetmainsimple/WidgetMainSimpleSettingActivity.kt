/*
 * Runs the configuration screen for a home-screen widget, showing a live preview drawn over the
 * device wallpaper. It reads four saved settings from a private preferences file: text size,
 * typeface index, theme index and the Asr/Isha flag. The user changes them through clicks and
 * option dialogs, and the preview is redrawn after each change. The `status` field records which
 * dialog is open, so the dialog's confirm callback knows which setting the chosen position belongs
 * to. Save writes the settings and returns RESULT_OK with the widget id, while Cancel returns
 * RESULT_CANCELED and writes nothing.
 */
package com.prilavel.widget.widgetmainsimple

import unnamed.DisplayConfig
import com.prilavel.badesaba.R

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import app.date.TimeOfDay
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import unnamed.CalendarDataBuilder
import app.dialog.OptionDialog
import app.dialog.OptionListener
import app.notification4.NotificationHelper
import app.support.AppUtils
import unnamed.PrefsConfig
import java.util.Calendar
import java.util.TimeZone

class WidgetMainSimpleSettingActivity : BaseActivity(), View.OnClickListener, OptionListener {
    /**
     * Stays 0 when the launching intent has no extras, and becomes INVALID_APPWIDGET_ID when the
     * extras lack the id; both result intents send it back unchanged.
     */
    private var mAppWidgetId: Int = 0
    private var textSizeResultTV: TextView? = null
    private var textTypefaceResultTV: TextView? = null
    private var textSize: Int = 0
    private var typefaceIndex: Int = 0
    private var themeIndex: Int = 0
    private var typefaceListFA: Array<String>? = null
    /**
     * Holds 0 until a dialog is first opened, and selectOptionConfirmPressed ignores 0.
     */
    private var status: Int = 0
    private var isShowAsrIsha = false
    /**
     * Source of the preview's values, names, label, title and clock (layout) used by
     * setWidgetItems.
     */
    private var widgetData: PrefsConfig? = null
    private var preferences: SharedPreferences? = null

    fun onBackParentPressed() {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.clickChangeColor -> manageChangeThemeWidget()
            R.id.layTextTypeFace -> showTextTypefaceList()
            R.id.layTextSize -> showTextSizeList()
            R.id.btn_cancel -> manageCancelBtn()
            R.id.btn_save -> manageSaveBtn()
            R.id.layShowApprox -> manageShowPrayAsrIsha()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutView(R.layout.view_simple_widget_setting, "View_SimpleWidgetSetting")

        // With null extras the id keeps its initial 0.
        val myBundle = intent.extras
        if (myBundle != null) {
            mAppWidgetId = myBundle.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            )
        }

        // getSettings must run first, because initializeVariables reads textSize, typefaceIndex,
        // themeIndex and isShowAsrIsha to build the preview.
        getSettings()
        initializeVariables()
        manageWallpaper()
    }

    /**
     * When nothing is saved yet, the defaults are the text size integer resource, typeface 0,
     * theme 0 and a hidden Asr/Isha.
     */
    private fun getSettings() {
        preferences = getSharedPreferences(
            PREF_NAME,
            MODE_PRIVATE
        )
        textSize = preferences!!.getInt(
            WIDGET_TEXT_SIZE,
            resources.getInteger(R.integer.widget_text_size_default)
        )
        typefaceIndex = preferences!!.getInt(
            WIDGET_TYPEFACE,
            0
        )
        themeIndex = preferences!!.getInt(
            WIDGET_THEME_INDEX,
            0
        )

        isShowAsrIsha = preferences!!.getBoolean(
            WIDGET_SHOW_ASR_ISHA,
            false
        )
    }

    private fun initializeVariables() {
        // Prefers the data already held by UpdateServiceTime.configHolder and builds it only when
        // that is null.
        widgetData = UpdateServiceTime.configHolder ?: CalendarDataBuilder().buildData()
        // The preview clock is replaced with the current time in the default time zone.
        val mCurrentGregorianDate = Calendar.getInstance().timeInMillis
        val tmpTZ = TimeZone.getDefault()
        widgetData!!.layout = TimeOfDay.fromMillis(
            mCurrentGregorianDate,
            tmpTZ
        )

        // typefaceIndex indexes this array, so a stored index outside its bounds throws at the
        // result label below.
        typefaceListFA = resources.getStringArray(R.array.typefacesNameFa)

        val mTypefaceLight = AppUtils.getLightTypeface()

        // Both buttons route their clicks through onClick to manageSaveBtn or manageCancelBtn.
        val btnListIds = intArrayOf(R.id.btn_save, R.id.btn_cancel)
        for (btnId in btnListIds) {
            val btn = currView!!.findViewById<Button>(btnId)
            btn.typeface = AppUtils.getLightTypeface()
            btn.setOnClickListener(this)
        }

        val textViewListIds = intArrayOf(
            R.id.textTypeFaceResult,
            R.id.textTypetTitle,
            R.id.textSizeResult,
            R.id.textSizeTitle,
            R.id.textApproxResult,
            R.id.titleChangeColor
        )
        for (viewId in textViewListIds) {
            val textView = currView!!.findViewById<TextView>(viewId)
            textView.typeface = mTypefaceLight
        }

        val viewOnClickListenerIds = intArrayOf(
            R.id.layTextTypeFace,
            R.id.layTextSize,
            R.id.clickChangeColor,
            R.id.layShowApprox
        )
        for (viewId in viewOnClickListenerIds) {
            val view = currView!!.findViewById<View>(viewId)
            view.setOnClickListener(this)
        }

        textSizeResultTV = findViewById(R.id.textSizeResult)
        textSizeResultTV?.setTypeface(mTypefaceLight)
        textSizeResultTV?.setText("" + textSize)

        textTypefaceResultTV = findViewById(R.id.textTypeFaceResult)
        textTypefaceResultTV?.setTypeface(mTypefaceLight)
        textTypefaceResultTV?.setText("" + typefaceListFA!![typefaceIndex])

        // The wallpaper row is hidden on Android O and later and shown on earlier versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewById<View>(R.id.layWallpaper).visibility = View.GONE
        } else {
            findViewById<View>(R.id.layWallpaper).visibility = View.VISIBLE
        }

        // Theme drawables are applied first, and then texts and sizes are filled in.
        changeWidgetTheme()
        setWidgetItems()
    }

    /**
     * themeIndex indexes every WidgetMainBase table used here, so each table needs at least
     * MaxTheme (20) entries because theme cycling covers 0 through 19.
     */
    private fun changeWidgetTheme() {

        currView!!.findViewById<View>(R.id.widget_day_background)
            .setBackgroundResource(WidgetMainBase.dayIconIds[themeIndex])
        currView!!.findViewById<View>(R.id.widget_moon_imageView)
            .setBackgroundResource(WidgetMainBase.dayIconTintIds[themeIndex])

        // 0..7 is inclusive, so it covers 8 entries; minuteViewIds and dayViewIds must each hold
        // at least 8 ids.
        for (i in 0..7) {
            currView!!.findViewById<View>(WidgetMainBase.minuteViewIds[i])
                .setBackgroundResource(WidgetMainBase.eventIconIds[themeIndex])
            currView!!.findViewById<View>(WidgetMainBase.dayViewIds[i])
                .setBackgroundResource(WidgetMainBase.eventIconIds[themeIndex])
        }

        // The flag switches four preview views between VISIBLE and GONE.
        if (isShowAsrIsha) {
            currView!!.findViewById<View>(R.id.widget_shower).visibility = View.VISIBLE
            currView!!.findViewById<View>(R.id.widget_ishmek).visibility = View.VISIBLE

            currView!!.findViewById<View>(R.id.widget_asr).visibility = View.VISIBLE
            currView!!.findViewById<View>(R.id.widget_isha).visibility = View.VISIBLE
        } else {
            currView!!.findViewById<View>(R.id.widget_shower).visibility = View.GONE
            currView!!.findViewById<View>(R.id.widget_ishmek).visibility = View.GONE

            currView!!.findViewById<View>(R.id.widget_asr).visibility = View.GONE
            currView!!.findViewById<View>(R.id.widget_isha).visibility = View.GONE
        }

        // The checkbox only mirrors the flag; taps on layShowApprox toggle the flag in
        // manageShowPrayAsrIsha, which then calls this method.
        val checkBoxTemp = currView!!.findViewById<CheckBox>(R.id.cb_show_asr_isha)
        checkBoxTemp.isChecked = isShowAsrIsha

        currView!!.findViewById<View>(R.id.widget_sun_imageView)
            .setBackgroundResource(WidgetMainBase.dayIconIds[themeIndex])
    }

    /**
     * Hour labels use textSize minus 2 and values use textSize; for example, textSize 14 gives 12
     * sp labels and 14 sp values.
     */
    private fun setWidgetItems() {

        val hoursList = resources.getStringArray(R.array.timeListShort)
        val hourColor = resources.getColor(WidgetMainBase.dayTextIds[themeIndex])

        // The size of hoursList drives the indexing of hourViewIds, secondViewIds and
        // widgetData.values. All three must be at least as long.
        for (i in hoursList.indices) {
            val hourItem = hoursList[i]
            val hourView =
                currView!!.findViewById<TextView>(WidgetMainBase.hourViewIds[i])
            hourView.text = hourItem
            hourView.textSize = (textSize - 2).toFloat()
            hourView.setTextColor(hourColor)

            val secondItem = widgetData!!.values[i]
            val secondView =
                currView!!.findViewById<TextView>(WidgetMainBase.secondViewIds[i])
            secondView.text = secondItem
            secondView.textSize = textSize.toFloat()
            secondView.setTextColor(hourColor)
        }

        var hour = ""
        // The minute is zero-padded: 5 becomes "05" and 42 stays "42".
        if (widgetData!!.layout.minute > 9) {
            hour += widgetData!!.layout.minute
        } else {
            hour = "0" + widgetData!!.layout.minute
        }

        // The hour is not padded, so 7 hours and 5 minutes gives "7:05".
        var time = "" + widgetData!!.layout.hour + ":"
        time += hour

        // Each digit 0–9 indexes this array, so it needs at least 10 entries.
        val pers = widgetData!!.names

        // Replace each digit with its localized form
        var timePersian = ""
        // For "7:05" the result is pers[7] + ":" + pers[0] + pers[5]; non-digits such as ':' pass
        // through unchanged.
        for (s in time.toCharArray()) {
            if (Character.isDigit(s)) {
                val j = ("" + s).toInt()
                timePersian = timePersian + pers[j]
            } else {
                timePersian = timePersian + s
            }
        }

        var msg = ""
        msg += widgetData!!.label
        msg += " "
        msg += widgetData!!.title
        val dateTV = currView!!.findViewById<TextView>(R.id.widget_date)
        dateTV.text = msg
        dateTV.textSize = textSize.toFloat()
        dateTV.setTextColor(resources.getColor(WidgetMainBase.dayColorIds[themeIndex]))

        // On O and later, tv_set_time is styled at textSize × DisplayConfig.scale sp and
        // timePersian is not shown. Below O, widget_time gets timePersian at four times textSize,
        // so 14 becomes 56.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            findViewById<TextView>(R.id.tv_set_time).apply {
                this@apply.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    (textSize * DisplayConfig.scale).toFloat()
                )
                this@apply.setTextColor(getColor(WidgetMainBase.dayTextIds[themeIndex]))
            }
        } else {
            currView!!.findViewById<TextView>(R.id.widget_time).apply {
                this@apply.text = timePersian
                this@apply.textSize = (textSize * 4).toFloat()
                this@apply.setTextColor(resources.getColor(WidgetMainBase.dayTextIds[themeIndex]))
            }
        }
    }

    /**
     * Nothing is written to preferences, so the next launch shows the previously saved values.
     */
    private fun manageCancelBtn() {
        val intentCancel = Intent()
        intentCancel.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        setResult(RESULT_CANCELED, intentCancel)
        finish()
    }

    private fun manageSaveBtn() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        // The result is set before the settings are saved, and finish() runs last.
        setResult(RESULT_OK, resultValue)

        saveSetting()
        NotificationHelper.getInstance().onCityChanged(false)

        finish()
    }

    private fun manageShowPrayAsrIsha() {
        isShowAsrIsha = !isShowAsrIsha
        changeWidgetTheme()
    }

    /**
     * The theme wraps around: index 19 becomes 20, which resets to 0. Both redraw methods run
     * because text colors also depend on themeIndex.
     */
    private fun manageChangeThemeWidget() {
        themeIndex++
        if (themeIndex >= MaxTheme) themeIndex = 0
        changeWidgetTheme()
        setWidgetItems()
    }

    private fun showTextSizeList() {
        status = TextSizeStatus
        val mTextSizeArray = resources.getStringArray(R.array.textSizeArray)
        val currentTextSizeStr = "" + resources.getInteger(R.integer.widget_text_size_default)
        // The index is looked up before the default entry is tagged below. Once tagged, the
        // default entry (for example "14") no longer matches its plain number, so a later lookup
        // would miss it.
        val index = ManageNotificationDate.getItemIndex(mTextSizeArray, "" + textSize)

        // Only the first entry equal to the default size gets the default suffix.
        for (i in mTextSizeArray.indices) {
            if (mTextSizeArray[i].equals(currentTextSizeStr, ignoreCase = true)) {
                mTextSizeArray[i] = mTextSizeArray[i] + " " + getString(R.string.text_default)
                break
            }
        }

        val title = getString(R.string.textSize)

        val optionDialog = OptionDialog(this)
        optionDialog.configure(
            this, mTextSizeArray,
            1
        )
        // Both selection fields are set to the same index; the lookup result is passed unchecked.
        optionDialog.selectedPosition = index
        optionDialog.selectedIndex = index
        optionDialog.title = title
        optionDialog.show2()
    }

    private fun showTextTypefaceList() {
        // The dialog lists typefaceListFA in order, so the confirmed position is used directly as
        // the new typefaceIndex.
        status = TextTypefaceStatus
        val title = getString(R.string.font)

        val optionDialog = OptionDialog(this)
        optionDialog.configure(
            this, typefaceListFA!!,
            1
        )
        optionDialog.selectedIndex = typefaceIndex
        optionDialog.selectedPosition = typefaceIndex
        optionDialog.title = title
        optionDialog.show2()
    }

    private fun manageChangeTextTypeface(position: Int) {
        typefaceIndex = position
        // The label and preview are updated now, but preferences change only on Save.
        textTypefaceResultTV!!.text = typefaceListFA!![typefaceIndex]
        setWidgetItems()
    }

    private fun manageChangeTextSize(position: Int) {
        // The array is re-read fresh from resources, so the default suffix added for the dialog
        // never reaches toInt. Each entry must parse as a plain integer, and position follows the
        // same order as the dialog's list.
        val textSizeList = resources.getStringArray(R.array.textSizeArray)
        val responseSize = textSizeList[position].toInt()
        textSize = responseSize
        textSizeResultTV!!.text = textSize.toString()
        setWidgetItems()
    }

    /**
     * Each key is written with its own edit and apply, using the same keys that getSettings reads.
     */
    private fun saveSetting() {
        preferences!!.edit().putInt(WIDGET_TEXT_SIZE, textSize).apply()
        preferences!!.edit().putInt(WIDGET_TYPEFACE, typefaceIndex).apply()
        preferences!!.edit().putInt(WIDGET_THEME_INDEX, themeIndex).apply()
        preferences!!.edit().putBoolean(WIDGET_SHOW_ASR_ISHA, isShowAsrIsha).apply()
    }

    /**
     * The position is routed by the dialog last opened; when status is 0 nothing happens.
     */
    override fun selectOptionConfirmPressed(position: Int) {
        when (status) {
            TextSizeStatus -> manageChangeTextSize(position)
            TextTypefaceStatus -> manageChangeTextTypeface(position)
        }
    }

    override fun selectOptionBackPressed() {

    }

    /**
     * Any exception while fetching the wallpaper drawable is caught and printed, and the preview
     * keeps the background from its layout.
     */
    private fun manageWallpaper() {
        val frameBg = findViewById<FrameLayout>(R.id.fr_widget_bg)
        try {
            val wallpaperManager = WallpaperManager.getInstance(this)
            frameBg.background = wallpaperManager.drawable
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * These keys are shared by getSettings and saveSetting, and MaxTheme bounds theme cycling.
     */
    companion object {
        const val WIDGET_TEXT_SIZE = "pref_widgetMainSimple_text_size"
        const val WIDGET_TYPEFACE = "pref_widgetMainSimple_typeface"
        const val WIDGET_THEME_INDEX = "pref_widgetMainSimple_theme"
        const val WIDGET_SHOW_ASR_ISHA = "pref_widgetMainSimple_show_asr"
        const val PREF_NAME = "widgetSimple"
        const val TextSizeStatus = 1
        const val TextTypefaceStatus = 2
        const val MaxTheme = 20
    }
}
