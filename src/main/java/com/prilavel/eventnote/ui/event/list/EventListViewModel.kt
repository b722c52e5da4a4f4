/*
 * Keeps the event list screen's state in LiveData: events grouped in a map by string key, loading
 * and login flags, an error message and the settings menu items. Loads run on the IO dispatcher
 * through the repository, either unfiltered for the current userDate or filtered by search text,
 * and are published with postValue. userDate starts null and is set by getDataFromBundle or
 * directly, so it must be set before a load for that load to use it. The settings menu is built on
 * the calling thread and published with setValue.
 */
package com.prilavel.eventnote.ui.event.list

import ad.EventItem
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import bt.SettingMenuBuilder
import com.prilavel.base.mvvm.BaseViewModel
import ed.EventRepository
import fd.SyncUserEventsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import u5.FirebaseLogger
import ug.SettingMenuItem
import app.date.StructDay

class EventListViewModel(
    application: Application,
    private val repository: EventRepository,
    private val syncUserEventsUseCase: SyncUserEventsUseCase
) : BaseViewModel<EventRepository>(application) {
    private val _settingMenuList =
        MutableLiveData<ArrayList<SettingMenuItem>>()
    private val _eventData: MutableLiveData<Map<String, List<EventItem>>> = MutableLiveData()
    private val _internetError = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    private val _isUserLoggedIn = MutableLiveData<Boolean>()
    private val _errorMessage = MutableLiveData<String?>()
    /**
     * Page name sent with every event logged through sendFireBaseLog.
     */
    private val SESSION_LOG_PAGE_NAME = "Session"

    /**
     * apply() writes to disk asynchronously, but later reads of these preferences see false at
     * once.
     */
    init {
        // Reset the pending events update flag
        repository.preferenceStore.value.sharedPreferences.edit()
            .putBoolean("key_events_has_update", false).apply()
    }

    fun sendFireBaseLog(event: String) {
        FirebaseLogger.logEvent(SESSION_LOG_PAGE_NAME, event, null)
    }

    fun getDataFromBundle(bundle: Bundle?) {
        if (bundle == null) return
        // Both keys must be present or userDate keeps its previous value; only the date is read,
        // and it must be a non-null StructDay or the cast throws.
        if (!bundle.containsKey("type") || !bundle.containsKey(
                "isUserSelectedDate"
            )
        ) return
        val userDate =
            bundle.getSerializable("isUserSelectedDate") as StructDay
        this.userDate = userDate
    }

    val eventData: LiveData<Map<String, List<EventItem>>>
        get() = _eventData
    val internalError: LiveData<Boolean>
        get() = _internetError
    val loading: LiveData<Boolean>
        get() = _loading
    val errorMessage: LiveData<String?>
        get() = _errorMessage

    val settingMenuList: LiveData<ArrayList<SettingMenuItem>>
        get() = _settingMenuList

    val isUserLoggedIn: LiveData<Boolean>
        get() = _isUserLoggedIn

    /**
     * Set only by fetchDataFromDataBase; search results are posted but never stored here.
     */
    private var eventsMapList: Map<String, List<EventItem>>? = null

    /**
     * Unlike fetchDataFromDataBase, this skips the login check and passes the text together with
     * the current userDate; loading is true only while getEvents runs.
     */
    fun search(text: String) {
        this.viewModelScope.launch(Dispatchers.IO) {
            _loading.postValue(true)
            _eventData.postValue(repository.getEvents(text, userDate))
            _loading.postValue(false)
        }
    }

    fun callGetAllEvents() {
        this.viewModelScope.launch(Dispatchers.IO) {
            fetchDataFromDataBase(userDate)
        }
    }

    fun checkUserLoggedInStatus() {
        _isUserLoggedIn.postValue(repository.isUserLoggedIn())
    }

    fun getAllEvents() {
        this.viewModelScope.launch(Dispatchers.IO) {
            fetchDataFromDataBase(userDate)
        }
    }

    /**
     * When logged out only the login flag is posted, so events and loading stay unchanged; the
     * cast requires getEvents to return a HashMap.
     */
    fun fetchDataFromDataBase(userDate: StructDay?) {
        if (repository.isUserLoggedIn()) {
            _isUserLoggedIn.postValue(true)
            _loading.postValue(true)
            val events = repository.getEvents("", userDate) as HashMap<String, List<EventItem>>
            eventsMapList = events
            _eventData.postValue(events)
            _loading.postValue(false)
        } else {
            _isUserLoggedIn.postValue(false)
        }
    }

    /**
     * Null means no date; it is passed to getEvents as is.
     */
    var userDate: StructDay? = null

    fun onMoreClick() {
        this.loadMenuSettingData()
    }

    /**
     * Menu type is 2 when logged in and 3 otherwise.
     */
    private fun loadMenuSettingData() {
        val type =
            if (repository.isUserLoggedIn()) 2 else 3
        val listMenuSetting =
            SettingMenuBuilder().getMenuItems(repository.context, type)
        setSettingMenuList(ArrayList(listMenuSetting))
    }

    private fun setSettingMenuList(listMenuSetting: ArrayList<SettingMenuItem>) {
        // setValue must run on the main thread, so onMoreClick must be called from it.
        _settingMenuList.value = listMenuSetting
    }

    fun setError(errorMessage: String?) {
        this._errorMessage.postValue(errorMessage)
    }

}
