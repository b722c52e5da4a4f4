/*
 * When invoked, moves a SingleSelectionAdapter's selection to one row, redraws the old and new
 * rows, reports the item and closes the sheet if a dismiss action is set.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

class SelectItemAction<T>(val adapter: SingleSelectionAdapter<T>, val position: Int, val item: T) :
    () -> Unit {
    override fun invoke() {
        // Tapping the row that is already selected does nothing, so neither the callback nor the
        // dismiss action runs.
        if (adapter.selectedPosition == position) {
            return
        }

        val oldSelectedPosition = adapter.selectedPosition
        adapter.selectedPosition = position

        adapter.notifyItemChanged(oldSelectedPosition)
        adapter.notifyItemChanged(adapter.selectedPosition)

        adapter.onItemSelected.invoke(item)
        adapter.dismissBottomSheet?.invoke()
    }
}
