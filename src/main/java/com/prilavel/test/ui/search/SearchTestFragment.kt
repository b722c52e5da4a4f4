/*
 * Renders the contents of five search tables as debug text, driven by a LiveData of
 * SearchTestFragmentUiState from SearchTestViewModel. setupView only starts observing, and each
 * non-null state rewrites all five sections. Each setup method shows the table name, keeps only
 * the list items of that table's model type, and joins their fields into one string with
 * separators. Timestamps go through getDateTimeString, which formats epoch milliseconds in the
 * device's default time zone. The binding must be inflated in getBindView before setupView runs,
 * because the binding getter throws while _binding is null.
 */
package com.prilavel.test.ui.search

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentSearchTestBinding
import dagger.hilt.android.AndroidEntryPoint
import app.date.StructDate
import app.date.StructDay
import app.date.TimeOfDay
import app.search.model2.OfflineSearchResultTableInfo
import app.search.model2.RecentSearchTableInfo
import app.search.model2.SearchSessionActionsTableInfo
import app.search.model2.SearchSessionQueryTableInfo
import app.search.model2.SearchSessionTableInfo
import app.search.model2.SearchTestFragmentUiState
import app.search.SearchActionModel
import app.search.model.RecentSearchModel
import app.search.model.ResultModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.QueryRequestModel
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionRequestModel
import java.util.Calendar
import java.util.TimeZone

/**
 * Debug screen for the search tables. Each state carries all five tables, and each table fills
 * only its own name and content views.
 */
@AndroidEntryPoint
class SearchTestFragment : Hilt_SearchTestFragment() {
    private var _binding: FragmentSearchTestBinding? = null

    /**
     * Throws a NullPointerException whenever it is read before getBindView has set _binding.
     */
    private val binding: FragmentSearchTestBinding
        get() = _binding!!

    val viewModel: SearchTestViewModel by viewModels()

    override fun getBindView(): ViewBinding? {
        _binding = FragmentSearchTestBinding.inflate(layoutInflater)
        return binding
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_test

    override fun setupView() {
        setupObservers()
    }

    private fun setupObservers() {
        observeUiState()
    }

    private fun observeUiState() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. A null state is
        // skipped and leaves the text of the previous state on screen.
        viewModel.getUiState().observe(viewLifecycleOwner) { state: SearchTestFragmentUiState? ->
            if (state != null) {
                setupSearchSessionsInfo(state.searchSessionTableInfo)
                setupSearchSessionQueriesInfo(state.searchSessionQueryTableInfo)
                setupSearchSessionActionsInfo(state.searchSessionActionsTableInfo)
                setupRecentSearchesInfo(state.recentSearchTableInfo)
                setupOfflineSearchResultsInfo(state.offlineSearchResultTableInfo)
            }
        }
    }

    fun setupOfflineSearchResultsInfo(offlineSearchResultTableInfo: OfflineSearchResultTableInfo) {
        binding.tvOfflineSearchTableName.text = offlineSearchResultTableInfo.offlineSearchResultTableName

        var info = ""
        val offlineSearchResultTableInfoList =
            offlineSearchResultTableInfo.offlineSearchResultTableInfo.filterIsInstance<ResultModel>()
        for (offlineSearchResultTableInfoItem in offlineSearchResultTableInfoList) {
            info += "title = ${offlineSearchResultTableInfoItem.title} \n" +
                    "link = ${offlineSearchResultTableInfoItem.link} \n" +
                    "is need token = ${offlineSearchResultTableInfoItem.needToken} \n" +
                    "openType = ${offlineSearchResultTableInfoItem.openType} \n" +
                    "badge = ${offlineSearchResultTableInfoItem.badgeModel} \n" +
                    "tags = ${offlineSearchResultTableInfoItem.tags} \n" +
                    "\n\n ***********************************\n "
        }
        binding.tvOfflineSearchContentInfo.text = info
    }

    fun setupRecentSearchesInfo(recentSearchTableInfo: RecentSearchTableInfo) {
        binding.tvRecentSearchTableName.text = recentSearchTableInfo.recentSearchTableName

        var info = ""
        // Only each RecentSearchModel title is shown, and items of any other type are dropped.
        val recentSearchTableInfoList = recentSearchTableInfo.recentSearchTableInfo.filterIsInstance<RecentSearchModel>()
        for (recentSearchTableInfoItem in recentSearchTableInfoList) {
            info += "recent search query = ${recentSearchTableInfoItem.title} \n" +
                    "\n\n ***********************************\n "
        }
        binding.tvRecentSearchContentInfo.text = info
    }

