/*
 * Forwards azan, swipe-to-refresh and login events to the fragment and its view model; a login
 * change redraws the login view and then calls updateDate without an event sync.
 */
package com.prilavel.myToday.ui.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prilavel.calendar.ui.view.AzanChangeListener
import login.LoginListener

internal class MyTodayFragmentCallbacks(
    private val fragment: MyTodayFragment
) : AzanChangeListener, SwipeRefreshLayout.OnRefreshListener, LoginListener {

    override fun changeAzanForPlay() {
        fragment.refreshTimelineAfterAzan()
    }

    override fun onRefresh() {
        fragment.onSwipeRefreshInvoked()
    }

    override fun onLoginChange(isLogin: Boolean, token: String?) {
        fragment.showLoginView(fragment.binding, isLogin)
        fragment._viewModel.updateDate()
    }
}
