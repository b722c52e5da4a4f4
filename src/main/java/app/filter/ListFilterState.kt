package app.filter

/**
 * What checking a link did (UriManager): status 1 when another app or the browser opened it, the
 * view intent's result when it was handed on, 3 when the user was asked to install the app that
 * handles it, 4 when the app's own web view opened it. For a link of one of the known apps:
 * selectedIndex is that app's place in the list, isFavorite that the link names one, isDownloaded
 * that it is installed, isSelected that it is the entry that names its package in the link.
 */
class ListFilterState {
    @JvmField
    var status = 0

    @JvmField
    var selectedIndex = 0

    @JvmField
    var isFavorite = false

    @JvmField
    var isDownloaded = false

    @JvmField
    var isSelected = false
}
