/*
 * Takes a freshly loaded list of BillData, flags each bill against the view model's cachedItems
 * and filteredItems, and publishes the result. invoke builds a new instance for every call through
 * create, so items belongs to one run only. invokeSuspend then flags each bill, launches an
 * EntryUpsertCoroutine for every bill already present, sorts the list and swaps it into uiState.
 * The view model's lists are only read here.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DownloadStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewsListViewModel viewModel;
    public Object items;

    public DownloadStateUpdater(NewsListViewModel newsListViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newsListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List list = (List) obj;
        return ((DownloadStateUpdater) create(list, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DownloadStateUpdater downloadStateUpdater = new DownloadStateUpdater(this.viewModel, continuation);
        downloadStateUpdater.items = obj;
        return downloadStateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        AddEventMemberUiState newItems;
        Iterable iterable = (List) this.items;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterator it = iterable.iterator();
        NewsListViewModel newsListViewModel;
        while (true) {
            boolean hasNext = it.hasNext();
            newsListViewModel = this.viewModel;
            if (!hasNext) {
                break;
            }
            BillData billData = (BillData) it.next();
            // filteredItems is part of this combined list, so any bill flagged isFiltered below is
            // also flagged isAdded. Example: with cached ids {1,2} and filtered {3}, an incoming
            // bill with id 3 gets both flags and id 4 gets neither.
            List allItems = CollectionsKt.plus(newsListViewModel.cachedItems, newsListViewModel.filteredItems);
            // an item counts as added when any cached or filtered item has the same id
            boolean isAdded = false;
            for (int i = 0; i < allItems.size(); i++) {
                if (Intrinsics.areEqual(((BillData) allItems.get(i)).id, billData.id)) {
                    isAdded = true;
                    break;
                }
            }
            billData.isAdded = isAdded;
            ArrayList filteredItems = newsListViewModel.filteredItems;
            boolean isFiltered = false;
            for (int i = 0; i < filteredItems.size(); i++) {
                if (Intrinsics.areEqual(((BillData) filteredItems.get(i)).id, billData.id)) {
                    isFiltered = true;
                    break;
                }
            }
            billData.isFiltered = isFiltered;
            // Each added bill gets its own launch in viewModelScope, and this loop does not wait
            // for any of them.
            if (billData.isAdded) {
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(newsListViewModel), null, null, new EntryUpsertCoroutine(newsListViewModel, billData, null), 3);
            }
        }
        // Both sorts are stable. Sorting by SecondaryOrderComparator first and PriorityComparator
        // last makes priority the main key, with the secondary order breaking ties.
        List sorted = CollectionsKt.sortedWith(CollectionsKt.sortedWith(iterable, new SecondaryOrderComparator()), new PriorityComparator());
        MutableStateFlow uiState = newsListViewModel.uiState;
        // This is a compare-and-set loop. If another writer changes uiState between the read and
        // the set, the copy is rebuilt from the newer value, so that writer's other fields are
        // kept.
        do {
            value = uiState.getValue();
            newItems = AddEventMemberUiState.copy$default((AddEventMemberUiState) value, false, sorted, null, 13);
        } while (!uiState.compareAndSet(value, newItems));
        return Unit.INSTANCE;
    }
}
