/*
 * Click listener whose action code picks one of three ticket screen actions on the fragment: 0
 * passes an Intent for NewTicketActivity to fragment.A1, 1 opens the login sheet for ticket
 * payments, and any other value makes the view model reload the tickets.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

import java.util.Objects;

public final class TicketMenuClickListener implements View.OnClickListener {
    public final int action;
    public final TicketFragment fragment;

    public TicketMenuClickListener(TicketFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                TicketFragment.Companion companion;
                companion = TicketFragment.Companion;
                fragment.A1(new Intent(fragment.r1(), NewTicketActivity.class));
                break;
            case 1:
                companion = TicketFragment.Companion;
                // The sheet is created once and cached on the fragment, with the fragment as its
                // payment callback; later clicks reuse it.
                if (fragment.bottomSheet == null) {
                    AccountActionView view = new AccountActionView(fragment.E1(), Objects.requireNonNull(fragment.J0()));
                    view.paymentCallback = fragment;
                    fragment.bottomSheet = view;
                }
                fragment.bottomSheet.openLoginSheet(PaymentServiceType.TICKET);
                break;
            default:
                companion = TicketFragment.Companion;
                ((TicketListViewModel) fragment.viewModel.getValue()).loadTickets();
        }
    }
}
