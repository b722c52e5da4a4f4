package removeparticipant

/**
 * The one-off effects that the remove-participants screen's view model sends to its fragment
 * (RemoveEventParticipantViewModel.actions).
 */
abstract class DeleteEventParticipantsEffect
