/*
 * Sends the current date, as a StructDay, to the timeline update use case.
 */
package com.prilavel.myToday.ui.fragment

import app.date.StructDay
import java.util.Calendar

suspend fun MyTodayFragmentViewModel.updateTimeline() {
    updateTimeLineUseCase.executeSuspending(Calendar.getInstance().toStructDay())
}

/**
 * Month is shifted from Calendar's zero-based value to 1–12.
 */
private fun Calendar.toStructDay(): StructDay =
    StructDay(
        get(Calendar.YEAR),
        get(Calendar.MONTH) + 1,
        get(Calendar.DAY_OF_MONTH),
        timeZone,
        timeInMillis
    )
