/*
 * Lists stored log entries and lets the user filter them by event type and sort them by date or
 * type. Each emission of the log flow replaces allLogs and calls loadLogs, which rebuilds the type
 * spinner from the DAO's grouped event types and then calls applyFiltersAndSort to hand the chosen
 * subset to LogAdapter. Spinner positions double as list indexes: type position minus one indexes
 * uniqueTypes, and sort position indexes sortOptions.
 */
package com.prilavel.test.ui.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prilavel.badesaba.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.coroutines.launchCollectInFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppLogDao
import app.log2.LogEntity
import app.logs.FilterSelectionListener

@AndroidEntryPoint
class LogsTestFragment : Hilt_LogsTestFragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: LogAdapter
    private lateinit var filterTypeSpinner: Spinner
    private lateinit var sortSpinner: Spinner

    /**
     * Latest full list from the log flow; each filter and sort starts again from it, and only the
     * flow collector replaces it.
     */
    var allLogs: List<LogEntity> = emptyList()
    /**
     * Same order as the type spinner's entries after its leading All Types item.
     */
    var uniqueTypes: List<String> = emptyList()
    /**
     * The sort spinner is built from this list in this order, and applyFiltersAndSort both indexes
     * it by spinner position and matches these exact strings, so labels and when branches must
     * stay in step.
     */
    private val sortOptions = listOf("Date Desc", "Date Asc", "Event Type Asc", "Event Type Desc")

    @Inject
    lateinit var logDao: AppLogDao
    lateinit var spinnerAdapter: ArrayAdapter<String>

    companion object {
        fun newInstance(): LogsTestFragment = LogsTestFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_logs_test, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reload the list whenever the app_log table changes
        launchCollectInFragment(logDao.getAllLogsFlow()) { logs ->
            allLogs = logs
            loadLogs()
        }

        recyclerView = view.findViewById(R.id.recyclerLogs)
        filterTypeSpinner = view.findViewById(R.id.spinnerFilterType)
        sortSpinner = view.findViewById(R.id.spinnerSort)

        adapter = LogAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        setupSpinners()
        setupListeners()
    }

    fun loadLogs() {
        (lifecycleScope).launch {
            // first() reads the current grouped types once, so the spinner changes only when the
            // log flow emits again.
            val newTypes = logDao
                .getByGroupEventType()
                .first()
                .map { it.eventType }
            val previousType = filterTypeSpinner.selectedItem as? String
            uniqueTypes = newTypes

            (spinnerAdapter as ArrayAdapter<String>).clear()
            (spinnerAdapter as ArrayAdapter<String>).add("All Types")
            (spinnerAdapter as ArrayAdapter<String>).addAll(uniqueTypes)
            (spinnerAdapter as ArrayAdapter<String>).notifyDataSetChanged()
            // getPosition gives -1 for a type that no longer exists, and maxOf turns that into 0,
            // All Types; for example a previous choice of sync with new types boot and crash falls
            // back to position 0.
            filterTypeSpinner.setSelection(maxOf(0, spinnerAdapter.getPosition(previousType)))

            applyFiltersAndSort()
        }
    }

    private fun setupListeners() {
        // Both spinners use one listener class, told apart by the second argument, 0 for type and
        // 1 for sort.
        filterTypeSpinner.onItemSelectedListener = FilterSelectionListener(this, 0)
        sortSpinner.onItemSelectedListener = FilterSelectionListener(this, 1)
    }

    private fun setupSpinners() {
        spinnerAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            mutableListOf("All Types")
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (filterTypeSpinner as Spinner).adapter = spinnerAdapter

        val sortAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            sortOptions.toMutableList()
        )
        sortAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        (sortSpinner as Spinner).adapter = sortAdapter
    }

    fun applyFiltersAndSort() {
        val selectedFilter = filterTypeSpinner.selectedItemPosition
        // Position 0 is All Types, so others shift by one: position 2 maps to uniqueTypes[1].
        val eventType = if (selectedFilter == 0) null else uniqueTypes[selectedFilter - 1]

        val selectedSort = sortOptions[sortSpinner.selectedItemPosition]
        val filtered = if (eventType != null)
            allLogs.filter { it.eventType == eventType }
        else
            allLogs

        // The else branch runs only if a sortOptions label has no matching case, leaving the
        // filtered order unchanged.
        val sorted = when (selectedSort) {
            "Date Desc" -> filtered.sortedByDescending { it.createdAt }
            "Date Asc" -> filtered.sortedBy { it.createdAt }
            "Event Type Asc" -> filtered.sortedBy { it.eventType }
            "Event Type Desc" -> filtered.sortedByDescending { it.eventType }
            else -> filtered
        }

        adapter.submitList(sorted)

    }
}
