/*
 * A single click listener type that sends the clicked view to a static handler: kind 0 calls
 * ManageCard.onReloadCardsClick, and any other kind calls ReminderDetailsFragment.onTextViewClick.
 */
package app.ui.clicks;

import android.view.View;

import com.prilavel.card.managecard.ManageCard;
import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;

    public ClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: ManageCard.onReloadCardsClick(view); break;
            default: ReminderDetailsFragment.onTextViewClick(view); break;
        }
    }
}
