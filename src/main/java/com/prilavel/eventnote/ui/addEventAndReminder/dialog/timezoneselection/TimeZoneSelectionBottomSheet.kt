/*
 * Shows a full-height, searchable list of time zones and closes as soon as one is tapped.
 * onViewCreated expands the sheet and attaches the search watcher. It then passes the arguments to
 * the view model so it can mark the preselected id, and observes the view model's UI state. Every
 * non-empty state builds a fresh TimeZoneSelectionAdapter with this sheet as its listener. A tap
 * records the choice inside the view model through the item callback, and then onItemSelected
 * dismisses the sheet.
 */
package com.prilavel.eventnote.ui.addEventAndReminder.dialog.timezoneselection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.BottomSheetTimeZoneSelectionBinding
import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import od.TimeZoneSelectionListener
import od.TimeZoneUiItem

@AndroidEntryPoint
class TimeZoneSelectionBottomSheet :
    BaseMVVMBottomSheet<TimeZoneSelectionViewModel>(),
    TimeZoneSelectionListener {

    private var _binding: BottomSheetTimeZoneSelectionBinding? = null
    val binding: BottomSheetTimeZoneSelectionBinding get() = _binding!!

    val timeZonesSelectionViewModel: TimeZoneSelectionViewModel by viewModels()

    override fun getBindView(): ViewBinding {
        _binding = BottomSheetTimeZoneSelectionBinding.inflate(layoutInflater)
        return binding
    }

    override fun getViewModel(): TimeZoneSelectionViewModel {
        return timeZonesSelectionViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_time_zone_selection
    }


    private fun iniView() {
        setupFullHeight()
        initSearchTextChangeListener()
    }

    fun initAdapter(items: List<TimeZoneUiItem>) {
        // A new adapter replaces the old one on each state, so search results and the checked row
        // are redrawn from scratch.
        binding.rcTimeZoneSelection.adapter = TimeZoneSelectionAdapter(items, this)
    }

    private fun initSearchTextChangeListener() {
        binding.includeSearch.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Each edit re-filters the full list in the view model, which pushes a new state
                // to the observer in observeGmtList.
                timeZonesSelectionViewModel.getSearchedCountries(s.toString())
            }
        })
    }

    private fun observeGmtList() {
        timeZonesSelectionViewModel.timeZonesUiState.observe(viewLifecycleOwner) { timeZonesUiState ->
            if (!timeZonesUiState.isEmpty) {
                initAdapter(timeZonesUiState.items ?: listOf())
            }
        }
    }

    private fun setupFullHeight() {
        val bottomSheet = (dialog as BottomSheetDialog)
            .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        // Only when the dialog's sheet container is found is the content stretched to MATCH_PARENT
        // and the sheet opened in the expanded state.
        if (bottomSheet != null) {
            binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            BottomSheetBehavior.from(bottomSheet).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setupView() {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemSelected() {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        iniView()
        timeZonesSelectionViewModel.initSelectedId(arguments)
        // This runs after initSelectedId has already set a state. LiveData still delivers that
        // state, because a new active observer receives the latest value.
        observeGmtList()
    }

    companion object {

        @JvmStatic
        fun newInstance(id: Int): TimeZoneSelectionBottomSheet {
            return TimeZoneSelectionBottomSheet().apply {
                arguments = Bundle().apply { putInt(ID_KEY, id) }
            }
        }

        const val ID_KEY = "id"
        const val UPDATE_TIMEZONE_SELECT = "update_timezone_select"
    }
}
