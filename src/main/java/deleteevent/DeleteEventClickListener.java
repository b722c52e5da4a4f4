/*
 * One click listener class serves both buttons of DeleteEventBottomSheet. Mode 0 forwards the
 * sheet and the clicked view to its static onDeleteClick, and every other mode forwards them to
 * onCancelClick.
 */
package deleteevent;

import android.view.View;

import com.prilavel.events.presentation.ui.details.bottomSheet.DeleteEventBottomSheet;

public final class DeleteEventClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; only 0 selects delete.
    */
   public final int mode;
   public final DeleteEventBottomSheet sheet;

   public DeleteEventClickListener(DeleteEventBottomSheet sheet, int mode) {
      this.mode = mode;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch(this.mode) {
      case 0:
         DeleteEventBottomSheet deleteTarget = this.sheet;
         DeleteEventBottomSheet.onDeleteClick(deleteTarget, view);
         return;
      default:
         DeleteEventBottomSheet cancelTarget = this.sheet;
         DeleteEventBottomSheet.onCancelClick(cancelTarget, view);
         return;
      }

   }
}
