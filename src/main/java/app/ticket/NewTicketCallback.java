/*
 * MessageCallback for NewTicketActivity. Both methods reset the requested orientation to
 * unspecified. onDismiss then closes the activity, while onMessage keeps it open and calls
 * getPageInformation.
 */
package app.ticket;

import android.content.pm.ActivityInfo;

import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

import login.MessageCallback;

public final class NewTicketCallback implements MessageCallback {
    public final NewTicketActivity activity;

    public NewTicketCallback(NewTicketActivity newTicketActivity) {
        this.activity = newTicketActivity;
    }

    @Override // login.MessageCallback
    public final void onDismiss() {
        // Releases any locked orientation before the screen closes.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        this.activity.finish();
    }

    @Override // login.MessageCallback
    public final void onMessage(String message) {
        // This is the same orientation reset as in onDismiss, done before the page information is
        // reloaded.
        this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        this.activity.getPageInformation();
    }
}
