/*
 * Sends a fragment's clicks to one of two static handlers chosen by type: 0 goes to
 * onAddMembersClick, and any other value goes to onActionButtonClick. Each handler gets the
 * fragment and the clicked view.
 */
package app.participant.ui;

import android.view.View;

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantFragment;

public final class ParticipantClickListener implements View.OnClickListener {
    public final int type;
    public final AddEventParticipantFragment fragment;

    public ParticipantClickListener(AddEventParticipantFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
                AddEventParticipantFragment.onAddMembersClick(fragment, view);
                break;
            default:
                AddEventParticipantFragment.onActionButtonClick(fragment, view);
        }
    }
}
