/*
 * Coroutine body that replaces, in the view model's uiStateFlow, every participant whose id
 * matches newItem with newItem itself. It never suspends. It reads the current state, builds a new
 * participant list, records newItem in completedRequests and publishes a copied state through
 * compareAndSet. If another writer changed the state in between, it starts again from a fresh
 * read.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReplaceItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillData newItem;
    public final EventViewModel3 owner;

    /**
     * Stores the view model and the replacement item; k makes a new instance with the same pair
     * for each continuation.
     */
    public ReplaceItemCoroutine(EventViewModel3 viewModel, BillData billData, Continuation<? super ReplaceItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.owner = viewModel;
        this.newItem = billData;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // Each invocation runs on a fresh instance created by k.
        return ((ReplaceItemCoroutine) k((Continuation) p2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object who) {
        return new ReplaceItemCoroutine(this.owner, this.newItem, continuation);
    }

    @Override
    public final Object invokeSuspend(Object who) {
        AddEventParticipantUiState uiState;
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The who variable is then reused to
        // hold the state snapshot that compareAndSet compares against.
        ResultKt.throwOnFailure(who);
        EventViewModel3 viewModel = this.owner;
        MutableStateFlow state = viewModel.uiStateFlow;
        do {
            who = state.getValue();
            uiState = (AddEventParticipantUiState) who;
            Iterable iterable = uiState.participants;
            // Capacity comes from the participant count, or 10 when the iterable has no known
            // size.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                BillData participant = (BillData) iterator.next();
                // Matching is by id only, so every participant with that id is replaced, and a
                // list with no match is copied unchanged. Example: [A(id 1), B(id 2)] with newItem
                // of id 2 becomes [A, newItem].
                if (Intrinsics.areEqual(participant.id, this.newItem.id)) {
                    participant = this.newItem;
                }
                arrayList.add(participant);
            }
            // Recorded before the compareAndSet, so hasPendingRequests, evaluated while building
            // the new state, already sees newItem.
            viewModel.completedRequests.add(this.newItem);
        } while (!state.compareAndSet(
                who,
                AddEventParticipantUiState.copy(
                        uiState,
                        arrayList,
                        viewModel.hasPendingRequests(),
                        null,
                        null,
                        false,
                        28)));
        // Reached only after compareAndSet has succeeded against the snapshot the list was built
        // from.
        return Unit.INSTANCE;
    }
}
