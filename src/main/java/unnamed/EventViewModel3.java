/*
 * A screen model for one event: the constructor takes the event detail from the given state store,
 * creates a default participant UI state, an event channel exposed as a flow, and two request
 * lists, and then launches a sync coroutine for that event. startRefresh and startReload each
 * launch a further coroutine on the model's scope that receives this model and the two flags.
 * hasPendingRequests reports whether either request list still holds entries.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import android.app.Application;

import java.util.ArrayList;

public final class EventViewModel3 extends BaseAndroidViewModel {
    public final Application              application;
    public final TimelineFetcher          dataSource;
    public final EventAction              settings;
    public final BillPaymentFlow          analytics;
    public final Navigator                navigator;
    public final EventRequest.EventDetail eventId;

    public final Channel            scope;
    public final FlowWrapper eventChannel;

    public final MutableState                     uiStateFlow;
    public final ArrayList                          pendingRequests;
    public final ArrayList                          completedRequests;
    public       CoroutineScope2 coroutineScope;

    public EventViewModel3(Application application, StateStore request, TimelineFetcher dataSource, EventAction settings, BillPaymentFlow analytics, Navigator navigator) {
        super(application);
        this.application = application;
        this.dataSource = dataSource;
        this.settings = settings;
        this.analytics = analytics;
        this.navigator = navigator;
        // The event detail is required. When it is null, Logger3.throwIllegalState is called, and
        // if that call returns, throw null raises a NullPointerException, so construction never
        // completes without an event.
        EventRequest.EventDetail eventDetail = (EventRequest.EventDetail)request.getValue();
        if (eventDetail == null) {
            Logger3.throwIllegalState("eventId is required");
            throw null;
        } else {
            this.eventId = eventDetail;
            this.uiStateFlow = StateFlowFactory.create(new AddEventParticipantUiState(null, false, null, null, false, 31, null));
            this.scope = ChannelFactory.create();
            // Events sent into scope are read by collectors of this FlowWrapper, so both fields
            // must refer to the same channel.
            this.eventChannel = new FlowWrapper(this.scope, null);
            this.pendingRequests = new ArrayList();
            this.completedRequests = new ArrayList();
            State2 viewModelScope = ViewModelKt.getViewModelScope(this);
            CoroutineDispatcher defaultContext = Dispatchers.getDefault();
            // The sync starts as soon as the model is built, using the eventId stored just above,
            // so eventId must be assigned before this launch.
            CoroutineLauncher.launch(viewModelScope, CoroutineConstants.INSTANCE, null, new SyncRequestCoroutine(this, this.eventId, null), 2);
        }
    }

    /**
     * Returns the launched job so callers can cancel or wait for it. The flags are handed
     * unchanged to RefreshCoroutine.
     */
    public final CoroutineJob startRefresh(boolean showSnackBar, boolean resetList) {
        State2 viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
        return CoroutineLauncher.launch(viewModelScope, CoroutineConstants.INSTANCE, null, new RefreshCoroutine(this, showSnackBar, resetList, null), 2);
    }

    public final boolean hasPendingRequests() {
        // Completed requests also count, so this stays true until both lists are empty, not only
        // the pending one.
        return !this.pendingRequests.isEmpty() || !this.completedRequests.isEmpty();
    }

    /**
     * Launches the same way as startRefresh, but runs SyncInitializer instead of RefreshCoroutine.
     */
    public final CoroutineJob startReload(boolean showSnackBar, boolean resetList) {
        State2 viewModelScope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher defaultContext = Dispatchers.getDefault();
        return CoroutineLauncher.launch(viewModelScope, CoroutineConstants.INSTANCE, null, new SyncInitializer(this, showSnackBar, resetList, null), 2);
    }


}
