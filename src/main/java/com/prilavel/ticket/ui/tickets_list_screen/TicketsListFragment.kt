/*
 * Shows the logged-in user's support tickets in a swipe-to-refresh list, or a login prompt when no
 * user is logged in. Every ticket-list state comes from the view model's LiveData: each emission
 * first sets the loading, empty, error, send-button and login views, then fills the adapter. Login
 * state is read through a LoginManager built on first use, which calls back into onLoginChange. A
 * ticket update event from EventChannel re-runs the same login check. Tapping a ticket replaces
 * the container with a chat fragment, and the new-ticket action, from the button or the fragment
 * arguments, starts a separate activity.
 */
package com.prilavel.ticket.ui.tickets_list_screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.prilavel.badesaba.R
import com.prilavel.badesaba.databinding.FragmentTicketBinding
import com.prilavel.badesaba.databinding.IncludeErrorMessageBinding
import com.prilavel.login.data.model.LoginMode
import com.prilavel.login.util.login.LoginManager
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import com.prilavel.ticket.ui.ticket_chat_screen.TicketChatFragment
import com.prilavel.ticket.ui.tickets_list_screen.adapter.TicketListAdapter
import app.ui.coroutines.setVisible
import dagger.hilt.android.AndroidEntryPoint
import app.data.TaggedValue
import app.multi.EventChannel
import login.LoginListener
import app.tickets.TicketListUiState

