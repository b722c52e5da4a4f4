/*
 * Abstract data-binding class for a selection dialog layout. Its constructor receives the dialog's
 * buttons, icon, title and root layout, but stores only the root layout as a field.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prilavel.base.ui.customwidget.button.IranSansMediumButton;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public abstract class SelectionDialogBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public SelectionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IranSansMediumButton btnNegative,
      IranSansMediumButton btnPositive, FontIconTextView logoIt, IranSansMediumTextView titleTv,
      ConstraintLayout rootLayout) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
