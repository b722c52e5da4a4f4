/*
 * The token-error test screen's three wrong users (its wrong-user buttons, ActionClickListener5
 * kinds 0 to 2), each loaded through PracticeViewModel.loadItems; LoadWrongUserCoroutine names the
 * saved account after the user's class. Their phone number and email stand nowhere in the
 * project, so they are empty.
 */
package unnamed

sealed class TokenErrorAction : ViewState {
    override val phoneNumber: String get() = ""
    override val email: String get() = ""

    class PrimaryAction : TokenErrorAction()
    class SecondaryAction : TokenErrorAction()
    class TertiaryAction : TokenErrorAction()
}