@AndroidEntryPoint
class TicketsListFragment :
    Hilt_TicketsListFragment(),
    LoginListener {
    val viewModel: TicketsListViewModel by viewModels()
    /**
     * Holds the binding only between getBindView and onDestroyView; outside that window the
     * binding getter throws through !!, so callbacks arriving after the view is destroyed must not
     * touch it.
     */
    private var _binding: FragmentTicketBinding? = null
    val binding: FragmentTicketBinding
        get() = _binding!!
    private var mLoginManager: LoginManager? = null
    /**
     * Created in initListAdapter; the tickets observer calls it on every emission, so it must
     * exist before the first one is delivered.
     */
    lateinit var adapter: TicketListAdapter

    companion object {
        private const val URI_ACTION = "action"

        @JvmStatic
        fun newInstance(action: String): Fragment {
            val fragment = TicketsListFragment()
            val args = Bundle()
            args.putString(URI_ACTION, action)
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(): Fragment {
            return TicketsListFragment()
        }

        const val ACTION_NEW_TICKET = "newTicket"
    }

    override fun getLayoutId(): Int {
        return com.prilavel.badesaba.R.layout.fragment_ticket
    }

    override fun getBindView(): FragmentTicketBinding {
        _binding = FragmentTicketBinding.inflate(layoutInflater)
        return binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Reinstalls the handler that only stops the spinner before checkLogin, so after a logout a
     * swipe does not reload; after a login checkLogin loads tickets and restores the reloading
     * handler.
     */
    override fun onLoginChange(isLogin: Boolean, message: String?) {
        removeSwipeRefreshListener()
        checkLogin()
    }

    /**
     * Order matters: the handler that only stops the spinner is installed before checkLogin may
     * replace it, and the observers are registered here so view model emissions reach this view.
     */
    override fun setupView() {
        removeSwipeRefreshListener()
        checkLogin()
        observerTickets()
        observeUpdateTicketStatus()
        setSendMessageToSupportListener()
        setLoginListener()
        initListAdapter()
        initBundle()
    }

    private fun initBundle() {
        try {
            val arguments = requireArguments()
            if (arguments.getString(URI_ACTION) == ACTION_NEW_TICKET) {
                openNewTicketActivity()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initListAdapter() {
        adapter =
            TicketListAdapter(
                context,
                ArrayList(),
                ::navigateToTicketDetailScreen,
            )
        binding.rcTicketList.adapter = adapter
    }

    private fun initUserNotAuthenticatedUi() {
        binding.includeLoginToSeeTickets.root.visibility = View.VISIBLE
    }

    // region check is user have sufficient permission to see activity content or he haven't logged in.
    private val loginManager: LoginManager
        get() {
            // Built on first access with the child fragment manager, and registers this fragment
            // as the login listener, so every later read shares one instance and one callback.
            if (mLoginManager == null) {
                mLoginManager = LoginManager(mContext, childFragmentManager)
                mLoginManager?.setOnLoginChangeListener(this)
            }
            return mLoginManager!!
        }

    private fun checkLogin() {
        if (isLoginRequired) {
            initUserNotAuthenticatedUi()
        } else {
            viewModel.loadTickets()
            // Replaces the handler that only stops the spinner, so pulling down reloads only while
            // a user is logged in.
            binding.swipeRefreshTicketList.setOnRefreshListener(::refreshAfterLogin)
        }
    }

    private val isLoginRequired: Boolean
        get() = !loginManager.isUserLoggedIn()

    private fun refreshAfterLogin() {
        refresh()
    }

    private fun stopRefreshing(swipeRefreshTicketList: SwipeRefreshLayout) {
        swipeRefreshTicketList.isRefreshing = false
    }

    private fun handleTicketUpdate(event: TaggedValue?) {
        try {
            // A null event makes the !! throw, which the catch only logs; any other key or label
            // is ignored.
            if (event!!.key == "ticket" && event.label == "update") {
                checkLogin()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onErrorRetryClick(view: View) {
        refresh()
    }

    private fun onSendMessageClick(view: View) {
        openNewTicketActivity()
    }

    private fun onLoginClick(view: View) {
        loginManager.showLoginDialog(LoginMode.TICKET)
    }

    /**
     * Navigates to the chat fragment for the selected ticket.
     * @param ticketId id of the ticket to open the chat fragment for
     * */
    fun navigateToTicketDetailScreen(
        ticketId: Int,
        status: String?,
    ) {
        val ticketChatFragment = TicketChatFragment()
        val bundle = Bundle()
        bundle.putInt("ticketId", ticketId)
        // The chat screen gets a Boolean that is true only for the exact status closed; a null or
        // any other status gives false.
        bundle.putBoolean("ticketStatus", status == "closed")
        ticketChatFragment.arguments = bundle
        // Goes onto the back stack without animation, since the animation flag keeps its default.
        navigate(
            ticketChatFragment,
            true,
        )
    }

    private fun observeUpdateTicketStatus() {
        // Every event posted to the default channel reaches handleTicketUpdate, which filters by
        // key and label.
        EventChannel.getDefault().subscribe { pair -> handleTicketUpdate(pair) }
    }

    private fun observerTickets() {
        // The compiled observer (the merged R8 lambda's kind 14): the views' visibility, then the
        // tickets handed to the adapter, which is cleared first so an error or an empty result
        // never shows stale tickets.
        viewModel.getTicketList().observe(viewLifecycleOwner) { state ->
            adapter.update(ArrayList())
            // Visibility is set before the tickets are handed over, so an error emission, for
            // example, shows the error view and hides the send button before the retry handler is
            // bound.
            setViewsVisibility(state)
            if (state.errorModel != null) {
                setTicketsErrorHandling()
            } else {
                val tickets = state.tickets
                // An empty list leaves the adapter cleared; setViewsVisibility has already shown
                // the empty-list view for that case.
                if (!tickets.isNullOrEmpty()) {
                    binding.rcTicketList.setVisible()
                    adapter.update(tickets)
                }
            }
        }
    }

    // endregion
    private fun openNewTicketActivity() {
        val intent = Intent(requireActivity(), NewTicketActivity::class.java)
        startActivity(intent)
    }

    // region [Views]
    private fun refresh() {
        viewModel.loadTickets()
    }

    private fun removeSwipeRefreshListener() {
        val swipeRefreshTicketList = binding.swipeRefreshTicketList
        // The listener only ends the spinner, so a swipe while logged out does nothing else.
        swipeRefreshTicketList.setOnRefreshListener { stopRefreshing(swipeRefreshTicketList) }
    }

    private fun setLoginListener() {
        binding.includeLoginToSeeTickets.btnLoginTicket.setOnClickListener(::onLoginClick)
    }

    private fun setSendMessageToSupportListener() {
        binding.btnSendMessageToSupport.setOnClickListener { view: View -> onSendMessageClick(view) }
    }

    fun setTicketsErrorHandling(): IncludeErrorMessageBinding {
        val includeErrorMessage = binding.includeErrorMessage
        // Retry calls refresh, which reloads through the view model regardless of login state.
        includeErrorMessage.erorrMessageBtnTryAgain.setOnClickListener(::onErrorRetryClick)
        return includeErrorMessage
    }

    fun setViewsVisibility(ticketListUiState: TicketListUiState) {
        val binding = binding
        val tickets = ticketListUiState.tickets
        // For example, a state with null tickets, no error and isLoading true shows the progress
        // bar and hides the empty view, the error view and the send button, and it shows the login
        // prompt only if no user is logged in. A successful empty list instead shows the empty
        // view and the send button.
        val showError = ticketListUiState.errorModel != null
        binding.pbTicketListLoading
            .setVisibility(
                if (ticketListUiState.isLoading) View.VISIBLE else View.GONE,
            )
        binding.includeEmptyTicketList.root.visibility =
            if (tickets?.isEmpty() == true) View.VISIBLE else View.GONE
        binding.includeErrorMessage.root.visibility =
            if (showError) View.VISIBLE else View.GONE
        // The send button appears for any non-null list, even an empty one, and stays hidden while
        // tickets are null.
        binding.btnSendMessageToSupport.visibility =
            if (tickets != null) View.VISIBLE else View.GONE
        binding.includeLoginToSeeTickets.root.visibility =
            if (!showError && isLoginRequired) View.VISIBLE else View.GONE
        // Ends any swipe spinner on every emission, loading ones included.
        binding.swipeRefreshTicketList.isRefreshing = false
    }

    /**
     * Public entry point that reloads only when a user is logged in; otherwise it does nothing.
     */
    fun manageUpdateOpinion() {
        if (!isLoginRequired) {
            refresh()
        }
    }

    private fun navigate(
        fragment: Fragment,
        addToBackStack: Boolean,
        tag: String? = null,
        animation: Boolean = false,
    ) {
        // Uses the parent fragment manager, so the new fragment replaces whatever is in
        // R.id.container there.
        val transaction = parentFragmentManager.beginTransaction()
        transaction.setReorderingAllowed(true)
        if (animation) {
            transaction.setCustomAnimations(
                com.prilavel.badesaba.R.anim.right_to_left_in,
                com.prilavel.badesaba.R.anim.left_to_right_out,
                com.prilavel.badesaba.R.anim.left_to_right_in,
                com.prilavel.badesaba.R.anim.right_to_left_out,
            )
        }
        transaction.replace(R.id.container, fragment, tag)
        // Adds an empty back stack name, so Back pops the chat fragment and returns to this list.
        if (addToBackStack) transaction.addToBackStack("")
        transaction.commit()
    }
}
