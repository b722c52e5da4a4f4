/*
 * Event handler for a BaseWidgetView. ExtraInfo events are routed by their value string, with mode
 * choosing between the lifecycle set and the calendar-action set.
 */
package unnamed;

public final class CalendarEventConsumer implements Consumer2 {

    public CalendarEventConsumer(BaseWidgetView baseWidgetView, int mode) {
        this.mode = mode;
        this.owner = baseWidgetView;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 handles teardown and removal events; every other mode handles day clicks, date
        // changes and updates.
        switch (this.mode) {
            case 0:
                ExtraInfo value = (ExtraInfo) obj;

                // value must be non-null, since a switch on a null String throws
                // NullPointerException; unmatched strings are ignored.
                switch (value.value) {
                    case "destroy_view":
                        // Both subscriptions are disposed before onDestroy runs; a null
                        // subscription is skipped.
                        if (this.owner.eventSubscription != null)
                            SubscriptionUtils.dispose(this.owner.eventSubscription);

                        if (this.owner.loadSubscription != null)
                            SubscriptionUtils.dispose(this.owner.loadSubscription);

                        this.owner.onDestroy();
                        break;
                    case "remove":
                        // The event's name is passed on as the error to show.
                        this.owner.showError(value.name);
                }

                break;
            default:
                ExtraInfo value2 = (ExtraInfo) obj;

                switch (value2.value) {
                    // Returns right after handling, because later cases do not apply.
                    case "dayClick":
                        this.owner.refresh();
                        return;
                    case "change_date":
                        owner.onCreated();
                        return;
                    case "update":
                        owner.showMessage(value2.name);
                }

                break;
        }

    }


    public final BaseWidgetView owner;
    public final int mode;
}
