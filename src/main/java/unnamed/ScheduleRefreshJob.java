/*
 * Rebuilds the schedule screen state of EventViewModel2 from the object passed to the coroutine.
 * invoke builds a fresh job through create, which stores that argument in scope, and then runs
 * invokeSuspend once. invokeSuspend never suspends and always returns Unit. The body records the
 * scope on the view model and installs a new ScheduleUiState through a compare-and-set loop on
 * uiStateFlow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class ScheduleRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument given to create; invokeSuspend casts it to CoroutineScope2 and returns
     * early when it is null.
     */
    public Object scope;
    public final EventViewModel2 viewModel;

    public ScheduleRefreshJob(EventViewModel2 viewModel, Continuation<? super ScheduleRefreshJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o, Object obj) {
        CoroutineScope2 scope = (CoroutineScope2) o;
        // Each call runs on a new instance, so this object's scope field is never changed and the
        // lambda can be invoked repeatedly.
        return ((ScheduleRefreshJob) create(scope, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation scopeAdapter) {
        ScheduleRefreshJob job = new ScheduleRefreshJob(viewModel, (Continuation<? super ScheduleRefreshJob>) scopeAdapter);
        job.scope = obj;
        return job;
    }

    @Override
    public final Object invokeSuspend(Object objectInstance) {
        String scheduleDetails;
        ScheduleUiState uiState;
        StateFlow stateFlow;
        Object value;
        ArrayList items;
        String title;
        EventColor color;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(objectInstance);
        CoroutineScope2 scope = (CoroutineScope2) this.scope;
        if (scope == null) {
            return Unit.INSTANCE;
        }

        EventViewModel2 event = viewModel;
        event.currentScope = scope;

        stateFlow = event.uiStateFlow;
        // Each pass recomputes everything from the value it just read, so if another writer
        // changes the state between getValue and compareAndSet, the loop retries instead of
        // overwriting that change.
        do {
            value = stateFlow.getValue();
            uiState = (ScheduleUiState) value;
            Iterable<ScheduleItem> allItems = scope.items;
            ArrayList visibleItems = new ArrayList();
            // Hidden items are dropped before mapping; with three items, one of them hidden, the
            // new state gets two UI items.
            for (Object obj : allItems) {
                if (!((ScheduleItem) obj).hidden) visibleItems.add(obj);
            }

            items = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(visibleItems, 10));
            for (Object uiItem : visibleItems) {
                items.add(CoroutineUtils.toUiItem(
                        (ScheduleItem) uiItem, true
                ));
            }

            title = scope.name;
            color = scope.color;

            Context context = event.application;
            String formattedDate = DateFormatter.formatSolarDate(scope.date, context);
            String hourString = context.getString(R.string.hour);
            String duration = DurationFormatter.formatDuration(scope.hour, context, scope.time.minute);
            // The detail line is the formatted solar date, a dash, the localized hour word and the
            // formatted duration, separated by spaces.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(formattedDate);
            stringBuilder.append(" - ");
            stringBuilder.append(hourString);
            stringBuilder.append(" ");
            stringBuilder.append(duration);
            scheduleDetails = stringBuilder.toString();
        } while (!(stateFlow.compareAndSet(value, ScheduleUiState.copy$default(
                uiState, items, false, new EventDetail(title, color, scheduleDetails),
                null, false, 10
        ))));

        return Unit.INSTANCE;
    }
}
