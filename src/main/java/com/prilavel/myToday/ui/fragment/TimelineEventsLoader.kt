/*
 * Fetches timeline events for the current instant and collects the result, merging each emitted
 * batch into the timeline UI state. It clears the loading flag on both success and error.
 */
package com.prilavel.myToday.ui.fragment

import app.coroutine.ErrorResult
import app.coroutine.SuccessResult
import app.date.Epoch
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import java.util.Calendar

suspend fun MyTodayFragmentViewModel.loadTimelineEvents() {

    val timeInMillis = Epoch(Calendar.getInstance().timeInMillis).value

    val responseTimeLines = getTimelineEventsUseCase.executeSuspending(timeInMillis)
    if (responseTimeLines is SuccessResult) {
        // Loading is cleared before the first batch is collected.
        updateTimeLineLoadingState(false)
        responseTimeLines.value.collect { timelineEvents ->

            val items = timelineEvents.distinct()
                .map { TimelineEventsUiState(it.first, it.second, TimelineSource.fromId(it.third)) }
            _timeLineEventsUiState.update {
                it.copy(actionList = it.actionList.updateIf(items) { true }.toPersistentList())
            }
        }
    }
    if (responseTimeLines is ErrorResult) {
        updateTimeLineLoadingState(false)
    }
}
