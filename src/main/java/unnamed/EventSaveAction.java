/*
 * Reacts to each collected value by starting two coroutines on a view model's scope, unless
 * enabled is true, in which case it does nothing. The first coroutine is launched at once. The
 * second carries a ParticipantsDeleted result that is either empty or holds a link built from the
 * view model's state plus the ids of its pending entries. The method ignores both its value and
 * its sink, and always returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import app.location3.AppSettings;

import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Collector that, unless {@code enabled} is set, launches a coroutine on the
 * view model and then a second one carrying a
 * {@code ParticipantEvent.ParticipantsDeleted} built from the event model.
 */
public final class EventSaveAction implements FlowCollector {

    // ── State ────────────────────────────────────────────────────────────────
    public final boolean      enabled;
    public final EventViewModel2 model;
    public final boolean      useEventModel;

    // ── Constructor ──────────────────────────────────────────────────────────
    public EventSaveAction(
            boolean enabled,
            EventViewModel2 model,
            boolean useEventModel
    ) {
        this.enabled       = enabled;
        this.model         = model;
        this.useEventModel = useEventModel;
    }

    // ── y13 ──────────────────────────────────────────────────────────────────

    @Override
    public final Object emit(Object value, Continuation sink) {
        // The flag works in reverse: when enabled is true the whole body is skipped and only the
        // result is returned.
        if (!enabled) {
            EventViewModel2 vm = model;
            // Calling getClass on a null model throws NullPointerException before either coroutine
            // is launched.
            vm.getClass();
            LaunchScope scope = ViewModelKt.getViewModelScope(vm);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            int index = 0;
            CoroutineLauncher.launch(
                    scope,
                    Dispatchers.getIO(),
                    null,
                    new AppInitCoroutine2(vm, false, false, null),
                    2
            );

            // ── Build the result object depending on whether the event model is used ─
            ParticipantEvent.ParticipantsDeleted eventResult;
            // The empty result, built with the four-argument constructor, is used when
            // useEventModel is false or vm.state is null.
            if (!useEventModel) {
                eventResult = new ParticipantEvent.ParticipantsDeleted(null, null, 3, null);
            } else {
                CoroutineScope2 eventModel = vm.state;
                if (eventModel == null) {
                    eventResult = new ParticipantEvent.ParticipantsDeleted(null, null, 3, null);
                } else {
                    EventAction analytics     = vm.analytics;
                    String      eventType     = eventModel.type;
                    AbstractDate.SolarDate calendar      = eventModel.date;
                    // The epoch combines the state's date with its time through toMillisAt.
                    Epoch       epochTime  = new Epoch(calendar.toMillisAt(eventModel.time));
                    CoroutineScope2 eventModel2   = vm.state;
                    // vm.state is read a second time. If it is null at this point, zi4.f receives
                    // the name eventModel and the method throws NullPointerException.
                    if (eventModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("eventModel");
                        throw null;
                    }
                    EventAction.ActionType typeKey = (EventAction.ActionType) null;
                    // buildLink receives the state's type, date, epoch and details, the
                    // DELETE_EVENT action, and a preference string looked up under EVENT_LIST_KEY.
                    String syncUrl = analytics.buildLink(
                            eventType, calendar, epochTime,
                            eventModel2.details,
                            typeKey.DELETE_EVENT,
                            ((AppSettings) ((ReminderEventRepository) vm.repository)
                                    .preferences.getValue()).getString(((UrlRegistry.UrlKey) null).EVENT_LIST_KEY.key)
                    );

                    // ── Collect the ids of the pending entries ────────────────
                    ArrayList pendingList = vm.pending;
                    // index was declared as 0 before the first launch, and the loop walks every
                    // pending entry once. Each entry must be a BillData, and its id is copied in
                    // list order, so an empty pending list gives an empty id list.
                    ArrayList<String> payloads = new ArrayList<>(
                            CollectionsKt.collectionSizeOrDefault(pendingList, 10)
                    );
                    int size = pendingList.size();
                    while (index < size) {
                        Object entry = pendingList.get(index);
                        index++;
                        payloads.add(((BillData) entry).id);
                    }

                    // The two-argument constructor pairs the link with the copied ids. The value
                    // is fixed here, before the follow-up launch, so later changes to vm.pending
                    // do not reach it.
                    eventResult = new ParticipantEvent.ParticipantsDeleted(syncUrl, payloads);
                }
            }

            // ── Launch the follow-up coroutine with the result ────────────────
            CoroutineLauncher.launch(
                    ViewModelKt.getViewModelScope(vm),
                    null, null,
                    new StoreFlushCoroutine(vm, eventResult, null),
                    3
            );
        }

        // The same constant is returned whether or not any coroutine was launched.
        return Unit.INSTANCE;
    }
}
