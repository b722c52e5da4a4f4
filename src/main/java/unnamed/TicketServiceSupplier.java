/*
 * Produces one of two objects for the ticket activity, chosen by the id fixed at construction. Id
 * 0 yields a new AccountActionView; any other id yields the AppSettings instance for the
 * application context.
 */
package unnamed;

import app.location3.AppSettings;

import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

import java.util.Objects;

public final class TicketServiceSupplier implements Producer {
    public final int id;
    public final NewTicketActivity activity;

    public TicketServiceSupplier(NewTicketActivity newTicketActivity, int id) {
        this.id = id;
        this.activity = newTicketActivity;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        NewTicketActivity newTicketActivity = this.activity;
        switch (id) {
            case 0:
                int defaultId = NewTicketActivity.DEFAULT_ID;
                // requireNonNull makes a missing owner component fail with NullPointerException
                // here rather than later inside the view.
                return new AccountActionView(newTicketActivity, Objects.requireNonNull(newTicketActivity.getOwnerComponent()));
            default:
                int fallbackDefaultId = NewTicketActivity.DEFAULT_ID;
                return AppSettings.getInstance(newTicketActivity.getApplicationContext());
        }
    }
}
