/*
 * Emits the one given action to the view model's action flow and suspends until emit returns.
 */
package app.events.add

import com.prilavel.events.presentation.ui.add.AddEventViewModel
import app.event2.AddEventAction

internal class EmitActions(
    private val viewModel: AddEventViewModel,
    private val action: AddEventAction,
) {
    suspend fun run() {
        viewModel._actions.emit(action)
    }
}
