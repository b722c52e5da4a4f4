/*
 * Binds a confirm dialog layout: bind looks up the cancel and confirm buttons inside a root view
 * and wraps them together with that root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class ConfirmDialogBinding implements ViewBinding {
   public final MaterialButtonRegular cancelButton;
   public final MaterialButtonRegular confirmButton;
   public final ConstraintLayout rootView;

   private ConfirmDialogBinding(ConstraintLayout rootView, MaterialButtonRegular cancelButton, MaterialButtonRegular confirmButton) {
      this.rootView = rootView;
      this.cancelButton = cancelButton;
      this.confirmButton = confirmButton;
   }

   public static ConfirmDialogBinding bind(View view) {
      // id follows the lookup being tried, so when a button is missing the log names the first
      // absent button's resource.
      int id = R.id.cancelBtn;
      MaterialButtonRegular cancelButton = (MaterialButtonRegular)ViewBindings.findChildViewById(view, R.id.cancelBtn);
      if (cancelButton != null) {
         id = R.id.confirmBtn;
         MaterialButtonRegular confirmButton = (MaterialButtonRegular)ViewBindings.findChildViewById(view, R.id.confirmBtn);
         if (confirmButton != null) {
            // The root view is cast to ConstraintLayout, so bind needs a view of that type.
            return new ConfirmDialogBinding((ConstraintLayout)view, cancelButton, confirmButton);
         }
      }

      // A missing button is logged and reported as null rather than thrown, so callers must check
      // the result.
      Logger2.log("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      return null;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
