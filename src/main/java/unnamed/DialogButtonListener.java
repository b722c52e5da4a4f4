/*
 * Click handler shared by two buttons of an InfoBottomSheet, chosen by buttonType. Type 0 calls
 * the dialog's C1. Any other value first builds a ticket intent from the dialog's positiveListener
 * profile, then calls C1.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Intent;
import android.view.View;

import com.prilavel.account.data.model.profile.ProfileModel;
import com.prilavel.badesaba.R;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;

public final class DialogButtonListener implements View.OnClickListener {

    /**
     * 0 selects the first branch; every other value falls to the default branch.
     */
    public final int buttonType;
    public final InfoBottomSheet dialog;

    public DialogButtonListener(InfoBottomSheet dialog, int buttonType) {
        this.buttonType = buttonType;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (buttonType) {
            case 0:
                if (dialog.viewModel == null) {
                    // A null dialog.viewModel throws an uninitialized-property error named
                    // "negativeListener" before C1 runs.
                    IntrinsicsKt.throwUninitialized("negativeListener");
                    throw null;
                }
                dialog.C1();
                return;
            default:
                // The default branch needs positiveListener set. If it is null, the same
                // uninitialized error is thrown with "positiveListener", and nothing is launched.
                ProfileEntry param = dialog.positiveListener;
                if (param == null) {
                    IntrinsicsKt.throwUninitialized("positiveListener");
                    throw null;
                }
                TicketFragment fragment = param.profileSource;
                ProfileModel profileModel = param.profileModel;
                TicketFragment.Companion unused = TicketFragment.Companion;
                fragment.getClass();

                Intent intent = new Intent(fragment.M0, NewTicketActivity.class);
                // The extras are fixed: subject id 30, type 1, message type 3, plus keyMessage
                // below.
                intent.putExtra("keySubjectId", 30);
                intent.putExtra("keyType", 1);
                intent.putExtra("keyMessageType", 3);
                // The message is the profile_ticket string formatted by Q0 with the profile's
                // name.
                String message = fragment.Q0(R.string.profile_ticket, profileModel.getName());
                intent.putExtra("keyMessage", message);
                fragment.A1(intent);

                // The intent goes to A1 before C1 is called.
                dialog.C1();
                return;
        }
    }
}