    fun setupSearchSessionActionsInfo(searchSessionActionsTableInfo: SearchSessionActionsTableInfo) {
        binding.tvSearchActionsTableName.text = searchSessionActionsTableInfo.searchSessionActionsTableName

        var info = ""
        val searchSessionActionsTableInfoList =
            searchSessionActionsTableInfo.searchSessionActionsTableInfo.filterIsInstance<SearchActionModel>()
        for (searchSessionActionsTableInfoItem in searchSessionActionsTableInfoList) {
            info += "enter time = ${getDateTimeString(searchSessionActionsTableInfoItem.enterTime)} \n" +
                    "exit time = ${getDateTimeString(searchSessionActionsTableInfoItem.exitTime)} \n" +
                    "title = ${searchSessionActionsTableInfoItem.title} \n" +
                    "order = ${searchSessionActionsTableInfoItem.order} \n" +
                    "tags = ${searchSessionActionsTableInfoItem.tags} \n" +
                    "\n\n ***********************************\n "
        }
        binding.tvSessionActionsContentInfo.text = info
    }

    /**
     * Month and day are printed without padding, while hour, minute and second are padded to two
     * digits. For example, month 3, day 9 and time 7:05:03 give ".../3/9 - 07:05:03".
     */
    private fun getDateTimeString(time: Long): String {
        val date = getDate(time)
        val timeLocation = getTime(time)

        val year = date.year
        val month = date.month
        val day = date.day
        val hour = String.format("%02d", timeLocation.hour)
        val minute = String.format("%02d", timeLocation.minute)
        val second = String.format("%02d", timeLocation.second)

        return "$year/$month/$day - $hour:$minute:$second"
    }

    /**
     * Uses the 24-hour HOUR_OF_DAY field, so 7 PM yields hour 19.
     */
    private fun getTime(time: Long): TimeOfDay {
        val timeZoneDefault = TimeZone.getDefault()
        val cal = Calendar.getInstance(timeZoneDefault)
        cal.setTimeInMillis(time)

        val hour = cal.get(Calendar.HOUR_OF_DAY)
        val minute = cal.get(Calendar.MINUTE)
        val second = cal.get(Calendar.SECOND)

        return TimeOfDay(hour, minute, second, timeZoneDefault)
    }

    /**
     * Builds its own Calendar in the same default zone as getTime, so the date and time parts come
     * from the same millisecond value.
     */
    private fun getDate(time: Long): StructDate {
        val timeZoneDefault = TimeZone.getDefault()
        val cal = Calendar.getInstance(timeZoneDefault)
        cal.setTimeInMillis(time)

        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so the +1 makes January 1 and December 12.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)

        // The original millis are passed along as well, but getDateTimeString reads only year,
        // month and day from the result.
        return StructDay(year, month, day, timeZoneDefault, time)
    }

    fun setupSearchSessionQueriesInfo(searchSessionQueryTableInfo: SearchSessionQueryTableInfo) {
        binding.tvSearchQueriesTableName.text = searchSessionQueryTableInfo.searchSessionQueriesTableName

        var info = ""
        val searchSessionQueryTableInfoList =
            searchSessionQueryTableInfo.searchSessionQueriesTableInfo.filterIsInstance<QueryRequestModel>()
        for (searchSessionQueryTableInfoItem in searchSessionQueryTableInfoList) {
            info += "search Start Time = ${getDateTimeString(searchSessionQueryTableInfoItem.searchStartTime)} \n" +
                    "search End Time = ${getDateTimeString(searchSessionQueryTableInfoItem.searchEndTime)} \n" +
                    "query = ${searchSessionQueryTableInfoItem.query} \n" +
                    "search Algorithm = ${searchSessionQueryTableInfoItem.searchAlgorithm} \n" +
                    "is Online = ${searchSessionQueryTableInfoItem.isOnline} \n" +
                    "\n\n ***********************************\n "
        }
        binding.tvSessionQueriesContentInfo.text = info
    }

    fun setupSearchSessionsInfo(searchSessionTableInfo: SearchSessionTableInfo) {
        binding.tvSearchSessionTableName.text = searchSessionTableInfo.searchSessionsTableName

        var info = ""
        // Only SessionRequestModel items are kept, and each one shows its start time, end time and
        // search type.
        val searchSessionTableInfoList = searchSessionTableInfo.searchSessionsTableInfo.filterIsInstance<SessionRequestModel>()
        for (item in searchSessionTableInfoList) {
            info += "startTime = ${getDateTimeString(item.startTime)} \n" +
                    "endTime = ${getDateTimeString(item.endTime)} \n" +
                    "searchType = ${item.searchType} \n" +
                    "\n\n ***********************************\n "
        }
        binding.tvSessionTableContentInfo.text = info
    }

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment's arguments are non-null even though nothing
         * is stored in them.
         */
        fun newInstance(): SearchTestFragment {
            val args = Bundle()

            val fragment = SearchTestFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
