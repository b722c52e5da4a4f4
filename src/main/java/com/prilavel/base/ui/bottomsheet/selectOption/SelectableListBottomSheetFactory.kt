package com.prilavel.base.ui.bottomsheet.selectOption

import android.content.Context
import android.view.View
import app.menu.MenuOption
import app.menu.RadioButtonItemModel
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetListItemAdapterBinding
import com.prilavel.badesaba.databinding.GeneralMenuItemBinding

/**
 * Builds the bottom sheets that list MenuOption rows, each backed by a SingleSelectionAdapter.
 */
object SelectableListBottomSheetFactory {
    @JvmStatic
    fun createGeneralMenuBottomSheet(
        context: Context?,
        items: List<MenuOption>
    ): SelectableListBottomSheetFragment<MenuOption> {
        // No row starts selected (-1). A row click runs the option's own onClick, then the
        // onItemClick passed to onBind; the item itself is handed to a no-op handler.
        val adapter = SingleSelectionAdapter<MenuOption, GeneralMenuItemBinding>(
            items = items,
            bindingInflater = GeneralMenuItemInflater.iINSTANCE,
            themeId = "bottom_sheet_general_item_adapter",
            onBind = { binding: GeneralMenuItemBinding, item: MenuOption, _: Boolean, onItemClick: () -> Unit ->
                binding.tvTitle.text = item.title.resolve(context ?: binding.root.context)
                binding.ivIcon.setImageResource(item.iconResId ?: R.drawable.ic_empty)

                if (!item.isEnabled) {
                    // Disabled rows are dimmed to 60% opacity and made unclickable.
                    binding.root.alpha = 0.6f
                    binding.root.isClickable = false
                } else {
                    // Enabled rows get full opacity and trigger the option's and the adapter's
                    // click actions.
                    binding.root.setOnClickListener {
                        item.onClick?.invoke()
                        onItemClick()
                    }
                    binding.root.alpha = 1.0f
                    binding.root.isClickable = true
                }

                binding.ivLeftIcon.visibility =
                    if (item.leftIconResId == null) View.GONE else View.VISIBLE
                item.leftIconResId?.let { id ->
                    binding.ivLeftIcon.setImageResource(id)
                }
            },
            onItemSelected = IgnoringItemClickHandler.instance,
            selectedPosition = -1
        )
        // This sheet has no title.
        return SelectableListBottomSheetFragment(title = null, adapter = adapter)

    }

    /**
     * A titled list of radio rows (ListItemBinder's list rows read each item as a
     * RadioButtonItemModel: its name shown, the row at selectedPosition checked); onItemSelected
     * receives the tapped item.
     */
    @JvmStatic
    fun createListBottomSheet(
        title: String?,
        list: List<RadioButtonItemModel>,
        selectedPosition: Int,
        onItemSelected: (RadioButtonItemModel) -> Unit
    ): SelectableListBottomSheetFragment<RadioButtonItemModel> {
        val adapter = SingleSelectionAdapter<RadioButtonItemModel, BottomSheetListItemAdapterBinding>(
            items = list,
            bindingInflater = BottomSheetListItemInflater.instance,
            themeId = "bottom_sheet_list_item_adapter",
            onBind = ListItemBinder.listItemBinder,
            onItemSelected = onItemSelected,
            selectedPosition = selectedPosition
        )
        return SelectableListBottomSheetFragment(title = title, adapter = adapter)
    }
}
