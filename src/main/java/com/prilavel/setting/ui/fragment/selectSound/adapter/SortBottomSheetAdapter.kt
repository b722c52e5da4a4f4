/*
 * Lists sort options as radio-button rows in a bottom sheet and marks the row whose position
 * equals `selectedSort`. Tapping a row passes its position to the callback and records it as the
 * selection.
 */
package com.prilavel.setting.ui.fragment.selectSound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.function.OneArgFunction
import app.theme.apply.ThemeResourceManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetSortItemBinding
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView

/**
 * `selectedSort` is a position index into `options`. A value outside `0` to `size-1` leaves every
 * row unchecked.
 */
class SortBottomSheetAdapter(
    private var selectedSort: Int,
    private val options: List<String>,
    val onSortClick: OneArgFunction
) : RecyclerView.Adapter<SortBottomSheetAdapter.ViewHolder>() {

    override fun getItemCount(): Int = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<BottomSheetSortItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.bottom_sheet_sort_item, parent, false
        )
        ThemeResourceManager.getInstance()
            .applyThemeToView(binding.root, R.layout.bottom_sheet_sort_item, null)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val option = options[position]
        // The checked state is set on every bind, so a recycled holder never keeps an old row's
        // check.
        holder.rbSortOption.isChecked = selectedSort == position
        holder.tvSortOptionTitle.text = option
        holder.llSortItemRoot.setOnClickListener {
            // `layoutPosition` is read at click time rather than the bound `position`, so the
            // reported index follows the row's current place. The callback runs before the stored
            // selection changes, and rows bound afterwards show the new choice checked.
            onSortClick.invoke(holder.layoutPosition)
            selectedSort = holder.layoutPosition
        }
    }

    inner class ViewHolder(view: BottomSheetSortItemBinding) : RecyclerView.ViewHolder(view.root) {
        val rbSortOption: MaterialRadioButton = view.rbSortOption
        val tvSortOptionTitle: IranSansMediumTextView = view.tvSortFilterTitle
        val llSortItemRoot: LinearLayout = view.llSortItemRoot

    }
}
