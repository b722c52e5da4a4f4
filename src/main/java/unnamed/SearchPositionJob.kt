/*
 * Scrolls the member list to the first item found in only one of the two lists, comparing items by
 * key.
 */
package unnamed

internal suspend fun restoreSearchPosition(items: List<BillData>, viewModel: PrayerFragmentBase) {
    val distance = viewModel.currentState().data.items

    var i = -1
    // Only the longer list is scanned, so both an added and a removed item are found. For example,
    // new [a,b,c] against old [a,c] gives index 1. With no difference, i stays -1 and the list
    // scrolls to 0.
    if (items.size > distance.size) {
        var index = 0
        for (m in items) {
            if (distance.none { m.key == it.key }) {
                i = index
                break
            } else index++
        }
    } else {
        var index = 0
        for (m in distance) {
            if (items.none { m.key == it.key }) {
                i = index
                break
            } else index++
        }
    }

    pause(100L)

    with(viewModel) {
        binding.rvMembers.scrollToPosition(if (i >= 0) i else 0)
    }
}
