/*
 * Holds the screen state for a single event, taken from saved state, and refuses to build without
 * one. Construction creates an EventUiState holder and a channel exposed through FlowWrapper. It
 * also creates an empty pending list, then hands CoroutineLauncher.launch a SyncScheduleCoroutine for this model and
 * event in the view-model scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import java.util.ArrayList;

public final class EventViewModel2 extends BaseAndroidViewModel {
    public final Application application;
    public final AppDispatchers dispatcher;
    public final EventRequest.EventDetail eventId;
    public final FlowWrapper flow;
    public final BillRepository repository;
    public final ArrayList pending;
    public final TimelineFetcher settings;
    public final EventAction analytics;
    public CoroutineScope2 state;
    public final ck8 scope;
    public final MutableState uiState;

    public EventViewModel2(Application application, SavedStateReader savedState, BillRepository repository, TimelineFetcher settings, EventAction analytics, AppDispatchers dispatcher) {
        super(application);
        this.application = application;
        this.repository = repository;
        this.settings = settings;
        this.analytics = analytics;
        this.dispatcher = dispatcher;
        Object eventDetail = savedState.read();
        // A missing event calls ErrorHelper.fail, and the following throw makes sure no model is
        // built without one.
        if (eventDetail == null) {
            ErrorHelper.fail("eventId is required");
            throw null;
        } else {
            this.eventId = (EventRequest.EventDetail) eventDetail;
            this.uiState = StateFlowFactory.create(new EventUiState(null, false, null, null, false, 31, null));
            this.scope = ChannelFactory.create();
            this.flow = new FlowWrapper(this.scope, null);
            this.pending = new ArrayList<>();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher context = Dispatchers.getDefault();
            CoroutineLauncher.launch(viewModelScope, Dispatchers.getIO(), null, new SyncScheduleCoroutine(this, this.eventId, null), 2);
        }
    }

}
