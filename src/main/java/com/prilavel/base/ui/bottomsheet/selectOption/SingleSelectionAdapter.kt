/*
 * A RecyclerView adapter in which at most one row is marked selected, starting from
 * selectedPosition, which is 0 by default. Each row is inflated by bindingInflater, themed by name
 * through ThemeResourceManager and then filled by onBind with the binding, item, selected flag and
 * a click action. That action records the position, reports the item to onItemSelected and calls
 * dismissBottomSheet. The lateinit callback must therefore be set first, as
 * SelectableListBottomSheetFragment does.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.theme.apply.ThemeResourceManager

class SingleSelectionAdapter<T, VB : ViewBinding>(
    private val items: List<T>,
    private val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ViewBinding,
    private val themeId: String,
    private val onBind: (VB, T, Boolean, () -> Unit) -> Unit,
    private val onItemSelected: (item: T) -> Unit,
    private var selectedPosition: Int = 0
) : RecyclerView.Adapter<SingleSelectionAdapter<T, VB>.ViewHolder>() {

    lateinit var dismissBottomSheet: () -> Unit

    inner class ViewHolder(private val binding: VB, ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T, isSelected: Boolean, position: Int) {
            onBind.invoke(
                binding,
                item,
                isSelected,
                {
                    selectedPosition = position
                    onItemSelected(item)
                    dismissBottomSheet()
                },
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast to VB is unchecked because of type erasure, so bindingInflater must return the
        // binding type that onBind expects.
        val binding = bindingInflater.invoke(LayoutInflater.from(parent.context), parent, false) as VB
        ThemeResourceManager.getInstance().applyThemeByName(binding.root, themeId)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // For example, with selectedPosition 2 only the third row is bound as selected; a negative
        // or out-of-range value leaves every row unselected.
        val isSelected = position == selectedPosition
        holder.bind(item, isSelected, position)
    }

    override fun getItemCount(): Int = items.size
}
