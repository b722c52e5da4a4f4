/*
 * View binding for the ticket list screen. inflate builds the fragment_ticket layout without a
 * parent, finds each required child in turn, binds the included sub-layouts through their own bind
 * methods and returns one object holding them all. If any lookup returns null, it fails with the
 * resource name of that id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.prilavel.badesaba.R;

public final class TicketListFragmentBinding implements ViewBinding {

    /**
     * The layout root, cast to ConstraintLayout, so the layout's top element must be of that type.
     */
    public final ConstraintLayout rootView;

    public final FloatingActionButton sendButton;

    /**
     * Binding for the included empty-list layout.
     */
    public final SearchNotFoundBinding emptyTicketList;

    public final ErrorMessageBinding errorMessage;

    /**
     * Binding for the included login prompt layout.
     */
    public final LoginPromptBinding loginPrompt;

    public final ProgressBar loadingBar;

    public final RecyclerView ticketList;

    public final SwipeRefreshLayout refreshLayout;

    private TicketListFragmentBinding(
            ConstraintLayout rootView,
            FloatingActionButton sendButton,
            SearchNotFoundBinding emptyTicketList,
            ErrorMessageBinding errorMessage,
            LoginPromptBinding loginPrompt,
            ProgressBar loadingBar,
            RecyclerView ticketList,
            SwipeRefreshLayout refreshLayout
    ) {
        this.rootView = rootView;
        this.sendButton = sendButton;
        this.emptyTicketList = emptyTicketList;
        this.errorMessage = errorMessage;
        this.loginPrompt = loginPrompt;
        this.loadingBar = loadingBar;
        this.ticketList = ticketList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TicketListFragmentBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller adds the root to its container.
        View rootView = inflater.inflate(R.layout.fragment_ticket, null, false);

        // id always holds the id currently being looked up, so the failure message names the first
        // view that was missing.
        int id = R.id.btnSendMessageToSupport;
        FloatingActionButton sendButton = (FloatingActionButton) ViewBindings.findChildViewById(rootView, R.id.btnSendMessageToSupport);
        if (sendButton != null) {
            id = R.id.includeEmptyTicketList;
            View emptyTicketListView = ViewBindings.findChildViewById(rootView, R.id.includeEmptyTicketList);
            if (emptyTicketListView != null) {
                // Included layouts are looked up as plain views, then wrapped in their own binding
                // types.
                SearchNotFoundBinding emptyTicketList = SearchNotFoundBinding.bind(emptyTicketListView);
                id = R.id.includeErrorMessage;
                View errorMessageView = ViewBindings.findChildViewById(rootView, R.id.includeErrorMessage);
                if (errorMessageView != null) {
                    ErrorMessageBinding errorMessage = ErrorMessageBinding.bind(errorMessageView);
                    id = R.id.includeLoginToSeeTickets;
                    View loginPromptView = ViewBindings.findChildViewById(rootView, R.id.includeLoginToSeeTickets);
                    if (loginPromptView != null) {
                        LoginPromptBinding loginPrompt = LoginPromptBinding.bind(loginPromptView);
                        id = R.id.pbTicketListLoading;
                        ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbTicketListLoading);
                        if (loadingBar != null) {
                            id = R.id.rcTicketList;
                            RecyclerView ticketList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rcTicketList);
                            if (ticketList != null) {
                                id = R.id.swipeRefreshTicketList;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView,
                                        R.id.swipeRefreshTicketList);
                                if (refreshLayout != null) {
                                    // Reached only when all seven lookups found their views.
                                    return new TicketListFragmentBinding(
                                            (ConstraintLayout) rootView,
                                            sendButton,
                                            emptyTicketList,
                                            errorMessage,
                                            loginPrompt,
                                            loadingBar,
                                            ticketList,
                                            refreshLayout
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its resource name for the message.
        ThrowHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Runs only if ThrowHelper.fail returns, and then the caller gets null.
        return null;
    }
}
