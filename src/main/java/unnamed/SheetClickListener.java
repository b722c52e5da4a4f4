/*
 * Click handler for a user file message in the support message list. Which constructor built it
 * fixes the action: the message-first constructor selects resend, and the adapter-first one
 * selects opening the file. Both actions call back into the adapter's callbacks.
 */
package unnamed;

import android.view.View;

public final class SheetClickListener implements View.OnClickListener {
    // 0: resend the message, 1: open the attached file
    public final int type;
    public final SupportMessage.UserFileMessage message;
    public final SupportMessageAdapter adapter;

    public SheetClickListener(SupportMessage.UserFileMessage userFileMessage, SupportMessageAdapter supportMessageAdapter) {
        this.type = 0;
        this.message = userFileMessage;
        this.adapter = supportMessageAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SupportMessage.UserFileMessage userFileMessage = this.message;
        SupportMessageAdapter supportMessageAdapter = this.adapter;
        // Any type other than 1 takes the resend path.
        switch (this.type) {
            case 1:
                int i = SupportMessageAdapter.UserFileViewHolder.VIEW_TYPE;
                supportMessageAdapter.openFileCallback.invoke(userFileMessage.file);
                return;
            default:
                int i2 = SupportMessageAdapter.UserFileViewHolder.VIEW_TYPE;
                // Resend fires only for messages in the Resend status; a click on any other
                // message does nothing.
                if (userFileMessage.status == MessageStatus.Resend) {
                    supportMessageAdapter.resendCallback.invoke(userFileMessage);
                    return;
                }
                return;
        }
    }

    /**
     * Only the argument order tells this constructor apart from the first, so swapping the
     * arguments changes the action.
     */
    public SheetClickListener(SupportMessageAdapter supportMessageAdapter, SupportMessage.UserFileMessage userFileMessage) {
        this.type = 1;
        this.adapter = supportMessageAdapter;
        this.message = userFileMessage;
    }
}
