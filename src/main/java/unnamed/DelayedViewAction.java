/*
 * Runnable that acts on one view, chosen by type. Type 0 requests a new layout pass. Type 1 shows
 * the soft keyboard with no flags. Any other type shows it with SHOW_IMPLICIT, using the
 * class-based system service lookup. The view is captured at construction.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class DelayedViewAction implements Runnable {
   public final int type;

   public final View view;

   public DelayedViewAction(View view, int type) {
      this.type = type;
      this.view = view;
   }

   @Override
   public final void run() {
      View view = this.view;
      switch (this.type) {
      case 0:
         int ignored = BottomAppBar.P0;
         view.requestLayout();
         break;
      case 1:
         ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
         break;
      default:
         InputMethodManager imm = view.getContext().getSystemService(InputMethodManager.class);
         imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      }

   }
}
