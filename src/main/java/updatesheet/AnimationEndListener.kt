package updatesheet

/**
 * The update message sheet's button callbacks (UpdateMessageBottomSheet.setListener): confirm is
 * told before a non-forced sheet closes, cancel after the sheet is dismissed.
 */
interface AnimationEndListener {
    fun onConfirm()

    fun onCancel()
}
