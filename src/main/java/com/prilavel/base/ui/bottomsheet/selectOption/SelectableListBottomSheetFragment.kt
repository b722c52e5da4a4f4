/*
 * A bottom sheet that shows an optional title above a vertical RecyclerView driven by a
 * SingleSelectionAdapter passed into the constructor. setupView fills in the title and then the
 * list. While attaching the adapter, it also gives the adapter a dismissBottomSheet callback, so a
 * row click inside the adapter closes this sheet.
 */
package com.prilavel.base.ui.bottomsheet.selectOption

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.databinding.BottomSheetListBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import app.ui.coroutines.setGone

class SelectableListBottomSheetFragment<T>(
    private val title: String? = null,
    private val adapter: SingleSelectionAdapter<T, *>? = null
) : BaseMVVMBottomSheet() {

    override fun getLayoutId(): Int = 2131558489

    private var _binding: BottomSheetListBinding? = null

    override fun getBindView(): ViewBinding {
            _binding = BottomSheetListBinding.inflate(layoutInflater)
            return binding
        }

    private val binding: BottomSheetListBinding
        get() = _binding!!

    override fun setupView() {
        if (adapter == null) dismiss()
        setupTitle()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvListOfItems.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // This must be assigned before any row can be clicked, because the adapter's click
            // action calls this lateinit callback; assigning it here, before the adapter is
            // attached, meets that requirement.
            this@SelectableListBottomSheetFragment.adapter?.dismissBottomSheet = {
                this@SelectableListBottomSheetFragment.dismiss()
            }
            adapter = this@SelectableListBottomSheetFragment.adapter
        }
    }

    private fun setupTitle() {
        title?.let {
            // A null title removes the title view with setGone instead of leaving an empty line.
            binding.tvTitle.text = title
        } ?: binding.tvTitle.setGone()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
