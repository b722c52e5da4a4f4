/*
 * Holds a screen's dependencies and state flows, and starts its background work on the IO
 * dispatcher inside viewModelScope, so every job ends when the view model is cleared. Each
 * coroutine class receives this view model and reads its public fields directly. The View
 * properties point to the same mutable flows, not read-only copies.
 */
package unnamed

import app.location3.AppSettings

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScreenViewModel(
    application: Application,
    repository: AlarmSource,
    sessionStore: CalbeRelSync,
    analytics: CalbeRelFlow,
    settings: EventsByDateFlow,
    network: AppSettings,
    tracker: ClockConverter,
    logger: EventLogger
) : BaseViewModel(application) {

    val app: Application = application
    val repository: AlarmSource = repository
    val sessionStore: CalbeRelSync = sessionStore
    val analytics: CalbeRelFlow = analytics
    val settings: EventsByDateFlow = settings
    val network: AppSettings = network
    val tracker: ClockConverter = tracker
    val logger: EventLogger = logger

    val bannerState = MutableStateFlow(WebViewUiState())
    val profileState = MutableStateFlow(OccasionsUiState())
    val progressState = MutableStateFlow(ProgressState())
    val filterState = MutableStateFlow(ItemFilter())
    val uiState = MutableStateFlow(BooleanLiveData())
    val uiStateView = uiState
    val counterState = MutableStateFlow(EventMemberBottomSheet())
    val counterStateView = counterState
    val listState = MutableStateFlow(CardsApi())
    val listStateView = listState

    init {
        // This runs before any coroutine is launched, so the holder is set by the time they start.
        ApplicationHolder.init(application)
        loadInitialData()
        loadSecondaryData()
        viewModelScope.launch(Dispatchers.IO) { ScreenRefreshCoroutine(this@ScreenViewModel)(this) }
        viewModelScope.launch(Dispatchers.IO) { StartupCollectCoroutine(this@ScreenViewModel)(this) }
        // The flag is raised while the coroutines launched above may already be running on IO
        // threads.
        updateLoadingFlag(true)
        viewModelScope.launch(Dispatchers.IO) { StartupLoadCoroutine(this@ScreenViewModel)(this) }
        viewModelScope.launch(Dispatchers.IO) { ScreenSyncCoroutine(this@ScreenViewModel)(this) }
        viewModelScope.launch(Dispatchers.IO) { StartupObserveCoroutine(this@ScreenViewModel)(this) }
        viewModelScope.launch(Dispatchers.IO) { StartupWatchCoroutine(this@ScreenViewModel)(this) }
    }

    suspend fun getTitleText(): UiText {
        val title = repository.getTitle()
        return UiText.DynamicString(title)
    }

    suspend fun getShiftTypeText(): UiText? {
        val shiftTypeId = repository.getShiftTypeId()
        // Unknown ids fall back to BREAK_SHIFT
        val titleRes = (ShiftType.byId[shiftTypeId] ?: ShiftType.BREAK_SHIFT).titleRes ?: return null
        return UiText.StringResource(titleRes.toInt())
    }

    override fun onResumeView() {
        super.onResumeView()
        // Resume reruns both loads and the refresh and sync coroutines, but not the collect, load,
        // observe or watch ones, which start only at construction.
        loadInitialData()
        loadSecondaryData()
        viewModelScope.launch(Dispatchers.IO) { ScreenRefreshCoroutine(this@ScreenViewModel)(this) }
        viewModelScope.launch(Dispatchers.IO) { ScreenSyncCoroutine(this@ScreenViewModel)(this) }
    }

    fun loadInitialData() {
        viewModelScope.launch(Dispatchers.IO) { InitialDataCoroutine(this@ScreenViewModel)(this) }
    }

    fun loadSecondaryData() {
        viewModelScope.launch(Dispatchers.IO) { SecondaryDataCoroutine(this@ScreenViewModel)(this) }
    }

    fun updateLoadingFlag(flag: Boolean) {
        // update retries its copy when the value changes concurrently, so flags set from several
        // IO coroutines are not lost.
        uiState.update { it.copy(flag = flag) }
    }
}
