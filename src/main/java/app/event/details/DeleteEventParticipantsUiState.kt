/*
 * Holds what the delete-participants screen renders: the participant list, apply-button state,
 * event summary, one-shot error and offline hint.
 */
package app.event.details

import app.calendar.event.EventContact
import com.prilavel.base.ui.structure.mvvm.ConsumableValue

data class DeleteEventParticipantsUiState(
    val participants: List<EventContact>,
    val isApplyButtonEnable: Boolean,
    val eventDetail: EventDetail?,
    val errorMessage: ConsumableValue<String?>?,
    val showNoInternetHint: Boolean,
)
