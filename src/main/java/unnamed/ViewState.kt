/*
 * The wrong user that the token-error test screen loads (PracticeViewModel.loadItems): the phone
 * number and email that the wrong-user handling runs with.
 */
package unnamed

interface ViewState {
    val phoneNumber: String
    val email: String
}
