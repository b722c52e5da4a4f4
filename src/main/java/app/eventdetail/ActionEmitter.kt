/*
 * Emits its stored status into the view model's actions flow each time it is invoked, so repeated
 * calls send the same action again.
 */
package app.eventdetail

import app.event.StatusBase
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Emit action
 */
class ActionEmitter(
    private val viewModel: EventDetailViewModel,
    private val action: StatusBase,
) {
    suspend operator fun invoke(scope:  CoroutineScope) {

        viewModel._actions.emit(action)
    }
}
