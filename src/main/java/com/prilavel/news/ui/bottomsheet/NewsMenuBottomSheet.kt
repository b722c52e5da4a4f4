/*
 * Shows the news list menu as a bottom sheet whose rows are wired by data binding. The only code
 * step hands the NewsListListener to the binding once the view exists.
 */
package com.prilavel.news.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetNewsMenuBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import news.ui.NewsListListener

class NewsMenuBottomSheet(private val listener: NewsListListener) : BaseBottomSheetFragment() {

    private var _binding: BottomSheetNewsMenuBinding? = null
    /**
     * Non-null only from onCreateView to onDestroyView; access outside that range throws.
     */
    private val binding get() = _binding!!

    private fun init() {
        setDataBindingModels()
    }

    private fun setDataBindingModels() {
        binding.listener = this.listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNewsMenuBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_news_menu, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment object
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so the binding the listener is written into already exists.
        init()
    }
}
