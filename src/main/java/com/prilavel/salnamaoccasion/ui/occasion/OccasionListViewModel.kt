package com.prilavel.salnamaoccasion.ui.occasion

import unnamed.Analytics2
import com.prilavel.badesaba.R
import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.calendar.occasion.CalendarOpener
import app.calendar.occasion.OccasionCalendarUpdater
import app.calendar2.CalendarUtils
import app.config4.AppDataHelper
import app.date.StructDay
import app.date.StructMonth
import app.occasion.data.OccasionRepository
import app.evnotro.occasions.OccasionListBuilder
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel
import com.prilavel.salnamaoccasion.ui.main.ExtraKey
import app.occasion2.OccasionsCallback
import app.occasion2.OccasionsLoader
import app.occasion2.SearchResultsCallback
import unnamed.OccasionSearchHolder
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Holds the month list and search state for one calendar. occasionManager and
 * showOccasionInCalendar are dereferenced with !!, so they must be set before setUpBundle,
 * eventItemClick or month navigation.
 */
class OccasionListViewModel(
    application: Application,
    occasionRepository: OccasionRepository
) : BaseViewModel(application), OccasionsCallback<OccasionsShowingModel>, SearchResultsCallback<OccasionsShowingModel>, CalendarOpener {

    private var evnotro_id: String = ""
    private var calType = -1
    private var searchWord: String = ""
    private var isUserInSerachMode = false
    /**
     * Becomes true only when OccasionsLoader delivers the full list. Until then a search shows
     * progress and an empty list.
     */
    private var isOccasionListForSearchIsReady = false
    private val searchOccasions: OccasionSearchHolder = OccasionSearchHolder(this)
    internal val prepareForSearchOccasions: OccasionsLoader
    private val monthAndYearLiveData: MutableLiveData<String> = MutableLiveData()
    private val searchBarHintLiveData: MutableLiveData<String> = MutableLiveData()
    private val allOccasionListLiveData: MutableLiveData<List<OccasionsShowingModel>> = MutableLiveData()
    private val openCalendar: MutableLiveData<Boolean> = MutableLiveData()
    private val showEvnotroIcon: MutableLiveData<Boolean> = MutableLiveData()
    private val showNoSearchResult: MutableLiveData<Boolean> = MutableLiveData()
    private val showProgressbar: MutableLiveData<Boolean> = MutableLiveData()
    private val enableSearchMode: MutableLiveData<Boolean> = MutableLiveData()

    private var isSendFirebaseLog = false
    private var year = 0
    private var month = 0

    /**
     * The current month's list, kept so that clearing the search restores it without rebuilding.
     */
    internal var allOccasionListOfMonth: List<OccasionsShowingModel>? = null

    @JvmField var occasionManager: OccasionListBuilder? = null
    @JvmField var showOccasionInCalendar: OccasionCalendarUpdater? = null
    @JvmField var dateTimeUtil: CalendarUtils? = null

    init {
        prepareForSearchOccasions = OccasionsLoader(getApplication<Application>().applicationContext,
                occasionRepository, this)
    }

    fun eventItemClick(occasionsShowingModel: OccasionsShowingModel) {
        showOccasionInCalendar!!.updateCalendarInfo(occasionsShowingModel)
    }

    fun getAllOccasionListLiveData(): MutableLiveData<List<OccasionsShowingModel>> {
        return allOccasionListLiveData
    }

    /**
     * Callback from OccasionsLoader. A query typed before the list arrived is stored in searchWord
     * and rerun here.
     */
    override fun getAllOccasions(allOccasions: List<OccasionsShowingModel>) {
        this.isOccasionListForSearchIsReady = true
        this.searchOccasions.occasions = allOccasions
        if (this.isUserInSerachMode)
            search(searchWord)
    }

    fun getChristDate(occasion: OccasionsShowingModel): StructDay {
        val timeZone = TimeZone.getDefault()
        val parser = Calendar.getInstance(timeZone)
        val shamsiCurrentDay = StructDay(parser.get(Calendar.YEAR),
                parser.get(Calendar.MONTH) + 1,
                parser.get(Calendar.DAY_OF_MONTH),
                timeZone,
                parser.timeInMillis)
        val currentMonth = shamsiCurrentDay.toMonth()

        val shamsi = StructMonth()

        // The model's occasionId is the occasion's month and its month the occasion's day.
        val occasionMonth = occasion.occasionId
        // An occasion month after the current month keeps the current year, and an earlier month
        // adds 1.
        val yearDifferenceBasedOnOccasionMonth = if (occasionMonth > currentMonth.month) {
            0
        } else if (occasionMonth == currentMonth.month) {
            if (occasion.month >= currentMonth.day) {
                0
            } else {
                1
            }
        } else {
            1
        }

        shamsi.year = currentMonth.year + yearDifferenceBasedOnOccasionMonth

        shamsi.month = occasion.occasionId
        shamsi.day = occasion.month

        return shamsi.toDay()
    }

    fun getCurrentMonthAndYear() {
        month = AppDataHelper.getCurrentDate().month
        year = AppDataHelper.getCurrentDate().year
        // month is 1-based, so month 1 reads index 0 of the month-name array.
        val monthName = getApplication<Application>().resources.getStringArray(R.array.months_jalali_month)[month - 1]
        monthAndYearLiveData.value = String.format(getApplication<Application>().resources.getString(R.string.month_year), monthName, year.toString())

    }

    fun getEnableSearchMode(): MutableLiveData<Boolean> {
        return enableSearchMode
    }

    fun getMonth(): Int {
        return month
    }

    fun getMonthAndYearLiveData(): MutableLiveData<String> {
        return monthAndYearLiveData
    }

    fun getOpenCalendarLiveData(): MutableLiveData<Boolean> {
        return openCalendar
    }

    fun getSearchBarHintLiveData(): MutableLiveData<String> {
        return searchBarHintLiveData
    }

    /**
     * Null or empty results set the no-result flag and rebuild the month list, so the list is not
     * left blank.
     */
    override fun getSearchResults(matchedSearchedItemsOccasions: List<OccasionsShowingModel>?) {
        showProgressbar.value = false
        if (matchedSearchedItemsOccasions != null && matchedSearchedItemsOccasions.isNotEmpty()) {
            showNoSearchResult.value = false
            allOccasionListLiveData.value = matchedSearchedItemsOccasions
        } else {
            showNoSearchResult.value = true
            getOccasion()
        }
    }

    fun getShowNoSearchResult(): MutableLiveData<Boolean> {
        return showNoSearchResult
    }

    fun getShowProgressbar(): MutableLiveData<Boolean> {
        return showProgressbar
    }

    fun getShowEvnotroIcon(): MutableLiveData<Boolean> {
        return showEvnotroIcon
    }

    fun isUserInSerachMode(): Boolean {
        return isUserInSerachMode
    }

    /**
     * Navigation never changes year and clamps month to 1..12. At month 12 this reloads month 12.
     */
    fun onNextMonthClick() {
        if (month < 12)
            month += 1

        updateMonthTitle(month, year)
        getOccasion()
    }

    fun onPreviousMonthClick() {
        if (month > 1)
            month -= 1

        updateMonthTitle(month, year)
        getOccasion()
    }

    override fun openCalendar() {
        openCalendar.value = true
    }

    fun search(userSearchedWord: String) {

        // Digits are converted before normalization so that both digit forms match the same query.
        searchWord = convertPersianNumberToEnglish(userSearchedWord)

        makeProperSearchWord()

        if (!TextUtils.isEmpty(searchWord)) {
            isUserInSerachMode = true
            showProgressbar.value = true
            enableSearchMode.value = true
            if (isOccasionListForSearchIsReady) {
                sendFirebaseLog()
                searchOccasions.search(searchWord)
            } else {
                // Shows an empty list with progress while the list loads. getAllOccasions reruns
                // this query once data arrives.
                allOccasionListLiveData.value = ArrayList()
                showProgressbar.value = true
            }
        } else {
            // An empty query leaves search mode and restores the month list.
            isUserInSerachMode = false
            enableSearchMode.value = false
            showProgressbar.value = false
            allOccasionListLiveData.value = allOccasionListOfMonth
        }
    }

    fun setMonthAndYearLiveData(monthAndYear: String) {
        monthAndYearLiveData.value = monthAndYear
    }

    fun setOccasionList(occasionList: List<OccasionsShowingModel>?) {
        allOccasionListLiveData.value = occasionList
    }

    fun setSearchBarCalendarName(calendarName: String) {
        searchBarHintLiveData.value = calendarName
    }

    fun setUpBundle(bundle: Bundle) {
        // Missing extras default to calendar id "-1" and type -1.
        evnotro_id = bundle.getString(ExtraKey.CALENDAR_ID.key, (-1).toString())
        calType = bundle.getInt(ExtraKey.CALENDAR_TYPE.key, -1)
        setSearchBarCalendarName(bundle.getString(ExtraKey.CALENDAR_NAME.key, ""))

        // loadOccasions needs year, so this must run first. The calendar listener is attached only
        // after the first list is built.
        getCurrentMonthAndYear()
        prepareForSearchOccasions.loadOccasions(evnotro_id, calType, year)

        getOccasion()

        setShowOccasionInCalendarListener()

        showEvnotroIcon.value = bundle.getBoolean("openFromUri", false)
    }

    fun setUserInSerachMode(userInSerachMode: Boolean) {
        isUserInSerachMode = userInSerachMode
    }

    fun updateMonthTitle(month: Int, year: Int) {
        val monthName = getApplication<Application>().resources.getStringArray(R.array.months_jalali_month)[month - 1]
        monthAndYearLiveData.value = String.format(getApplication<Application>().resources.getString(R.string.month_year), monthName, year.toString())
    }

    /*
        Private Methods
     */

    private fun convertPersianNumberToEnglish(text: String): String {
        // Maps Arabic-Indic and Persian digit characters to ASCII 0-9. Other characters pass
        // through unchanged.
        return text.replace("١".toRegex(), "1").replace("٢".toRegex(), "2")
                .replace("٣".toRegex(), "3").replace("٤".toRegex(), "4")
                .replace("٥".toRegex(), "5").replace("٦".toRegex(), "6")
                .replace("٧".toRegex(), "7").replace("٨".toRegex(), "8")
                .replace("٩".toRegex(), "9").replace("٠".toRegex(), "0")
                .replace("۱".toRegex(), "1").replace("۲".toRegex(), "2")
                .replace("۳".toRegex(), "3").replace("۴".toRegex(), "4")
                .replace("۵".toRegex(), "5").replace("۶".toRegex(), "6")
                .replace("۷".toRegex(), "7").replace("۸".toRegex(), "8")
                .replace("۹".toRegex(), "9").replace("۰".toRegex(), "0")
    }

    private fun getOccasion() {
        allOccasionListOfMonth = occasionManager!!.buildOccasions(year, month, calType, evnotro_id)
        setOccasionList(allOccasionListOfMonth)
    }

    private fun makeProperSearchWord() {
        val space = getString(R.string.space)
        val noSpace = getString(R.string.no_space)
        val ye_1 = getString(R.string.ye_1)
        val ye_2 = getString(R.string.ye_2)

        // Trims characters up to ' ', applies the resource-string replacements, then lowercases
        // with the default locale so the query always reaches the filter in one form.
        searchWord = searchWord.trim { it <= ' ' }.replace(space, noSpace).replace(ye_1, ye_2).lowercase(Locale.getDefault())
    }

    private fun sendFirebaseLog() {
        // Logs the search event at most once per ViewModel instance.
        if (!isSendFirebaseLog) {
            val bundle = Bundle()
            bundle.putString("click", "occasion_search")
            Analytics2.logClickEvent("Evnotro", "Occasion", bundle)
            isSendFirebaseLog = true
        }
    }

    private fun setShowOccasionInCalendarListener() {
        showOccasionInCalendar!!.listener = this
    }

}
