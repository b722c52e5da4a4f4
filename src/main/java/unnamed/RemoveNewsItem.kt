/*
 * Drops every cached BillData whose cellphone matches the item's and republishes the shortened
 * copy through refreshEvents.
 */
package unnamed

private suspend fun NewsListViewModel.removeItem(item: BillData) {
    val list: MutableList<BillData> = ArrayList(cachedItems)

    list.removeAll { it.cellphone == item.cellphone }

    cachedItems = list
    refreshEvents.send(list)
}
