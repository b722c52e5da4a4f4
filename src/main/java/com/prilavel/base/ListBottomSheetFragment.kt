/*
 * Shows a titled single-choice list in a bottom sheet by passing the constructor's items and
 * checked position to ListBottomSheetAdapter. Picking a row first hands the item to onItemSelected
 * and then closes the sheet at once.
 */
package com.prilavel.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetListBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet

/**
 * position is the index shown as checked. The default 0 checks the first row. The other defaults
 * only serve the system's rebuild of the sheet, which has no rows and dismisses itself.
 */
open class ListBottomSheetFragment(
    private val listOfItems: List<ListItem> = emptyList(),
    val title: String = "",
    val position: Int = 0,
    val onItemSelected: (ListItem) -> Unit = {}
) : BaseMVVMBottomSheet() {

    override fun getLayoutId(): Int = R.layout.bottom_sheet_list

    val viewModel: Nothing?
        get() = null

    private var _binding: BottomSheetListBinding? = null

    private val binding get() = _binding!!

    override fun getBindView(): ViewBinding {
            _binding = BottomSheetListBinding.inflate(layoutInflater)
            return binding
        }

    override fun setupView() {
        // dismiss doesn't return from setupView, so the title and an empty list are still set up
        // on the closing sheet.
        if (listOfItems.isEmpty()) dismiss()
        setupTitle()
        setupRecyclerView()
    }

    private fun setupTitle() {
        binding.run {
            tvTitle.text = title
        }
    }

    private fun setupRecyclerView() {
        binding.rvListOfItems.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = ListBottomSheetAdapter(listOfItems, position) { item ->
                onItemSelected(item)
                // Runs after onItemSelected, so the caller gets the item while the sheet is still
                // attached.
                dismissBottomSheet()
            }
        }
    }

    internal fun dismissBottomSheet() {
        // Unlike dismiss, dismissNow performs the removal immediately instead of queueing it.
        dismissNow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
