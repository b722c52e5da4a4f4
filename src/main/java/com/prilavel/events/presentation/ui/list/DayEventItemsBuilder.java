/*
 * Coroutine body that takes an emitted list of events and turns it into per-day items for the
 * month screen. The list of days and the StructMonth are captured at construction. create copies
 * these into a new instance and stores the incoming events on it. invoke then runs invokeSuspend
 * straight through, which builds the day items in the view model and passes them, together with
 * the StructMonth, to the view model's UI state update.
 */
package com.prilavel.events.presentation.ui.list;

import app.date.StructMonth;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class DayEventItemsBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create to the emitted value. It is read on the instance that create returns,
     * never on the one that was constructed directly.
     */
    public Object events;
    public final List days;
    public final StructMonth stateUpdater;
    public final MonthEventsViewModel viewModel;

    public DayEventItemsBuilder(MonthEventsViewModel monthEventsViewModel, List list, StructMonth structMonth, Continuation continuation) {
        super(2, continuation);
        this.viewModel = monthEventsViewModel;
        this.days = list;
        this.stateUpdater = structMonth;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        List list = this.days;
        StructMonth structMonth = this.stateUpdater;
        // A fresh instance per emission keeps each event list separate from the others.
        DayEventItemsBuilder monthEventsViewModel$loadEventsPerDay$2$1 = new DayEventItemsBuilder(viewModel, list, structMonth, continuation);
        monthEventsViewModel$loadEventsPerDay$2$1.events = value;
        return monthEventsViewModel$loadEventsPerDay$2$1;
    }

    @Override
    public final Object invoke(Object events, Object completion) {
        DayEventItemsBuilder dayEventItemsBuilder = (DayEventItemsBuilder) create((List) events, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        dayEventItemsBuilder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        List allEvents = (List) this.events;
        // Building must finish before the state update, because the update receives the built
        // list.
        List list = viewModel.buildDayEventItems(days, allEvents);
        MonthEventsViewModel monthEventViewModel = viewModel;
        monthEventViewModel.updateUiStateWithEvents(stateUpdater, list);
        return Unit.INSTANCE;
    }
}
