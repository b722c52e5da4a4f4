/*
 * Coroutine body that applies each emitted EventListUiState to the monthly list fragment. create
 * stores the state on a new instance, and invoke runs invokeSuspend straight through. On every
 * emission it updates the toolbar from the search flags, refreshes the adapters, and shows the
 * notification-permission and internet hints. It then selects the month tab and page, and finally
 * asks the fragment to register its view pager callbacks if needed.
 */
package com.prilavel.events.presentation.ui.list;

import app.tutorial.EventListUiState;

import app.tutorial.EventTutorialTextPagerItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MonthlyEventListStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the emitted state, and read on the instance that create returns.
     */
    public Object state;
    public final MonthlyEventListFragment fragment;

    public MonthlyEventListStateCollector(MonthlyEventListFragment monthlyEventListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = monthlyEventListFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MonthlyEventListStateCollector monthlyEventListFragment$setupList$1 = new MonthlyEventListStateCollector(this.fragment, continuation);
        monthlyEventListFragment$setupList$1.state = value;
        return monthlyEventListFragment$setupList$1;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        MonthlyEventListStateCollector monthlyEventListFragment$setupList$1 = (MonthlyEventListStateCollector) create((EventListUiState) state, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        monthlyEventListFragment$setupList$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        EventListUiState eventListUiState = (EventListUiState) state;
        // The first flag decides whether search is shown at all; the second decides whether it is
        // enabled.
        fragment.initToolbar(eventListUiState.showSearchFeature, eventListUiState.isSearchFeatureEnable);
        fragment.updateAdaptersWithState(eventListUiState);
        fragment.setupNotificationPermissionHint(eventListUiState);
        fragment.setupInternetHint(eventListUiState);
        // The same selected item drives both the tab and the page, which keeps them pointing at
        // the same month.
        EventTutorialTextPagerItem selectedItem = eventListUiState.selectedItem;
        fragment.updateSelectedMonthTab(selectedItem);
        fragment.updateSelectedMonthPage(selectedItem);
        // Called on every emission and after the selected page has been set; whether anything is
        // registered is decided inside the fragment.
        fragment.setViewPagerCallbacksIfNeeded();
        return Unit.INSTANCE;
    }
}
