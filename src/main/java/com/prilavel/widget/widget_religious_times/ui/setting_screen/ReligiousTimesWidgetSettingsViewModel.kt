/*
 * Backs the religious times widget's settings screen by holding the preview state in LiveData and
 * saving it on request. loadPreviewsSettings must run before the other methods: it picks the
 * PrefsConfig, stamps it with the current time, builds a RemainingTimeFormatter from it, and
 * launches WidgetStateLoader with this view model. Each update method swaps the state for a copy
 * that changes one or two fields, so observers of widgetState see every edit. saveSettings passes
 * this view model to ReligiousTimesSettingsSaver in viewModelScope and keeps the job so onCleared
 * can cancel it.
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import unnamed.BackgroundColor
import unnamed.ThemeColor as FontColor
import com.prilavel.badesaba.R
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.service.UpdateServiceTime
import unnamed.CalendarDataBuilder
import app.date.TimeOfDay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.widget.religioustimes.ReligiousTimesSettingsSaver
import app.widget.religioustimes.WidgetStateLoader
import app.notification4.RemainingTimeFormatter
import app.location3.AppSettings
import app.widget3.ReligiousTimesWidgetState
import unnamed.PrefsConfig
import java.util.Calendar
import java.util.TimeZone

class ReligiousTimesWidgetSettingsViewModel(applicationContext: Application) :
    BaseViewModel(applicationContext) {
    val applicationContext: Application = applicationContext
    /**
     * Must be assigned before loadPreviewsSettings, because getWidgetStateData and updateCity read
     * it.
     */
    lateinit var preferences: AppSettings

    val _widgetState = MutableLiveData<ReligiousTimesWidgetState>()
    /**
     * Read-only view of _widgetState for observers.
     */
    val widgetState: LiveData<ReligiousTimesWidgetState> get() = _widgetState
    private lateinit var widgetData: PrefsConfig

    private var job: Job? = null
    lateinit var remainTimeToPray: RemainingTimeFormatter

    /**
     * The order matters: widgetData is lateinit and is set first, the time stamp then writes into
     * it, and the formatter is built from the stamped data.
     */
    fun loadPreviewsSettings() {
        setWidgetData()
        setWidgetDataTime()
        getWidgetStateData()
    }

    private fun setWidgetData() {
        // Uses the data held by UpdateServiceTime when there is any, otherwise builds it.
        widgetData = UpdateServiceTime.configHolder ?: CalendarDataBuilder().buildData()
    }


    /**
     * Joins label and title with one space, for example "A B".
     */
    fun getDate(): String {
        val monthName = widgetData.label
        val dayNumber = widgetData.title
        return "$monthName $dayNumber"

    }


    /**
     * Below Android O this builds the clock text from the stamped time; on O and later it returns
     * an empty string.
     */
    fun getClock(): String {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            val minute = widgetData.layout.minute
            val minuteFormat: String
            // Pads the minute to two digits, so minute 5 gives "05" and the clock for 7:05 reads
            // "7:05".
            if (minute > 9) {
                minuteFormat = minute.toString()

            } else {
                minuteFormat = "0$minute"
            }
            val clock = "${widgetData.layout.hour}:$minuteFormat"
            val tmpClock = java.lang.StringBuilder()

            // each digit is replaced by the widget's own digit characters
            val digits = widgetData.names

            for (c in clock.toCharArray()) {
                if (Character.isDigit(c))
                    // Each digit is used as an index into names, so '7' appends names[7]; the
                    // colon is copied unchanged.
                    tmpClock.append(digits[("" + c).toInt()])
                else
                    tmpClock.append(c)
            }
            return tmpClock.toString()
        }

        return ""
    }

    /**
     * Reads the current hour, minute and second in the default time zone and overwrites layout,
     * which getClock and the formatter both read.
     */
    private fun setWidgetDataTime() {
        val timeInMillis = Calendar.getInstance().timeInMillis
        val defaultTimeZone = TimeZone.getDefault()
        val cal = Calendar.getInstance(defaultTimeZone)
        cal.timeInMillis = timeInMillis
        val timeOfDay =
            TimeOfDay(
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                defaultTimeZone
            )
        widgetData.layout = timeOfDay
    }

    fun getPrayTimes(context: Context): List<String> {
        val sZekrAzanTag = context.resources.getStringArray(R.array.sZekrAzanTag)
        val tmpList = ArrayList<String>()
        // Returns one name per sZekrAzanTag entry. It throws if values has fewer entries.
        for (x in sZekrAzanTag.indices)
            tmpList.add(widgetData.values[x])
        return tmpList
    }

    /**
     * The 0 passed to the formatter and the loader's launch happen on every load, so calling
     * loadPreviewsSettings again rebuilds both.
     */
    private fun getWidgetStateData() {
        val isShowAsrAndIsha = preferences.isShowAsrIshaReligiousTime()
        remainTimeToPray = RemainingTimeFormatter(applicationContext, widgetData, isShowAsrAndIsha, 0)
        viewModelScope.launch { WidgetStateLoader(this@ReligiousTimesWidgetSettingsViewModel).load() }
    }


    /**
     * Uses a safe call, so this does nothing while the state is still null, but it throws if
     * preferences has no city.
     */
    fun updateCity() {
        _widgetState.value = _widgetState.value?.copy(
            userLocation = preferences.getCity()!!
        )
    }

    /**
     * Throws if the state has not been loaded yet, as do the other update methods that use !!.
     */
    fun updateBackgroundOpacity(value: Float) {
        _widgetState.value =
            _widgetState.value!!.copy(
                backgroundOpacity = value
            )
    }

    /**
     * Only the latest save job is kept; a second call replaces the reference without cancelling
     * the earlier job.
     */
    fun saveSettings() {
        job = null
        job = viewModelScope.launch { ReligiousTimesSettingsSaver(this@ReligiousTimesWidgetSettingsViewModel, null).invokeSuspend(Unit) }
    }

    fun updateBackgroundColor(newBackgroundColor: BackgroundColor) {
        // A BLACK background switches the font to WITHE, and any other background switches it to
        // BLACK, replacing any font chosen earlier.
        if (newBackgroundColor == BackgroundColor.BLACK) {

            _widgetState.value = _widgetState.value!!.copy(
                backgroundColor = newBackgroundColor,
                widgetFontColors = FontColor.WITHE
            )
        } else {
            _widgetState.value = _widgetState.value!!.copy(
                backgroundColor = newBackgroundColor,
                widgetFontColors = FontColor.BLACK
            )
        }

    }

    fun updateFontColor(newFontColor: FontColor) {
        _widgetState.value = _widgetState.value!!.copy(
            widgetFontColors = newFontColor
        )
    }

    /**
     * Reads the stored name, which defaults to BLACK; WITHE and BLACK map to themselves, and any
     * other name maps to WITHE.
     */
    fun getFontColor(preferences: AppSettings): FontColor {
        val fontColorName = preferences.prefs.getString(
            "FontColor",
            FontColor.BLACK.name
        ) // default font color is BLACK
        return when (fontColorName) {
            FontColor.WITHE.name -> {
                FontColor.WITHE
            }
            FontColor.BLACK.name -> {
                FontColor.BLACK
            }
            else -> {
                FontColor.WITHE
            }
        }
    }

    /**
     * Reads the stored name, which defaults to WITHE; any name other than BLACK maps to WITHE.
     */
    fun getBackgroundColor(preferences: AppSettings): BackgroundColor {
        val backgroundColorName = preferences.prefs.getString(
            "BackgroundColor",
            BackgroundColor.WITHE.name
        ) // default background color is WHITE
        return when (backgroundColorName) {
            BackgroundColor.WITHE.name -> {
                BackgroundColor.WITHE
            }
            BackgroundColor.BLACK.name -> {
                BackgroundColor.BLACK
            }
            else -> {
                BackgroundColor.WITHE
            }
        }
    }

    fun updateAsrAndIshaVisibility(isChecked: Boolean) {
        // The formatter is rebuilt because the Asr/Isha flag changes which time counts as next.
        // The text and the next index are taken from the new formatter, as WidgetStateLoader takes them.
        remainTimeToPray =
            RemainingTimeFormatter(applicationContext, widgetData, isChecked, 0)
        // Throws if buildResult returns null; it does nothing while the state is null.
        _widgetState.value = _widgetState.value?.copy(
            isShowAsrAndIsha = isChecked,
            untilTimeToTheNextReligious = remainTimeToPray.buildResult()!!.text,
            targetTimeToTheNextReligious = remainTimeToPray.mode
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the save job still in progress when the screen's view model is cleared.
        job?.cancel(null)
        job = null
    }
}
