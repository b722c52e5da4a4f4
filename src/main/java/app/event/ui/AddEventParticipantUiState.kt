/*
 * Immutable state for adding event participants: contacts, apply-button flag, event detail,
 * consumable error message and offline hint.
 */
package app.event.ui

import app.calendar.event.EventContact
import app.event.details.EventDetail
import com.prilavel.base.ui.structure.mvvm.ConsumableValue

data class AddEventParticipantUiState(
        val participants: List<EventContact>,
        val isApplyButtonEnable: Boolean,
        val eventDetail: EventDetail?,
        val errorMessage: ConsumableValue<String>?,
        val showNoInternetHint: Boolean,
)
