/*
 * Lets the user configure a home-screen prayer-time widget and shows a live preview of it, drawn
 * from shared calendar data, the current time and the device wallpaper. onCreate loads the widget
 * id and the saved text size, theme index, background transparency and Asr/Isha flag from the
 * "widget" preferences, then builds the preview. Each click changes one of these fields in memory
 * and repaints only the affected views. Confirm writes all four values back, returns RESULT_OK
 * with the widget id and finishes; cancel returns RESULT_CANCELED without saving.
 */
package com.prilavel.widget.widgetmain

import android.app.WallpaperManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.dialog.OptionDialog
import app.dialog.OptionListener
import app.location3.AppSettings
import app.notification4.NotificationHelper
import app.notification4.RemainingTimeFormatter
import app.theme3.ThemeResourceIds

import unnamed.DisplayConfig
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.WidgetMainSettingBinding
import com.prilavel.base.ui.structure.BaseActivity
import com.prilavel.service.UpdateServiceTime
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate
import com.prilavel.widget.widgetremind.WidgetRemindSettingActivity

import unnamed.PrefsConfig
import app.date.TimeOfDay
import unnamed.CalendarDataBuilder

import java.util.Calendar
import java.util.TimeZone

class WidgetMainSettingActivity : BaseActivity(), View.OnClickListener, OptionListener {
    
    /**
     * Stays 0 when the launching intent has no extras; becomes INVALID_APPWIDGET_ID when extras
     * exist but lack the id key.
     */
    private var mAppWidgetId = 0//       آیدی این ویجت 
    private var themeIndex = 0//         ایندکس رنگ - text,background,...
    private var transparency = 0f//      شفافیت پس زمینه 
    /**
     * Position of transparency inside WidgetRemindSettingActivity.TRANSPARENCY_STEPS;
     * manageTransparency advances it and then reads transparency from it, so the two stay in step.
     */
    private var transparencyIndex: Int = 0
    private var textSize: Int = 0//      سایز متن
    private var isShowAsrIsha = false//  نمایش عصر و عشا
    /**
     * Index of the prayer row to highlight, taken from RemainingTimeFormatter.mode; -1 means no
     * row is highlighted.
     */
    private var targetPrayIndex: Int = 0
    private var preferences: SharedPreferences? = null
    /**
     * Must be assigned by getWidgetData before any preview method runs, since date, currentTime
     * and setPrayTimesTheme all read it.
     */
    private lateinit var widgetData: PrefsConfig
    private var binding: WidgetMainSettingBinding? = null

    
    fun onBackParentPressed() {}

