package nd

/**
 * Answer of EditParticipantBottomSheet: the edited name on confirm; cancel closes the sheet and
 * leaves the participant as it was unless a caller wants to hear of it.
 */
fun interface ParticipantEditListener {
    fun onConfirm(name: String)

    fun onCancel() {
    }
}
