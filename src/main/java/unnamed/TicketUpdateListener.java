/*
 * Listens on behalf of a TicketListFragment: a finish callback reloads tickets through the
 * fragment's view model, and an ExtraInfo event named "ticket" with the value "update" refreshes
 * the list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TicketUpdateListener implements EventConsumer, FinishListener {
    public final TicketListFragment this$0;

    public TicketUpdateListener(TicketListFragment ticketListFragment) {
        this.this$0 = ticketListFragment;
    }

    @Override
    public void onFinish() {
        TicketListFragment.Companion companion = TicketListFragment.Companion;
        ((TicketListViewModel) this.this$0.viewModel.getValue()).loadTickets();
    }

    @Override
    public void accept(Object obj) {
        TicketListFragment fragment = this.this$0;
        ExtraInfo extraInfo = (ExtraInfo) obj;
        TicketListFragment.Companion companion = TicketListFragment.Companion;
        // Exceptions from the refresh are printed and swallowed, so they never propagate out of
        // accept.
        try {
            if (Intrinsics.areEqual(extraInfo.name, "ticket") && Intrinsics.areEqual(extraInfo.value, "update")) {
                fragment.refreshTickets();
            }
        } catch (Exception e10) {
            e10.printStackTrace();
        }
    }
}