    /**
     * The order matters: binding must exist before views are touched; preferences must load before
     * initObject maps transparency to an index; widgetData must exist before calculateTimeRemain
     * and the view setup read it; and targetPrayIndex must be computed before initiateView
     * highlights a row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initiateLayout()
        initBundle()
        getSavedSettingForWidget()
        initObject()
        initiateWidgetData()
        calculateTimeRemain()
        initiateView()
        setDeviceWallpaper()
    }

    private fun initiateLayout() {
        binding = WidgetMainSettingBinding.inflate(layoutInflater)
        setLayoutView(binding!!, R.layout.widget_main_setting, ACTIVITY_FIREBASE_NAME)
    }
    private fun initBundle() {

        val bundle = intent.extras

        bundle?.let {
            mAppWidgetId = it.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }

    }

    private fun getSavedSettingForWidget() {

        preferences = getSharedPreferences(PREF_NAME, MODE_PRIVATE)
        // With no saved value the theme index is THEME_DEFAULT, 10, the last index in the 0..10
        // cycle that changeTheme uses.
        themeIndex = preferences!!.getInt(WIDGET_THEME_INDEX, THEME_DEFAULT)

        transparency = preferences!!.getFloat(WIDGET_TRANSPARENCY, TRANSPARENCY_DEFAULT)

        textSize = preferences!!.getInt(WIDGET_TEXT_SIZE, resources.getInteger(R.integer.widget_default_text_size))

        isShowAsrIsha = preferences!!.getBoolean(WIDGET_SHOW_ASR_ISHA, false)

    }

    private fun initObject() {
       
        // A saved transparency that matches no step gives index 0; see getPositionTransparency.
        transparencyIndex = getPositionTransparency(transparency)
        
    }
    private fun initiateWidgetData() {

        getWidgetData()
        // Runs after getWidgetData because it overwrites the layout field of the object that call
        // returns.
        setWidgetDataTime()

    }

    private fun initiateView() {
        
        setOnCLicks()

        setSavedSettingOnView()

        updateWidgetItems()

    }
    private fun setOnCLicks(){
        
        binding!!.run {

            defaultWidgetSettingButton.confirmBtn.setOnClickListener(this@WidgetMainSettingActivity)
            defaultWidgetSettingButton.cancelBtn.setOnClickListener(this@WidgetMainSettingActivity)

            changeTextSizeLl.setOnClickListener(this@WidgetMainSettingActivity)
            changeThemeLl.setOnClickListener(this@WidgetMainSettingActivity)
            changeWidgetShowAsrIshaLl.setOnClickListener(this@WidgetMainSettingActivity)
            changeWidgetTransparentLl.setOnClickListener(this@WidgetMainSettingActivity)

        }

    }
    
    /**
     * Shows the loaded values in the option rows: the size as a number, the theme as a tinted
     * swatch, transparency as a percent label, and the checkbox state.
     */
    private fun setSavedSettingOnView() {

        binding!!.run {

            changeTextSizeResTv.text = textSize.toString()
            changeThemeResTv.setColorFilter(
                ContextCompat.getColor(
                    this@WidgetMainSettingActivity,
                    ThemeResourceIds.lightThemeIds[themeIndex]
                )
            )
            changeWidgetTransparentResTv.text = transparencyPercent
            cbShowAsrIsha.isChecked = isShowAsrIsha

        }

    }
    /**
     * Each branch only changes in-memory state and the preview; nothing is persisted until
     * confirmBtn.
     */
    override fun onClick(view: View) {
        when (view.id) {
            
            R.id.changeTextSizeLl -> showTextSizesDialog()
            
            R.id.changeThemeLl -> changeTheme()
            
            R.id.changeWidgetShow_asr_IshaRl -> manageShowPrayAsrIsha()
            
            R.id.changeWidgetTransparentLl -> manageTransparency()
            
            R.id.confirmBtn -> manageSaveBtn()
            
            R.id.cancelBtn -> manageCancelBtn()

        }

    }
    /**
     * Callback from OptionDialog; selectedIndex is a position in the widget_text_size array.
     */
    override fun selectOptionConfirmPressed(selectedIndex: Int) {
        manageChangeTextSize(selectedIndex)
    }
    override fun selectOptionBackPressed() {}
    
