/*
 * Shows share and delete rows for one list item in a bottom sheet. A tap reports the stored
 * position to a NewsItemMenuActions and then dismisses the sheet. If the sheet was built without a
 * listener, onViewCreated dismisses it before any click handler is attached. Handlers are attached
 * only after onCreateView has inflated the binding.
 */
package com.prilavel.news.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetNewsItemMenuBinding
import com.prilavel.base.ui.bottomsheet.BaseBottomSheetFragment
import news.ui.NewsItemMenuActions

class NewsItemMenuBottomSheet() : BaseBottomSheetFragment() {

    private var _binding: BottomSheetNewsItemMenuBinding? = null
    private val binding get() = _binding!!
    /**
     * Set only by the secondary constructor. When the sheet is created through the no-arg one, it
     * closes itself without showing the menu.
     */
    private lateinit var listener: NewsItemMenuActions
    /**
     * Defaults to 0 and is passed back to the listener unchanged.
     */
    private var position = 0

    /**
     * this() runs first, so both fields are assigned after the base fragment is set up.
     */
    constructor(listener: NewsItemMenuActions, position: Int) : this() {
        this.listener = listener
        this.position = position
    }

    private fun init() {
        setOnClickListeners()
    }

    private fun setOnClickListeners(){
        binding.llShareRoot.setOnClickListener {
            listener.share(position)
            // The callback runs before the dismiss, so the action completes even though the sheet
            // closes.
            dismiss()
        }
        binding.llDeleteRoot.setOnClickListener {
            listener.delete(position)
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNewsItemMenuBinding.inflate(layoutInflater, null, false)
        setLayoutView(binding, R.layout.bottom_sheet_news_item_menu, "")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here skips init, so no click handler can reach the uninitialized listener.
        if (!::listener.isInitialized) {
            dismiss()
            return
        }
        init()
    }
}
