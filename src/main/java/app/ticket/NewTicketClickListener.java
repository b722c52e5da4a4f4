/*
 * Click listener for NewTicketActivity whose type picks the static click handler that gets the
 * activity and the clicked view. 0 goes to onSubmitClick, 1 to onAttachmentClick, 2 to
 * onTicketTypeClick and 3 to onAttachmentRemoveClick. Any other value, including 4 or a negative
 * number, goes to onOptionClick.
 */
package app.ticket;

import android.view.View;

import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

public final class NewTicketClickListener implements View.OnClickListener {
    public final int type;
    public final NewTicketActivity activity;

    public NewTicketClickListener(NewTicketActivity newTicketActivity, int type) {
        this.type = type;
        this.activity = newTicketActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NewTicketActivity.onSubmitClick(this.activity, view);
                break;
            case 1:
                NewTicketActivity.onAttachmentClick(this.activity, view);
                break;
            case 2:
                NewTicketActivity.onTicketTypeClick(this.activity, view);
                break;
            case 3:
                NewTicketActivity.onAttachmentRemoveClick(this.activity, view);
                break;
            default:
                NewTicketActivity.onOptionClick(this.activity, view);
                break;
        }
    }
}
