/*
 * Handles the two buttons of the delete-event sheet: action 0 passes the send-SMS switch state to
 * the sheet's event mapper, and any other action confirms the deletion.
 */
package unnamed;

import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final DeleteEventBottomSheet sheet;

    public BottomSheetClickListener(DeleteEventBottomSheet sheet, int i) {
        this.actionId = i;
        this.sheet = sheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        DeleteEventBottomSheet sheet = this.sheet;
        switch (i) {
            case 0:
                Mapper mapper = sheet.event;
                // Without a mapper, action 0 does nothing; the getClass() call throws if the
                // binding is null.
                if (mapper != null) {
                    BottomSheetDeleteEventBinding bottomSheetDeleteEventBinding = sheet.binding;
                    bottomSheetDeleteEventBinding.getClass();
                    mapper.map(bottomSheetDeleteEventBinding.sendSmsSwitch.isChecked());
                    return;
                }
                return;
            default:
                DeleteEventBottomSheet.Companion companion = DeleteEventBottomSheet.companion;
                sheet.onDeleteConfirmed();
                return;
        }
    }
}
