/*
 * Event-detail screen state: a nullable detail, a no-internet flag, a consumable error message and
 * the participation-message load state.
 */
package app.event

import app.state.LoadState
import com.prilavel.base.ui.structure.mvvm.ConsumableValue

data class EventDetailUiState(
    val eventRecurrenceDetail: EventRecurrenceDetail?,
    val showNoInternetHint: Boolean,
    val errorMessage: ConsumableValue<String>?,
    val participanceMessageState: LoadState,

    )
