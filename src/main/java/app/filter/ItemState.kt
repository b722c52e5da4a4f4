package app.filter

/**
 * Whether one of the known apps is installed (UriManager.checkInstalledApp): position is its place
 * in the handler's package list, -1 when the package is none of them.
 */
class ItemState {
    @JvmField
    var isActive = false

    @JvmField
    var position = -1
}
