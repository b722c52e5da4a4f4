/*
 * Turns one-off UI effects into fragment actions. A scroll request waits in the fragment's
 * lifecycle scope until the day list's adapter is ready and then scrolls. A dialog request fills
 * in the fragment's error dialog and shows it, and all other effects are ignored.
 */
package com.prilavel.events.presentation.ui.list

import androidx.lifecycle.lifecycleScope
import app.tutorial.CalendarUiEffect
import app.tutorial.DisplayDialog
import app.tutorial.ScrollToDate
import app.ui.coroutines.AdapterReadyWaitCoroutine
import kotlinx.coroutines.launch

internal class MonthEventsStateHandler(private val fragment: MonthEventsFragment) {

    fun handle(state: CalendarUiEffect) {
        when (state) {
            is ScrollToDate -> {
                val rv = fragment.binding.rvDayAndEvents
                // Launching in lifecycleScope ties the wait to the fragment, so the pending scroll
                // is cancelled if the fragment is destroyed first.
                fragment.lifecycleScope.launch(
                    block = AdapterReadyWaitCoroutine({ fragment.scrollToDate(state) }, rv)
                )
            }
            is DisplayDialog -> {
                val message = state.message?.resolve(fragment.requireContext())
                val builder = fragment.errorDialog.builder
                builder.title = fragment.getString(2131952816)
                // A missing message, or one that resolves to null, falls back to a fixed string
                // resource.
                builder.message = message ?: fragment.getString(2131952818)
                builder.positiveButton = fragment.getString(2131954234)
                builder.show()
            }
            else -> Unit
        }
    }
}
