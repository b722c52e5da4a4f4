/*
 * Backs the countdown list screen. It loads the user's counters from CounterDatabase into one
 * shared allList, splits them into future and past by comparing each date with the current time,
 * and publishes the list for the chosen filter through LiveData. The future and past filters read
 * allList, while the all filter reads the database again each time it is chosen. Removing a
 * counter deletes its row and clears its notification, alarms and widget state before the lists
 * are updated. A counter id passed in a Bundle can open a bottom sheet, and ad banners for the
 * slider are requested when the view model is built.
 */
package com.prilavel.countdowntimer.ui.list

import com.prilavel.badesaba.R
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scoring.AdsLocation
import app.reminder.pending.AlarmScheduler
import payment.callback.RequestCallback
import app.notification4.WidgetUpdater
import com.prilavel.ads.data.remote.AdsApiHandler
import com.prilavel.base.ui.structure.mvvm.BaseViewModel
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey.ID
import com.prilavel.service.UpdateServiceTime
import app.countdown.CountDownTimerModel
import app.countdown3.CountDownNotifier
import app.counter2.CounterDatabase
import app.countdown2.CounterType.ALL_COUNTER
import app.countdown2.CounterType.FUTURE_COUNTER
import app.countdown2.CounterType.PAST_COUNTER
import daycounter.DayCounterManager
import app.multi.EventChannel
import app.data.TaggedValue
import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import header.HeaderKeyCache
import com.prilavel.payment.charity.data.model.SliderModel
import app.config.urls.UrlKey
import java.util.Calendar

