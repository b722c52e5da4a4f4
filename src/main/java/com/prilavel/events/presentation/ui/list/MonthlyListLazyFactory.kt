/*
 * Creates, for one lazy slot of the fragment, the value chosen by caseIndex. Index 0 builds the
 * pager adapter and index 4 the sticky header helper over the months list. Indexes 1 to 3 run a
 * view model or navigation call and return what it yields. Any other index builds the month
 * adapter, whose item clicks select that month in the view model.
 */
package com.prilavel.events.presentation.ui.list

import com.prilavel.events.presentation.ui.list.adapter.MonthlyEventsPagerAdapter
import com.prilavel.events.presentation.ui.list.adapter.YearMonthAdapter
import com.prilavel.events.presentation.ui.list.helper.StickyHeaderHelper

internal class MonthlyListLazyFactory(
    private val fragment: MonthlyEventListFragment,
    private val caseIndex: Int,
) : () -> Any {

    override fun invoke(): Any = when (caseIndex) {
        // viewLifecycleOwner is only available while the fragment has a view, so this case must be
        // invoked between view creation and destruction.
        0 -> MonthlyEventsPagerAdapter(
            fragment.childFragmentManager,
            fragment.viewLifecycleOwner.lifecycle,
        )

        1 -> fragment.viewModel.hideNoInternetHint()

        2 -> fragment.navigateToAzanAndAlarmsPermissionActivity()

        3 -> fragment.viewModel.hideNotificationPermissionHint()

        4 -> StickyHeaderHelper(
            fragment.binding.rvMonths,
            fragment.binding.stickyHeader,
            fragment.yearMonthAdapter,
        )

        else -> YearMonthAdapter(
            fragment.resources.getStringArray(2130903052).toList()
        ) { item ->
            fragment.viewModel.selectMonth(item)
        }
    }
}
