/*
 * Re-runs the current search when background work reports success. Each emitted WorkInfo is
 * checked, and on SUCCEEDED the view model searches again with the query held in its current UI
 * state.
 */
package com.prilavel.events.presentation.ui.search;

import androidx.work.WorkInfo;

import app.search2.EmptySearch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventSearchWorkStateCollector implements FlowCollector {
    public final EventSearchViewModel viewModel;

    public EventSearchWorkStateCollector(EventSearchViewModel eventSearchViewModel) {
        this.viewModel = eventSearchViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        WorkInfo workInfo = (WorkInfo) value;
        // A null WorkInfo gives a null state, which never equals SUCCEEDED, so no search starts;
        // every other state is ignored as well.
        WorkInfo.State state = workInfo != null ? workInfo.getState() : null;
        WorkInfo.State succeeded = WorkInfo.State.SUCCEEDED;
        Unit unit = Unit.INSTANCE;
        if (state == succeeded) {
            EventSearchViewModel eventSearchViewModel = this.viewModel;
            String searchQuery = eventSearchViewModel.getUiState().getValue().getSearchQuery();
            eventSearchViewModel.search(new EmptySearch(searchQuery));
        }
        return unit;
    }
}
