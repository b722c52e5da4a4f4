/*
 * Binds a LinearLayout root holding two MaterialButtonRegular children, btn_next and btn_previous,
 * and returns null when either is missing.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class LayoutNavigationButtonsBinding implements ViewBinding {
   public final LinearLayout rootView;
   public final MaterialButtonRegular btnNext;
   public final MaterialButtonRegular btnPrevious;

   private LayoutNavigationButtonsBinding(LinearLayout rootView, MaterialButtonRegular btnNext, MaterialButtonRegular btnPrevious) {
      this.rootView = rootView;
      this.btnNext = btnNext;
      this.btnPrevious = btnPrevious;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

   public static LayoutNavigationButtonsBinding bind(View rootView) {
      // id always holds the ID currently being looked up. On failure, the message therefore names
      // the first missing view.
      int id = R.id.btn_next;
      MaterialButtonRegular btnNext = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.btn_next);
      if (btnNext != null) {
         id = R.id.btn_previous;
         MaterialButtonRegular btnPrevious = (MaterialButtonRegular) ViewBindings.findChildViewById(rootView, R.id.btn_previous);
         if (btnPrevious != null) {
            // The root is cast without a check, so a root that is not a LinearLayout throws
            // ClassCastException.
            return new LayoutNavigationButtonsBinding((LinearLayout)rootView, btnNext, btnPrevious);
         }
      }

      Logger2.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      return null;
   }
}
