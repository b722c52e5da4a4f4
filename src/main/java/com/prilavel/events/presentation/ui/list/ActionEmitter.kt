/*
 * Holds one UI effect and, when emit is called from a coroutine, waits the fixed delay and then
 * pushes that effect into the view model's actions flow.
 */
package com.prilavel.events.presentation.ui.list

import app.tutorial.CalendarUiEffect
import kotlinx.coroutines.delay

internal class ActionEmitter(
    private val delayMillis: Long,
    private val viewModel: MonthEventsViewModel,
    private val action: CalendarUiEffect,
) {
    suspend fun emit() {
        // Suspends rather than blocks, so cancelling the calling coroutine during the wait means
        // the effect is never emitted.
        delay(delayMillis)
        viewModel._actions.emit(action)
    }
}
