/*
 * Coroutine body that applies each emitted MonthEventListUiState to the month fragment. create
 * stores the emitted state on a new instance, and invoke runs invokeSuspend straight through.
 * invokeSuspend hands the same state object first to the event-list display and then to the
 * refresh indicator, so both parts of the screen show one consistent snapshot.
 */
package com.prilavel.events.presentation.ui.list;

import app.tutorial.MonthEventListUiState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MonthEventsUiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the emitted state, and read on the instance that create returns.
     */
    public Object uiState;
    public final MonthEventsFragment fragment;

    public MonthEventsUiStateCollector(MonthEventsFragment monthEventsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = monthEventsFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per emission keeps each state separate while the fragment is shared.
        MonthEventsUiStateCollector monthEventsFragment$setupMonthlyEvents$3 = new MonthEventsUiStateCollector(fragment, continuation);
        monthEventsFragment$setupMonthlyEvents$3.uiState = value;
        return monthEventsFragment$setupMonthlyEvents$3;
    }

    @Override
    public final Object invoke(Object monthEventListUiState, Object completion) {
        MonthEventsUiStateCollector monthEventsFragment$setupMonthlyEvents$3 = (MonthEventsUiStateCollector) create((MonthEventListUiState) monthEventListUiState, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        monthEventsFragment$setupMonthlyEvents$3.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        MonthEventListUiState uiState = (MonthEventListUiState) this.uiState;
        // The list is shown before the refresh indicator, and both calls receive the same state
        // object.
        fragment.showEventListState(uiState);
        fragment.showRefreshState(uiState);
        return Unit.INSTANCE;
    }
}