    private fun showTextSizesDialog() {

        val textSizesArray = resources.getStringArray(R.array.widget_text_size)
        // Looked up before the default label is appended, so it matches the plain numeric entry,
        // for example "14" rather than "14" plus the title.
        val selectedIndex = getSelectedTextSizeIndex(textSizesArray)

        updateWidgetDefaultTextSizeString(textSizesArray)
        openDialogForTextSize(textSizesArray, selectedIndex)
    }
    private fun getSelectedTextSizeIndex(textSizesArray: Array<String>): Int {

        return ManageNotificationDate.getItemIndex(textSizesArray, "" + textSize)

    }
    private fun updateWidgetDefaultTextSizeString(textSizesArray: Array<String>) {

        // The default size is read as an integer resource and compared as text with each array
        // entry.
        val defaultTextSize = resources.getInteger(R.integer.widget_default_text_size).toString()

        for (i in textSizesArray.indices) {

            if (textSizesArray[i].equals(defaultTextSize, ignoreCase = true)) {

                // Only the first matching entry gets the title appended, and only in this local
                // array that is passed to the dialog.
                textSizesArray[i] = textSizesArray[i] + " " + getString(R.string.defaultTitle)
                break

            }
        }

    }
    private fun openDialogForTextSize(textSizesArray: Array<String>, selectedIndex: Int) {

        val title = getString(R.string.selectSizeText)
        // open the select dialog
        val optionDialog = OptionDialog(this)
        optionDialog.configure(this, textSizesArray, 1)
        optionDialog.selectedPosition = selectedIndex
        optionDialog.selectedIndex = selectedIndex
        optionDialog.title = title
        optionDialog.show2()

    }
    private fun manageChangeTextSize(selectedTextSizeIndex: Int) {

        val textSizesArray = resources.getStringArray(R.array.widget_text_size)
        // Reads the array again from resources instead of using the dialog's array, whose default
        // entry carries the appended title and would not parse as Int.
        textSize = textSizesArray[selectedTextSizeIndex].toInt()

        binding!!.changeTextSizeResTv.text = textSize.toString()

        updateTextSize()

    }
    /**
     * Repaints every preview view whose size depends on textSize; the background and icon tints do
     * not depend on it.
     */
    private fun updateTextSize() {
        
        // set theme for pray times
        setPrayTimesTheme()

        // set the current time
        setTime()

        // set the date
        setDate()

        // set refresh text
        showRefreshTime()

    }
    /**
     * Cycles 0,1,...,10,0, so lightThemeIds, darkThemeIds and defaultThemeIds each need at least
     * 11 entries. From the default 10: ++ gives 11, and 11 % 11 gives 0.
     */
    private fun changeTheme() {
        // incremental theme index
        themeIndex = ++themeIndex % 11
        binding!!.changeThemeResTv.setColorFilter(
            ContextCompat.getColor(
                this@WidgetMainSettingActivity,
                ThemeResourceIds.lightThemeIds[themeIndex]
            )
        )
        updateWidgetItems()

    }
    private fun manageTransparency() {
        
        // Adds exactly 1, since 1f.toInt() is 1, moving to the next entry of TRANSPARENCY_STEPS.
        transparencyIndex += 1f.toInt()
        
        // Wraps past the last step back to the first.
        if (transparencyIndex >= WidgetRemindSettingActivity.TRANSPARENCY_STEPS.size)
            transparencyIndex = 0
        
        transparency = WidgetRemindSettingActivity.TRANSPARENCY_STEPS[transparencyIndex]
        binding!!.changeWidgetTransparentResTv.text = transparencyPercent
        setBackgroundColor()
        
    }
    private fun manageShowPrayAsrIsha() {

        isShowAsrIsha = !isShowAsrIsha
        binding!!.cbShowAsrIsha.isChecked = isShowAsrIsha
        showAsrAndIshaViews()

    }

    /**
     * The result is set before finish so the caller receives the widget id with RESULT_OK; the
     * preferences are written before the activity closes.
     */
    private fun manageSaveBtn() {

        // set the result of intent
        intentToWidget(RESULT_OK)

        // save the setting
        saveSetting()

        NotificationHelper.getInstance().onLanguageChanged(true)

        finish()

    }
    private fun manageCancelBtn() {
        
        intentToWidget(RESULT_CANCELED)
        finish()
        
    }
    
