/*
 * Reacts to each emitted value by launching a ScheduledTaskRunner on the view model's scope with
 * action data; the emitted value itself is not read. In delete mode the data is empty; otherwise
 * the view model first restarts its reload and the data carries a text built from the current
 * event plus the values of its pending requests.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;

public final class AddParticipantsAction implements FlowCollector {
    public final boolean isDelete;
    public final EventViewModel3 viewModel;
    public final boolean hasEvent;

    public AddParticipantsAction(boolean isDelete, EventViewModel3 eventViewModel, boolean hasEvent) {
        this.isDelete = isDelete;
        this.viewModel = eventViewModel;
        this.hasEvent = hasEvent;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean isDelete = this.isDelete;
        EventViewModel3 eventViewModel = this.viewModel;
        if (isDelete) {
            // Data(null, null, 3, null) is the empty form, used whenever no event text is built.
            ActionParams.Data data = new ActionParams.Data(null, null, 3, null);
            CoroutineLauncher.launch(ViewModelScope.get(eventViewModel), null, null, new ScheduledTaskRunner(eventViewModel, data, null), 3);
        } else {
            eventViewModel.startReload(false, false);
            ActionParams.Data data;
            // Falls back to empty data when hasEvent is false or the view model has no event
            // loaded.
            if (!this.hasEvent) {
                data = new ActionParams.Data(null, null, 3, null);
            } else {
                EventModel eventModel = eventViewModel.eventModel;
                if (eventModel == null) {
                    data = new ActionParams.Data(null, null, 3, null);
                } else {
                    String text = eventViewModel.eventAction.build(eventModel.title, eventModel.kind,
                            new Epoch(eventModel.kind.toEpochMillis(eventModel.date)), eventModel.details,
                            EventAction.ActionType.ADD_PARTICIPANTS, eventModel.extras);
                    // Collects each pending request's value in list order.
                    ArrayList list = eventViewModel.pendingRequests;
                    ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        values.add(((PendingRequest) list.get(i)).value);
                    }
                    data = new ActionParams.Data(text, values);
                }
            }
            CoroutineLauncher.launch(ViewModelScope.get(eventViewModel), null, null, new ScheduledTaskRunner(eventViewModel, data, null), 3);
        }
        // Returns at once; the work continues in the launched coroutine.
        return VoidResult.INSTANCE;
    }
}
