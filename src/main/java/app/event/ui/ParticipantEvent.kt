package app.event.ui

/**
 * The one-off actions that the add-participant screen's view model sends to its fragment
 * (AddEventParticipantViewModel.actions).
 */
sealed class ParticipantEvent
