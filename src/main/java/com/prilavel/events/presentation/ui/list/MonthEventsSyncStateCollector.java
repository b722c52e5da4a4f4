/*
 * Coroutine body run for each WorkInfo emission of a sync job. It reports a failure to the view
 * model and decides whether the month list shows as refreshing. create stores the emitted
 * WorkInfo, which may be null, and invoke runs invokeSuspend straight through. The refresh
 * decision combines the job state with the view model's current UI state: whether the daily list
 * contains an EventRecurrenceInfo item, and whether it is already refreshing.
 */
package com.prilavel.events.presentation.ui.list;

import androidx.work.WorkInfo;

import app.tutorial.DayEventItem;

import app.tutorial.EventRecurrenceInfo;

import app.tutorial.MonthEventListUiState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class MonthEventsSyncStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the WorkInfo passed to create; it may be null.
     */
    public Object workInfo;
    public final MonthEventsViewModel viewModel;

    public MonthEventsSyncStateCollector(MonthEventsViewModel monthEventsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = monthEventsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MonthEventsSyncStateCollector monthEventsViewModel$observeSyncState$1 = new MonthEventsSyncStateCollector(viewModel, continuation);
        monthEventsViewModel$observeSyncState$1.workInfo = value;
        return monthEventsViewModel$observeSyncState$1;
    }

    @Override
    public final Object invoke(Object workInfo, Object completion) {
        MonthEventsSyncStateCollector monthEventsViewModel$observeSyncState$1 = (MonthEventsSyncStateCollector) create((WorkInfo) workInfo, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        monthEventsViewModel$observeSyncState$1.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        WorkInfo workInfo = (WorkInfo) this.workInfo;
        // A null WorkInfo has a null state, so it is not treated as failed. Even after a failure
        // is reported, the refresh state below is still computed.
        if ((workInfo != null ? workInfo.getState() : null) == WorkInfo.State.FAILED) {
            viewModel.handleSyncError(new Throwable());
        }
        MonthEventListUiState value = viewModel.getUiState().getValue();
        List<DayEventItem> dailyEvents = value.getDailyEvents();
        boolean refreshing = true;
        boolean hasRecurrenceItem = false;
        // A List is always a Collection, so this only skips the scan for an empty list, leaving
        // hasRecurrenceItem false.
        if (!(dailyEvents instanceof Collection) || !dailyEvents.isEmpty()) {
            Iterator it = dailyEvents.iterator();
            // Stops at the first EventRecurrenceInfo item found; the remaining items are not
            // examined.
            while (true) {
                if (it.hasNext()) {
                    if (it.next() instanceof EventRecurrenceInfo) {
                        hasRecurrenceItem = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // Refreshing stays true only while the job is RUNNING, and then only if there is no
        // recurrence item or a refresh is already showing. For example, RUNNING with a recurrence
        // item and isRefreshing false gives false, while the same state with isRefreshing true
        // gives true. A null WorkInfo always gives false.
        if ((workInfo != null ? workInfo.getState() : null) != WorkInfo.State.RUNNING) {
            refreshing = false;
        } else if (hasRecurrenceItem && !value.isRefreshing()) {
            refreshing = false;
        }
        viewModel.setRefreshingState(refreshing);
        return Unit.INSTANCE;
    }
}
