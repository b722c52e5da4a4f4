package app.event.details

import com.prilavel.base.ui.structure.mvvm.ConsumableValue

/**
 * Whole screen state; eventDetail and errorMessage may each be null.
 */
data class DeleteEventParticipantsUiState(
    val participants: List<ParticipantSelectable>,
    val isApplyButtonEnable: Boolean,
    val eventDetail: EventDetail?,
    val errorMessage: ConsumableValue<String?>?,
    val showNoInternetHint: Boolean,
)