class MainCountDownTimerViewModel(
    val applicationContext: Application,
    private val repository: DayCounterManager?
) : BaseViewModel(applicationContext) {

    /**
     * -1 means no counter was requested. Only getBundle sets it, and only from a non-null Bundle.
     */
    private var idFromBundle = -1

    private val _updateList = MutableLiveData<List<CountDownTimerModel>>()
    val updateList: LiveData<List<CountDownTimerModel>>
        get() = _updateList

    private val _initCounterList = MutableLiveData<List<CountDownTimerModel>>()
    fun getInitCounterList(): LiveData<List<CountDownTimerModel>> = _initCounterList

    private val _showBottomSheet = MutableLiveData<Pair<CountDownTimerModel, Int>>()
    fun getShowBottomSheet(): LiveData<Pair<CountDownTimerModel, Int>> = _showBottomSheet

    /**
     * Holds the ordered result of the last load: future counters first, earliest date first, then
     * past ones. getAllList returns this same instance rather than a copy.
     */
    private val allList: ArrayList<CountDownTimerModel> = arrayListOf()
    val _slider = MutableStateFlow<List<SliderModel>>(arrayListOf())
    val slider: StateFlow<List<SliderModel>>
        get() = _slider

    /**
     * Kotlin runs this block in declaration order with the property initializers, so allList and
     * _slider above are already set. currentFilter, declared below, is not used by these calls.
     */
    init {
        getBanners()
        getDataFromDataBase()
    }

    private var currentFilter = ALL_COUNTER

    /**
     * With a null repository this returns an empty list and leaves allList unchanged. Otherwise it
     * queries the profile's counters that have already started, sorted by date, and reorders them
     * into allList.
     */
    private fun getAllList() = repository?.run {
        val list = CounterDatabase.queryCounters(
            this.repository.buildProfileFilter() + "and startDate<=" + System.currentTimeMillis() + " order by date asc "
        ).toMutableList()
        updateOrderOfList(list, true)
    } ?: arrayListOf()

    private fun getPastList(): ArrayList<CountDownTimerModel> {
        val pastList: ArrayList<CountDownTimerModel> = arrayListOf()
        for (counter in allList)
            if (counter.past)
                pastList.add(counter)
        return pastList
    }

    private fun getFutureList(): ArrayList<CountDownTimerModel> {
        val futureList = ArrayList<CountDownTimerModel>()
        for (i in allList)
            if (!i.past)
                futureList.add(i)
        return futureList
    }

    private fun getDataFromDataBase() {
        getAllList()
        _initCounterList.value = allList
    }

    /**
     * Sets each model's past flag, where a date equal to now counts as past, then rebuilds allList
     * from the two parts. Both parts are copied out before allList is cleared, which is why
     * allList itself may be passed in. Example with now = 25 and dates 10, 20, 30, 40: future is
     * [30, 40] and past is [10, 20], reversed to [20, 10], giving [30, 40, 20, 10].
     */
    private fun updateOrderOfList(list: List<CountDownTimerModel>, isPastReverse: Boolean): ArrayList<CountDownTimerModel> {
        val futureList: ArrayList<CountDownTimerModel> = arrayListOf()
        val pastList: ArrayList<CountDownTimerModel> = arrayListOf()
        val currentCalendar = Calendar.getInstance()
        val nowInMillis = currentCalendar.timeInMillis
        for (i in list.indices) {
            if (list[i].date > nowInMillis) {
                list[i].past = false
                futureList.add(list[i])
            } else {
                list[i].past = true
                pastList.add(list[i])
            }
        }

        if (isPastReverse) {
            pastList.reverse()
        }

        allList.clear()
        allList.addAll(futureList)
        allList.addAll(pastList)
        return allList
    }

    /**
     * A null bundle keeps the previous id, and the bottom-sheet check still runs.
     */
    fun getBundle(bundle: Bundle?) {
        if (bundle != null) {
            idFromBundle = bundle.getInt(ID.key, -1)
        }
        showBottomSheetOnOpeningMainFragment()
    }

    /**
     * Any value that matches neither all nor future falls through to the past filter. Only the all
     * filter queries the database again; future and past filter the current allList by its past
     * flags.
     */
    fun manageFilters(filter: Int) {
        val counterList: List<CountDownTimerModel>

        if (ALL_COUNTER.value == filter) {
            counterList = getAllList()
            currentFilter = ALL_COUNTER
        } else if (FUTURE_COUNTER.value == filter) {
            counterList = getFutureList()
            currentFilter = FUTURE_COUNTER
        } else {
            counterList = getPastList()
            currentFilter = PAST_COUNTER
        }

        _updateList.value = counterList
    }

    /**
     * Uses the same mapping as manageFilters but publishes nothing. The bottom-sheet index and the
     * removal position both refer to this list.
     */
    private fun getCurrentList(): MutableList<CountDownTimerModel> {
        return if (PAST_COUNTER.value == currentFilter.value)
            getPastList()
        else if (FUTURE_COUNTER.value == currentFilter.value)
            getFutureList()
        else
            getAllList()
    }

    /**
     * Re-splits allList without reading the database and keeps the past part in its existing
     * order. Continuing the example with now moved to 35, [30, 40, 20, 10] becomes [40] plus [30,
     * 20, 10], so the counter that just expired leads the past part.
     */
    fun updateListAfterMinute() {
        updateOrderOfList(allList, false)
        manageFilters(currentFilter.value)
    }

    /**
     * Reloads allList so that the future and past filters also see an added or edited counter.
     */
    fun updateOnAddEditList() {
        getAllList()
        manageFilters(currentFilter.value)
    }

    /**
     * Only the first item, all, is marked selected, which matches the starting value of
     * currentFilter.
     */
    fun getFilterTagList(): List<FilterItem> {
        return arrayListOf(
            FilterItem(
                getString(R.string.all_counter_tab_text),
                "all",
                true
            ),
            FilterItem(
                getString(R.string.future_counter_tab_text),
                "future",
                false
            ),
            FilterItem(getString(R.string.past_counter_tab_text), "past", false)
        )
    }

    /**
     * Removes only the first counter with this id. If the id is absent, the list is unchanged.
     */
    private fun removeItemFromList(list: MutableList<CountDownTimerModel>, removeId: Int) {
        var removeIndex = -1
        for (i in list.indices) {
            val counter = list[i]
            if (counter.id == removeId) {
                removeIndex = i
                break
            }
        }
        if (removeIndex != -1) list.removeAt(removeIndex)
    }

    /**
     * position must index the list shown under currentFilter, as getCurrentList rebuilds it; an
     * out-of-range value throws. Under the all filter, counterList is allList itself, so the
     * second removeItemFromList finds nothing to remove.
     */
    fun manageRemoveCounter(position: Int) {
        val counterList = getCurrentList()
        val removeId = counterList[position].id
        val countDownNotifier = CountDownNotifier(applicationContext)
        val counter = counterList[position]
        // Builds the notifier's counter database (it creates counter_table) before the delete.
        countDownNotifier.countDownDb
        val deleteQuery = "DELETE FROM counter_table WHERE id=$removeId"
        // A failed delete is only printed, and the cleanup below still runs.
        try {
            CounterDatabase.getDatabase().execSQL(deleteQuery)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (counter.hasWidget) {
            CountDownNotifier.refreshWidgetIfPresent(applicationContext)
        }
        if (counter.hasNotify) {
            // Counter notifications are posted with an id offset of 1500
            countDownNotifier.countdownNotifierLazy.value.notificationManagerLazy.cancel(counter.id + 1500)
            val notifierContext = countDownNotifier.context
            notifierContext.stopService(Intent(notifierContext, UpdateServiceTime::class.java))
        }
        // Alarms are cancelled for every removed counter, whatever its widget and notify flags.
        val alarmScheduler: AlarmScheduler = countDownNotifier.alarmSchedulerLazy.value
        alarmScheduler.cancelAlarms(counter.id)
        EventChannel.getDefault().post(TaggedValue("dayCounterCard", "update"))
        WidgetUpdater.startUpdateService(applicationContext)
        CountDownNotifier.scheduleWidgetUpdate(applicationContext)

        // Repository and in-memory removal happen after the system cleanup, and manageFilters then
        // republishes the list.
        repository?.removeCountDown(removeId)
        removeItemFromList(allList, removeId)
        removeItemFromList(counterList, removeId)
        manageFilters(currentFilter.value)
    }

    /**
     * Skips the request once the slider holds banners. At construction the slider is still empty,
     * so the first call always sends a request. The call runs on the io scheduler and delivers its
     * result on the main thread.
     */
    private fun getBanners() {
        val sliderValue = _slider.value
        if (sliderValue.isNotEmpty()) {
            return
        }
        // Receives the ads web service response for this view model
        val netAdapter = CounterAdsCallback(this)
        val adsLocation = AdsLocation.COUNT_DOWN_TIMER.location
        HeaderKeyCache.getInstance(UrlKey.ADS_URL_KEY.key)
            .createService(AdsApiHandler::class.java)
            .callAdsWebService(adsLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                RequestCallback(
                    netAdapter,
                    "ads_webservice"
                )
            )
    }

    /** The banners of the ads answer (CounterAdsCallback), which the list's slider shows. */
    fun updateSliderList(sliderList: List<SliderModel>) {
        _slider.value = sliderList
    }

    private fun shouldShowBottomSheetOnOpeningFragment() = idFromBundle != -1

    /**
     * Does nothing when no id was passed. The index sent with the model is its position in the
     * current filtered list, the same indexing manageRemoveCounter expects. If an id appears
     * twice, the last match wins.
     */
    private fun showBottomSheetOnOpeningMainFragment() {
        val list = getCurrentList()

        if (shouldShowBottomSheetOnOpeningFragment()) {
            for (i in list.indices) {
                if (list[i].id == idFromBundle) {
                    _showBottomSheet.value = Pair(list[i], i)
                }
            }
        }
    }

}
