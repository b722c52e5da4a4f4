/*
 * Coroutine body that loads an event into EventViewModel3. It stores the event on the view model,
 * then atomically rewrites the add-participant UI state with the participant items, the title, the
 * color and a formatted date-and-time subtitle. invoke binds its argument to a fresh copy through
 * k and then runs that copy.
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

public final class LoadItemsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope2;
    public final EventViewModel3 viewModel;

    public LoadItemsContinuation(EventViewModel3 eventViewModel, Continuation<? super LoadItemsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = eventViewModel;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope2 event = (CoroutineScope2) value;
        // A new instance is created on every call, so one invocation's scope2 is never seen by
        // another.
        return ((LoadItemsContinuation) this.k((Continuation) completion, event)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        LoadItemsContinuation loadItemsContinuation = new LoadItemsContinuation(this.viewModel, completion);
        loadItemsContinuation.scope2 = value;
        return loadItemsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope2 event = (CoroutineScope2) this.scope2;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value carries a failure, it is rethrown here, before any state is
        // touched.
        ResultHelper.throwOnFailure(result);
        // A null event leaves both the view model and its UI state unchanged.
        if (event == null) {
            return Unit.INSTANCE;
        }
        EventViewModel3 eventViewModel = this.viewModel;
        eventViewModel.scope = event;
        MutableStateFlow stateFlow = eventViewModel.uiState;
        Object current;
        AddEventParticipantUiState uiState;
        ArrayList items;
        String title;
        EventColor color;
        String subtitle;
        // This is a compare-and-set loop. The new state is built from the value just read and is
        // written only if no other writer replaced it in the meantime. Otherwise the items and
        // subtitle are rebuilt from the fresh value, so no concurrent update is lost.
        do {
            Object value;
            current = value = stateFlow.getValue();
            uiState = (AddEventParticipantUiState) value;
            Iterable participants = event.participants;
            int size = CollectionSizesKt.sizeOf(participants, 10);
            items = new ArrayList<>(size);
            for (Participant participant : (Iterable<Participant>) participants) {
                // Each participant becomes one list item, with true passed as the second argument
                // to toItem.
                items.add(CoroutineUtils.toItem(participant, true));
            }
            title = event.title;
            color = event.color;
            Context context = eventViewModel.context;
            context.getClass();
            // The subtitle reads: the date label, then " - ", then the hour label, a space, and
            // the duration formatted from startTime to end.time.
            subtitle = DateLabelFormatter.format(event.date, context) + " - " + context.getString(R.string.hour) + " " + DurationFormatter.format(event.startTime, context, event.end.time);
        }
        while (!stateFlow.compareAndSet(current, AddEventParticipantUiState.copy$default(uiState, items, false, new EventDetail(title, color, subtitle), null, false, 10)));
        return Unit.INSTANCE;
    }
}