    /**
     * Full repaint used at start-up and after a theme change; setPrayTimesTheme must run before
     * showAsrAndIshaViews so that visibility is applied to rows that are already filled in.
     */
    private fun updateWidgetItems() {

        setBackgroundColor()

        showRefreshTime()

        setDate()

        setTime()

        setSettingBackgroundColor()

        setNoteBackgroundColor()

        setPrayTimesTheme()

        showAsrAndIshaViews()

    }
    private fun showAsrAndIshaViews() {

        if (!isShowAsrIsha) {
            // Asr and Isha rows are always hidden or shown together.
            manageIshaAndAsrViewsVisibility(View.GONE, View.GONE)
        } else {
            manageIshaAndAsrViewsVisibility(View.VISIBLE, View.VISIBLE)
        }

    }
    /**
     * Paints every prayer row, then re-tints the target row. Loops over the indices of PrayTitles,
     * so navItemIds, navBadgeIds, navLabelIds, navContainerIds and widgetData.values must each
     * have at least that many entries.
     */
    private fun setPrayTimesTheme() {

        val prayIds = ThemeResourceIds.navItemIds
        val strPrayArray = resources.getStringArray(R.array.PrayTitles)
        val textColor = ThemeResourceIds.darkThemeIds
        // set the color ID
        val color = ContextCompat.getColor(this, textColor[themeIndex])
        // Titles use the theme colour at 90% opacity: 0.9 × 255 = 229.5, truncated to alpha 229.
        val textColorTilte = Color.argb(
            (0.9f * 255.0f).toInt(),
            Color.red(color),
            Color.green(color),
            Color.blue(color)
        )

        // set the text and color for pray Texts
        for (i in strPrayArray.indices) {
            // Titles are drawn 2 below the chosen text size, while the time values use the full
            // size.
            setPrayTitleText(prayIds[i], strPrayArray[i], textColorTilte, textSize - 2)
            setTextsAttributes(
                ThemeResourceIds.navBadgeIds[i],
                widgetData.values[i],
                textColor[themeIndex],
                textSize.toFloat()
            )

            // set pray icons
            changeColor(ThemeResourceIds.navLabelIds[i], textColor[themeIndex], 0.1f)

            //set container back color
            changeColor(ThemeResourceIds.navContainerIds[i], textColor[themeIndex], 0.05f)
        }
        // change pray item text color
        selectTargetPrayTime()

    }
    private fun setPrayTitleText(Id: Int, text: String, prayTextcolor: Int, textSize: Int) {

        val prayTextView = findViewById<TextView>(Id)
        prayTextView.text = text
        prayTextView.setTextColor(prayTextcolor)
        prayTextView.textSize = textSize.toFloat()

    }
    private fun setTextsAttributes(viewId: Int, text: String, textColor: Int, textSize: Float) {

        val textView = findViewById<TextView>(viewId)
        textView.text = text
        textView.setTextColor(ContextCompat.getColor(this, textColor))
        textView.textSize = textSize

    }
    private fun setTextsAttributes(viewId: Int, textColor: Int, textSize: Float) {

        val textView = findViewById<TextView>(viewId)
        textView.setTextColor(ContextCompat.getColor(this, textColor))
        textView.textSize = textSize

    }
    private fun selectTargetPrayTime() {
        
        // highlight the current pray item
        
        val targetPrayTime = targetPrayIndex
        
        // Only the target row switches to defaultThemeIds colours, and its container uses alpha
        // 0.1 instead of the 0.05 used for the other rows.
        if (targetPrayTime != -1) {
            
            val textColor = ThemeResourceIds.defaultThemeIds
            val textPrayColorId = ContextCompat.getColor(this, textColor[themeIndex])
            // get the text view of that pray position
            val targetPrayViewId = ThemeResourceIds.navItemIds[targetPrayTime]
            val textView = findViewById<TextView>(targetPrayViewId)
            // set theme color on that
            textView.setTextColor(textPrayColorId)
            // set the time text
            val timeTarget = ThemeResourceIds.navBadgeIds[targetPrayTime]
            findViewById<TextView>(timeTarget).setTextColor(textPrayColorId)

            // set pray icons
            changeColor(ThemeResourceIds.navLabelIds[targetPrayTime], textColor[themeIndex], 0.1f)

            // set container back color
            changeColor(ThemeResourceIds.navContainerIds[targetPrayTime], textColor[themeIndex], 0.1f)

        }

    }
    private fun setTime() {
        
        // Despite its name, this holds colour resource ids that are indexed by themeIndex.
        val collorIndex = ThemeResourceIds.darkThemeIds
        
        // Below Android O the clock text is written here from currentTime. From O on, only the
        // colour and size are set, and the text comes from the view itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setTextsAttributes(R.id.defaultWidgetTimeTv, currentTime, collorIndex[themeIndex], (textSize * DisplayConfig.scale).toFloat())
        } else {
            setTextsAttributes(R.id.defaultWidgetTimeTv, collorIndex[themeIndex], (textSize * DisplayConfig.scale).toFloat())
        }
        
    }
    private fun setDate() {
        
        // widget date
        var strShowDate = date
        val colorIndex = ThemeResourceIds.darkThemeIds
        // The date is drawn one size step larger than textSize: textSize 14 gives 15f.
        setTextsAttributes(R.id.defaultWidgetDateTv, strShowDate, colorIndex[themeIndex], textSize + 1.toFloat())
        changeColor(R.id.defaultWidgetDateIv, colorIndex[themeIndex], 0.1f)
        
    }
    private fun showRefreshTime() {
        
        // cityName is inserted into the refreshTime format string; its getter throws if
        // AppSettings has no city.
        val strShowRefresh = getString(R.string.refreshTime, cityName)
        val colorIndex = ThemeResourceIds.defaultThemeIds
        setTextsAttributes(R.id.defaultWidgetUpdateRemainTimeTv, strShowRefresh, colorIndex[themeIndex], textSize.toFloat())
        changeColor(R.id.defaultWidgetUpdateRemainTimeIv, colorIndex[themeIndex], 0.1f)
        
        binding!!.widget.run {

            defaultWidgetRefreshIm.visibility = View.VISIBLE
            defaultWidgetRefreshIm.setColorFilter(ContextCompat.getColor(this@WidgetMainSettingActivity, colorIndex[themeIndex]))

        }
        
    }
    
    private fun setSettingBackgroundColor() {
        
        // set the setting icon background
        val collorIndex = ThemeResourceIds.darkThemeIds
        changeColor(R.id.defaultWidgetSettingBackgroundIv, collorIndex[themeIndex], 0.1f)
        binding!!.widget.defaultWidgetSettingIm.setColorFilter(ContextCompat.getColor(this, collorIndex[themeIndex]))
        
    }

    private fun setNoteBackgroundColor() {
        
        // set the note background
        val collorIndex = ThemeResourceIds.darkThemeIds
        changeColor(R.id.defaultWidgetNoteBackgroundIv, collorIndex[themeIndex], 0.1f)
        binding!!.run {

            widget.defaultWidgetNoteIm.setColorFilter(ContextCompat.getColor(this@WidgetMainSettingActivity, collorIndex[themeIndex]))

        }
        
    }
    
    private fun setBackgroundColor() {
        // The widget background alpha comes from transparency, so 0.6 gives alpha 153 and 1.0
        // gives an opaque background.
        changeColor(R.id.defaultWidgetBackgroundIv, ThemeResourceIds.lightThemeIds[themeIndex], transparency)
    }
    private fun intentToWidget(result: Int) {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId)
        // The caller reads EXTRA_APPWIDGET_ID from this result intent along with the result code.
        setResult(result, resultValue)
    }
    private fun saveSetting() {
        
        // Each value is written with its own edit/apply; the keys are the same ones
        // getSavedSettingForWidget reads.
        preferences!!.edit().putInt(WIDGET_TEXT_SIZE, textSize).apply()
        
        preferences!!.edit().putFloat(WIDGET_TRANSPARENCY, transparency).apply()
        
        preferences!!.edit().putInt(WIDGET_THEME_INDEX, themeIndex).apply()
        
        preferences!!.edit().putBoolean(WIDGET_SHOW_ASR_ISHA, isShowAsrIsha).apply()
        
    }
    
    private val cityName: String
        get() = AppSettings.getInstance(this).getCity()!!
    private val date: String
        get() = getString(R.string.static_strDetailsDate, widgetData.label, widgetData.title)

    /**
     * Builds hour + ":" + a minute padded to two digits. Each digit character is then replaced by
     * widgetData.digits at that digit's value, so digits needs ten entries.
     */
    private val currentTime: String
        
        get() = StringBuilder()
            .append("")
            .append(widgetData.layout.hour)
            .append(":")
            .toString()
            .plus(if (widgetData.layout.minute > 9) "" + widgetData.layout.minute else 0.toString() + widgetData.layout.minute)
            .toCharArray()
            .map {
                // Example: hour 9, minute 5 builds "9:05"; the ':' is kept, and 9, 0 and 5 become
                // widgetData.names[9], names[0] and names[5]. Minutes under 10 get a leading zero,
                // but hours are never padded.
                if (it.isDigit())
                    StringBuilder().append(widgetData.names[StringBuilder().append("").append(it).toString().toInt()])
                else
                    StringBuilder().append(it)
            }.joinToString(separator = "")
    
    private fun setWidgetDataTime() {
        // When configHolder was used, this changes that same shared object, because no copy is
        // made here.
        widgetData.layout = TimeOfDay.fromMillis(Calendar.getInstance().timeInMillis, TimeZone.getDefault())
    }
    private fun getWidgetData() {

        // Prefers the data held by UpdateServiceTime and builds a new set only when that is null.
        widgetData = UpdateServiceTime.configHolder ?: CalendarDataBuilder().buildData()
    }

    private val transparencyPercent: String
        get() {

            // Truncated toward zero: 0.6 gives 60, shown as "60 %". The two ends, 100 and 0, show
            // named titles instead of a number.
            val transparencyInt = (transparency * 100.0f).toInt()
            return when (transparencyInt) {

                100 -> getString(R.string.no_transparency_title)
                0 -> getString(R.string.full_transparency_title)
                else -> "$transparencyInt %"

            }

        }
    /**
     * Tints an ImageView with a colour resource and sets its image alpha from a 0..1 fraction.
     */
    private fun changeColor(viewId: Int, textColor: Int, alpha: Float) {
        val view = findViewById<ImageView>(viewId)
        view.setColorFilter(ContextCompat.getColor(this@WidgetMainSettingActivity, textColor))
        view.imageAlpha = getAlpha(alpha)
    }
    fun getAlpha(alpha: Float): Int {
        // Truncates: 0.1 gives 25 (from 25.5) and 0.05 gives 12 (from 12.75).
        return (255.toFloat() * alpha).toInt()
    }
    private fun calculateTimeRemain() {

        // Opens the same file as PREF_NAME and reads the same key as WIDGET_SHOW_ASR_ISHA, so the
        // highlighted prayer depends on the saved Asr/Isha flag, not on an unsaved toggle.
        val preferences = getSharedPreferences("widget", MODE_PRIVATE)

        val remainingTimeFormatter = RemainingTimeFormatter(
            this,
            widgetData,
            preferences.getBoolean("pref_widgetMain_show_asr", false)
        )

        remainingTimeFormatter.buildResult()

        // Read only once in onCreate, so later toggles of Asr/Isha do not move the highlight.
        targetPrayIndex = remainingTimeFormatter.mode

    }
    private fun setDeviceWallpaper() {
        // Any exception from reading the wallpaper is printed, and the preview keeps the
        // background from its layout.
        try {
            val wallpaperDrawable = WallpaperManager.getInstance(this@WidgetMainSettingActivity).drawable
            binding!!.frameLayout.background = wallpaperDrawable
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun getPositionTransparency(transparency: Float): Int {

        var transparencyIndex = 0

        for (i in WidgetRemindSettingActivity.TRANSPARENCY_STEPS.indices)
            
            // Exact float equality; a saved value that is not exactly one of the steps falls
            // through to index 0.
            if (WidgetRemindSettingActivity.TRANSPARENCY_STEPS[i] == transparency) {
                transparencyIndex = i
                break
            }
        
        return transparencyIndex

    }
    private fun manageIshaAndAsrViewsVisibility(ishaVisibility: Int, asrVisibility: Int) {
        findViewById<View>(R.id.defaultWidgetIshaLL).visibility = ishaVisibility
        findViewById<View>(R.id.defaultWidgetAsrLL).visibility = asrVisibility
    }

    companion object {
        
        const val ACTIVITY_FIREBASE_NAME = "View_DefaultWidgetSetting"
        
        const val CLOCK_SIZE_MULTIPLY = 4
        const val WIDGET_THEME_INDEX = "pref_widgetMain_theme_Index"
        const val WIDGET_TEXT_SIZE = "pref_widgetMain_text_size"
        const val WIDGET_TRANSPARENCY = "pref_widgetMain_transparency"
        const val WIDGET_SHOW_ASR_ISHA = "pref_widgetMain_show_asr"
        /**
         * Same file name that calculateTimeRemain opens by its literal value.
         */
        const val PREF_NAME = "widget"
        const val TITLE_PRAY_TIME_MINUS = -2
        /**
         * Used when no theme has been saved; it must stay within the 0..10 range that changeTheme
         * cycles through.
         */
        const val THEME_DEFAULT = 10
        /**
         * Used when no transparency has been saved; getPositionTransparency maps it to its
         * position in TRANSPARENCY_STEPS.
         */
        const val TRANSPARENCY_DEFAULT = 0.6f
        const val RELIGIOUS_WIDGET_SHOW_ASR_ISHA = "pref_widget_religious_show_asr"

    }
}
