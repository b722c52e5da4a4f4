/*
 * Publishes a list of RecordEntity rows as countdown UI state. invoke makes a fresh copy through create
 * that carries the list, then runs invokeSuspend. invokeSuspend finds the position of the first row that is still in the
 * future and swaps a newly built CountDownUiState into the view model's progressState.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.date.TimeOfDay;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenViewModel viewModel;
    /**
     * Holds the list handed over by create, which invokeSuspend reads back as a List of RecordEntity.
     */
    public Object values;

    public CacheCoroutine(ScreenViewModel viewModel, Continuation<? super CacheCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object items, Object continuation) {
        List list = (List) items;
        return ((CacheCoroutine) create(list, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object items, Continuation continuation) {
        CacheCoroutine cacheCoroutine = new CacheCoroutine(this.viewModel, continuation);
        cacheCoroutine.values = items;
        return cacheCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fw8 state;
        Object value;
        ArrayList arrayList;
        List<RecordEntity> list = (List) this.values;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScreenViewModel screenViewModel = this.viewModel;
        screenViewModel.getClass();
        Iterator<RecordEntity> it = list.iterator();
        // Ends as the index of the first row whose createdAt is after now, or -1 when every row is
        // due or the list is empty. With createdAt values of now-10, now-5 and now+3 it stops at
        // 2. Counting stops at the first future row, so the rows are expected in time order.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            RecordEntity next = it.next();
            Epoch.Companion companion = Epoch.Companion;
            long j = next.createdAt;
            companion.getClass();
            if (j <= Epoch.Companion.now().millis) {
                i++;
            } else {
                break;
            }
        }
        // The items are rebuilt on every pass, and the loop repeats until state.k accepts the pair
        // of the value read and the new state.
        do {
            state = screenViewModel.progressState;
            value = state.getValue();
            CountDownUiState current = (CountDownUiState) value;
            List<RecordEntity> list2 = list;
            arrayList = new ArrayList(r21.i(list2, 10));
            for (RecordEntity recordEntity : list2) {
                TimeOfDay time = TimeOfDay.fromMillis(recordEntity.createdAt);
                long j2 = recordEntity.createdAt;
                // A row with a null name throws here.
                arrayList.add(new CountDownTimerItem(recordEntity.rowId, j2, time.formatHourMinute(), new UiText.StringUiText(Objects.requireNonNull(recordEntity.name))));
            }
            current.getClass();
        } while (!state.k(value, new CountDownUiState(arrayList, i)));
        return Unit.INSTANCE;
    }
}
