package permissioncallback

/** Called when the user cancels the permission sheet (back or a touch outside). */
fun interface CanceledCallback {
    fun manageCancelClick()
}
