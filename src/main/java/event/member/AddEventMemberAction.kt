package event.member

/**
 * The one-off effects that the add-member screen's view model sends to its fragment
 * (AddEventMemberViewModel.actions).
 */
sealed class AddEventMemberAction {
    /** A new member would go past the event's participant limit; the fragment shows a snackbar. */
    object ErrorMessage : AddEventMemberAction()
}
