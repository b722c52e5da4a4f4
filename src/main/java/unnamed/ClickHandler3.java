/*
 * Click listener tied to an invitation view holder. Whatever the mode, it calls handleClick on
 * that holder.
 */
package unnamed;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener
{
    public final int mode;
    public final EventInvitationAdapter.EventViewHolder owner;

    public ClickHandler3(EventInvitationAdapter.EventViewHolder eventViewHolder, int mode) {
        this.mode = mode;
        this.owner = eventViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        EventInvitationAdapter.EventViewHolder eventViewHolder = this.owner;
        switch (mode) {
            case 0: {
                // Both branches read VIEW_TYPE and call handleClick, so mode 0 behaves the same as
                // every other mode.
                int viewType = EventInvitationAdapter.EventViewHolder.VIEW_TYPE;
                eventViewHolder.handleClick();
                return;
            }
            default: {
                int viewType = EventInvitationAdapter.EventViewHolder.VIEW_TYPE;
                eventViewHolder.handleClick();
                return;
            }
        }
    }
}
