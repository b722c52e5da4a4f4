/*
 * Base for the new-ticket screen. It registers a StatusCallbackForwarder at construction and, on
 * first injection, fills the NewTicketActivity's three dependency fields from the activity
 * component.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

public abstract class TicketActivityBase extends BaseActivity {

    public boolean injected = false;

    public TicketActivityBase() {

        y(new StatusCallbackForwarder(this));
    }

    @Override
    public final void injectActivityFields() {
        // The flag turns repeat calls into no-ops, so the fields are set once per instance.
        if (!injected) {
            injected = true;
            NewTicketActivity_GeneratedInjector injector = (NewTicketActivity_GeneratedInjector) i();
            // The concrete instance must be a NewTicketActivity; any other subclass fails here
            // with a ClassCastException.
            NewTicketActivity activity = (NewTicketActivity) this;
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            activity.sharedDependency = component.sharedDependency();
            activity.ticketDependency = component.ticketDependency();
            activity.ticketSupportDependency = component.ticketSupportDependency();
        }
    }
}
