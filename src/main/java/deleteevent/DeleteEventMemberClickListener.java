/*
 * Routes clicks on DeleteEventMemberBottomSheet buttons to its static handlers, passing the sheet
 * and the clicked view. Mode 0 calls onDeleteClick, while any other value, not just 1, calls
 * onCancelClick.
 */
package deleteevent;

import android.view.View;

import com.prilavel.events.presentation.ui.details.bottomSheet.DeleteEventMemberBottomSheet;

public final class DeleteEventMemberClickListener implements View.OnClickListener {
   /**
    * Set once in the constructor, so each button needs its own listener instance.
    */
   public final int mode;
   public final DeleteEventMemberBottomSheet sheet;

   public DeleteEventMemberClickListener(DeleteEventMemberBottomSheet sheet, int mode) {
      this.mode = mode;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         DeleteEventMemberBottomSheet deleteTarget = this.sheet;
         DeleteEventMemberBottomSheet.onDeleteClick(deleteTarget, view);
         return;
      default:
         DeleteEventMemberBottomSheet cancelTarget = this.sheet;
         DeleteEventMemberBottomSheet.onCancelClick(cancelTarget, view);
         return;
      }

   }
}
