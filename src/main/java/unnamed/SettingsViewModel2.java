/*
 * View model that seeds a month event list state, opens an action channel and starts two
 * coroutines in its own scope during construction. The request from provider chooses the starting
 * date. Any of year, month and day that it leaves null is taken from the current solar date. For
 * example, a request with only year 1400 set starts at 1400 with today's month and day. uiAction
 * wraps the channel for observers, while _uiState and _uiAction stay the writable sources.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

public final class SettingsViewModel2 extends BaseAndroidViewModel {
    public final EventRepository2 preferences;
    public final DayFormatter themeSource;
    public final MutableFlowState<MonthEventListUiState> _uiState;
    public final ActionChannel<MonthlyEventUiAction> _uiAction;
    public final FlowWrapper<MonthlyEventUiAction> uiAction;
    public final EventRequest.EventList settings;
    public final Application application;

    public SettingsViewModel2(Application application, EventListSource provider, EventRepository2 preferences, DayFormatter themeSource) {
        super(application);
        this.application = application;
        this.preferences = preferences;
        this.themeSource = themeSource;

        MutableFlowState<MonthEventListUiState> state = StateFlowFactory.create(new MonthEventListUiState(null, null, false, 7, null));
        this._uiState = state;

        ActionChannel<MonthlyEventUiAction> channel = ChannelFactory.create();
        this._uiAction = channel;
        this.uiAction = new FlowWrapper<>(channel, null);

        EventRequest.EventList providedSettings = (EventRequest.EventList) provider.get();
        // A missing request falls back to an empty EventList, so every date part then comes from
        // now.
        this.settings = providedSettings == null ? new EventRequest.EventList(null, null, null, 7, null) : providedSettings;

        AbstractDate now = AbstractDate.SolarDate.SolarFactory.now();

        Integer year = settings.year;
        int firstYear = year != null ? year.intValue() : now.year;

        Integer month = settings.month;
        int firstMonth = month != null ? month.intValue() : now.month;

        Integer day = settings.day;
        int firstDay = day != null ? day.intValue() : now.day;

        AbstractDate.SolarDate timePoint = new AbstractDate.SolarDate(firstYear, firstMonth, firstDay, null, null, 24, null);

        // Reading this field makes sure its holder class is initialized first.
        Object defaultDispatcher = DispatcherDefaults.instance;

        // Both coroutines are launched from the constructor, so every field above must be assigned
        // before these calls. The first gets the start date and this model; the second gets only
        // this model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), DispatcherProvider.dispatcher, null, new DateRangeCoroutine(timePoint, this, null), 2);

        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), DispatcherProvider.dispatcher, null, new AppStartupCoroutine(this, null), 2);
    }

}
