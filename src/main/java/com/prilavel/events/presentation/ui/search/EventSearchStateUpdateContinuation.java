/*
 * Applies a new search UI state to EventSearchFragment as a coroutine body. create stores the
 * incoming state in pendingState on a fresh copy. invokeSuspend then compares that state with the
 * fragment's current localState, stores it, refreshes the list and the no-result view, and
 * scrolls.
 */
package com.prilavel.events.presentation.ui.search;

import java.util.Collection;

import app.search2.EventSearchUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EventSearchStateUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSearchFragment fragment;
    /**
     * Holds the state given to create; invokeSuspend casts it to EventSearchUiState, so a null
     * state fails when searchResults is read.
     */
    public Object pendingState;

    public EventSearchStateUpdateContinuation(EventSearchFragment eventSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = eventSearchFragment;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        EventSearchStateUpdateContinuation stateUpdate = (EventSearchStateUpdateContinuation) create((EventSearchUiState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        stateUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventSearchStateUpdateContinuation eventSearchStateUpdateContinuation = new EventSearchStateUpdateContinuation(this.fragment, continuation);
        eventSearchStateUpdateContinuation.pendingState = obj;
        return eventSearchStateUpdateContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Collection collection;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        EventSearchUiState eventSearchUiState = (EventSearchUiState) this.pendingState;
        // Read before setLocalState replaces it below; reading it afterwards would compare the new
        // state with itself.
        EventSearchUiState eventSearchUiState2 = this.fragment.localState;
        if (eventSearchUiState2 != null) {
            collection = eventSearchUiState2.searchResults;
        } else {
            collection = null;
        }
        // Scroll only when results show up after an empty list.
        boolean scrollToCurrent = (collection == null || collection.isEmpty()) && !eventSearchUiState.searchResults.isEmpty();
        this.fragment.setLocalState(eventSearchUiState);
        this.fragment.updateRecyclerListData(ny.j.C0(eventSearchUiState.searchResults));
        this.fragment.setupNoResultView(eventSearchUiState);
        // For example, scrollToCurrent is true when the old list is null or empty and the new one
        // has 3 items; with 2 old and 3 new items, or 0 new items, it is false.
        this.fragment.scrollToCurrentDate(scrollToCurrent, ny.j.C0(eventSearchUiState.searchResults));
        return Unit.INSTANCE;
    }
}
