package permissioncallback

/** Called when the user taps the permission sheet's go-to-settings button. */
fun interface AllowClickCallback {
    fun openSetting()
}
